/*
 * Sprite that, once attached with attachTo, plays a press animation on touch-down: it grows from
 * scale 1.0 to 1.2 and back, taking 0.2 seconds each way, with a PressableSpriteListener attached
 * to the sequence; onPressFinished is an empty hook for subclasses.
 */
package com.talvovex.aegame.ui.button;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.texture.TextureRegions;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class PressableSprite extends Sprite {

	public PressableSprite(MGame game, int spriteId) {
		this(game, 0, 0, TextureRegions.getRegion(game, spriteId));
	}

	public PressableSprite(BaseGameActivity activity, float pX, float pY, ITextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion, activity.getVertexBufferObjectManager());
	}
	
	public void onPressFinished() {
	}
	
	public void attachTo(Scene scene, IEntity parent) {
		parent.attachChild(this);
		scene.registerTouchArea(this);
	}
	
	public void attachTo(Scene scene, IEntity parent, int childIndex) {
		// Attaches to the parent's child at childIndex rather than to the parent itself.
		IEntity realParent = parent.getChild(childIndex);
		realParent.attachChild(this);
		scene.registerTouchArea(this);
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float x, float y) {
		switch (event.getAction()) {
		case TouchEvent.ACTION_DOWN:
			// Dropping any running animation first makes a repeated press restart the pulse from
			// 1.0 instead of stacking scale modifiers.
			this.clearEntityModifiers();
			this.registerEntityModifier(new SequenceEntityModifier(
					new PressableSpriteListener(this),
					new ScaleModifier(0.2f, 1.0f, 1.2f),
					new ScaleModifier(0.2f, 1.2f, 1.0f)
			));
			break;
		}
		// Returns false, so the touch is not reported as handled.
		return false;
	}
}
