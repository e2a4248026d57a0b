// Stand-in for AndEngine GLES2: a texture filled from bitmap sources. Once loaded, a change of its
// sources makes the texture manager write it again on the next frame.
package org.andengine.opengl.texture.atlas.bitmap;

import android.graphics.Bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BitmapTextureAtlas {
	private final TextureManager mTextureManager;
	protected final ArrayList<IBitmapTextureAtlasSource> mTextureAtlasSources = new ArrayList<IBitmapTextureAtlasSource>();
	private boolean mUpdateOnHardwareNeeded;

	/**
	 * Width, height and options are ignored here, whereas AndEngine's atlas keeps them.
	 */
	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		mTextureManager = pTextureManager;
	}

	public void addTextureAtlasSource(IBitmapTextureAtlasSource pSource) {
		mTextureAtlasSources.add(pSource);
		mUpdateOnHardwareNeeded = true;
	}

	public ArrayList<IBitmapTextureAtlasSource> getTextureAtlasSources() {
		return mTextureAtlasSources;
	}

	public void clearTextureAtlasSources() {
		mTextureAtlasSources.clear();
		mUpdateOnHardwareNeeded = true;
	}

	public void load() {
		mUpdateOnHardwareNeeded = true;
		mTextureManager.loadTexture(this);
	}

	public void writeTextureToHardware() {
		if (!mUpdateOnHardwareNeeded) {
			return;
		}
		mUpdateOnHardwareNeeded = false;
		// Each decoded bitmap is dropped here, whereas AndEngine uploads it to the GL texture.
		for (IBitmapTextureAtlasSource source : mTextureAtlasSources) {
			Bitmap bitmap = source.onLoadBitmap(Bitmap.Config.ARGB_8888);
			if (bitmap == null) {
				throw new IllegalArgumentException(source + ": returned a null Bitmap.");
			}
		}
	}
}
