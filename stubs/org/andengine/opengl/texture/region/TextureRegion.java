// Stand-in for AndEngine GLES2: a region of an atlas, sized by its source.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class TextureRegion implements ITextureRegion {
	protected final IBitmapTextureAtlasSource mSource;

	public TextureRegion(IBitmapTextureAtlasSource pSource) {
		mSource = pSource;
	}

	public IBitmapTextureAtlasSource getSource() { return mSource; }

	@Override
	public float getWidth() { return mSource.getTextureWidth(); }

	@Override
	public float getHeight() { return mSource.getTextureHeight(); }
}
