/*
 * Shows the face of a CompositeButton built from a tiled texture and turns a press into a delayed
 * click. On touch-down it switches to the pressed tile, plays the button's click sound and starts
 * a 0.3-second delay whose listener runs when the delay ends.
 */
package com.talvovex.aegame.ui.button;

import com.talvovex.aegame.audio.AudioHelper;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class AnimatedButtonSprite extends AnimatedSprite {
	final CompositeButton compositeButton;

	AnimatedButtonSprite(CompositeButton compositeButton, float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.compositeButton = compositeButton;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touch, float touchAreaX, float touchAreaY) {
		// A disabled button (see setInteractive) skips all feedback but still returns true, so the
		// touch stays consumed.
		if (compositeButton.enabled) {
			if (touch.isActionDown()) {
				// Tile 1 is the pressed frame of the tiled texture.
				setCurrentTileIndex(1);
				AudioHelper.playSound(compositeButton.clickSound);
				// Clearing first means a repeated press restarts the 0.3-second delay instead of
				// queuing a second one.
				this.clearEntityModifiers();
				this.registerEntityModifier(new DelayModifier(0.3f, new AnimatedButtonListener(this)));
			}
		}
		return true;
	}
}
