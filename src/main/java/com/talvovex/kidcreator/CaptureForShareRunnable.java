/*
 * When run, makes the share button's activity capture the screen, passing true as its flag.
 */
package com.talvovex.kidcreator;

class CaptureForShareRunnable implements Runnable {
    final ShareButton button;

    CaptureForShareRunnable(ShareButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        button.activity.captureScreen(true);
    }
}
