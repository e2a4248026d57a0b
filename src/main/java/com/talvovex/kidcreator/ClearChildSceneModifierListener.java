package com.talvovex.kidcreator;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class ClearChildSceneModifierListener implements IEntityModifier.IEntityModifierListener {
	final IntroScene introScene;

	ClearChildSceneModifierListener(IntroScene introScene) {
		this.introScene = introScene;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		introScene.activity.pickerScene.clearChildScene();
	}
}
