/*
 * A composite button whose click, only while the button is visible, posts a PickImageRunnable
 * holding this button to the Android UI thread; hidden buttons do nothing.
 */
package com.talvovex.kidcreator;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.ui.button.CompositeButton;

class BackgroundImageButton extends CompositeButton {
    
    final GameActivity activity;

    BackgroundImageButton(GameActivity activity, MGame game, int faceId) {
        super(game, faceId);
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        if (isVisible()) {
            activity.runOnUiThread(new PickImageRunnable(this));
        }
    }
}
