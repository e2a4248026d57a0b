// Stand-in for AndEngine GLES2: a font that Text measures with.
package org.andengine.opengl.font;

public interface IFont {
	void load();

	float getLineHeight();

	float measureText(String pText);
}
