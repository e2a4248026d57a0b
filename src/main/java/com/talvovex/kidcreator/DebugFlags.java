/*
 * Holds a compile-time switch for debug-only behaviour, set to off.
 */
package com.talvovex.kidcreator;

public final class DebugFlags {
	public static final boolean DEBUG = false;
}
