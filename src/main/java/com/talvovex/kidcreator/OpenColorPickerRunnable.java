package com.talvovex.kidcreator;

class ShowMenuRunnable implements Runnable {
    final BackgroundColorButton me;

    ShowMenuRunnable(BackgroundColorButton me) {
        this.me = me;
    }

    @Override
    public void run() {
        me.activity.openColorPicker();
    }
}
