/*
 * Text entity mirrored by setting its scale to -1 or 1 on each axis, with the same off-screen
 * pull-back and dithering as the sprite version. The constructor centres rotation first and then
 * fixes the height at 70.
 */
package com.talvovex.kidcreator.widget;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.aegame.config.GameConstants;

public class FlippableText extends Text implements Flippable {

	private boolean flippedVertical;
	private boolean flippedHorizontal;
	
	public FlippableText(float x, float y, IFont font, String pText,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, font, pText, vertexBufferObjectManager);
		centerRotation();
		flippedVertical = false;
		flippedHorizontal = false;
		
		// The rotation centre was computed from the height before this change.
		setHeight(70);
	}
	
	@Override
	public void centerRotation() {
		setRotationCenter(mWidth / 2, mHeight / 2);
	}

	@Override
	public void reset(float width, float height, float rotation, float scale) {
		// Unit scale also undoes any flip, because flips are stored as negative scale; the size is
		// left unchanged.
		setScaleX(1);
		setScaleY(1);
		setRotation(0f);
		flippedHorizontal = false;
		flippedVertical = false;
	}

	@Override
	public void flipHorizontal() {
		flippedHorizontal = !flippedHorizontal;
		if (flippedHorizontal) {
			// Overwrites scaleX, so any other X scale is lost; for example, 2 becomes -1 on the
			// first flip.
			setScaleX(-1);
		} else {
			setScaleX(1);
		}
	}

	@Override
	public void flipVertical() {
		flippedVertical = !flippedVertical;
		if (flippedVertical) {
			// Overwrites scaleY in the same way as the horizontal flip.
			setScaleY(-1);
		} else {
			setScaleY(1);
		}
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
			// For example, width 120 at x -130 is moved to x 80.
			mX = -getWidth() + 200;
		}
		if (mX > GameConstants.CAMERA_WIDTH) {
			mX = GameConstants.CAMERA_WIDTH - 200;
		}
		if (mY < -getHeight()) {
			// Off the top by more than its height, the text is moved to -height + 200.
			mY = -getHeight() + 200;
		}
		if (mY > GameConstants.CAMERA_HEIGHT) {
			mY = GameConstants.CAMERA_HEIGHT - 200;
		}
	}
	
	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);

		// Leaves dithering enabled in the shared GL state after this text is drawn.
		pGLState.enableDither();

	}
}
