/*
 * Shared constants: two gap sizes, a text size and opaque black as an ARGB int.
 */
package com.talvovex.kidcreator.config;

public class Config {
	
	public static final int SMALL_GAP = 5;
	public static final int MEDIUM_GAP = 6;
	public static final int TEXT_SIZE = 20;

	public static final int COLOR_BLACK = 0xFF000000;
	
}
