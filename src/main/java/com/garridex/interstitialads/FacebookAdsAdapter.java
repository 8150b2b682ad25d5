/*
 * Wraps one Facebook interstitial that reports back to this object as its listener. init creates
 * the ad and starts loading it, and onAdLoaded and onError set isReady. showAd records in startAd
 * which host screen opened the ad. On dismissal the matching screen's closeInmobi is called and
 * another ad is loaded.
 */
package com.garridex.interstitialads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.garridex.setup.NetworkId;
import com.garridex.startads.StartInterstitialActivity;

public class FacebookAdsAdapter implements InterstitialAdListener {

	public boolean startAd = true;
	public boolean isReady = false;

	public InterstitialAd interstitialAd;

	/**
	 * Initializes Facebook Ads
	 */
	public void init(Activity activity) {

		interstitialAd = new InterstitialAd(activity,
				NetworkId.facebookAds);
		interstitialAd.setAdListener(this);

		loadAd();

	}

	/**
	 * Loads a Facebook Ads ad
	 */
	public void loadAd() {
		interstitialAd.loadAd();
	}

	@Override
	public void onAdClicked(Ad ad) {
		// The ad is still on screen; onInterstitialDismissed loads the next one.
	}

	@Override
	public void onAdLoaded(Ad ad) {
		isReady = true;
	}

	@Override
	public void onError(Ad ad, AdError error) {
		isReady = false;
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {

		if (startAd) {
			StartInterstitialActivity.closeInmobi();
		} else {
			InterstitialActivity.closeInmobi();
		}

		loadAd();
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {

	}

	/**
	 * Shows Facebook Ads ad
	 */
	public void showAd(boolean status) {
		interstitialAd.show();
		// startAd is set after show() returns, and onInterstitialDismissed reads it to choose
		// which screen to close.
		if (status) {
			startAd = true;
		} else {
			startAd = false;
		}
	}

}
