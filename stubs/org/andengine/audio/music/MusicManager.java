// Stand-in for AndEngine GLES2: the music players (no audio device here).
package org.andengine.audio.music;

public class MusicManager {
}
