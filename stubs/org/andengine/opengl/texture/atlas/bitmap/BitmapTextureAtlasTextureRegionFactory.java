// Stand-in for AndEngine GLES2: makes regions from image assets under a base path, or from sources.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath,
			int pX, int pY) {
		return createFromSource(pAtlas, asset(pContext, pAssetPath), pX, pY);
	}

	public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext, String pAssetPath) {
		return createFromSource(pAtlas, asset(pContext, pAssetPath), 0, 0);
	}

	public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext,
			String pAssetPath, int pTileColumns, int pTileRows) {
		IBitmapTextureAtlasSource source = asset(pContext, pAssetPath);
		pAtlas.addTextureAtlasSource(source);
		return new TiledTextureRegion(pAtlas, source, pTileColumns, pTileRows);
	}

	/**
	 * pX and pY are ignored, so the source is added with no position, whereas AndEngine places it
	 * at that spot in the atlas.
	 */
	public static TextureRegion createFromSource(BitmapTextureAtlas pAtlas, IBitmapTextureAtlasSource pSource,
			int pX, int pY) {
		pAtlas.addTextureAtlasSource(pSource);
		return new TextureRegion(pAtlas, pSource);
	}

	private static IBitmapTextureAtlasSource asset(Context pContext, String pAssetPath) {
		return new AssetBitmapTextureAtlasSource(pContext.getAssets(), sAssetBasePath + pAssetPath);
	}
}
