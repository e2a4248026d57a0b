// Stand-in for AndEngine GLES2: opens a music asset (failing as on a device when it is missing).
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath)
			throws IOException {
		// pMusicManager is ignored here, whereas AndEngine adds the new music to it.
		pContext.getAssets().open(pAssetPath).close();
		return new Music();
	}
}
