/*
 * A thumbnail sprite that, when touched down while visible, hides the canvas colour rectangle and
 * sets the background picture whose index it keeps in its user data.
 */
package com.talvovex.kidcreator;

import com.talvovex.aegame.sprite.GameSprite;
import com.talvovex.aegame.i.EntityUtils;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

class BackgroundThumbnail extends GameSprite {
    
    final GameActivity activity;

    BackgroundThumbnail(GameActivity activity, BaseGameActivity baseActivity,
            float pX, float pY, ITextureRegion pTextureRegion) {
        super(baseActivity, pX, pY, pTextureRegion);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
            float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (isVisible() && pSceneTouchEvent.isActionDown()) {
        	EntityUtils.disable(activity.canvasRect);
            // The user data must hold an Integer index; any other type throws ClassCastException
            // here.
            Integer index = (Integer) getUserData();
            activity.setBackgroundImage(index);
        }
        // Returning false leaves the touch unhandled, so other touch areas can still receive it.
        return false;
    }
}
