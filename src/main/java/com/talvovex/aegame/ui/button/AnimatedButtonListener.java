/*
 * Entity modifier listener that, when a modifier on the given sprite finishes, returns the sprite
 * to tile 0 and then calls onClicked on the sprite's compositeButton.
 */
package com.talvovex.aegame.ui.button;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class AnimatedButtonListener implements IEntityModifier.IEntityModifierListener {
	final AnimatedButtonSprite sprite;
	AnimatedButtonListener(AnimatedButtonSprite sprite) {
		this.sprite = sprite;
	}
	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
	}
	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
		sprite.setCurrentTileIndex(0);
		sprite.compositeButton.onClicked();
	}
}
