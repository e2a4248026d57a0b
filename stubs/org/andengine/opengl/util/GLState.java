// Stand-in for AndEngine GLES2's GL state: nothing is drawn here.
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() {
	}
}
