// Stand-in for AndEngine GLES2: makes fonts from a typeface or from a font asset under a base path.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class FontFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		// No check here; AndEngine throws for a base path that is neither empty nor ends with a
		// slash.
		sAssetBasePath = pAssetBasePath;
	}

	public static Font create(FontManager pFontManager, TextureManager pTextureManager, int pTextureWidth,
			int pTextureHeight, Typeface pTypeface, float pSize, int pColor) {
		return new Font(pFontManager, pTypeface, pSize, pColor);
	}

	public static Font create(FontManager pFontManager, TextureManager pTextureManager, int pTextureWidth,
			int pTextureHeight, TextureOptions pTextureOptions, Typeface pTypeface, float pSize) {
		return new Font(pFontManager, pTypeface, pSize, Color.BLACK);
	}

	public static Font createFromAsset(FontManager pFontManager, TextureManager pTextureManager, int pTextureWidth,
			int pTextureHeight, AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias,
			int pColor) {
		// pAntiAlias is ignored, since Font always measures with an anti-aliased Paint; AndEngine
		// sets anti-aliasing from it.
		return new Font(pFontManager, Typeface.createFromAsset(pAssetManager, sAssetBasePath + pAssetPath), pSize, pColor);
	}

	public static Font createFromAsset(FontManager pFontManager, TextureManager pTextureManager, int pTextureWidth,
			int pTextureHeight, TextureOptions pTextureOptions, AssetManager pAssetManager, String pAssetPath,
			float pSize, boolean pAntiAlias, int pColor) {
		return createFromAsset(pFontManager, pTextureManager, pTextureWidth, pTextureHeight, pAssetManager, pAssetPath,
				pSize, pAntiAlias, pColor);
	}
}
