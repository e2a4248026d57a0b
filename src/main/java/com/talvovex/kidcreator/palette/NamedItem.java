/*
 * Pressable sprite tagged with a name, which ItemSelector uses as its lookup key; the shorter
 * constructor places it at (0,0).
 */
package com.talvovex.kidcreator.palette;

import com.talvovex.aegame.ui.button.PressableSprite;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class NamedItem extends PressableSprite {

	/**
	 * Set only in the constructor; there is no setter.
	 */
	private String name;
	
	public NamedItem(BaseGameActivity activity, String name, float x, float y, ITextureRegion textureRegion) {
		super(activity, x, y, textureRegion);
		this.name = name;
	}
	
	public NamedItem(BaseGameActivity activity, String name, ITextureRegion textureRegion) {
		this(activity, name, 0, 0, textureRegion);
	}

	public String getName() {
		return name;
	}
}
