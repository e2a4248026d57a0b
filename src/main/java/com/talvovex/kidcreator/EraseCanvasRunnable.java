/*
 * When run, clears the whole scene through the erase button's activity.
 */
package com.talvovex.kidcreator;

class EraseCanvasRunnable implements Runnable {
    final EraseCanvasButton button;

    EraseCanvasRunnable(EraseCanvasButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        button.activity.clearScene();
    }
}
