/*
 * Sprite button that, on a touch down while visible, hides itself and opens the game's popup menu
 * anchored to the bounds of activity.menuButton.
 */
package com.talvovex.kidcreator;

import android.graphics.RectF;

import com.talvovex.aegame.sprite.GameSprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

class MenuButton extends GameSprite {
	final GameActivity activity;

	MenuButton(GameActivity activity, BaseGameActivity gameActivity, float pX, float pY,
			ITextureRegion region) {
		super(gameActivity, pX, pY, region);
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown() && isVisible()) {
			setVisible(false);
			// The RectF is left, top, right, bottom: a button at (700, 10) sized 64 by 48 gives
			// (700, 10, 764, 58).
			activity.popupMenu.showAt(
					activity.scene,
					(new RectF(activity.menuButton.getX(), activity.menuButton
							.getY(), activity.menuButton.getX()
							+ activity.menuButton.getWidth(), activity.menuButton.getY()
							+ activity.menuButton.getHeight())));
		}
		// Returning false leaves the touch for other areas; the isVisible check stops a second
		// open while the button is hidden.
		return false;
	}
}
