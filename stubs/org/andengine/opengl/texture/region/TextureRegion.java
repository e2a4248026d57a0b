// Stand-in for AndEngine GLES2: a region of an atlas, sized by the source placed there.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class TextureRegion implements ITextureRegion {
	protected final BitmapTextureAtlas mTexture;
	protected final IBitmapTextureAtlasSource mSource;

	public TextureRegion(BitmapTextureAtlas pTexture, IBitmapTextureAtlasSource pSource) {
		mTexture = pTexture;
		mSource = pSource;
	}

	@Override
	public BitmapTextureAtlas getTexture() { return mTexture; }

	@Override
	public float getWidth() { return mSource.getTextureWidth(); }

	@Override
	public float getHeight() { return mSource.getTextureHeight(); }
}
