/*
 * Sprite mirrored on each axis, with the flip state kept in its own flags and passed to Sprite's
 * flip setters. It rotates about its middle, and each frame update pulls it back once it has moved
 * fully past a camera edge. Dithering is turned on before drawing.
 */
package com.talvovex.kidcreator.widget;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.activity.BaseGameActivity;

import com.talvovex.aegame.config.GameConstants;

public class FlippableSprite extends Sprite implements Flippable {

	private boolean flippedVertical;
	private boolean flippedHorizontal;
	
	public FlippableSprite(BaseGameActivity activity, float x, float y, float width, float height, ITextureRegion textureRegion) {
		super(x, y, width, height, textureRegion, activity.getVertexBufferObjectManager());
		centerRotation();
		flippedVertical = false;
		flippedHorizontal = false;
	}

	@Override
	public void centerRotation() {
		// Uses the size at call time; after reset changes the size, call this again to recentre.
		setRotationCenter(mWidth / 2, mHeight / 2);
	}

	@Override
	public void reset(float width, float height, float rotation, float scale) {
		setSize(width, height);
		// Clears the drawn flips and the rotation so the flags and the rendered state agree again.
		setFlippedHorizontal(false);
		setFlippedVertical(false);
		setRotation(0f);
		flippedHorizontal = false;
		flippedVertical = false;
	}

	@Override
	public void flipHorizontal() {
		flippedHorizontal = !flippedHorizontal;
		setFlippedHorizontal(flippedHorizontal);
	}

	@Override
	public void flipVertical() {
		flippedVertical = !flippedVertical;
		setFlippedVertical(flippedVertical);
	}
	
	@Override
	public ITouchArea getTouchArea() {
		return this;
	}

	@Override
	protected void onManagedUpdate(float secondsElapsed) {
		super.onManagedUpdate(secondsElapsed);

		// Pull the entity back when it leaves the visible area
		if (mX < -getWidth()) {
			// For example, width 100 at x -150 is moved to x 100, which is 200 units in from being
			// fully off the left.
			mX = -getWidth() + 200;
		}
		if (mX > GameConstants.CAMERA_WIDTH) {
			// Past the right camera edge, the sprite is moved to 200 units left of that edge.
			mX = GameConstants.CAMERA_WIDTH - 200;
		}
		if (mY < -getHeight()) {
			mY = -getHeight() + 200;
		}
		if (mY > GameConstants.CAMERA_HEIGHT) {
			mY = GameConstants.CAMERA_HEIGHT - 200;
		}
	}
	
	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);

		// Sets GL dithering in the shared GL state before the vertices are drawn; nothing here
		// turns it off again.
		pGLState.enableDither();

	}
}
