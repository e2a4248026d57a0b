/*
 * Passes the colour chosen in an AmbilWarna picker dialog to the activity's setColor; cancelling
 * leaves the colour unchanged.
 */
package com.talvovex.kidcreator;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final GameActivity activity;

	ColorPickerListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.setColor(color);
	}
}
