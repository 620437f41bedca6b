// Stand-in for the legacy Google AdMob SDK's InterstitialAd: with no ad network here no ad is
// ever loaded, so it never becomes ready and show() shows nothing.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	/**
	 * Loads nothing and never calls the listener, unlike the AdMob SDK.
	 */
	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void show() {
	}

	@Override
	public void stopLoading() {
	}
}
