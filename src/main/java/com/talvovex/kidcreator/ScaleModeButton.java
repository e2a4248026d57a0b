/*
 * Palette item that selects its own name in the item selector when a press finishes, but only
 * while an item is selected.
 */
package com.talvovex.kidcreator;

import com.talvovex.kidcreator.palette.NamedItem;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

class ScaleModeButton extends NamedItem {
    
    final GameActivity activity;

    ScaleModeButton(GameActivity activity, BaseGameActivity baseActivity,
            String name, float objX, float objY, ITextureRegion pTextureRegion) {
        super(baseActivity, name, objX, objY, pTextureRegion);
        this.activity = activity;
    }

    @Override
    public void onPressFinished() {
        // With no selected item the press is ignored, and the selector keeps its current entry.
        if (activity.selectedItem != null) {
        	activity.itemSelector.select(getName());
        }
    }
}
