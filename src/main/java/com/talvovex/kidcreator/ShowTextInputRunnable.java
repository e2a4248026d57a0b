/*
 * Opens the activity's text input when run, but only while the activity window has focus.
 */
package com.talvovex.kidcreator;

class ShowTextInputRunnable implements Runnable {
	final TextToolSprite sprite;

	ShowTextInputRunnable(TextToolSprite sprite) {
		this.sprite = sprite;
	}

	@Override
	public void run() {
		if (sprite.activity.hasWindowFocus()) {
			sprite.activity.showTextInput();
		}
	}
}
