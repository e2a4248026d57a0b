/*
 * Sprite subclass and static helpers that build sprites at the origin from texture regions.
 * Regions come either from a string resource id, resolved through TextureRegions, or from a region
 * the caller already holds. The sized helper returns a dithered sprite stretched to an explicit
 * width and height.
 */
package com.talvovex.aegame.sprite;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.texture.TextureRegions;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class GameSprite extends Sprite {

    public GameSprite(MGame activity,  int spriteImageResId) {
        // Places the sprite at (0, 0); the region is fetched or created and cached by
        // TextureRegions.
        this(activity, 0, 0, TextureRegions.getRegion(activity, spriteImageResId));
    }

    public GameSprite(BaseGameActivity activity, float pX, float pY, ITextureRegion pTextureRegion) {
        super(pX, pY, pTextureRegion, activity.getVertexBufferObjectManager());
    }
    

    /**
     * Returns a plain Sprite rather than a GameSprite, built at (0, 0).
     */
    public static Sprite createSprite(MGame game, int resId) {
        return createSpriteFromRegion(game, TextureRegions.getRegion(game, resId));
    }
    
    public static Sprite createSpriteFromRegion(MGame activity, ITextureRegion region) {
        return new Sprite(0, 0, region, activity.getVertexBufferObjectManager());
    }

    /**
     * The width and height override the region's own size, so the texture is scaled to fit; the
     * background helper uses this to fill the camera.
     */
    public static Sprite createSizedSprite(BaseGameActivity game, ITextureRegion pTextureRegion, float width, float height) {
        return new DitheredSprite(0, 0, width, height, pTextureRegion, game.getVertexBufferObjectManager());
    }

}
