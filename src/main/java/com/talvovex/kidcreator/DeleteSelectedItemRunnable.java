/*
 * When run, removes the activity's selected item from the scene's second child and resets the tool
 * menu and controls; with no selection it does nothing.
 */
package com.talvovex.kidcreator;

class DeleteSelectedItemRunnable implements Runnable {
    final DeleteButton button;

    DeleteSelectedItemRunnable(DeleteButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        if (button.activity.selectedItem != null) {
            // The item's touch area is unregistered as well, so the detached item no longer takes
            // touches.
            button.activity.scene.unregisterTouchArea(button.activity.selectedItem.getTouchArea());
            button.activity.scene.getChild(1)
                    .detachChild(button.activity.selectedItem);
            button.activity.selectedItem = null;
            button.activity.toolMenu.show(button.activity.scene);
            button.activity.hideControls();
            button.activity.resetZIndices();
        }
    }
}
