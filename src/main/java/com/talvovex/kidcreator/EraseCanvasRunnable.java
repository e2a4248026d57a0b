package com.talvovex.kidcreator;

class SaveRunnable implements Runnable {
    final EraseCanvasButton me;

    SaveRunnable(EraseCanvasButton me) {
        this.me = me;
    }

    @Override
    public void run() {
        me.activity.clearScene();
    }
}
