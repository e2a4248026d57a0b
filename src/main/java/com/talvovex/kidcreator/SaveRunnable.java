package com.talvovex.kidcreator;

class SaveRunnable implements Runnable {
    final SaveTask me;

    SaveRunnable(SaveTask me) {
        this.me = me;
    }

    @Override
    public void run() {
        me.activity.saveDesign();
    }
}
