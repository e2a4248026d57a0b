/*
 * A rectangle that hides the game's item controls when a touch is lifted on it.
 */
package com.talvovex.kidcreator;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class CanvasRect extends Rectangle {

    final GameActivity activity;

    CanvasRect(GameActivity activity, float pX, float pY,
            float pWidth, float pHeight,
            VertexBufferObjectManager pRectangleVertexBufferObject) {
        super(pX, pY, pWidth, pHeight, pRectangleVertexBufferObject);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
            float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
            activity.hideControls();
        }
        // Returning false lets the scene offer the same event to other touch areas at that point,
        // and with binding on, a down here never binds this rectangle.
        return false;
    }
}
