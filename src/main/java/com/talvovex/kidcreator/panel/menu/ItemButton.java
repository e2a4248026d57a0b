/*
 * Tab button that, when a press finishes, asks the tool menu to select the slot whose index
 * addSlot stored as its Integer user data.
 */
package com.talvovex.kidcreator.panel.menu;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.ui.button.PressableSprite;

class ItemButton extends PressableSprite {
	final ToolMenu menu;

	ItemButton(ToolMenu menu, MGame game, int spriteId) {
		super(game, spriteId);
		this.menu = menu;
	}

	@Override
	public void onPressFinished() {
		Integer index = (Integer) getUserData();
		menu.select(index);
	}
}
