/*
 * Sprite face of a composite button: a touch-down while the owning button is enabled shows its
 * overlay, plays its click sound and starts a 0.3-second delay whose completion is handled by a
 * CompositeFaceListener.
 */
package com.talvovex.aegame.ui.button;

import com.talvovex.aegame.audio.AudioHelper;
import com.talvovex.aegame.sprite.GameSprite;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

class CompositeFace extends GameSprite {
	final CompositeButton compositeButton;

	CompositeFace(CompositeButton compositeButton, BaseGameActivity activity, float pX, float pY, ITextureRegion faceTexture) {
		super(activity, pX, pY, faceTexture);
		this.compositeButton = compositeButton;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touch, float touchAreaX, float touchAreaY) {
		if (compositeButton.enabled) {
			if (touch.isActionDown()) {
				compositeButton.showOverlay();
				AudioHelper.playSound(compositeButton.clickSound);
				this.registerEntityModifier(new DelayModifier(0.3f, new CompositeFaceListener(this)));
			}
		}
		// Reports every touch as handled, including touches while the button is disabled.
		return true;
	}
}
