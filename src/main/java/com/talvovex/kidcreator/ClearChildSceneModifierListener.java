/*
 * When an entity modifier on the about screen finishes, closes whatever child scene the activity's
 * tool menu is showing; the start callback does nothing.
 */
package com.talvovex.kidcreator;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class ClearChildSceneModifierListener implements IEntityModifier.IEntityModifierListener {
	final AboutScene aboutScene;

	ClearChildSceneModifierListener(AboutScene aboutScene) {
		this.aboutScene = aboutScene;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		aboutScene.activity.toolMenu.clearChildScene();
	}
}
