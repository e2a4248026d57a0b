/*
 * Helpers for AndEngine entities that center shapes and texts within a given width or area and
 * color them from a fixed palette or a packed Android color. They also show or hide entities, and
 * enable or disable them, which pairs visibility with whether they receive updates.
 */
package com.talvovex.aegame.i;

import android.graphics.Color;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.text.Text;
import org.andengine.util.math.MathUtils;

public class EntityUtils {

	/**
	 * Opaque ARGB colors shared by setRandomColor and setPaletteColor; any index into it must stay
	 * within its length.
	 */
	public static final int[] PALETTE = new int[] { 0xFF000000, 0xFFFF0000,
			0xFFFF00FF, 0xFF00FF00, 0xFF0000FF, 0xFF800000, 0xFF800080,
			0xFF008000, 0xFF808000, 0xFF000080, 0xFF008080, 0xFFFF6600,
			0xFFFF3300, 0xFFFF0066, 0xFFFF9900, 0xFF009933, 0xFFC0C0C0,
			0xFF808080 };

	public static void offsetCentered(float dx, final RectangularShape shape,
			float scrollW) {
		// The left edge is (scrollW - width) / 2 + dx, so scrollW 480, width 100 and dx 10 give x
		// = 200; y is left as it is.
		shape.setPosition((scrollW - shape.getWidth()) / 2.0f + dx,
				shape.getY());
	}

	public static void offsetCentered(float dx, final Text text, float scrollW) {
		text.setPosition((scrollW - text.getWidth()) / 2.0f + dx, text.getY());
	}

	public static void setRandomColor(Entity e) {
		// AndEngine's random bound is inclusive, so every palette entry, the last one included,
		// can be chosen.
		int i = MathUtils.random(0, PALETTE.length - 1);
		setColor(e, PALETTE[i]);
	}

	public static void setColor(Entity e, int color) {
		// Alpha is ignored, and each channel is scaled from 0–255 to 0–1, so 0x80 becomes about
		// 0.5.
		float r = Color.red(color) / 255f;
		float g = Color.green(color) / 255f;
		float b = Color.blue(color) / 255f;
		e.setColor(r, g, b);
	}

	public static void show(IEntity entity) {
		entity.setVisible(true);
	}

	public static void centerIn(Rectangle r, int w, int h) {
		r.setPosition((w - r.getWidth()) / 2, (h - r.getHeight()) / 2);
	}

	public static void centerX(RectangularShape pane, float scrollW) {
		EntityUtils.offsetCentered(0, pane, scrollW);
	}

	public static void centerIn(RectangularShape pane, float scrollW,
			float scrollH) {
		pane.setPosition((scrollW - pane.getWidth()) / 2,
				(scrollH - pane.getHeight()) / 2);
	}

	public static void centerX(final Text text, float scrollW) {
		EntityUtils.offsetCentered(0, text, scrollW);
	}

	public static void setPaletteColor(Entity e, int i) {
		int color = PALETTE[i];
		float r = Color.red(color) / 255f;
		float g = Color.green(color) / 255f;
		float b = Color.blue(color) / 255f;
		e.setColor(r, g, b);
	}

	public static void hide(IEntity entity) {
		entity.setVisible(false);
	}

	public static void enable(IEntity entity) {
		EntityUtils.show(entity);
		// Unlike show, this also lets the entity's update handlers and modifiers run again;
		// disable stops them.
		entity.setIgnoreUpdate(false);
	}

	public static void disable(IEntity entity) {
		EntityUtils.hide(entity);
		entity.setIgnoreUpdate(true);
	}

}
