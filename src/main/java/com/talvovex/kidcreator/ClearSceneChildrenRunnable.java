/*
 * Removes every item from the scene's second child, the item layer, unregistering each as a touch
 * area, then resets the activity's z-index counter and clears the selection.
 */
package com.talvovex.kidcreator;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

class ClearSceneChildrenRunnable implements Runnable {
	final GameActivity activity;

	ClearSceneChildrenRunnable(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		IEntity itemContainer = activity.scene.getChild(1);
		// Walking backwards means detaching a child never shifts the indices still to be visited.
		for (int i = itemContainer.getChildCount() - 1; i >= 0; i--) {
			IEntity entity = itemContainer.getChild(i);
			// Each child must implement ITouchArea, or this cast throws.
			activity.scene.unregisterTouchArea((ITouchArea)entity);
			itemContainer.detachChild(entity);
		}
		activity.zIndexCounter = 0;
		activity.selectedItem = null;
	}
}
