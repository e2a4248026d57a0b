/*
 * Texture source decorator that paints the activity's canvasBitmap over the wrapped source's
 * bitmap at the top-left corner, with bitmap filtering on, so the loaded texture shows that
 * bitmap. The bitmap is read each time the texture is decorated, not when the decorator is built.
 * Deep copies are refused with an exception.
 */
package com.talvovex.kidcreator;

import android.graphics.Canvas;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.decorator.BaseBitmapTextureAtlasSourceDecorator;
import org.andengine.util.modifier.IModifier;

class OverlayBitmapDecorator extends
		BaseBitmapTextureAtlasSourceDecorator {
	final GameActivity activity;

	OverlayBitmapDecorator(GameActivity activity, IBitmapTextureAtlasSource pBitmapTextureAtlasSource) {
		super(pBitmapTextureAtlasSource);
		this.activity = activity;
	}

	@Override
	protected void onDecorateBitmap(final Canvas pCanvas) throws Exception {
		this.mPaint.setFilterBitmap(true);
		pCanvas.drawBitmap(activity.canvasBitmap, 0, 0, this.mPaint);
	}

	@Override
	public BaseBitmapTextureAtlasSourceDecorator deepCopy() {
		throw new IModifier.DeepCopyNotSupportedException();
	}
}
