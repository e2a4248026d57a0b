/*
 * Builds AndEngine fonts from asset files or from comma-separated string resources, and loads them
 * so they can be drawn. The asset-based static factories all end in createAndLoadFont with a 512
 * by 512 texture. getFont caches fonts by resource id in the fonts map of the loader held by the
 * MGame activity. The first call for an id builds and loads the font, and later calls return that
 * same instance.
 */
package com.talvovex.aegame.font;

import android.graphics.Typeface;

import com.talvovex.aegame.activity.MGame;

import java.util.HashMap;

import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.ui.activity.BaseGameActivity;

public class FontLoader {

    /** Loaded fonts, keyed by string resource id. **/
    public HashMap<Integer, IFont> fonts = new HashMap<Integer, IFont>();

    /**
     * Creates an antialiased font from the named asset, then registers it with the engine's font
     * manager so its glyph texture is loaded before returning.
     */
    @SuppressWarnings("deprecation")
    public static Font createAndLoadFont(BaseGameActivity activity, String fontName, int size, int texWidth,
            int texHeight, TextureOptions options) {
        Font font = FontFactory
                .createFromAsset(activity.getFontManager(), activity.getTextureManager(), texWidth, texHeight,
                        options, activity.getAssets(), fontName, size, true, -1);

        activity.getEngine().getFontManager().loadFont(font);

        return font;
    }

    /**
     * Uses bilinear filtering with premultiplied alpha as the default texture options.
     */
    public static Font createFontFromAsset(BaseGameActivity activity, String fontPath, int size) {
        return createFontFromAssetWithOptions(activity, fontPath, size, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    }

    public static Font createFontFromAssetWithOptions(BaseGameActivity activity, String fontPath, int size,
            TextureOptions options) {
        return createAndLoadFont(activity, fontPath, size, 512, 512, options);
    }

    /**
     * The string resource holds the asset path, which goes through the same 512 by 512 creation
     * path.
     */
    public static Font createFontFromStringResource(BaseGameActivity activity, int fontPathResId, int size,
            TextureOptions options) {
        String fontPath = activity.getString(fontPathResId);

        return createAndLoadFont(activity, fontPath, size, 512, 512, options);
    }

    /**
     * A resource string with one field names a bitmap font file. Otherwise it needs at least four
     * fields: name, size, texture width and texture height, for example "null,32,256,256".
     * Non-numeric size fields make parseInt throw.
     */
    public static IFont getFont(MGame activity, int fontResourceId) {
        FontLoader instance = activity.getFontLoader();
        if (instance.fonts.containsKey(fontResourceId)) {
            return instance.fonts.get(fontResourceId);
        }

        IFont font;
        String[] parts = activity.getString(fontResourceId).split(",");
        if (parts.length < 2) {
            // Bitmap
            String fontFile = parts[0];
            font = new BitmapFont(activity.getTextureManager(), activity.getAssets(), fontFile);
        } else {
            // "null" selects the default bold typeface, otherwise an asset font file
            if (parts[0].equals("null")) {
                font = FontFactory.create(activity.getFontManager(), activity.getTextureManager(),
                        Integer.parseInt(parts[2]),
                        Integer.parseInt(parts[3]), TextureOptions.BILINEAR, Typeface.create(Typeface.DEFAULT,
                                Typeface.BOLD),
                        Integer.parseInt(parts[1]));
            } else {
                String fontName = parts[0];
                // For "fonts/a.ttf,24,512,512" the asset name becomes "a.ttf" before loading.
                if (fontName.startsWith("fonts/")) {
                    fontName = fontName.substring(6);
                }
                font = FontFactory.createFromAsset(activity.getFontManager(), activity.getTextureManager(),
                        Integer.parseInt(parts[2]),
                        Integer.parseInt(parts[3]), activity.getAssets(), fontName,
                        Integer.parseInt(parts[1]), true, -1);
            }
        }
        // The font is cached before load, so every later call returns this one instance.
        instance.fonts.put(fontResourceId, font);
        font.load();
        return font;
    }

}
