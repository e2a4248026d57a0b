/*
 * Handles the outcome of a screen capture, branching on the share flag fixed at construction; each
 * outcome ends by asking the activity to detach the capture.
 */
package com.talvovex.kidcreator;

import org.andengine.entity.util.ScreenCapture;

class ScreenCaptureCallback implements ScreenCapture.IScreenCaptureCallback {
	final GameActivity activity;
	private final boolean share;
	private final String fileName;
	private final String filePath;

	ScreenCaptureCallback(GameActivity activity, boolean share, String fileName, String filePath) {
		this.activity = activity;
		this.share = share;
		this.fileName = fileName;
		this.filePath = filePath;
	}

	@Override
	public void onScreenCaptureFailed(final String pFilePath, Exception ex) {
		// Failure is reported on the UI thread only outside share mode; in share mode it passes
		// without a message.
		if (!share) {
			activity.runOnUiThread(new ScreenshotFailedRunnable(this, pFilePath));
		}
		activity.detachScreenCapture();
	}

	@Override
	public void onScreenCaptured(final String pFilePath) {
		if (share) {
			activity.screenshotNamer.setName(fileName);
			activity.shareImage(fileName);
		} else {
			activity.runOnUiThread(new ShareScreenshotRunnable(this, pFilePath, filePath));
		}
		activity.detachScreenCapture();
	}
}
