/*
 * Shows a string as one AnimatedSprite per glyph from a SpriteFont, moving a pen position
 * (cursorX, lineY) as setText walks the characters. Sprites in use sit in sprites in character
 * order. Surplus ones are disabled and moved to pool, and layoutChar draws from the pool before
 * making new sprites, so setText can be called repeatedly. Width and height come from the final
 * pen position, and alignTo uses the width to place the entity.
 */
package com.talvovex.aegame.i.a;

import com.badlogic.gdx.utils.Array;
import com.talvovex.aegame.i.EntityUtils;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;

public class SpriteText extends Entity {
    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;

    private SpriteFont font;
    private String text;
    private int color;
    private float lineY;
    private float cursorX;

    private Array<AnimatedSprite> pool;
    protected Array<AnimatedSprite> sprites;

    public SpriteText(String text, SpriteFont font) {
    	this(0, 0, text, font);
    }
    
    public SpriteText(float x, float y, String text, SpriteFont font) {
        super(x, y);
        this.font = font;
        sprites = new Array<>();
        pool = new Array<>();
        lineY = 0;
        cursorX = 0;
        setText(text);
        // This is set after setText, so the first layout skips recoloring; a color of 0 means no
        // tint is applied.
        color = 0;
    }

    private void layoutChar(AnimatedSprite letter, char c) {
        // A null letter means this slot has no sprite yet. A pooled sprite is still a child and
        // only needs enabling, while a new one must be attached.
        if (letter == null) {
            if (pool.size == 0) {
                letter = font.createSprite();
                sprites.add(letter);
                this.attachChild(letter);
            } else {
                letter = pool.removeIndex(0);
                sprites.add(letter);
                EntityUtils.enable(letter);
            }
        }
        float advance = font.charAdvance(letter, c);
        letter.setPosition(cursorX, lineY);
        cursorX += advance;
    }

    public String getText() {
        return text;
    }

    public void setColor(int color) {
        this.color = color;
        for (int i = 0; i < sprites.size; ++i) {
            EntityUtils.setColor(sprites.get(i), color);
        }
    }

    public void alignTo(int alignment, int containerWidth) {
        switch (alignment) {
        case ALIGN_CENTER:
            // For example, container width 480 and text width 100 give x 190; ALIGN_LEFT and
            // unknown values place x at 0, and y is always kept.
            setPosition((containerWidth - getWidth()) * 0.5f, mY);
            break;
        case ALIGN_RIGHT:
            setPosition(containerWidth - getWidth(), mY);
            break;
        default:
            setPosition(0, mY);
            break;
        }
    }

    // Lays out one sprite per visible character, reusing and pooling sprites.
    public void setText(String text) {
        this.text = text;
        cursorX = 0;
        lineY = 0;
        int i = 0;
        // i counts glyph sprites, so a newline or space decrements it to cancel the ++i below; "a
        // b" uses sprites 0 and 1.
        for (int k = 0, len = text.length(); k < len; ++k) {
            char c = text.charAt(k);
            if (c == '\n') {
                cursorX = 0;
                lineY += font.lineHeight;
                --i;
            } else if (c == ' ') {
                cursorX += font.spaceWidth;
                --i;
            } else {
                // sprites.get throws once i reaches the current count, and that sends the
                // character to layoutChar(null) to get a new sprite.
                try {
                    layoutChar(sprites.get(i), c);
                } catch (Exception ex) {
                    layoutChar(null, c);
                }
            }
            ++i;
        }
        // Sprites left over from a longer earlier text are removed from the end, disabled and
        // pooled.
        while (sprites.size > i) {
            AnimatedSprite letter = sprites.removeIndex(sprites.size - 1);
            pool.add(letter);
            EntityUtils.disable(letter);
        }
        // Recoloring here covers sprites that were just created or reused.
        if (color != 0) {
            setColor(color);
        }
    }

    public void attachTo(Scene scene) {
        scene.attachChild(this);
    }

    public void attachTo(Scene scene, int layerId) {
        scene.getChild(layerId).attachChild(this);
    }

	public float getWidth() {
		// This subtracts the gap after the last glyph; for multi-line text it measures only the
		// last line's pen position.
		return cursorX - font.charGap;
	}

	public float getHeight() {
		// A fresh sprite supplies the glyph height, which is added to the last line's top.
		return lineY + font.createSprite().getHeight();
	}
}
