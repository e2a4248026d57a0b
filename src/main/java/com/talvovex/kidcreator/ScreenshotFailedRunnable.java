package com.talvovex.kidcreator;

import android.widget.Toast;

class ScreenshotFailedRunnable implements Runnable {
	final ScreenCaptureCallback callback;
	private final String errorMessage;

	ScreenshotFailedRunnable(ScreenCaptureCallback screenCaptureCallback, String errorMessage) {
		this.callback = screenCaptureCallback;
		this.errorMessage = errorMessage;
	}

	@Override
	public void run() {
		Toast.makeText(callback.activity, "FAILED capturing Screenshot: " + this.errorMessage + " !", Toast.LENGTH_SHORT).show();
	}
}
