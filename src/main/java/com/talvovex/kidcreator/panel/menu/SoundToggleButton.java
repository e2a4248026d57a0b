package com.talvovex.kidcreator.panel.menu;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.ui.button.ToggleButton;

class SoundToggleButton extends ToggleButton {
	final ToolMenu menu;
	private final MGame game;

	SoundToggleButton(ToolMenu toolMenu, MGame entity, int textId, boolean isEnabled, MGame activity) {
		super(entity, textId, isEnabled);
		menu = toolMenu;
		game = activity;
	}

	@Override
	public void onClick() {
		game.toggleSound();
		game.toggleMusic();
	}
}
