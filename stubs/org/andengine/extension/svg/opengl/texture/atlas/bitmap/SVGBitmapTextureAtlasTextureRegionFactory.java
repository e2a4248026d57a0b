// Stand-in for AndEngine's SVG extension: opens the SVG asset and gives a region of the requested
// size; with no renderer here its bitmap is blank.
package org.andengine.extension.svg.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.EmptyBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;

public class SVGBitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, final Context pContext,
			final String pAssetPath, int pWidth, int pHeight, int pX, int pY) {
		return BitmapTextureAtlasTextureRegionFactory.createFromSource(pAtlas,
				new EmptyBitmapTextureAtlasSource(pWidth, pHeight) {
					@Override
					public Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig) {
						try (InputStream in = pContext.getAssets().open(pAssetPath)) {
							return super.onLoadBitmap(pBitmapConfig);
						} catch (IOException e) {
							return null;
						}
					}
				}, pX, pY);
	}
}
