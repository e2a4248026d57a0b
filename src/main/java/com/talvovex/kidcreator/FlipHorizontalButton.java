/*
 * A composite button that flips the selected item horizontally; with nothing selected the click is
 * ignored, and a second flip turns it back.
 */
package com.talvovex.kidcreator;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.ui.button.CompositeButton;

class FlipHorizontalButton extends CompositeButton {
	
	final GameActivity activity;

	FlipHorizontalButton(GameActivity activity, MGame game, int faceId) {
		super(game, faceId);
		this.activity = activity;
	}

	@Override
	public void onClicked() {
		if (activity.selectedItem != null) {
		    activity.selectedItem.flipHorizontal();
		}
	}
}
