// Stand-in for AndEngine GLES2: an entity with a size that can be touched; nothing is drawn.
package org.andengine.entity.shape;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.opengl.util.GLState;

public abstract class Shape extends Entity {
	protected int mBlendFunctionSource, mBlendFunctionDestination;

	protected Shape(float pX, float pY) {
		super(pX, pY);
	}

	public void setBlendFunction(int pBlendFunctionSource, int pBlendFunctionDestination) {
		mBlendFunctionSource = pBlendFunctionSource;
		mBlendFunctionDestination = pBlendFunctionDestination;
	}

	protected void preDraw(GLState pGLState, Camera pCamera) {
	}
}
