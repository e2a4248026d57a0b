package com.talvovex.kidcreator;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.ui.button.CompositeButton;

class ResetSelectionAction extends CompositeButton {
	final GameActivity activity;

	ResetSelectionAction(GameActivity activity, MGame g, int priority) {
		super(g, priority);
		this.activity = activity;
	}

	@Override
	public void onClicked() {
		if (activity.selectedItem != null) {
			activity.resetSelectedItem();
		}
	}
}
