package com.talvovex.kidcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talvovex.aegame.ui.button.PressableSprite;
import com.talvovex.kidcreator.dialog.LoadingDialog;

import org.andengine.entity.IEntity;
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
		GameActivity activity = new GameDriver().activity;

		assertTrue(ShadowDialog.getShownDialogs().get(0) instanceof LoadingDialog);
		assertFalse(activity.loadingDialog.isShowing());

		Scene scene = activity.getEngine().getScene();
		assertSame(activity.scene, scene);
		for (int i = 0; i < 3; i++) {
			assertEquals(org.andengine.entity.Entity.class, scene.getChild(i).getClass());
		}
		assertSame(activity.canvasRect, scene.getChild(0).getChild(0));
		assertTrue(scene.getBackground() instanceof SpriteBackground);

		Scene hud = activity.getEngine().getCamera().getHUD();
		assertSame(activity.itemSelector, hud.getChild(0));
		assertSame(activity.menuButton, hud.getChild(1));
		assertTrue(hud.getChild(2) instanceof AddButton);

		int tabs = 0;
		IEntity board = activity.toolMenu.background;
		for (int i = 0; i < board.getChildCount(); i++) {
			if (board.getChild(i) instanceof PressableSprite) {
				tabs++;
			}
		}
		assertEquals(8, tabs);

		assertTrue(ShadowLog.getLogsForTag("GAv4").get(0).msg.contains("&cd=Home"));
	}
}
