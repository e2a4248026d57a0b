/*
 * Declares four no-argument callbacks with no return value for scenes to implement.
 */
package com.talvovex.aegame.scene;

public interface SceneLifecycle {
    public void onLoadResources();

    public void onEnter();

    public void onExit();

    public void onUnloadResources();

}
