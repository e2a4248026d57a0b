package com.talvovex.kidcreator;

class ClearSelectionRunnable implements Runnable {
    final ClearSelectedItemDeferred me;

    ClearSelectionRunnable(ClearSelectedItemDeferred me) {
        this.me = me;
    }

    @Override
    public void run() {
        if (me.activity.selectedItem != null) {
            me.activity.canvasScene.unregisterTouchArea(me.activity.selectedItem.getTouchArea());
            me.activity.canvasScene.getChild(1)
                    .detachChild(me.activity.selectedItem);
            me.activity.selectedItem = null;
            me.activity.toolMenu.show(me.activity.canvasScene);
            me.activity.updateToolbar();
            me.activity.refreshMenu();
        }
    }
}
