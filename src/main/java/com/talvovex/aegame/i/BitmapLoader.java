/*
 * Decodes an image asset into a Bitmap; on any exception the stack trace is printed and null is
 * returned, so callers must check for null.
 */
package com.talvovex.aegame.i;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class BitmapLoader {

	public static Bitmap loadBitmap(AssetManager assets, String path) {
		Bitmap bitmap = null;
		try {
			InputStream is = assets.open(path);
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return bitmap;
	}
}
