// Stand-in for Facebook Audience Network's interstitial: a load fills when the placement id is
// set; show() uses the ad up and dismisses it on the main looper's next pass. No network traffic.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {

	private final String placementId;
	private InterstitialAdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public void loadAd() {
		loaded = placementId != null && !placementId.isEmpty();
		Log.i("Facebook", loaded ? "interstitial loaded" : "no fill");
		if (loaded) {
			listener.onAdLoaded(this);
		} else {
			listener.onError(this, new AdError());
		}
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		listener.onInterstitialDisplayed(this);
		new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialDismissed(this));
	}
}
