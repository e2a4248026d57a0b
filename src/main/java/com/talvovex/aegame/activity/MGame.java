/*
 * Base activity for the game's screens. It holds the screen and camera sizes in scene units, a
 * zoom factor and the main scene, and owns one font loader and one texture region cache. Before
 * AndEngine starts, it sets up audio and the asset base paths.
 */
package com.talvovex.aegame.activity;

import android.os.Bundle;

import com.talvovex.aegame.audio.AudioHelper;
import com.talvovex.aegame.config.GameConstants;
import com.talvovex.aegame.font.FontLoader;
import com.talvovex.aegame.texture.TextureRegions;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Base game activity: screen sizes in scene units, the main scene, and one
 * font loader and texture region cache per game.
 */
public abstract class MGame extends BaseGameActivity {
	/**
	 * All four sizes start at 800 by 480 from GameConstants; AboutScene uses screenHeight as the
	 * distance it slides.
	 */
	public int cameraWidth = GameConstants.CAMERA_WIDTH;
	public int cameraHeight = GameConstants.CAMERA_HEIGHT;
	public int screenWidth = GameConstants.CAMERA_WIDTH;
	public int screenHeight = GameConstants.CAMERA_HEIGHT;
	public Scene scene;
	public float zoom = 1.0f;

	private final FontLoader fontLoader = new FontLoader();
	private final TextureRegions textureRegions = new TextureRegions();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The new AudioHelper is not stored here; toggleSound and toggleMusic below go through its
		// static methods.
		new AudioHelper(this);
		// Bitmap textures live under gfx/, fonts under fonts/
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		FontFactory.setAssetBasePath("fonts/");
		// The base paths are set before super.onCreate, so they are in place before any of the
		// activity's resource hooks load assets.
		super.onCreate(savedInstanceState);
	}

	public FontLoader getFontLoader() {
		return fontLoader;
	}

	public TextureRegions getTextureRegions() {
		return textureRegions;
	}

	public void toggleSound() {
		AudioHelper.toggleSound();
	}

	public void toggleMusic() {
		AudioHelper.toggleMusic();
	}
}
