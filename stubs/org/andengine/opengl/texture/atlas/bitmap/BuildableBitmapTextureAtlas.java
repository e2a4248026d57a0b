// Stand-in for AndEngine GLES2: an atlas whose sources are placed by a builder.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	/**
	 * Never throws here, unlike AndEngine when the sources do not fit.
	 */
	public void build(BlackPawnTextureAtlasBuilder<?, ?> pBuilder) {
		// Without GL there are no texture coordinates to place.
	}
}
