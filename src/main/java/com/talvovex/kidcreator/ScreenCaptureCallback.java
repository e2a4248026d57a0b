package com.talvovex.kidcreator;

import org.andengine.entity.util.ScreenCapture;

class ScreenCaptureCallback implements ScreenCapture.IScreenCaptureCallback {
	final GameActivity activity;
	private final boolean saveOnly;
	private final String filePath;
	private final String sharePath;

	ScreenCaptureCallback(GameActivity activity, boolean saveOnly, String filePath, String sharePath) {
		this.activity = activity;
		this.saveOnly = saveOnly;
		this.filePath = filePath;
		this.sharePath = sharePath;
	}

	@Override
	public void onScreenCaptureFailed(final String pFilePath, Exception ex) {
		if (!saveOnly) {
			activity.runOnUiThread(new ScreenshotFailedRunnable(this, pFilePath));
		}
		activity.detachSelected();
	}

	@Override
	public void onScreenCaptured(final String pFilePath) {
		if (saveOnly) {
			activity.screenshotNamer.setName(filePath);
			activity.shareImage(filePath);
		} else {
			activity.runOnUiThread(new ShareScreenshotRunnable(this, pFilePath, sharePath));
		}
		activity.detachSelected();
	}
}
