/*
 * Detaches the activity's screen capture entity from its scene when this runnable runs.
 */
package com.talvovex.kidcreator;

class DetachScreenCaptureRunnable implements Runnable {
	final GameActivity activity;

	DetachScreenCaptureRunnable(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.scene.detachChild(activity.screenCapture);
	}
}
