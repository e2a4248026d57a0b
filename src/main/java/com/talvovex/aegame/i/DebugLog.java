/*
 * Wraps Android logging at info and error level under one tag, with every call gated by the static
 * enabled flag.
 */
package com.talvovex.aegame.i;

import android.util.Log;

public class DebugLog {

	public static boolean enabled = true;

	public static void log(String s){
		if (enabled) {
			Log.i("devlog: " , s);
		}
	}
	
	public static void logError(String s) {
		if (enabled) {
			Log.e("devlog: " , s);
		}		
	}
	
	public static void logArray(int[] array) {
		String s = "Array: ";
		for(int i = 0; i < array.length; i++) {
			s += array[i] + ", ";
		}
		log(s);
	}

	public DebugLog() {
	}
}
