/*
 * A composite button that resets the selected item and then moves the item controls to the item's
 * new place.
 */
package com.talvovex.kidcreator;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.ui.button.CompositeButton;

class ResetButton extends CompositeButton {
    
    final GameActivity activity;

    ResetButton(GameActivity activity, MGame game, int faceId) {
        super(game, faceId);
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        if (activity.selectedItem != null) {
            activity.selectedItem.reset(
                    128.0F,
                    128.0F,
                    87.0F,
                    activity.screenHeight * 0.5F);
            // The controls are positioned after the reset, so they follow the item's reset
            // position and size rather than its old ones.
            activity.positionControls(activity.selectedItem);
        }
    }
}
