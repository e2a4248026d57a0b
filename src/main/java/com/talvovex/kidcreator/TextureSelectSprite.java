/*
 * Palette sprite that, when pressed, plays the click sound, adds the texture region it stands for
 * to the activity as a new image, and shows the tool menu's burst at the touch point. Hidden
 * sprites ignore touches.
 */
package com.talvovex.kidcreator;

import com.talvovex.aegame.audio.AudioHelper;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class TextureSelectSprite extends Sprite {
	final GameActivity activity;

	TextureSelectSprite(GameActivity activity, float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (!isVisible()) return false;
		if (pSceneTouchEvent.isActionDown()) {
			AudioHelper.playSound(activity.clickSound);
			// User data must be an Integer index into activity.textureRegions; if it is unset,
			// unboxing it throws.
			Integer id = (Integer) this.getUserData();
			activity.addImage(activity.textureRegions.get(id.intValue()));
			activity.toolMenu.burst(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		}
		// Returning false leaves the touch unconsumed, so other touch areas can still handle it.
		return false;
	}
}
