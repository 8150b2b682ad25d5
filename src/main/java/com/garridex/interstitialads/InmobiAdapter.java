/*
 * Initializes the InMobi SDK and builds two interstitials on the same placement, one hosted by
 * StartInterstitialActivity and one by InterstitialActivity, and starts loading each at once. They
 * are kept in static fields so InterstitialActivity can check isReady and call show. Each listener
 * acts only on dismissal: it closes its own host activity, then reloads the same interstitial
 * through ShowInterstitialAd.loadInmobi, whose boolean picks which of the two to load.
 */
package com.garridex.interstitialads;

import android.app.Activity;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.garridex.setup.NetworkId;
import com.garridex.startads.StartInterstitialActivity;

import java.util.Map;

public class InmobiAdapter {

	/**
	 * Both fields are null until init runs.
	 */
	public static InMobiInterstitial inmobiStartInterstitial, inmobiInterstitial;

	public static Activity activity;

	/**
	 * Initializes Inmobi and load an ad
	 */
	public static void init(Activity _activity) {

		// Runs first so the SDK has its account id before the interstitials below are created.
		InMobiSdk.init(_activity, NetworkId.inmobi);

		inmobiStartInterstitial = new InMobiInterstitial(_activity,
				NetworkId.inmobiPlacement, new InMobiInterstitial.InterstitialAdListener() {

					@Override
					public void onAdDismissed(InMobiInterstitial interstitial) {
						StartInterstitialActivity.closeInmobi();
						// true makes loadInmobi reload inmobiStartInterstitial, so the start ad is
						// ready again for its next showing.
						ShowInterstitialAd.loadInmobi(true);
					}

					@Override
					public void onAdDisplayed(InMobiInterstitial interstitial) {

					}

					@Override
					public void onAdInteraction(InMobiInterstitial interstitial,
							Map<Object, Object> params) {

					}

					// Load failures are ignored here. isReady then stays false, and
					// InterstitialActivity.showInmobi moves on through Mediate to the next
					// network.
					@Override
					public void onAdLoadFailed(InMobiInterstitial interstitial,
							InMobiAdRequestStatus status) {

					}

					@Override
					public void onAdLoadSucceeded(InMobiInterstitial interstitial) {

					}

					@Override
					public void onAdRewardActionCompleted(
							InMobiInterstitial interstitial, Map<Object, Object> rewards) {

					}

					@Override
					public void onUserLeftApplication(InMobiInterstitial interstitial) {

					}

				});

		inmobiStartInterstitial.load();

		inmobiInterstitial = new InMobiInterstitial(_activity,
				NetworkId.inmobiPlacement, new InMobiInterstitial.InterstitialAdListener() {

					@Override
					public void onAdDismissed(InMobiInterstitial interstitial) {
						InterstitialActivity.closeInmobi();
						// false makes loadInmobi reload inmobiInterstitial, the one shown by
						// InterstitialActivity.
						ShowInterstitialAd.loadInmobi(false);
					}

					@Override
					public void onAdDisplayed(InMobiInterstitial interstitial) {

					}

					@Override
					public void onAdInteraction(InMobiInterstitial interstitial,
							Map<Object, Object> params) {

					}

					@Override
					public void onAdLoadFailed(InMobiInterstitial interstitial,
							InMobiAdRequestStatus status) {

					}

					@Override
					public void onAdLoadSucceeded(InMobiInterstitial interstitial) {

					}

					@Override
					public void onAdRewardActionCompleted(
							InMobiInterstitial interstitial, Map<Object, Object> rewards) {

					}

					@Override
					public void onUserLeftApplication(InMobiInterstitial interstitial) {

					}

				});

		inmobiInterstitial.load();

	}

}
