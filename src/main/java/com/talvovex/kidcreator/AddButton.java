/*
 * A sprite that, on a touch lift, stops and hides the hint arrow, shows the tool menu over the
 * activity's scene and hides the item controls.
 */
package com.talvovex.kidcreator;

import com.talvovex.aegame.sprite.GameSprite;
import com.talvovex.aegame.i.EntityUtils;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

class AddButton extends GameSprite {
	final GameActivity activity;
	private final Sprite hintArrow;

	AddButton(GameActivity activity, BaseGameActivity gameActivity, float pX, float pY,
			ITextureRegion region, Sprite hintArrow) {
		super(gameActivity, pX, pY, region);
		this.activity = activity;
		this.hintArrow = hintArrow;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Down and move events do nothing here, but the method still returns true for them, which
		// marks every touch as handled.
		if (pSceneTouchEvent.isActionUp()) {
			// Modifiers are cleared before disabling, so a running hint animation cannot move the
			// arrow afterwards.
			hintArrow.clearEntityModifiers();
			EntityUtils.disable(hintArrow);
			activity.toolMenu.show(activity.scene);
			activity.hideControls();
		}
		return true;
	}

}
