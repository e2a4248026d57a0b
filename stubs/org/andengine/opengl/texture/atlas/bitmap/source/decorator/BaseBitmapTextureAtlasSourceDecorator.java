// Stand-in for AndEngine GLES2: draws over the bitmap of another source.
package org.andengine.opengl.texture.atlas.bitmap.source.decorator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public abstract class BaseBitmapTextureAtlasSourceDecorator implements IBitmapTextureAtlasSource {
	protected final IBitmapTextureAtlasSource mBitmapTextureAtlasSource;
	protected Paint mPaint = new Paint();

	public BaseBitmapTextureAtlasSourceDecorator(IBitmapTextureAtlasSource pBitmapTextureAtlasSource) {
		mBitmapTextureAtlasSource = pBitmapTextureAtlasSource;
	}

	protected abstract void onDecorateBitmap(Canvas pCanvas) throws Exception;

	public abstract BaseBitmapTextureAtlasSourceDecorator deepCopy();

	@Override
	public int getTextureWidth() { return mBitmapTextureAtlasSource.getTextureWidth(); }

	@Override
	public int getTextureHeight() { return mBitmapTextureAtlasSource.getTextureHeight(); }

	@Override
	public Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig) {
		// Always copies the source bitmap; AndEngine copies only an immutable one and recycles
		// that original.
		Bitmap bitmap = mBitmapTextureAtlasSource.onLoadBitmap(pBitmapConfig).copy(pBitmapConfig, true);
		try {
			onDecorateBitmap(new Canvas(bitmap));
		} catch (Exception e) {
			Log.e("AndEngine", "BaseBitmapTextureAtlasSourceDecorator", e);
		}
		return bitmap;
	}
}
