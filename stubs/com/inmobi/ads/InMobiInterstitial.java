// Stand-in for InMobi's interstitial: a load fills when InMobiSdk.init had an account id and the
// placement isn't 0; show() uses the ad up and dismisses it on the main looper's next pass.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.inmobi.sdk.InMobiSdk;

import java.util.Map;

public class InMobiInterstitial {

	public interface InterstitialAdListener {

		void onAdDismissed(InMobiInterstitial interstitial);

		void onAdDisplayed(InMobiInterstitial interstitial);

		void onAdInteraction(InMobiInterstitial interstitial, Map<Object, Object> params);

		void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status);

		void onAdLoadSucceeded(InMobiInterstitial interstitial);

		void onAdRewardActionCompleted(InMobiInterstitial interstitial, Map<Object, Object> rewards);

		void onUserLeftApplication(InMobiInterstitial interstitial);
	}

	private final long placementId;
	private final InterstitialAdListener listener;
	private boolean ready;

	public InMobiInterstitial(Context context, long placementId, InterstitialAdListener listener) {
		this.placementId = placementId;
		this.listener = listener;
	}

	/**
	 * This stub calls the listener before load returns, whereas InMobi's SDK requests the ad over
	 * the network and reports the result later.
	 */
	public void load() {
		ready = InMobiSdk.accountId != null && !InMobiSdk.accountId.isEmpty() && placementId != 0;
		Log.i("InMobi", ready ? "interstitial loaded" : "no fill");
		if (ready) {
			listener.onAdLoadSucceeded(this);
		} else {
			listener.onAdLoadFailed(this, new InMobiAdRequestStatus());
		}
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		if (!ready) {
			return;
		}
		ready = false;
		listener.onAdDisplayed(this);
		new Handler(Looper.getMainLooper()).post(() -> listener.onAdDismissed(this));
	}
}
