package com.talvovex.kidcreator;

class HideMenuRunnable implements Runnable {
    final BackgroundImageButton me;

    HideMenuRunnable(BackgroundImageButton me) {
        this.me = me;
    }

    @Override
    public void run() {
        me.activity.pickImage();
    }
}
