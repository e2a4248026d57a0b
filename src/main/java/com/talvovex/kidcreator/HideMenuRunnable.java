package com.talvovex.kidcreator;

class HideMenuRunnable implements Runnable {
    final HideMenuTask me;

    HideMenuRunnable(HideMenuTask me) {
        this.me = me;
    }

    @Override
    public void run() {
        me.activity.hideMenu();
    }
}
