// Stand-in for AndEngine GLES2: a region of columns x rows equal tiles; its size is one tile's.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileColumns, mTileRows;

	public TiledTextureRegion(BitmapTextureAtlas pTexture, IBitmapTextureAtlasSource pSource, int pTileColumns,
			int pTileRows) {
		super(pTexture, pSource);
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	/**
	 * The index is ignored, as every tile here is equal; AndEngine looks up that tile's own
	 * region.
	 */
	public float getWidth(int pTileIndex) { return (float) mSource.getTextureWidth() / mTileColumns; }

	public float getHeight(int pTileIndex) { return (float) mSource.getTextureHeight() / mTileRows; }

	@Override
	public float getWidth() { return getWidth(0); }

	@Override
	public float getHeight() { return getHeight(0); }

	@Override
	public TiledTextureRegion deepCopy() {
		return new TiledTextureRegion(mTexture, mSource, mTileColumns, mTileRows);
	}
}
