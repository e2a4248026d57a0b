/*
 * Groups a face sprite and an optional hidden overlay sprite under a zero-sized Rectangle that
 * acts as the clickable button. The constructors fill in face, overlay, and the width and height
 * fields that stand in for the rectangle's own size. Touch is registered on the face child, whose
 * touch handling checks the enabled flag and, after a delay, calls showFace and onClicked through
 * a modifier listener. setLayer and the interactive flag are changed together by bringToFront and
 * sendToLayer.
 */
package com.talvovex.aegame.ui.button;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.config.GameConfig;
import com.talvovex.aegame.texture.TextureRegions;
import com.talvovex.aegame.sprite.GameSprite;
import com.talvovex.aegame.i.EntityUtils;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class CompositeButton extends Rectangle {

	/**
	 * Taken from GameConfig.defaultClickSound when that is non-null, and replaceable through
	 * setClickSound.
	 */
	Sound clickSound;
	boolean enabled = true;
	private RectangularShape face;
	private GameSprite overlay;

	/**
	 * Returned by getWidth and getHeight, because the rectangle itself is created with zero size.
	 */
	private float width, height;
	/**
	 * Only this constructor uses the tiled AnimatedButtonSprite face, and it has no overlay.
	 */
	public CompositeButton(MGame game, TiledTextureRegion faceTexture) {
		super(0, 0, 0, 0, game.getVertexBufferObjectManager());
		if (GameConfig.defaultClickSound != null) {
			setClickSound(GameConfig.defaultClickSound);
		}
		this.face = new AnimatedButtonSprite(this, 0, 0, faceTexture, game.getVertexBufferObjectManager());
		attachChild(face);
		width = face.getWidth();
		height = face.getHeight();
	}

	public CompositeButton(MGame game, int faceId) {
		this(game, TextureRegions.getTiledRegion(game, faceId));
	}

	public CompositeButton(MGame game, int faceId, Object overlayId) {
		super(0, 0, 0, 0, game.getVertexBufferObjectManager());
		if (GameConfig.defaultClickSound != null) {
			setClickSound(GameConfig.defaultClickSound);
		}
		if (overlayId != null) {
			// overlayId must be an Integer texture id, since the cast fails for any other type.
			setup(game, TextureRegions.getRegion(game, faceId), TextureRegions.getRegion(game, ((Integer)overlayId).intValue()));
		} else {
			setup(game, TextureRegions.getRegion(game, faceId), null);
		}
	}

	public CompositeButton(BaseGameActivity activity, float x, float y, ITextureRegion faceTexture, ITextureRegion overlayTexture) {
		super(x, y, 0, 0, activity.getVertexBufferObjectManager());
		setup(activity, faceTexture, overlayTexture);
		if (GameConfig.defaultClickSound != null) {
			setClickSound(GameConfig.defaultClickSound);
		}
	}

	private void setup(BaseGameActivity activity, ITextureRegion faceTexture, ITextureRegion overlayTexture) {
		// The face receives this button so its touch handling can reach the button's state.
		this.face = new CompositeFace(this, activity, 0, 0, faceTexture);
		if (overlayTexture != null) {
			this.overlay = new GameSprite(activity, 0, 0, overlayTexture);
			// The overlay starts hidden until showOverlay swaps it in.
			EntityUtils.hide(overlay);
		}

		float ow = 0;
		float oh = 0;
		if (overlay != null) {
			ow = overlay.getWidth();
			oh = overlay.getHeight();
		}

		// The bounds cover both children. For example, a 100x40 face and a 120x30 overlay give
		// 120x40.
		width = Math.max(face.getWidth(), ow);
		height = Math.max(face.getHeight(), oh);

		attachChild(face);
		if (overlay != null) {
			attachChild(overlay);
		}

	}

	/**
	 * This does nothing without an overlay, so the face stays visible.
	 */
	final void showOverlay() {
		if (overlay != null) {
			EntityUtils.hide(face);
			EntityUtils.show(overlay);
		}
	}

	final void showFace() {
		EntityUtils.show(face);
		if (overlay != null) {
			EntityUtils.hide(overlay);
		}
	}

	/**
	 * Empty hook for subclasses. CompositeFaceListener calls it after the press delay ends, once
	 * the face is shown again.
	 */
	public void onClicked() {
	}

	public void setLayer(int layer) {
		EntityUtils.setColor(face, layer);
		if (overlay != null) {
			EntityUtils.setColor(overlay, layer);
		}
	}

	public void setClickSound(Sound clickSound) {
		this.clickSound = clickSound;
	}

	public void registerTouch(Scene scene) {
		// The touch area is the face child, not this rectangle, so touches outside the face are
		// not caught.
		scene.registerTouchArea(face);
	}

	public void attachTo(Scene scene, IEntity parent) {
		parent.attachChild(this);
		scene.registerTouchArea(face);
	}

	public void attachTo(Scene scene, IEntity parent, int childIndex) {
		// The button goes under the parent's child at childIndex, while touch is still registered
		// on the scene.
		IEntity realParent = parent.getChild(childIndex);
		realParent.attachChild(this);
		scene.registerTouchArea(face);
	}

	public void setInteractive(boolean value) {
		// While this is false, touches are still consumed but give no click.
		this.enabled = value;
	}

	public void bringToFront() {
		setInteractive(true);
		// bringToFront passes layer -1 and re-enables touch, while sendToLayer disables touch for
		// any other layer.
		setLayer(-1);
	}

	public void sendToLayer(int layer) {
		setInteractive(false);
		setLayer(layer);
	}

	// =================================================
	// // Override methods
	// =================================================

	@Override
	public float getHeight() {
		return height;
	}

	@Override
	public float getWidth() {
		return width;
	}

	@Override
	public void setX(float x) {
		// Both setters go through setPosition so that a single path changes position.
		setPosition(x, getY());
	}

	@Override
	public void setY(float y) {
		setPosition(getX(), y);
	}

}
