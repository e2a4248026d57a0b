/*
 * Reveals text one sprite at a time. Each time new text is set, every sprite the parent creates is
 * hidden and then shown after its own delay.
 */
package com.talvovex.aegame.i.a;

import com.talvovex.aegame.i.EntityUtils;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.AnimatedSprite;

public class FadeInSpriteText extends SpriteText {

	private float fadeDelayStep = 0.3f;
	
	public FadeInSpriteText(String text, SpriteFont font) {
		super(text, font);
	}
    
    public void setFadeDelayStep(float fadeDelayStep) {
		this.fadeDelayStep = fadeDelayStep;
	}

	@Override
	public void setText(String newText) {
    	super.setText(newText);
    	for(int i = 0; i < sprites.size; ++i) {
    		AnimatedSprite sprite = sprites.get(i);
    		EntityUtils.hide(sprite);
    		// Sprite i appears after i * fadeDelayStep seconds, so with the default 0.3 the third
    		// sprite (i = 2) shows at 0.6 s.
    		sprite.registerEntityModifier(new DelayModifier(i * fadeDelayStep, new FadeListener(this, sprite)));
    	}
	}
}
