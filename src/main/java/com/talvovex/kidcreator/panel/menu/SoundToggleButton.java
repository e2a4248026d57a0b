/*
 * Tool menu toggle button that starts in the given on state; each click flips both the sound and
 * the music setting on the game passed as activity.
 */
package com.talvovex.kidcreator.panel.menu;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.ui.button.ToggleButton;

class SoundToggleButton extends ToggleButton {
	final ToolMenu menu;
	private final MGame game;

	SoundToggleButton(ToolMenu toolMenu, MGame game, int faceId, boolean on, MGame activity) {
		super(game, faceId, on);
		menu = toolMenu;
		this.game = activity;
	}

	@Override
	public void onClick() {
		game.toggleSound();
		game.toggleMusic();
	}
}
