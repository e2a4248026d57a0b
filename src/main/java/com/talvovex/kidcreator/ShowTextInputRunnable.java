package com.talvovex.kidcreator;

class ActionWhenFocusedRunnable implements Runnable {
	final UiActionSprite sprite;

	ActionWhenFocusedRunnable(UiActionSprite sprite) {
		this.sprite = sprite;
	}

	@Override
	public void run() {
		if (sprite.activity.hasWindowFocus()) {
			sprite.activity.showTextInput();
		}
	}
}
