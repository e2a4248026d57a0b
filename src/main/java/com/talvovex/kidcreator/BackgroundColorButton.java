/*
 * A composite button whose click, only while it is visible, posts an OpenColorPickerRunnable
 * holding this button to the Android UI thread; a hidden button ignores the click.
 */
package com.talvovex.kidcreator;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.ui.button.CompositeButton;

class BackgroundColorButton extends CompositeButton {
	
	final GameActivity activity;

	BackgroundColorButton(GameActivity activity, MGame game, int faceId) {
		super(game, faceId);
		this.activity = activity;
	}

	@Override
	public void onClicked() {
		if (this.isVisible()) {
            activity.runOnUiThread(new OpenColorPickerRunnable(this));
		}
	}
}
