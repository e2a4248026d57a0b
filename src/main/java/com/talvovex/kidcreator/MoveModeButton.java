/*
 * Palette item that, when a press finishes, selects the item selector entry with its own name.
 */
package com.talvovex.kidcreator;

import com.talvovex.kidcreator.palette.NamedItem;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

class MoveModeButton extends NamedItem {
    
    final GameActivity activity;

    MoveModeButton(GameActivity activity, BaseGameActivity baseActivity,
            String name, float objX, float objY, ITextureRegion pTextureRegion) {
        super(baseActivity, name, objX, objY, pTextureRegion);
        this.activity = activity;
        
    }
    
    @Override
    public void onPressFinished() {
        // Unlike ScaleModeButton, this runs even when no item is selected.
        activity.itemSelector.select(getName());
    }

}
