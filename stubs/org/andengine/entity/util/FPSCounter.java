// Stand-in for AndEngine GLES2: counts the frames it is updated with, per second.
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

public class FPSCounter implements IUpdateHandler {
	private float mSecondsElapsed;
	private int mFrames;

	public float getFPS() {
		// With no time elapsed this gives 0, where AndEngine's divides by zero.
		return mSecondsElapsed > 0 ? mFrames / mSecondsElapsed : 0;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		mFrames++;
		mSecondsElapsed += pSecondsElapsed;
	}

	@Override
	public void reset() {
		mFrames = 0;
		mSecondsElapsed = 0;
	}
}
