/*
 * Finish callback for the tool menu's closing slide: it clears the child scene of the stored scene
 * when the modifier ends, and it does nothing when the modifier starts.
 */
package com.talvovex.kidcreator.panel.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.util.modifier.IModifier;

class MenuCloseListener implements IEntityModifier.IEntityModifierListener {
	final ToolMenu menu;
	private final Scene scene;

	MenuCloseListener(ToolMenu toolMenu, Scene scene) {
		menu = toolMenu;
		this.scene = scene;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
		// Because this runs only after the slide ends, the board stays drawn while it moves off
		// screen.
		scene.clearChildScene();
	}
}
