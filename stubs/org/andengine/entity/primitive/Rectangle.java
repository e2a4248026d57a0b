// Stand-in for AndEngine GLES2: a plain coloured rectangle.
package org.andengine.entity.primitive;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Rectangle extends RectangularShape {
	public Rectangle(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		// The manager is ignored here; AndEngine's rectangle makes its vertex buffer with it.
		super(pX, pY, pWidth, pHeight);
	}
}
