/*
 * Slide-in tool panel with a column of tab buttons on the left, each tied to one slot of content;
 * pressing a tab calls select, which frames the tab with the selector, parks every slot off screen
 * and restores only the chosen one. setMetrics fixes the layout that addSlot relies on, since each
 * tab goes below the previous one and each slot is stored relative to the slots container. show
 * and hide slide the board in and out, and burst fires a reusable ring of star sprites.
 */
package com.talvovex.kidcreator.panel.menu;

import android.graphics.PointF;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.math.MathUtils;
import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.audio.AudioHelper;
import com.talvovex.aegame.sprite.GameSprite;
import com.talvovex.aegame.i.EntityUtils;
import com.talvovex.aegame.ui.button.CompositeButton;
import com.talvovex.aegame.ui.button.PressableSprite;
import com.talvovex.kidcreator.R;
import com.talvovex.kidcreator.panel.PanelScene;
import com.talvovex.kidcreator.panel.ShapeRow;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ToolMenu extends PanelScene {

	/**
	 * Tab column x, first tab y and the slots container origin inside the background; nextY is
	 * where the next tab will go.
	 */
	private float itemX;
	private float startY;
	private float offsetX;
	private float offsetY;
	private float nextY;
	private float widthLimit;
	private float heightLimit;
	
	private Sprite selector;
	private Rectangle slots;
	private Array<PressableSprite> items;
	private int selectedIndex;
	private Array<PointF> positions;
	private Sprite[] stars;
	
	public ToolMenu(MGame activity, ITextureRegion textureRegion) {
		super(activity, textureRegion);
		slots = new Rectangle(0, 0, 0.1f, 0.1f, activity.getVertexBufferObjectManager());
		background.attachChild(slots);
		
		// Center board
		EntityUtils.centerIn(background, activity.screenWidth, activity.screenHeight);

		// -1 means no slot has been chosen yet.
		selectedIndex = -1;
		items = new Array<PressableSprite>();
		positions = new Array<PointF>();
		
		// Default layout puts tabs at x 15 from y 80 and the slots origin at (167, 66); this must
		// run after slots is created because it moves it.
		setMetrics(15, 80, 167, 66, 383, 355);
		
		// Create selector
		selector = GameSprite.createSprite(activity, R.string.selector);
		background.attachChild(selector);
		EntityUtils.disable(selector);
		
		// Music follows the sound setting so the toggle, which flips both, keeps them matched.
		AudioHelper.setMusicEnabled(AudioHelper.isSoundEnabled());

		// Create sound menu item
		{
			SoundToggleButton item = new SoundToggleButton(this, activity, R.string.btn_toggleSound, AudioHelper.isSoundEnabled(), activity);
			item.setPosition(496, 400);
			item.attachTo(this, background);
		}
		
		createStars(activity);
	}
	
	private void createStars(MGame activity) {
		// Fixed pool of ten stars reused by every burst.
		stars = new Sprite[10];
		for (int i = 0; i < stars.length; i++) {
			stars[i] = GameSprite.createSprite(activity, R.string.star);
			// Stars hang on the scene, not the background, so burst takes scene coordinates.
			attachChild(stars[i]);
		}
	}
	
	public void burst(float x, float y) {
		for (int i = 0; i < stars.length; i++) {
			final Sprite star = stars[i];
			EntityUtils.show(star);
			star.reset();
			star.setScale(MathUtils.random(0.3f, 1.0f));
			star.setPosition(x, y);
			// Stars sit 35 degrees apart at radius 50: star 0 ends at (x + 50, y), star 9 at 315
			// degrees.
			float angle = 35 * i;
			float r = 50;
			float targetX = x + (float) (r * Math.cos(angle * MathUtils.degreesToRadians)); 
			float targetY = y + (float) (r * Math.sin(angle * MathUtils.degreesToRadians));
			// Each star travels for a random 0.9 to 1.3 seconds and is hidden when it arrives.
			star.registerEntityModifier(new MoveModifier(MathUtils.random(0.9f, 1.3f), x, targetX, y, targetY, new SpriteRemoveListener(this, star)));
		}
	}
	
	public void setMetrics(float itemX, float startY, float offsetX, float offsetY, float widthLimit, float heightLimit) {
		this.itemX = itemX;
		this.startY = startY;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.widthLimit = widthLimit;
		this.heightLimit = heightLimit;
		
		// Resetting nextY makes tabs added after this call start again at startY.
		nextY = startY;
		slots.setPosition(offsetX, offsetY);
	}
	
	public void select(int index) {		
		// Move selector
		PressableSprite item = items.get(index);
		EntityUtils.enable(selector);
		// Centres the selector on the tab: a 120-wide selector over a 100-wide tab is placed 10 to
		// its left.
		selector.setPosition(
				item.getX() - (selector.getWidth() - item.getWidth()) * 0.5f,
				item.getY() - (selector.getHeight() - item.getHeight()) * 0.5f);
		
		// Disable all selectable entities
		for (int i = 0; i < slots.getChildCount(); i++) {
			// Every slot is parked at x -1000 and disabled along with its children.
			slots.getChild(i).setPosition(-1000, 0);
			IEntity se = slots.getChild(i);
			for (int j = 0; j < se.getChildCount(); j++) {
				EntityUtils.disable(se.getChild(j));
			}
			EntityUtils.disable(se);
		}
		
		// Enable requested entities
		selectedIndex = index;
		// Tab and slot indices match because addSlot stores the current slot count as each tab's
		// index.
		IEntity se = slots.getChild(selectedIndex);
		for (int j = 0; j < se.getChildCount(); j++) {
			EntityUtils.enable(se.getChild(j));
		}
		EntityUtils.enable(se);
		PointF pos = positions.get(selectedIndex);
		se.setPosition(pos.x, pos.y);
	}

	public void addSlot(int tabId, Rectangle slot) {
		addSlot(tabId, slot, offsetX, offsetY);
	}

	public void addSlot(int tabId, Rectangle slot, float x, float y) {
		PressableSprite item = new ItemButton(this, game, tabId);
		items.add(item);
		// The index is taken before the slot is attached, so it equals the slot's position in
		// slots.
		item.setUserData(slots.getChildCount());
		background.attachChild(item);
		registerTouchArea(item);
		
		item.setPosition(itemX, nextY);
		// Tabs stack with a 5 pixel gap: a 60 high tab at y 80 puts the next one at y 145.
		nextY += item.getHeight() + 5;
		

		slots.attachChild(slot);
		// x and y are background coordinates; subtracting the offset makes them relative to slots,
		// so (200, 100) becomes (33, 34).
		slot.setPosition(x - offsetX, y - offsetY);
		positions.add(new PointF(x - offsetX, y - offsetY));
		
		int count = slot.getChildCount();
		// Touch areas are registered only when the first child is a ShapeRow; then every child is
		// treated as a row of cells, and any cell that isn't a CompositeButton is cast to
		// ITouchArea.
		if (count > 0 && slot.getChild(0) instanceof ShapeRow) {
			for (int i = 0; i < count; i++) {
				IEntity se = slot.getChild(i);
				for (int j = 0; j < se.getChildCount(); j++) {
					IEntity cell = se.getChild(j);
					if (cell instanceof CompositeButton) {
						((CompositeButton)cell).registerTouch(this);
					} else {
						registerTouchArea((ITouchArea) se.getChild(j));
					}
				}
			}
		} 
		// New slots stay disabled until select chooses them.
		EntityUtils.disable(slot);
	}

	/**
	 * Attaches the menu as a child scene whose last flag makes touch modal, then slides the
	 * background from fully off the left edge to x -5 in 0.25 seconds.
	 */
	public void show(Scene scene) {
		// Show up board
		scene.setChildScene(this, false, false, true);
		
		// Animate
		background.registerEntityModifier(new MoveXModifier(0.25f, -background.getWidth(), -5));
	}
	
	public void hide(Scene scene) {
		// Reverse slide; the listener clears the child scene only after it ends.
		background.registerEntityModifier(new MoveXModifier(0.25f, -5, -background.getWidth(), new MenuCloseListener(this, scene)));
	}

	public float getWidthLimit() {
		return widthLimit;
	}

	public float getHeightLimit() {
		return heightLimit;
	}
}
