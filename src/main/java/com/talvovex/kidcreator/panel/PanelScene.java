/*
 * Scene with its own background drawing turned off that carries one background sprite as its
 * content, which subclasses attach their items to.
 */
package com.talvovex.kidcreator.panel;

import com.talvovex.aegame.activity.MGame;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class PanelScene extends Scene {

	protected MGame game;
	public Sprite background;
	
	public PanelScene(MGame activity, ITextureRegion textureRegion) {
		setBackgroundEnabled(false);
		game = activity;
		background = new Sprite(0, 0, textureRegion, activity.getVertexBufferObjectManager());
		// Scale center at the top-left, so scaling the sprite keeps its top-left corner in place.
		background.setScaleCenter(0, 0);
		attachChild(background);
	}
	
	public float getBackgroundWidth() {
		return background.getWidth();
	}
	
	public float getBackgroundHeight() {
		return background.getHeight();
	}
}
