/*
 * Abstract scene base whose static helpers attach a child scene, modal or not, to any scene, or
 * clear it.
 */
package com.talvovex.aegame.scene;

import org.andengine.entity.scene.Scene;

public abstract class BaseScene extends Scene implements SceneLifecycle {
    
    /**
     * Modal changes only the third flag; the other flags are false and true in both cases.
     */
    public static void setChildSceneOf(Scene scene, Scene child, boolean modal) {
        if (modal)
            scene.setChildScene(child, false, true, true);
        else
            scene.setChildScene(child, false, false, true);
    }
    
    public static void clearChildSceneOf(Scene scene) {
        scene.clearChildScene();
    }

}
