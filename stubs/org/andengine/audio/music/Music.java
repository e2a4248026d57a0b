// Stand-in for AndEngine GLES2: loaded music that plays silently.
package org.andengine.audio.music;

public class Music {
	private boolean mPlaying;

	public boolean isPlaying() { return mPlaying; }

	public void play() { mPlaying = true; }

	public void pause() { mPlaying = false; }
}
