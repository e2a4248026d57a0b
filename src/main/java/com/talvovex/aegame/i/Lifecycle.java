/*
 * Provides onShow and onHide hooks that do nothing unless overridden.
 */
package com.talvovex.aegame.i;

public class Lifecycle {

	public void onShow() {

	}

	public void onHide() {

	}

}
