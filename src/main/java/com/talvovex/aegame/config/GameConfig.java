/*
 * Holds a single static click sound that any code can read or replace.
 */
package com.talvovex.aegame.config;

import org.andengine.audio.sound.Sound;

public class GameConfig {

	public static Sound defaultClickSound;

}
