/*
 * Tool menu that closes on a touch down outside its background while activity.toolMenu has no
 * child scene open. It then shows the item controls again if an item is selected.
 */
package com.talvovex.kidcreator;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.kidcreator.panel.menu.ToolMenu;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

class ToolMenuTab extends ToolMenu {
    
    final GameActivity activity;
    
    ToolMenuTab(GameActivity activity, MGame game,
            ITextureRegion background) {
        super(game, background);
        this.activity = activity;
    }

    @Override
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        // While a child scene is open, outside touches are left to that scene instead of closing
        // the menu.
        if (pSceneTouchEvent.isActionDown()
                && !activity.toolMenu.hasChildScene()) {
            // not touch on menu
            if (!background.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                hide(activity.scene);
                if (activity.selectedItem != null) {
                	activity.showControls();
                }
            }
        }
        // Passed on in every case, so ToolMenu still handles the touch.
        return super.onSceneTouchEvent(pSceneTouchEvent);
    }
}
