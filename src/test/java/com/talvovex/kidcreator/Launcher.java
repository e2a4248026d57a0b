/*
 * Starts the activity through GameDriver and prints the surface and camera sizes, whether the
 * loading dialog is showing and the background's type. It then prints each scene child with its
 * child count, each HUD item and each tool menu tab. It makes no assertions.
 */
package com.talvovex.kidcreator;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts Kid Creator under Robolectric and prints what the screen holds. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() {
		GameDriver game = new GameDriver();
		GameActivity activity = game.activity;
		// Reads the scene from the engine rather than from the activity's field, so the printout
		// shows what the engine actually has set.
		Scene scene = activity.getEngine().getScene();
		System.out.println("Kid Creator started; surface " + game.surface().getWidth() + "x"
				+ game.surface().getHeight() + " px, camera " + activity.cameraWidth + "x" + activity.cameraHeight);
		System.out.println("loading dialog showing: " + activity.loadingDialog.isShowing());
		System.out.println("scene background: " + scene.getBackground().getClass().getSimpleName());
		for (int i = 0; i < scene.getChildCount(); i++) {
			IEntity child = scene.getChild(i);
			System.out.println("scene child " + i + ": " + describe(child) + ", " + child.getChildCount() + " children");
		}
		// HUD items belong to the camera rather than the scene, so they are listed separately.
		Scene hud = activity.getEngine().getCamera().getHUD();
		for (int i = 0; i < hud.getChildCount(); i++) {
			System.out.println("HUD item " + i + ": " + describe(hud.getChild(i)));
		}
		for (IEntity tab : game.tabs()) {
			System.out.println("tool menu tab: " + describe(tab));
		}
	}

	/**
	 * Gives the simple class name and position, with " hidden" appended for an invisible entity,
	 * for example "Sprite at (10.0, 20.0) hidden".
	 */
	private static String describe(IEntity entity) {
		return entity.getClass().getSimpleName() + " at (" + entity.getX() + ", " + entity.getY() + ")"
				+ (entity.isVisible() ? "" : " hidden");
	}
}
