/*
 * Pop-up panel that stacks added shapes in a column on its background sprite and shows itself as a
 * child scene of another scene. showAt attaches it, places it beside a rectangle and unfolds it
 * vertically from zero height. hide folds it back over the same 0.3 seconds and passes this panel
 * and the scene to PopupCloseListener. addItem places each item at a cursor, registers its touch
 * areas and moves the cursor down.
 */
package com.talvovex.kidcreator.panel;

import android.graphics.RectF;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.i.EntityUtils;
import com.talvovex.aegame.ui.button.CompositeButton;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Popup panel that stacks the added shapes as rows below each other.
 * The layout can be changed with setLayout before items are added.
 *
 */

public class PopupMenu extends PanelScene {

	/**
	 * Y of the next item's top; starts at originY and grows by each item's height plus spacing.
	 */
	private float cursorY;
	private int spacing;
	/**
	 * Any negative value centres items horizontally on the background instead of placing them at
	 * this x.
	 */
	private int originX;
	private int originY;
	
	public PopupMenu(MGame activity, ITextureRegion textureRegion) {
		super(activity, textureRegion);
		originX = -1;
		originY = 7;
		cursorY = 7;
		spacing = 2;
	}
	
	public void setLayout(int x, int y, int spacing) {
		originX = x;
		originY = y;
		// The cursor restarts at the new origin, so items added afterwards begin again at the top.
		cursorY = originY;
		this.spacing = spacing;
	}
	
	public void hide(Scene scene) {
		background.registerEntityModifier(new ScaleModifier(0.3f, 1, 1, 1, 0, new PopupCloseListener(this, scene)));
	}
	
	public void showAt(Scene scene, float x, float y) {
		// The point becomes a tiny rectangle, so the panel opens just right of x, or ends at x if
		// it does not fit.
		showAt(scene, new RectF(x, y, x + 0.1f, y + 0.1f));
	}
	
	public void showAt(Scene scene, RectF rect) {
		// The parent scene keeps drawing, but it stops updating and receiving touches while the
		// popup is open.
		scene.setChildScene(this, false, true, true);
		
		float x = rect.right;
		float y = rect.top;
		// If the panel would pass the right edge, it goes to the left of the rectangle instead.
		// For example, with screen width 800, panel width 200 and rect.right 700, 900 > 800, so x
		// = rect.left - 200.
		if (x + background.getWidth() > game.screenWidth) {
			x = rect.left - background.getWidth();
		}
		// The bottom is clamped to the screen. For example, with screen height 480, panel height
		// 300 and top 300, y becomes 180.
		if (y + background.getHeight() > game.screenHeight) {
			y = game.screenHeight - background.getHeight();
		}
		
		background.setPosition(x, y);
		background.setScale(0);
		// Scale X is set to 1 while Y grows from 0, so the panel unfolds downward from its top
		// edge.
		background.registerEntityModifier(new ScaleModifier(0.3f, 1, 1, 0, 1));
	}
	
	public void addItem(RectangularShape item) {
		background.attachChild(item);
		item.setPosition(originX, cursorY);
		if (originX < 0) {
			EntityUtils.centerX(item, background.getWidth());
		}
		
		// Every child of a row is cast to ITouchArea and registered, so each child must implement
		// it.
		if (item instanceof ShapeRow) {
			int c = item.getChildCount();
			for (int i = 0; i < c; i++) {
				registerTouchArea((ITouchArea) item.getChild(i));
			}
		} else if (item instanceof CompositeButton) {
			((CompositeButton)item).registerTouch(this);
		} else {
			registerTouchArea(item);
		}
		// For example, with spacing 2, a 40-high item at cursor 7 moves the cursor to 49.
		cursorY += item.getHeight() + spacing;
	}
	
	public void addItems(RectangularShape ... items) {
		for (int i = 0; i < items.length; i++) {
			addItem(items[i]);
		}
	}
}
