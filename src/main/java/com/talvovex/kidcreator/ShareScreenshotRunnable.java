/*
 * Runs after a screen capture: shows a short toast naming the captured shot, then hands its file
 * path to a FileSharer as a JPEG image.
 */
package com.talvovex.kidcreator;

import android.widget.Toast;

import com.talvovex.kidcreator.share.FileSharer;

class ShareScreenshotRunnable implements Runnable {
	final ScreenCaptureCallback callback;
	private final String capturedName;
	private final String filePath;

	ShareScreenshotRunnable(ScreenCaptureCallback screenCaptureCallback, String capturedName, String filePath) {
		this.callback = screenCaptureCallback;
		this.capturedName = capturedName;
		this.filePath = filePath;
	}

	@Override
	public void run() {
		// Toasts need a thread with a Looper, so this runnable must run on one, such as the UI
		// thread.
		Toast.makeText(callback.activity, "Screenshot: " + this.capturedName + " taken!", Toast.LENGTH_SHORT).show();
		// The FileSharer instance is not kept; only its construction is used.
		new FileSharer(callback.activity, this.filePath, "image/jpeg");
	}
}
