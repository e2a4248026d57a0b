/*
 * When run, makes the background image button's activity start picking an image.
 */
package com.talvovex.kidcreator;

class PickImageRunnable implements Runnable {
    final BackgroundImageButton button;

    PickImageRunnable(BackgroundImageButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        button.activity.pickImage();
    }
}
