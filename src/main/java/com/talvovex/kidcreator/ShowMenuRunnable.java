package com.talvovex.kidcreator;

class ShowMenuRunnable implements Runnable {
    final ShowMenuTask me;

    ShowMenuRunnable(ShowMenuTask me) {
        this.me = me;
    }

    @Override
    public void run() {
        me.activity.showMenu();
    }
}
