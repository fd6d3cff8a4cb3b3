// Stand-in for the analytics library's tracker, not the real library.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * One tracker per process; it sends nothing.
 */
public class EasyTracker {
	private static EasyTracker instance;

	private EasyTracker() {
	}

	public static EasyTracker getInstance(Context context) {
		if (instance == null) instance = new EasyTracker();
		return instance;
	}

	public void activityStart(Activity activity) {
	}

	public void activityStop(Activity activity) {
	}

	/**
	 * Drops the hit, while the real tracker queues it for sending.
	 */
	public void send(Map<String, String> params) {
	}
}
