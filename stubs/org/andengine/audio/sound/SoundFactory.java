// Stand-in for AndEngine GLES2: opens a sound asset (failing as on a device when it is missing).
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath)
			throws IOException {
		// pSoundManager is ignored here, whereas AndEngine adds the new sound to it.
		pContext.getAssets().open(pAssetPath).close();
		return new Sound();
	}
}
