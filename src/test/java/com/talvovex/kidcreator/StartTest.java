/*
 * Constructs a GameDriver under Robolectric and checks the screen it leaves behind. A
 * LoadingDialog was shown and then closed. The scene holds three plain Entity layers, with the
 * canvas rectangle in the first and a sprite background behind them. The HUD holds the item
 * selector, the menu button and an AddButton, in that order. There are eight tabs, and the first
 * analytics hit names the Home screen.
 */
package com.talvovex.kidcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talvovex.kidcreator.dialog.LoadingDialog;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsCanvasHudAndToolMenu() {
		GameDriver game = new GameDriver();
		GameActivity activity = game.activity;

		// The LoadingDialog is the first dialog Robolectric recorded as shown, but by the time the
		// GameDriver constructor returns it is no longer showing.
		assertTrue(ShadowDialog.getShownDialogs().get(0) instanceof LoadingDialog);
		assertFalse(activity.loadingDialog.isShowing());

		Scene scene = activity.getEngine().getScene();
		assertSame(activity.scene, scene);
		for (int i = 0; i < 3; i++) {
			// The classes are compared exactly, so a subclass of Entity in any of the first three
			// slots fails this check.
			assertEquals(org.andengine.entity.Entity.class, scene.getChild(i).getClass());
		}
		assertSame(activity.canvasRect, scene.getChild(0).getChild(0));
		assertTrue(scene.getBackground() instanceof SpriteBackground);

		Scene hud = activity.getEngine().getCamera().getHUD();
		assertSame(activity.itemSelector, hud.getChild(0));
		assertSame(activity.menuButton, hud.getChild(1));
		assertTrue(hud.getChild(2) instanceof AddButton);

		assertEquals(8, game.tabs().size());

		// Tracker logs each hit under the tag GAv4 with &cd set to its screen name, so this checks
		// that the first hit logged named the Home screen.
		assertTrue(ShadowLog.getLogsForTag("GAv4").get(0).msg.contains("&cd=Home"));
	}
}
