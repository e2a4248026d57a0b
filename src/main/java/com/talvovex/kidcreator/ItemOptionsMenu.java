/*
 * Popup menu that closes on a touch down outside both the menu button and its own background, and
 * then shows the menu button again.
 */
package com.talvovex.kidcreator;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.kidcreator.panel.PopupMenu;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

class ItemOptionsMenu extends PopupMenu {
	final GameActivity activity;

	ItemOptionsMenu(GameActivity activity, MGame g, ITextureRegion pTextureRegion) {
		super(g, pTextureRegion);
		this.activity = activity;
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()) {
			if (!activity.menuButton.contains(pSceneTouchEvent.getX(),
					pSceneTouchEvent.getY())
					&& !background.contains(pSceneTouchEvent.getX(),
							pSceneTouchEvent.getY())) {
				activity.popupMenu.hide(activity.scene);
				activity.menuButton.setVisible(true);
			}
		}
		// The event still goes on to PopupMenu after hiding, so the closing touch is not swallowed
		// here.
		return super.onSceneTouchEvent(pSceneTouchEvent);
	}
}
