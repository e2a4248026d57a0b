/*
 * A composite button whose click, only while it is visible, calls slidePanelIn on the activity.
 */
package com.talvovex.kidcreator;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.ui.button.CompositeButton;

class AboutButton extends CompositeButton {

    final GameActivity activity;

    AboutButton(GameActivity activity, MGame game, int faceId) {
        super(game, faceId);
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        // A click on a hidden button does nothing.
        if (isVisible()) {
            activity.slidePanelIn();
        }
    }
}
