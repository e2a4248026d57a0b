package com.talvovex.kidcreator;

class DetachSpriteRunnable implements Runnable {
	final GameActivity activity;

	DetachSpriteRunnable(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.scene.detachChild(activity.screenCapture);
	}
}
