// Stand-in for AndEngine GLES2: a typeface at a size, measured with an Android Paint.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font implements IFont {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final FontManager mFontManager;

	Font(FontManager pFontManager, Typeface pTypeface, float pSize, int pColor) {
		mFontManager = pFontManager;
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setColor(pColor);
	}

	@Override
	public void load() {
		// Only registers the font with the manager; AndEngine also loads its glyph texture.
		mFontManager.loadFont(this);
	}

	@Override
	public float getLineHeight() {
		Paint.FontMetrics metrics = mPaint.getFontMetrics();
		return Math.max(metrics.descent - metrics.ascent, mPaint.getTextSize());
	}

	@Override
	public float measureText(String pText) {
		return mPaint.measureText(pText);
	}
}
