// Stand-in for the Google Analytics v2 SDK's EasyTracker, which this machine cannot get: the
// calls the list screens make, recording nothing.
package com.google.analytics.tracking.android;

import android.app.Activity;

public class EasyTracker {

	private static final EasyTracker INSTANCE = new EasyTracker();

	public static EasyTracker getInstance() {
		return INSTANCE;
	}

	/**
	 * Sends no hit in this stub, unlike the Analytics SDK, which tracks the screen.
	 */
	public void activityStart(Activity activity) {
	}

	public void activityStop(Activity activity) {
	}
}
