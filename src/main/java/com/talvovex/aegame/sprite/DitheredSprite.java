/*
 * A sprite that turns on dithering in the GL state each time it prepares to draw.
 */
package com.talvovex.aegame.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class DitheredSprite extends Sprite {

    DitheredSprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion,
            VertexBufferObjectManager pSpriteVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObjectManager);
    }

    @Override
    protected void preDraw(final GLState pGLState, final Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        // This runs after the superclass has prepared the state, so dithering is set for this
        // sprite's own draw call.
        pGLState.enableDither();
    }
}
