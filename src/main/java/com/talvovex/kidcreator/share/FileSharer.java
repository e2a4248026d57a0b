package com.talvovex.kidcreator.share;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Hands a saved file to the media scanner, so the gallery and other apps see it.
 */
public class FileSharer {

	public FileSharer(Context context, String path, String mimeType) {
		MediaScannerConnection.scanFile(context, new String[] { path },
				new String[] { mimeType }, null);
	}
}
