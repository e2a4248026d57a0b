/*
 * Contract for scene entities that can be mirrored on either axis, reset, rotated about their
 * centre and resized, and that expose the object to register for touches.
 */
package com.talvovex.kidcreator.widget;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

public interface Flippable extends IEntity {
	public void flipHorizontal();
	public void flipVertical();
	public void reset(float width, float height, float rotation, float scale);
	public void centerRotation();
	public float getWidth();
	public float getHeight();
	public float getWidthScaled();
	public float getHeightScaled();
	public void setWidth(float width);
	public void setHeight(float height);
	public ITouchArea getTouchArea();
}
