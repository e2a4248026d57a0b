/*
 * Sprite that, on touch-down, asks the activity to open text input through a runnable posted to
 * the UI thread.
 */
package com.talvovex.kidcreator;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class TextToolSprite extends Sprite {
	final GameActivity activity;

	TextToolSprite(GameActivity activity, float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Move and up events are ignored, so each press posts exactly one request.
		if (pSceneTouchEvent.isActionDown()) {
			activity.runOnUiThread(new ShowTextInputRunnable(this));
		}
		// Returning false leaves the touch unconsumed, so AndEngine can pass it on to other touch
		// areas.
		return false;
	}
}
