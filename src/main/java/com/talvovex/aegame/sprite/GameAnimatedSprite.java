/*
 * Animated sprite whose convenience constructors look up a tiled texture region by resource id
 * through TextureRegions. When no position is given they place the sprite at 0, 0. Every
 * constructor chains into the last one, which takes the vertex buffer object manager from the
 * activity.
 */
package com.talvovex.aegame.sprite;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.texture.TextureRegions;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class GameAnimatedSprite extends AnimatedSprite {

    public GameAnimatedSprite(MGame activity, int tiledSpriteResourceId) {
        this(activity, 0, 0, TextureRegions.getTiledRegion(activity, tiledSpriteResourceId));
    }
    
    public GameAnimatedSprite(MGame game, int resId, boolean copyRegion) {
        this(game, 0, 0, TextureRegions.getTiledRegion(game, resId), copyRegion);
    }

    public GameAnimatedSprite(MGame game, float pX, float pY, int resId) {
        this(game, pX, pY, TextureRegions.getTiledRegion(game, resId));
    }
    
    public GameAnimatedSprite(MGame game, float pX, float pY, int resId, boolean copyRegion) {
        this(game, pX, pY, TextureRegions.getTiledRegion(game, resId), copyRegion);
    }
    
    public GameAnimatedSprite(BaseGameActivity activity, float pX, float pY,
            ITiledTextureRegion pTextureRegion) {
        // Without the flag, the sprite shares the passed region rather than copying it.
        this(activity, pX, pY, pTextureRegion, false);
    }

    /**
     * When copyRegion is true the sprite gets its own deep copy of the region instead of the
     * shared instance, so tile changes on this sprite stay off other users of the region.
     */
    public GameAnimatedSprite(BaseGameActivity activity, float pX, float pY,
            ITiledTextureRegion pTextureRegion, boolean copyRegion) {
        super(pX, pY, copyRegion ? pTextureRegion.deepCopy() : pTextureRegion,
                activity.getVertexBufferObjectManager());
    }
    

}
