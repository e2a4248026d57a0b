/*
 * When run, makes the background colour button's activity open its colour picker.
 */
package com.talvovex.kidcreator;

class OpenColorPickerRunnable implements Runnable {
    final BackgroundColorButton button;

    OpenColorPickerRunnable(BackgroundColorButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        button.activity.openColorPicker();
    }
}
