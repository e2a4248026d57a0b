/*
 * Invisible rectangle that splits its width into equal slots, one per shape, and centres each
 * shape in its slot on both axes.
 */
package com.talvovex.kidcreator.panel;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.ui.activity.BaseGameActivity;

public class ShapeRow extends Rectangle {

	public ShapeRow(BaseGameActivity activity, float width, float height) {
		super(0, 0, width, height, activity.getVertexBufferObjectManager());
		setAlpha(0f);
	}
	
	public void layoutShapes(RectangularShape ... shapes) {
		// For example, width 300 with three shapes gives unit 100; a 40-wide shape in slot 1 goes
		// to x = 100 + 30 = 130.
		float unit = mWidth / shapes.length;
		for (int i = 0; i < shapes.length; i++) {
			shapes[i].setPosition(i * unit + (unit - shapes[i].getWidth()) * 0.5f, 
					(mHeight - shapes[i].getHeight()) * 0.5f);
			attachChild(shapes[i]);
		}
	}
}
