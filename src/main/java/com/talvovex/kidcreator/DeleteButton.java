/*
 * A composite button that deletes the selected item through a DeleteSelectedItemRunnable; unlike
 * its siblings it checks neither visibility nor selection itself.
 */
package com.talvovex.kidcreator;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.ui.button.CompositeButton;

class DeleteButton extends CompositeButton {
	
	final GameActivity activity;

	DeleteButton(GameActivity activity, MGame game, int faceId) {
		super(game, faceId);
		this.activity = activity;
	}

	@Override
	public void onClicked() {
		// the removal runs on the engine's update thread
		activity.runOnUpdateThread(new DeleteSelectedItemRunnable(this));
	}
}
