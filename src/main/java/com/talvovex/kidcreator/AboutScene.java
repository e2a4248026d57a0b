/*
 * A scene that, on each touch down, animates its own Y from 0 to the activity's screen height over
 * 0.75 s with an elastic ease; ClearChildSceneModifierListener handles the end.
 */
package com.talvovex.kidcreator;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseElasticOut;

class AboutScene extends Scene {
	
	final GameActivity activity;
	
    AboutScene(GameActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        // Each touch down registers another modifier, so quick repeated taps run several slides at
        // once.
        if (pSceneTouchEvent.isActionDown()) {
        	registerEntityModifier(new MoveYModifier(0.75F, 0.0F,
                    activity.screenHeight,
                    new ClearChildSceneModifierListener(this),
                    EaseElasticOut.getInstance()));
        }
        // The touch still goes on to Scene's own handling, so this scene's touch areas and child
        // scene see it too.
        return super.onSceneTouchEvent(pSceneTouchEvent);
    }
}
