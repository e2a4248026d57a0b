/*
 * A flippable sprite the user drags. A touch down shows the item controls and records the finger,
 * and each move shifts the sprite by the finger's change and repositions the controls. Any touch
 * makes it the selected item.
 */
package com.talvovex.kidcreator;

import com.talvovex.kidcreator.widget.FlippableSprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

class ImageShape extends FlippableSprite {
    
    final GameActivity activity;
    public float touchStartX;
    public float touchStartY;

    ImageShape(GameActivity activity, BaseGameActivity baseActivity,
            float pX, float pY, float pWidthScale, float pHeightScale,
            ITextureRegion pTextureRegion) {
        super(baseActivity, pX, pY, pWidthScale, pHeightScale, pTextureRegion);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
            float pTouchAreaLocalY) {

        if (pSceneTouchEvent.isActionDown()) {
            activity.showControls();
            // update touch start
            touchStartX = pSceneTouchEvent.getX();
            touchStartY = pSceneTouchEvent.getY();
        } else if (pSceneTouchEvent.isActionMove()) {
        	// Example: sprite at (100, 50), last finger (300, 200), finger now (310, 195) gives
        	// (110, 45); moving by deltas keeps the grab offset instead of snapping the corner to
        	// the finger.
        	setPosition(mX + pSceneTouchEvent.getX() - touchStartX, mY + pSceneTouchEvent.getY() - touchStartY);
            touchStartX = pSceneTouchEvent.getX();
            touchStartY = pSceneTouchEvent.getY();
            activity.positionControls(this);
        }
        if (activity.selectedItem != this) {
            activity.selectedItem = this;
        }
        // Returning true claims the touch, so areas checked after it do not get it.
        return true;
    }
}
