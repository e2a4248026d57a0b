/*
 * Keeps one string in a private preferences file, so the name survives restarts; getName returns
 * null until setName has run once.
 */
package com.talvovex.kidcreator.capture;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers the name of the last picture captured for sharing.
 */
public class ScreenshotNamer {
	private static final String PREFS_NAME = "screenshot";
	private static final String KEY_NAME = "name";

	private SharedPreferences preferences;

	public ScreenshotNamer(Context context) {
		preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public String getName() {
		return preferences.getString(KEY_NAME, null);
	}

	public void setName(String name) {
		// commit writes synchronously, so the name is on disk before setName returns.
		preferences.edit().putString(KEY_NAME, name).commit();
	}
}
