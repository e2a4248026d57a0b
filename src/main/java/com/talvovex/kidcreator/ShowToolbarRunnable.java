package com.talvovex.kidcreator;

class ShowToolbarRunnable implements Runnable {
    final ShowToolbarTask me;

    ShowToolbarRunnable(ShowToolbarTask me) {
        this.me = me;
    }

    @Override
    public void run() {
        GameActivity.setToolbarVisible(me.activity, true);
    }
}
