package com.talvovex.kidcreator.panel.menu;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.ui.button.PressableSprite;

class ItemButton extends PressableSprite {
	final ToolMenu menu;

	ItemButton(ToolMenu menu2, MGame entity, int itemType) {
		super(entity, itemType);
		menu = menu2;
	}

	@Override
	public void onPressFinished() {
		Integer index = (Integer) getUserData();
		menu.select(index);
	}
}
