// Stand-in for AndEngine GLES2's GL surface: a plain view (no GL) that hands its touches to the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

public class RenderSurfaceView extends View {
	private int mRenderMode;

	public RenderSurfaceView(Context pContext) {
		super(pContext);
	}

	public void setRenderMode(int pRenderMode) {
		mRenderMode = pRenderMode;
	}
}
