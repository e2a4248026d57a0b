/*
 * Forwards the end of an entity modifier to PressableSprite.onPressFinished. The start callback
 * does nothing, and only completion matters.
 */
package com.talvovex.aegame.ui.button;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class PressableSpriteListener implements IEntityModifier.IEntityModifierListener {
	final PressableSprite sprite;
	PressableSpriteListener(PressableSprite sprite) {
		this.sprite = sprite;
	}
	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
	}
	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
		sprite.onPressFinished();
	}
}
