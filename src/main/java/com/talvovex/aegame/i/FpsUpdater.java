/*
 * Timer callback that rewrites a text with the counter's current frames per second.
 */
package com.talvovex.aegame.i;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSCounter;

class FpsUpdater implements ITimerCallback {

	private final Text text;
	private final FPSCounter fpsChecker;
	
	FpsUpdater(Text text, FPSCounter fpsChecker) {
		this.text = text;
		this.fpsChecker = fpsChecker;
	}
	
	@Override
	public void onTimePassed(TimerHandler tH) {
		// The value is truncated to a whole number, so 59.8 shows as "FPS: 59".
		text.setText("FPS: " + (int)fpsChecker.getFPS());					
	}
	
}
