/*
 * Touch handler for the transform control: the tool the ItemSelector has selected decides whether
 * drags move, resize or rotate the activity's selected item. lastTouchX and lastTouchY are reset
 * on each press and hold the previous touch point. Touches are ignored while hidden or while a
 * child scene is open, and every touch is reported as handled.
 */
package com.talvovex.kidcreator;

import com.talvovex.kidcreator.palette.ItemSelector;
import com.talvovex.kidcreator.widget.FlippableText;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

class TransformTouchArea extends ItemSelector {
	public float lastTouchX;
	public float lastTouchY;
	final GameActivity activity;

	TransformTouchArea(GameActivity activity, BaseGameActivity gameActivity, float pX, float pY,
			ITextureRegion region) {
		super(gameActivity, pX, pY, region);
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (!isVisible())
			return true;
		if (activity.scene.hasChildScene())
			return true;
		if (pSceneTouchEvent.isActionDown()) {
			lastTouchX = pSceneTouchEvent.getX();
			lastTouchY = pSceneTouchEvent.getY();
			// selectedItem must be set whenever this area is touched while visible, or this
			// throws.
			activity.selectedItem.centerRotation();
		}

		if (selected.getName() == GameActivity.TOOL_NAMES[0]) {
			if (pSceneTouchEvent.isActionMove()) {
				// Moves by the finger's travel since the last event, then calls positionControls
				// so the controls follow the item.
				activity.selectedItem.setPosition(
						activity.selectedItem.getX() + pSceneTouchEvent.getX() - lastTouchX,
						activity.selectedItem.getY() + pSceneTouchEvent.getY() - lastTouchY);
				lastTouchX = pSceneTouchEvent.getX();
				lastTouchY = pSceneTouchEvent.getY();
				activity.positionControls(activity.selectedItem);
			}
		} else if (selected.getName() == GameActivity.TOOL_NAMES[1]) {
			// Text scales instead, on every event including the press: each axis moving more than
			// 2 pixels steps by 0.2 within 0.3 to 5, growing when moving up or right. Example:
			// scaleY 1.0 and a 5-pixel move up gives 1.2.
			if (activity.selectedItem instanceof FlippableText) {
				float changeX = pSceneTouchEvent.getX() - lastTouchX;
				float changeY = pSceneTouchEvent.getY() - lastTouchY;

				float scaleX = activity.selectedItem.getScaleX();
				float scaleY = activity.selectedItem.getScaleY();
				
				if (Math.abs(changeY) > 2) {
					if (changeY < 0) {
						scaleY = Math.min(5, activity.selectedItem.getScaleY() + 0.2f);
					} else {
						scaleY = Math.max(0.3f, activity.selectedItem.getScaleY() - 0.2f);
					}
				}
				if (Math.abs(changeX) > 2) {
					if (changeX < 0) {
						scaleX = Math.max(0.3f, activity.selectedItem.getScaleX() - 0.2f);
					} else {
						scaleX = Math.min(5, activity.selectedItem.getScaleX() + 0.2f);
					}
				}

				activity.selectedItem.setScale(scaleX, scaleY);
				lastTouchX = pSceneTouchEvent.getX();
				lastTouchY = pSceneTouchEvent.getY();
				activity.positionControls(activity.selectedItem);
			} else {
				if (pSceneTouchEvent.isActionMove()) {
					// Width grows with rightward drag and height with upward drag, each kept
					// within 10 to 500. Example: width 100 and a 20-pixel move right gives 120.
					float width = Math.min(500, Math.abs(activity.selectedItem.getWidth() - lastTouchX
							+ pSceneTouchEvent.getX()));
					float height = Math.min(500, Math.abs(activity.selectedItem.getHeight()
							+ lastTouchY - pSceneTouchEvent.getY()));
					if (width < 10)
						width = 10;
					if (height < 10)
						height = 10;
					activity.selectedItem.setWidth(width);
					activity.selectedItem.setHeight(height);
					lastTouchX = pSceneTouchEvent.getX();
					lastTouchY = pSceneTouchEvent.getY();
					activity.positionControls(activity.selectedItem);
				}
			}
		} else if (selected.getName() == GameActivity.TOOL_NAMES[2]) {
			// Each non-press event adds 2 degrees, or subtracts 2 when dx plus dy is not positive.
			// The last point is not updated here, so direction is measured from the press.
			if (!pSceneTouchEvent.isActionDown()) {
				float changeX = pSceneTouchEvent.getX() - lastTouchX;
				float changeY = pSceneTouchEvent.getY() - lastTouchY;

				int sign = changeX + changeY > 0 ? 1 : -1;

				float rotation = sign * 2f + activity.selectedItem.getRotation();

				activity.selectedItem.setRotation(rotation);
			}
		}
		return true;
	}
}
