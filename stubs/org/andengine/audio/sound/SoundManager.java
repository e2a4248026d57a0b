// Stand-in for AndEngine GLES2: the sound pool (no audio device here).
package org.andengine.audio.sound;

public class SoundManager {
}
