/*
 * Sprite frame that holds named items as children and keeps at most one enabled as the current
 * selection. addItems registers each item by name, sizes it to fill the frame inside a one-unit
 * border and disables it. select looks up the name, disables the previous selection through
 * EntityUtils and enables the new one.
 */
package com.talvovex.kidcreator.palette;

import com.talvovex.aegame.i.EntityUtils;

import java.util.HashMap;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class ItemSelector extends Sprite {

	private HashMap<String, NamedItem> itemsByName;
	public NamedItem selected;
	
	public ItemSelector(BaseGameActivity activity, float x, float y, ITextureRegion textureRegion) {
		super(x, y, textureRegion, activity.getVertexBufferObjectManager());
		itemsByName = new HashMap<String, NamedItem>();
	}

	public void select(NamedItem item) {
		select(item.getName());
	}
	
	/**
	 * An unknown name is ignored and the current selection stays as it is.
	 */
	public void select(String name) {
		final NamedItem item = itemsByName.get(name);
		if (item != null) {
			if (selected != null) {
				EntityUtils.disable(selected);
			}
			EntityUtils.enable(item);
			selected = item;
		}
	}
	
	public void addItems(NamedItem ... items) {
		for (int i = 0; i < items.length; i++) {
			final NamedItem item = items[i];
			// A duplicate name replaces the map entry, but the earlier item stays attached.
			itemsByName.put(item.getName(), item);
			attachChild(item);
			// For example, a 100x80 frame gives a 98x78 item at (1,1).
			item.setSize(mWidth - 2, mHeight - 2);
			item.setPosition(1, 1);
			EntityUtils.disable(item);
		}
	}
}
