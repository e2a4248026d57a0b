/*
 * Shows the builder's text followed by an ellipsis as a short toast. The text is read when the
 * runnable runs, so appends made before then are included.
 */
package com.talvovex.kidcreator;

import android.widget.Toast;

class ShowToastRunnable implements Runnable {
	final GameActivity activity;
	private final StringBuilder message;

	ShowToastRunnable(GameActivity activity, StringBuilder message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void run() {
		Toast.makeText(activity, message.toString() + "... ",
				Toast.LENGTH_SHORT).show();
	}
}
