// Stand-in for AndEngine GLES2: the camera's heads-up scene, served touches before the scene.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
