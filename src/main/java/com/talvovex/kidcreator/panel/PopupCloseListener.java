/*
 * Used as the finish callback of an entity modifier: once the animation completes it clears the
 * child scene of the scene it was built with, and the start callback does nothing.
 */
package com.talvovex.kidcreator.panel;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.util.modifier.IModifier;

class PopupCloseListener implements IEntityModifier.IEntityModifierListener {
	final PopupMenu popup;
	private final Scene scene;

	PopupCloseListener(PopupMenu popupMenu, Scene scene) {
		popup = popupMenu;
		this.scene = scene;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
		scene.clearChildScene();
	}
}
