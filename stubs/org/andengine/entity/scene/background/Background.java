// Stand-in for AndEngine GLES2: a scene's background colour.
package org.andengine.entity.scene.background;

public class Background {
	public Background(float pRed, float pGreen, float pBlue) {
	}
}
