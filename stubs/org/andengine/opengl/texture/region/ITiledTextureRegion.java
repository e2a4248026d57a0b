// Stand-in for AndEngine GLES2: a region cut into equal tiles.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	ITiledTextureRegion deepCopy();
}
