package com.talvovex.kidcreator;

class ClearSelectionRunnable implements Runnable {
    final DeleteButton me;

    ClearSelectionRunnable(DeleteButton me) {
        this.me = me;
    }

    @Override
    public void run() {
        if (me.activity.selectedItem != null) {
            me.activity.scene.unregisterTouchArea(me.activity.selectedItem.getTouchArea());
            me.activity.scene.getChild(1)
                    .detachChild(me.activity.selectedItem);
            me.activity.selectedItem = null;
            me.activity.toolMenu.show(me.activity.scene);
            me.activity.hideControls();
            me.activity.resetZIndices();
        }
    }
}
