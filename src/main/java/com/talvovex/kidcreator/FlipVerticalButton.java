/*
 * A composite button that flips the selected item vertically, and only when one is selected.
 */
package com.talvovex.kidcreator;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.ui.button.CompositeButton;

class FlipVerticalButton extends CompositeButton {
    
    final GameActivity activity;

    FlipVerticalButton(GameActivity activity, MGame game, int faceId) {
        super(game, faceId);
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        // Without this check, a click with no selection would throw NullPointerException.
        if (activity.selectedItem != null) {
            activity.selectedItem.flipVertical();
        }
    }
}
