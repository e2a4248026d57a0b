/*
 * Shows a short toast naming the failed capture path, using the callback's activity as context;
 * the capture callback posts it with runOnUiThread.
 */
package com.talvovex.kidcreator;

import android.widget.Toast;

class ScreenshotFailedRunnable implements Runnable {
	final ScreenCaptureCallback callback;
	private final String filePath;

	ScreenshotFailedRunnable(ScreenCaptureCallback screenCaptureCallback, String filePath) {
		this.callback = screenCaptureCallback;
		this.filePath = filePath;
	}

	@Override
	public void run() {
		Toast.makeText(callback.activity, "FAILED capturing Screenshot: " + this.filePath + " !", Toast.LENGTH_SHORT).show();
	}
}
