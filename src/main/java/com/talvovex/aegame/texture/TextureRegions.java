/*
 * Loads image assets into texture regions and caches them by image name in a TextureRegions
 * instance that the activity owns. The get methods read a comma-separated string resource, build a
 * dedicated atlas for one image, then build and load it at once. The load methods instead add the
 * image to an atlas that the caller supplies, and the caller must build and load that atlas later.
 * Further helpers set a scene background from a region or sprite, and wrap atlas building and
 * loading.
 */
package com.talvovex.aegame.texture;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.sprite.GameSprite;

import java.util.HashMap;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class TextureRegions {

    /**
     * Plain and tiled regions are cached in separate maps, so the same image name can be present
     * in both.
     */
    public HashMap<String, ITextureRegion> regions = new HashMap<String, ITextureRegion>();
    public HashMap<String, TiledTextureRegion> tiledRegions = new HashMap<String, TiledTextureRegion>();

    /**
     * The resource string is "name,width,height"; "hero,64,32" loads "hero.png" with a 64 by 32
     * atlas.
     */
    public static ITextureRegion getRegion(MGame activity, int resourceId) {
        String str = activity.getString(resourceId);
        String[] parts = str.split(",");
        ITextureRegion region = getOrCreateRegion(activity,
                parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        return region;
    }

    /**
     * Here the format is "name,width,height,cols,rows"; "run,128,64,4,2" gives a 4-column, 2-row
     * tiled region in a 128 by 64 image.
     */
    public static TiledTextureRegion getTiledRegion(MGame activity, int resourceId) {
        String str = activity.getString(resourceId);
        String[] parts = str.split(",");
        TiledTextureRegion region = getOrCreateTiledRegion(activity, parts[0], Integer.parseInt(parts[3]),
                Integer.parseInt(parts[4]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        return region;
    }

    public static ITextureRegion getOrCreateRegion(MGame activity, String imageName, int imgWidth, int imgHeight) {
        TextureRegions singleton = activity.getTextureRegions();
        // Lookup is by name alone, so a later call with different dimensions gets the region
        // cached first.
        if (singleton.regions.containsKey(imageName)) {
            return singleton.regions.get(imageName);
        }

        // Each dimension gets 2 extra pixels, one for the builder's 1-pixel source padding on each
        // side; a 64 by 32 image gets a 66 by 34 atlas.
        BuildableBitmapTextureAtlas texAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),
                imgWidth + 2, imgHeight + 2, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        ITextureRegion texRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texAtlas, activity,
                imageName + ".png");

        singleton.regions.put(imageName, texRegion);
        buildAndLoadAtlas(activity, texAtlas);
        return texRegion;
    }

    public static TiledTextureRegion getOrCreateTiledRegion(MGame activity, String imageName, int tileCols,
            int tileRows, int imgWidth, int imgHeight) {
        TextureRegions singleton = activity.getTextureRegions();
        if (singleton.tiledRegions.containsKey(imageName)) {
            return singleton.tiledRegions.get(imageName);
        }

        // Sized the same way as the single-region atlas, with 2 extra pixels for the padding on
        // each side.
        BuildableBitmapTextureAtlas atlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), imgWidth + 2,
                imgHeight + 2, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        TiledTextureRegion region = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(atlas,
                        activity,
                        imageName + ".png", tileCols, tileRows);

        singleton.tiledRegions.put(imageName, region);
        buildAndLoadAtlas(activity, atlas);
        return region;
    }

    public static ITextureRegion loadRegion(MGame activity, int id,
            BuildableBitmapTextureAtlas atlas) {
        // The whole resource string is the image name, unlike getRegion, which splits off the
        // sizes.
        String imageName = activity.getString(id) ;

        TextureRegions singleton = activity.getTextureRegions();
        if ((singleton.regions.containsKey(imageName))) {
            return singleton.regions.get(imageName);
        }
        // The region is only added to the caller's atlas; it can't be drawn until that atlas is
        // built and loaded.
        ITextureRegion region = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(atlas,
                        activity, activity.getString(id) + ".png");
        singleton.regions.put(imageName, region);
        return region;
    }

    public static TiledTextureRegion loadTiledRegion(MGame activity, int id,
            BuildableBitmapTextureAtlas atlas) {
        // This format is "name,cols,rows" with no image size, since the caller's atlas already
        // sets the size.
        String[] res = activity.getString(id).split(",");

        TextureRegions singleton = activity.getTextureRegions();
        if ((singleton.tiledRegions.containsKey(res[0]))) {
            return singleton.tiledRegions.get(res[0]);
        }
        TiledTextureRegion region = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(atlas,
                        activity, res[0] + ".png", Integer.parseInt(res[1]), Integer.parseInt(res[2]));
        singleton.tiledRegions.put(res[0], region);
        return region;
    }

    public static void setSceneBackgroundRegion(MGame activity, Scene scene, ITextureRegion background) {
        // The region is drawn by a dithered sprite stretched to the activity's camera width and
        // height, so it fills the view.
        Sprite bgSprite = GameSprite.createSizedSprite(activity, background, activity.cameraWidth,
                activity.cameraHeight);

        SpriteBackground spriteBg = new SpriteBackground(bgSprite);
        scene.setBackground(spriteBg);
    }

    public static void setSceneBackgroundSprite(Scene scene, Sprite background) {
        SpriteBackground spriteBg = new SpriteBackground(background);
        scene.setBackground(spriteBg);
    }

    /**
     * Building must come before loading, because building places the image sources on the atlas
     * that load then sends to the texture manager.
     */
    public static void buildAndLoadAtlas(BaseGameActivity activity, BuildableBitmapTextureAtlas atlas) {
        buildAtlas(atlas);

        atlas.load();
    }

    public static void loadAtlas(BitmapTextureAtlas atlas) {
        atlas.load();
    }

    public static void buildAtlas(BuildableBitmapTextureAtlas atlas) {
        try {
            // The builder arguments are 0 border spacing, 1 pixel of spacing between sources and 1
            // pixel of padding around each source.
            atlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
        } catch (Exception e) {
            // The exception is printed and not rethrown, so buildAndLoadAtlas still calls load
            // after a failed build.
            e.printStackTrace();
        }
    }

}
