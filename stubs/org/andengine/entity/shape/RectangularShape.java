// Stand-in for AndEngine GLES2: a rectangle in its parent's space; contains() works in scene coordinates.
package org.andengine.entity.shape;

import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public abstract class RectangularShape extends Shape implements ITouchArea {
	protected float mWidth, mHeight;

	protected RectangularShape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
		setRotationCenter(pWidth * 0.5f, pHeight * 0.5f);
		setScaleCenter(pWidth * 0.5f, pHeight * 0.5f);
	}

	public float getWidth() { return mWidth; }

	public float getHeight() { return mHeight; }

	public void setWidth(float pWidth) { mWidth = pWidth; }

	public void setHeight(float pHeight) { mHeight = pHeight; }

	public void setSize(float pWidth, float pHeight) {
		setWidth(pWidth);
		setHeight(pHeight);
	}

	public float getWidthScaled() { return getWidth() * mScaleX; }

	public float getHeightScaled() { return getHeight() * mScaleY; }

	@Override
	public boolean contains(float pX, float pY) {
		// AndEngine tests the rotated, scaled outline; this tests only the unscaled, unrotated box
		// from the scene position of the local origin.
		float[] origin = convertLocalToSceneCoordinates(0, 0);
		return pX >= origin[0] && pX <= origin[0] + getWidth() && pY >= origin[1] && pY <= origin[1] + getHeight();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
