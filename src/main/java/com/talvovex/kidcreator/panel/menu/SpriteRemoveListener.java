/*
 * Finish callback for a burst star's movement: when the modifier completes it hides the sprite it
 * was built with, not the entity passed in, so that star is hidden again until the next burst
 * shows it.
 */
package com.talvovex.kidcreator.panel.menu;

import com.talvovex.aegame.i.EntityUtils;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

class SpriteRemoveListener implements IEntityModifier.IEntityModifierListener {

	final ToolMenu menu;
	private final Sprite sprite;

	SpriteRemoveListener(ToolMenu toolMenu, Sprite sprite) {
		menu = toolMenu;
		this.sprite = sprite;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
		
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
		EntityUtils.hide(sprite);
	}

}
