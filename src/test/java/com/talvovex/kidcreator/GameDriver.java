package com.talvovex.kidcreator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import com.talvovex.aegame.audio.AudioHelper;
import com.talvovex.aegame.ui.button.PressableSprite;

import org.andengine.entity.IEntity;
import org.andengine.entity.shape.RectangularShape;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts GameActivity as Android would and touches its surface view as a child does. */
class GameDriver {
	final ActivityController<GameActivity> controller;
	final GameActivity activity;

	GameDriver() {
		AudioHelper.settings = null; // as in a new process
		controller = Robolectric.buildActivity(GameActivity.class).create().start().resume().visible()
				.windowFocusChanged(true);
		activity = controller.get();
		// Waits up to 50 × 0.1 s of looper time for loading to end and the scene to exist.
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
		// Scales camera coordinates to surface pixels. With a 480-high camera on a 960-pixel view,
		// y 240 becomes 480.
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / activity.cameraWidth,
				y * view.getHeight() / activity.cameraHeight, 0);
		view.dispatchTouchEvent(event);
		// The event must not be used after it is recycled.
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void drag(float fromX, float fromY, float toX, float toY, int steps) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		// i runs from 1 to steps, so the down point is not repeated and the last move lands on the
		// target.
		for (int i = 1; i <= steps; i++) {
			touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / steps, fromY + (toY - fromY) * i / steps);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	/** The add button opens the item picker, which slides in. */
	void openPicker() {
		// The add button is 30 units in from the top-right corner.
		tap(activity.cameraWidth - 30, 30);
		idle(0.5);
	}

	/** Taps tab k of the tool menu and waits for its press to finish. */
	void selectTab(int k) {
		tap((RectangularShape) tabs().get(k));
		idle(0.5);
	}

	java.util.List<IEntity> tabs() {
		java.util.List<IEntity> tabs = new java.util.ArrayList<IEntity>();
		IEntity board = activity.toolMenu.background;
		for (int i = 0; i < board.getChildCount(); i++) {
			// Tabs are the board's PressableSprite children, in child order.
			if (board.getChild(i) instanceof PressableSprite) {
				tabs.add(board.getChild(i));
			}
		}
		return tabs;
	}

	/** Cell j of the tool menu's slot k (slot 7 is the more tab, its cells are button rows). */
	RectangularShape cell(int k, int j) {
		return (RectangularShape) activity.toolMenu.background.getChild(0).getChild(k).getChild(j);
	}

	/** Opens the picker, taps clip-art cells of group 0 and closes the picker. */
	void addImages(int count) {
		openPicker();
		for (int j = 0; j < count; j++) {
			tap(cell(0, j));
		}
		// (750, 300) is outside the picker, so the tap closes it.
		tap(750, 300);
		idle(0.5);
	}

	/** Opens the item popup from the menu button, taps its item k (0 is the mode box) and closes it. */
	void popup(int k) {
		tapMenuButton();
		idle(0.5);
		tap((RectangularShape) activity.popupMenu.background.getChild(k));
		idle(0.5);
		// Taps the top corner away from the board: the left one if the board starts right of x
		// 400.
		tap(activity.popupMenu.background.getX() > 400 ? 5 : 795, 5);
		idle(0.5);
	}

	/** Taps the menu button low, where the selector above it does not reach. */
	void tapMenuButton() {
		tap(activity.menuButton.getX() + activity.menuButton.getWidth() / 2,
				activity.menuButton.getY() + activity.menuButton.getHeight() - 3);
	}

	/** Clicks a dialog's button and lets its click reach the listener. */
	void click(android.app.AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// idle(0) runs the tasks already due without advancing the clock.
		idle(0);
	}

	/** Taps the middle of a shape, wherever it stands in the scene. */
	void tap(RectangularShape shape) {
		float[] p = shape.convertLocalToSceneCoordinates(shape.getWidth() / 2, shape.getHeight() / 2);
		tap(p[0], p[1]);
	}
}
