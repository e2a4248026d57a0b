/*
 * Shows which page is current: a fully transparent rectangle holding an optional background
 * sprite, optional evenly spaced dots, one per page, and a cursor sprite that slides to the slot
 * for a page index. setRegions creates the cursor and dots, so it must run before moveCursorTo,
 * attachSprites or detachSprites, and it ends by moving the cursor to slot 0.
 */
package com.talvovex.aegame.pager;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.sprite.GameSprite;
import com.talvovex.aegame.i.EntityUtils;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class PageIndicator extends Rectangle {

	public static final int STATE_IDLE = 0;
	public static final int STATE_ACTIVE = 1;

	private static final float SWIPE_SPEED = 0.3f;

	private MGame game;

	private Sprite cursor;
	private Sprite[] dots;
	private int count;
	private float spacing;

	private int state;

	public PageIndicator(MGame game, int count, int width, int height) {
		super(0, 0, width, height, game.getVertexBufferObjectManager());

		setAlpha(0);

		this.game = game;
		this.count = count;

		// count must be positive: width 300 and count 3 give a spacing of 100, while a count of 0
		// makes the float division infinite.
		spacing = (float) width / count;

		state = STATE_IDLE;

	}

	public void detachSprites() {

		if (dots != null) {
			for (int i = 0; i < dots.length; i++) {
				EntityUtils.hide(dots[i]);
			}
		}

		EntityUtils.hide(cursor);

	}

	public void moveCursorTo(int index) {
		float cursorX, cursorY;

		if (dots != null) {
			// Has dots, move to that dot
			cursorX = dots[index].getX()
					+ (dots[0].getWidth() - cursor.getWidth()) * 0.5f;
			cursorY = dots[index].getY()
					+ (dots[0].getHeight() - cursor.getHeight()) * 0.5f;
		} else {
			// No dots, move to correct position
			cursorX = index * spacing + (spacing - cursor.getWidth()) * 0.5f;
			cursorY = (getHeight() - cursor.getHeight()) * 0.5f;

			// Just to be safe, lest it move off the scene
			if (cursorX < 0) {
				cursorX = 0;
			}
			if (cursorX + cursor.getWidth() > getWidth()) {
				cursorX = getWidth() - cursor.getWidth();
			}
		}

		// Dropping running modifiers first lets a new move start from wherever the cursor
		// currently is instead of competing with an earlier one.
		cursor.clearEntityModifiers();

		cursor.registerEntityModifier(new MoveModifier(SWIPE_SPEED, cursor.getX(),
				cursorX, cursor.getY(), cursorY));

	}

	public void attachTo(Entity parent) {
		parent.attachChild(this);
	}

	public void setRegions(ITextureRegion background, ITextureRegion dot,
			ITextureRegion cursor) {

		if (background != null) {

			// Attach background bar
			attachChild(new GameSprite(game, 0, 0, background));

			// Rectangle is same size as background image
			setWidth(background.getWidth());
			setHeight(background.getHeight());
			// Taken from the background's width before the dots are placed below, since their x
			// positions depend on it.
			spacing = getWidth() / count;
		}

		if (dot != null) {

			dots = new Sprite[count];

			for (int i = 0; i < count; i++) {

				dots[i] = new GameSprite(game, 0, 0, dot);
				dots[i].setPosition(i * spacing + (spacing - dot.getWidth()) * 0.5f,
						(getHeight() - dot.getHeight()) * 0.5f);

				attachChild(dots[i]);
			}

		}

		this.cursor = new GameSprite(game, 0, 0, cursor);
		attachChild(this.cursor);

		moveCursorTo(0);
	}

	public void attachSprites() {

		if (dots != null) {
			for (int i = 0; i < dots.length; i++) {
				EntityUtils.show(dots[i]);
			}
		}

		EntityUtils.show(cursor);

	}

	public int getState() {
		if (state == STATE_ACTIVE) {
			return STATE_ACTIVE;
		} else {
			return STATE_IDLE;
		}
	}
}
