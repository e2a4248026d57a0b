// Stand-in for AndEngine GLES2: keeps the loaded textures and, on each frame, makes the bitmaps of
// those that changed, as the GL thread does before it uploads them; a source that gives no bitmap
// fails here as it does on a device.
package org.andengine.opengl.texture;

import java.util.ArrayList;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	private final ArrayList<BitmapTextureAtlas> mTexturesLoaded = new ArrayList<BitmapTextureAtlas>();

	public void loadTexture(BitmapTextureAtlas pTexture) {
		if (!mTexturesLoaded.contains(pTexture)) {
			mTexturesLoaded.add(pTexture);
		}
	}

	public void updateTextures() {
		for (BitmapTextureAtlas texture : new ArrayList<BitmapTextureAtlas>(mTexturesLoaded)) {
			texture.writeTextureToHardware();
		}
	}
}
