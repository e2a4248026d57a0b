/*
 * Modifier listener that reveals one sprite when its delay modifier finishes. The started and
 * finished callbacks forward to onStart and onFinish, and only onFinish acts.
 */
package com.talvovex.aegame.i.a;

import com.talvovex.aegame.i.EntityUtils;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.util.modifier.IModifier;

class FadeListener implements IEntityModifier.IEntityModifierListener {
    final FadeInSpriteText owner;

	private final AnimatedSprite sprite;

	FadeListener(FadeInSpriteText owner, AnimatedSprite sprite) {
		this.owner = owner;
		this.sprite = sprite;
	}

	@Override
    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
        onStart(pModifier, pItem);
    }

	@Override
    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
        onFinish(pModifier, pItem);
    }

	public void onStart(IModifier<IEntity> pModifier, IEntity pItem) {
	}

	public void onFinish(IModifier<IEntity> pModifier, IEntity pItem) {
		// Runs when the delay elapses and makes visible the sprite that FadeInSpriteText.setText
		// hid; it acts on the stored sprite, not on pItem.
		EntityUtils.show(sprite);
	}
}
