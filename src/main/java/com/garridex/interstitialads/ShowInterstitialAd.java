package com.garridex.interstitialads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.ironsource.mobilcore.MobileCore;
import com.garridex.policedrivingincar.UnityPlayerNativeActivity;
import com.garridex.setup.Constants;

/**
 * This class shows interstitial ad for the selected network
 */
public class ShowInterstitialAd {

	/**
	 * Built once in init and reused for every Admob load, so loadAdmob needs init to have run
	 * first.
	 */
	private static AdRequest adRequest;

	/**
	 * Initializes and loads interstitials shown by the respective networks
	 */
	public static void init(Activity activity) {

		// The ad unit id has to be set before the first loadAd.
		UnityPlayerNativeActivity.admobInterstitial
				.setAdUnitId(Constants.admobUnit);

		adRequest = new AdRequest.Builder().build();

		loadAdmob();

		loadMobilecore();
	}

	/**
	 * Load Admob ad
	 */
	public static void loadAdmob() {
		UnityPlayerNativeActivity.admobInterstitial.loadAd(adRequest);
	}

	/**
	 * Loads Inmobi ad
	 */
	public static void loadInmobi(boolean loadstartad) {

		if (loadstartad) {
			InmobiAdapter.inmobiStartInterstitial.load();
		} else {
			InmobiAdapter.inmobiInterstitial.load();
		}

	}

	/**
	 * Loads Mobilecore ad
	 */
	public static void loadMobilecore() {
		MobileCore.loadAdUnit(MobileCore.AD_UNITS.INTERSTITIAL,
				MobileCore.AD_UNIT_TRIGGER.GAME_LEVEL_END_LOSE,
				MobileCore.AD_UNIT_TRIGGER.APP_EXIT);
	}

	/**
	 * Shows the interstitial according to the frequency
	 */
	public static void show(Activity activity) {

		// Incremented before the test below; InterstitialActivity repeats the test with this same
		// value.
		Constants.interstitial_counter++;

		// With frequency 3, calls 3, 6 and 9 start the activity for the primary network. A
		// frequency of zero throws ArithmeticException.
		if (Constants.interstitial_counter % Constants.interstitial_frequency == 0) {

			activity.startActivity(new Intent(activity,
					InterstitialActivity.class));

		} else if (!Constants.interstitial_frequency_backup.equals("")) {

			activity.startActivity(new Intent(activity,
					InterstitialActivity.class));

		} else {

			// Without a backup no activity starts and only the crash screen is shown.
			// InterstitialActivity calls showcrashscreen in each branch, so it runs once per call
			// either way.
			UnityPlayerNativeActivity.showcrashscreen();

		}
	}

}
