/*
 * Loads AndEngine sounds and music from assets and plays, pauses or toggles them against one
 * static SoundSettings shared by every caller. The constructor creates that settings object only
 * on first construction, so an AudioHelper must be built before any static play, toggle or query
 * method runs, because those read settings with no null check. Play calls are skipped while the
 * matching flag is off, but pausing ignores the flags.
 */
package com.talvovex.aegame.audio;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.ui.activity.BaseGameActivity;

public class AudioHelper {
	public static SoundSettings settings;

	public AudioHelper(BaseGameActivity activity) {
		if (settings == null) {
			settings = new SoundSettings(activity);
		}
	}

	/**
	 * Resolves the string resource to an asset file name, then loads it through the String
	 * overload.
	 */
	public static Sound loadSound(BaseGameActivity activity, int resId) throws IOException {
		return loadSound(activity, activity.getString(resId));
	}

	public static Sound loadSound(BaseGameActivity activity, String file) throws IOException {
		return SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, file);
	}

	public static void playMusic(Music music) {
		if (settings.isMusicOn()) {
			if (music != null && !music.isPlaying()) {
				music.play();
			}
		}
	}

	public static void playSound(Sound sound) {
		if (settings.isSoundOn()) {
			if (sound != null) {
				sound.play();
			}
		}
	}

	public static void setSoundEnabled(boolean enabled) {
		settings.setSoundOn(enabled);
	}

	public static boolean isSoundEnabled() {
		return settings.isSoundOn();
	}

	public static Music loadMusic(BaseGameActivity activity, int resId) throws IOException {
		return loadMusic(activity, activity.getString(resId));
	}

	public static Music loadMusic(BaseGameActivity activity, String file) throws IOException {
		return MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, file);
	}

	public static void pauseMusic(Music music) {
		if (music != null && music.isPlaying()) {
			music.pause();
		}
	}

	public static void setMusicEnabled(boolean enabled) {
		settings.setMusicOn(enabled);
	}

	public static boolean isMusicEnabled() {
		return settings.isMusicOn();
	}

	public static void resumeMusic(Music music) {
		playMusic(music);
	}

	/**
	 * Flips the sound flag and returns the value read back from settings, which is the new state.
	 */
	public static boolean toggleSound() {
		setSoundEnabled(!settings.isSoundOn());
		return isSoundEnabled();
	}

	public static boolean toggleMusic() {
		setMusicEnabled(!settings.isMusicOn());
		return isMusicEnabled();
	}
}
