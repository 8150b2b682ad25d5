// Stand-in for Google Mobile Ads' interstitial: a load fills when the ad unit id is set; show()
// uses the ad up and closes it on the main looper's next pass. No network traffic.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

	public static final int ERROR_CODE_NO_FILL = 3;

	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void loadAd(AdRequest request) {
		loaded = adUnitId != null && !adUnitId.isEmpty();
		Log.i("Admob", loaded ? "interstitial loaded" : "no fill");
		if (listener == null) {
			return;
		}
		if (loaded) {
			listener.onAdLoaded();
		} else {
			listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
		}
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		final AdListener shown = listener;
		shown.onAdOpened();
		new Handler(Looper.getMainLooper()).post(shown::onAdClosed);
	}
}
