/*
 * Picks an ad network by name from Constants and shows its interstitial, falling back through up
 * to three configured networks when one is not ready. onCreate uses the primary network when
 * interstitial_counter is a multiple of interstitial_frequency. Otherwise it uses the backup
 * network if one is named, and if none is, it closes at once. Each show method either displays the
 * ad and leaves the activity open until the ad's close callback finishes it, or calls Mediate.
 * Mediate steps through fallback1 to fallback3 and then finishes.
 */
package com.garridex.interstitialads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;
import com.garridex.policedrivingincar.UnityPlayerNativeActivity;
import com.garridex.setup.Constants;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

/**
 * Mediator for interstitial ads
 */
public class InterstitialActivity extends Activity {

	/**
	 * Points to the newest instance; closeInmobi and the adapters' dismissal callbacks finish it.
	 */
	public static Activity activity;

	/**
	 * Counts Mediate calls for this instance: 1 to 3 select fallback1 to fallback3, and higher
	 * values finish.
	 */
	private int counter = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		activity = this;

		// With frequency 3, counter values 3 and 6 take this branch, and 4 and 5 take the backup
		// branch. A frequency of 0 throws ArithmeticException.
		if (Constants.interstitial_counter % Constants.interstitial_frequency == 0) {

			if (Constants.interstitial.equals("mobilecore")) {
				showMobilecore();
			} else if (Constants.interstitial.equals("admob")) {
				showAdmob();
			} else if (Constants.interstitial.equals("adbuddiz")) {
				showAdbuddiz();
			} else if (Constants.interstitial.equals("inmobi")) {
				showInmobi();
			} else if (Constants.interstitial.equals("facebook")) {
				showFacebook();
			}

			Log.i("INTERSTITIAL", Constants.interstitial);

			// Runs as soon as the show call returns, whether or not an ad was displayed.
			UnityPlayerNativeActivity.showcrashscreen();

		} else if (!Constants.interstitial_frequency_backup.equals("")) {

			// The backup value is compared against the same five network names.
			if (Constants.interstitial_frequency_backup.equals("mobilecore")) {
				showMobilecore();
			} else if (Constants.interstitial_frequency_backup.equals("admob")) {
				showAdmob();
			} else if (Constants.interstitial_frequency_backup
					.equals("adbuddiz")) {
				showAdbuddiz();
			} else if (Constants.interstitial_frequency_backup.equals("inmobi")) {
				showInmobi();
			} else if (Constants.interstitial_frequency_backup
					.equals("facebook")) {
				showFacebook();
			}

			UnityPlayerNativeActivity.showcrashscreen();
		} else {

			UnityPlayerNativeActivity.showcrashscreen();

			finish();

		}

	}

	/**
	 * Closes the activity hosting a shown ad
	 */
	public static void closeInmobi() {

		try {
			// The catch covers activity still being null when no instance has been created.
			activity.finish();
		} catch (Exception e) {
		}

	}

	/**
	 * Shows Adbuddiz ad
	 */
	private void showAdbuddiz() {
		try {

			// If the ad is not ready or the SDK throws, the next fallback network is tried.
			if (AdBuddiz.isReadyToShowAd(this)) {
				AdbuddizAdapter.showAd(this);
			} else {
				Mediate();
			}

		} catch (Exception e) {
			Mediate();
		}
	}

	/**
	 * Shows Admob ad
	 */
	private void showAdmob() {

		if (UnityPlayerNativeActivity.admobInterstitial.isLoaded()) {

			// The listener is replaced on every show, so onAdClosed finishes this instance and
			// then starts the next load.
			UnityPlayerNativeActivity.admobInterstitial
					.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							ShowInterstitialAd.loadAdmob();
							finish();
						}
					});

			UnityPlayerNativeActivity.admobInterstitial.show();

		} else {
			Mediate();
		}
	}

	/**
	 * Shows Facebook Ads ad
	 */
	private void showFacebook() {

		// The null check covers FacebookAdsAdapter.init not having run. showAd(false) marks this
		// screen, not the start screen, as the one to close.
		if (UnityPlayerNativeActivity.facebookAds.interstitialAd != null
				&& UnityPlayerNativeActivity.facebookAds.interstitialAd
						.isAdLoaded()) {

			UnityPlayerNativeActivity.facebookAds.showAd(false);

		} else {
			Mediate();
		}
	}

	/**
	 * Shows Inmobi ad
	 */
	private void showInmobi() {

		if (InmobiAdapter.inmobiInterstitial.isReady()) {

			// Its dismissal listener reloads it once the ad is closed.
			InmobiAdapter.inmobiInterstitial.show();

		} else {
			Mediate();
		}
	}

	/**
	 * Shows Mobilecore ad
	 */
	private void showMobilecore() {

		// Registered before the show so that the dismissal reloads the unit and closes this
		// activity.
		MobileCore
				.setAdUnitEventListener(new AdUnitEventListener() {
					@Override
					public void onAdUnitEvent(MobileCore.AD_UNITS unitType,
							EVENT_TYPE eventType,
							MobileCore.AD_UNIT_TRIGGER... trigger) {
						if (unitType == MobileCore.AD_UNITS.INTERSTITIAL
								&& eventType == EVENT_TYPE.AD_UNIT_DISMISSED) {
							ShowInterstitialAd.loadMobilecore();
							finish();
						}
					}
				});

		try {

			// Same trigger that ShowInterstitialAd.loadMobilecore loads.
			if (MobileCore
					.isReady(
							MobileCore.AD_UNITS.INTERSTITIAL,
							MobileCore.AD_UNIT_TRIGGER.GAME_LEVEL_END_LOSE)) {

				MobileCore
						.showInterstitial(
								this,
								MobileCore.AD_UNIT_TRIGGER.GAME_LEVEL_END_LOSE,
								null);
			} else {

				Log.i("AD NOT READY", "MOBILECORE NOT READY");

				Mediate();
			}

		} catch (Exception e) {
			Mediate();
		}
	}

	/**
	 * If the primary ad network fails, mediate to the next networks
	 */
	private void Mediate() {

		// The show methods call Mediate again on failure, so the chain ends by the fourth call at
		// most.
		counter++;

		if (counter == 1) {
			if (Constants.fallback1.equals("mobilecore")) {
				showMobilecore();
			} else if (Constants.fallback1.equals("adbuddiz")) {
				showAdbuddiz();
			} else if (Constants.fallback1.equals("inmobi")) {
				showInmobi();
			} else if (Constants.fallback1.equals("admob")) {
				showAdmob();
			} else if (Constants.fallback1.equals("facebook")) {
				showFacebook();
			} else {
				// An empty or unknown fallback name ends the chain.
				finish();
			}
		} else if (counter == 2) {
			if (Constants.fallback2.equals("mobilecore")) {
				showMobilecore();
			} else if (Constants.fallback2.equals("adbuddiz")) {
				showAdbuddiz();
			} else if (Constants.fallback2.equals("inmobi")) {
				showInmobi();
			} else if (Constants.fallback2.equals("admob")) {
				showAdmob();
			} else if (Constants.fallback2.equals("facebook")) {
				showFacebook();
			} else {
				finish();
			}
		} else if (counter == 3) {
			if (Constants.fallback3.equals("mobilecore")) {
				showMobilecore();
			} else if (Constants.fallback3.equals("adbuddiz")) {
				showAdbuddiz();
			} else if (Constants.fallback3.equals("inmobi")) {
				showInmobi();
			} else if (Constants.fallback3.equals("admob")) {
				showAdmob();
			} else if (Constants.fallback3.equals("facebook")) {
				showFacebook();
			} else {
				finish();
			}
		} else {
			finish();
		}

	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onBackPressed() {

		finish();
	}

}
