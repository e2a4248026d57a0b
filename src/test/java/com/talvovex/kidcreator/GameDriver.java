package com.talvovex.kidcreator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.andengine.entity.shape.RectangularShape;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts GameActivity as Android would and touches its surface view as a child does. */
class GameDriver {
	final ActivityController<GameActivity> controller;
	final GameActivity activity;

	GameDriver() {
		controller = Robolectric.buildActivity(GameActivity.class).create().start().resume().visible()
				.windowFocusChanged(true);
		activity = controller.get();
		for (int i = 0; i < 50 && (activity.loadingDialog.isShowing() || activity.scene == null); i++) {
			idle(0.1);
		}
	}

	void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	View surface() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Sends one MotionEvent at camera coordinates (x, y). */
	void touch(int action, float x, float y) {
		View view = surface();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / activity.cameraWidth,
				y * view.getHeight() / activity.cameraHeight, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the middle of a shape, wherever it stands in the scene. */
	void tap(RectangularShape shape) {
		float[] p = shape.convertLocalToSceneCoordinates(shape.getWidth() / 2, shape.getHeight() / 2);
		tap(p[0], p[1]);
	}
}
