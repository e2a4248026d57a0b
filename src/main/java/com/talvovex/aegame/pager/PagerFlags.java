/*
 * Holds two int constants for pager code: OFF as 0, ON as 1.
 */
package com.talvovex.aegame.pager;

public class PagerFlags {

	public static final int OFF = 0;
	public static final int ON = 1;

}
