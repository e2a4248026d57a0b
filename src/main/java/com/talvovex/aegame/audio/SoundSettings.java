/*
 * Stores two on/off flags, sound and music, in the app-private shared preferences file named by
 * PREFS_NAME. Each getter reads one flag with its own default, and each setter opens an editor,
 * writes, and commits at once, so a value set here is read back by any later SoundSettings
 * instance.
 */
package com.talvovex.aegame.audio;

import android.content.Context;
import android.content.SharedPreferences;

public class SoundSettings {
	private SharedPreferences preferences;
	private static final String PREFS_NAME = "sndoptions";
	private static final String KEY_SOUND = "sound";
	private static final String KEY_MUSIC = "music";

	public SoundSettings(Context context) {
		// MODE_PRIVATE keeps the preferences file readable only by this app.
		preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public boolean isSoundOn() {
		// Sound counts as on until a value has been stored.
		return preferences.getBoolean(KEY_SOUND, true);
	}

	public boolean setSoundOn(boolean value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(KEY_SOUND, value);
		// commit writes synchronously before this method returns true.
		editor.commit();
		return true;
	}

	/**
	 * Both flags go into one editor, so a single commit stores them together.
	 */
	public boolean setSoundAndMusic(boolean sound, boolean music) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(KEY_SOUND, sound);
		editor.putBoolean(KEY_MUSIC, music);
		editor.commit();
		return true;
	}

	public boolean isMusicOn() {
		// Unlike sound, music counts as off until a value has been stored.
		return preferences.getBoolean(KEY_MUSIC, false);
	}

	public boolean setMusicOn(boolean value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(KEY_MUSIC, value);
		editor.commit();
		return true;
	}
}
