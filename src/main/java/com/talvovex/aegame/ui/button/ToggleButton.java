/*
 * Two-state button built on a zero-sized Rectangle that holds a tiled face sprite and an optional
 * icon sprite as children. The face shows tile 0 when on and tile 1 when off. A touch-down plays
 * the click sound, flips the state and calls the onClick hook, while turnOn and turnOff change
 * state silently. Because the rectangle itself has no size, width and height are kept in fields
 * and returned by the overridden getters, covering either the face alone or the face, icon and gap
 * together.
 */
package com.talvovex.aegame.ui.button;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.config.GameConfig;
import com.talvovex.aegame.audio.AudioHelper;
import com.talvovex.aegame.texture.TextureRegions;
import com.talvovex.aegame.sprite.GameAnimatedSprite;
import com.talvovex.aegame.sprite.GameSprite;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class ToggleButton extends Rectangle {
	public static final int LAYOUT_ICON_LEFT = 0;
	public static final int LAYOUT_ICON_RIGHT = 1;
	public static final int LAYOUT_ICON_TOP = 2;
	public static final int LAYOUT_ICON_BOTTOM = 3;
	protected boolean on;
	private GameAnimatedSprite face;
	private Sprite icon;
	private float width;
	private float height;
	private Sound clickSound;
	private MGame game;

	public ToggleButton(MGame game, float x, float y, TiledTextureRegion faceTextureRegion) {
		// Starts off, and gives the face a deep copy of the passed region rather than the caller's
		// instance.
		this(game, x, y, faceTextureRegion.deepCopy(), false);
	}
	
	public ToggleButton(MGame game, int faceTextureRegionId, boolean on) {
		this(game, 0, 0, TextureRegions.getTiledRegion(game, faceTextureRegionId), on);
	}

	public ToggleButton(MGame game, float x, float y, TiledTextureRegion faceTextureRegion, boolean on) {
		super(x, y, 0, 0, game.getVertexBufferObjectManager());
		this.face = new GameAnimatedSprite(game, 0, 0, faceTextureRegion);
		attachChild(face);
		width = face.getWidth();
		height = face.getHeight();
		this.game = game;
		this.on = on;
		updateFace();
		// The default click sound is read once here, so a later change to
		// GameConfig.defaultClickSound does not reach existing buttons.
		if (GameConfig.defaultClickSound != null) {
			setClickSound(GameConfig.defaultClickSound);
		}
	}

	protected void updateFace() {
		if (on) {
			face.setCurrentTileIndex(0);
		} else {
			face.setCurrentTileIndex(1);
		}
	}

	public void setIcon(int spriteId, float space) {
		setIconWithLayout(spriteId, space, LAYOUT_ICON_LEFT);
	}

	/**
	 * Places the icon relative to the face and recomputes the reported size. For example, an icon
	 * of 40x40, a face of 100x60 and a space of 10 with LAYOUT_ICON_LEFT give height 60, the icon
	 * at (0, 10), the face at (50, 0) and width 150. An unrecognised layout leaves the icon at (0,
	 * 0) and the size unchanged.
	 */
	public void setIconWithLayout(int spriteId, float space, int layout) {
		icon = GameSprite.createSprite(game, spriteId);
		attachChild(icon);
		switch (layout) {
		case LAYOUT_ICON_LEFT:
			height = Math.max(icon.getHeight(), face.getHeight());
			icon.setPosition(0, (height - icon.getHeight()) * 0.5f);
			face.setPosition(icon.getWidth() + space, (height - face.getHeight()) * 0.5f);
			width = icon.getWidth() + space + face.getWidth();
			break;
		case LAYOUT_ICON_RIGHT:
			height = Math.max(icon.getHeight(), face.getHeight());
			icon.setPosition(face.getWidth() + space, (height - icon.getHeight()) * 0.5f);
			face.setPosition(0, (height - face.getHeight()) * 0.5f);
			width = icon.getWidth() + space + face.getWidth();
			break;
		case LAYOUT_ICON_TOP:
			height = icon.getHeight() + face.getHeight() + space;
			width = Math.max(icon.getWidth(), face.getWidth());
			icon.setPosition((width - icon.getWidth()) * 0.5f, 0);
			face.setPosition((width - face.getWidth()) * 0.5f, icon.getHeight() + space);
			break;
		case LAYOUT_ICON_BOTTOM:
			height = icon.getHeight() + face.getHeight() + space;
			width = Math.max(icon.getWidth(), face.getWidth());
			face.setPosition((width - face.getWidth()) * 0.5f, 0);
			icon.setPosition((width - icon.getWidth()) * 0.5f, face.getHeight() + space);
			break;
		}
	}

	public void setClickSound(Sound sound) {
		this.clickSound = sound;
	}
	
	public void attachTo(Scene scene, IEntity parent) {
		parent.attachChild(this);
		scene.registerTouchArea(this);
	}
	
	public void attachTo(Scene scene, IEntity parent, int childIndex) {
		IEntity realParent = parent.getChild(childIndex);
		realParent.attachChild(this);
		scene.registerTouchArea(this);
	}

	public void onClick() {
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float x, float y) {
		switch (event.getAction()) {
		case TouchEvent.ACTION_DOWN:
			AudioHelper.playSound(clickSound);
			on = !on;
			updateFace();
			onClick();
		}
		// Returns false, so the touch is not reported as handled.
		return false;
	}

	/**
	 * Sets the state and face directly, without the click sound or onClick.
	 */
	public void turnOn() {
		on = true;
		face.setCurrentTileIndex(0);
	}

	public void turnOff() {
		on = false;
		face.setCurrentTileIndex(1);
	}

	public boolean isOn() {
		return on;
	}

	@Override
	public float getHeight() {
		return height;
	}

	@Override
	public float getWidth() {
		return width;
	}

}
