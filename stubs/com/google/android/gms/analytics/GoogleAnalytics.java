// Stand-in for Google Analytics (Play services, not served by any registry): hands out trackers
// that log their hits instead of sending them.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics sInstance;

	public static GoogleAnalytics getInstance(Context pContext) {
		if (sInstance == null) {
			sInstance = new GoogleAnalytics();
		}
		return sInstance;
	}

	public Tracker newTracker(String pTrackingId) {
		return new Tracker(pTrackingId);
	}
}
