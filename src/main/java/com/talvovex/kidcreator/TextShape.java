/*
 * Flippable text the user drags. A touch down shows the item controls and records the finger, and
 * each move shifts the text by the finger's change and repositions the controls. Any touch makes
 * it the selected item.
 */
package com.talvovex.kidcreator;

import com.talvovex.kidcreator.widget.FlippableText;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class TextShape extends FlippableText {

    final GameActivity activity;
    /**
     * Last finger position in scene coordinates, refreshed on each down and move so moves add up
     * as deltas.
     */
    public float touchStartX;
    public float touchStartY;

    TextShape(GameActivity activity, float pX, float pY,
            IFont pFont, String pText,
            VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pFont, pText, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
            float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            activity.showControls();
            // update touch start
            touchStartX = pSceneTouchEvent.getX();
            touchStartY = pSceneTouchEvent.getY();
        } else if (pSceneTouchEvent.isActionMove()) {
            // Example: text at (20, 40), last finger (60, 80), finger now (75, 70) gives (35, 30).
            this.setPosition(mX + pSceneTouchEvent.getX() - touchStartX, mY + pSceneTouchEvent.getY() - touchStartY);
            touchStartX = pSceneTouchEvent.getX();
            touchStartY = pSceneTouchEvent.getY();
            activity.positionControls(this);
        }
        if (activity.selectedItem != this) {
            activity.selectedItem = this;
        }
        // Returning true claims the touch, so no later touch area gets it.
        return true;
    }
}
