package com.talvovex.kidcreator;

class ShowToolbarRunnable implements Runnable {
    final ShareButton me;

    ShowToolbarRunnable(ShareButton me) {
        this.me = me;
    }

    @Override
    public void run() {
        me.activity.captureScreen(true);
    }
}
