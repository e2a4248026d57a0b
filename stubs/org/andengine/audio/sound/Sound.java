// Stand-in for AndEngine GLES2: a loaded sound that plays silently.
package org.andengine.audio.sound;

public class Sound {
	public void play() {
	}
}
