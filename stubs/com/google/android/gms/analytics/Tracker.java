// Stand-in for Google Analytics: a tracker that logs each hit with its screen name.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
	public static final String TAG = "GAv4";
	private final String mTrackingId;
	private String mScreenName;

	Tracker(String pTrackingId) {
		mTrackingId = pTrackingId;
	}

	public void setScreenName(String pScreenName) {
		mScreenName = pScreenName;
	}

	public void send(Map<String, String> pParams) {
		Map<String, String> hit = new HashMap<String, String>(pParams);
		hit.put("&cd", mScreenName);
		Log.i(TAG, mTrackingId + " hit " + hit);
	}
}
