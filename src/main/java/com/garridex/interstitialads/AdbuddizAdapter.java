/*
 * Sets up the AdBuddiz SDK with a publisher key and a delegate, caches an ad, and shows it on
 * request. showAd stores the host activity in a shared static field. The delegate finishes that
 * activity when the ad is clicked, hidden or fails to show, and caches the next ad after hiding.
 */
package com.garridex.interstitialads;

import android.app.Activity;

import com.garridex.setup.NetworkId;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizDelegate;
import com.purplebrain.adbuddiz.sdk.AdBuddizError;

public class AdbuddizAdapter {

	public static Activity activity;

	/**
	 * Initializes Adbuddiz and cache an ad
	 */
	public static void init(Activity _activity) {

		try {

			AdBuddiz
					.setPublisherKey(NetworkId.adbuddiz);

			AdBuddiz.setDelegate(new AdBuddizDelegate() {

				@Override
				public void didCacheAd() {
				}

				@Override
				public void didClick() {
					activity.finish();
				}

				@Override
				public void didFailToShowAd(AdBuddizError error) {
					activity.finish();
				}

				@Override
				public void didHideAd() {
					activity.finish();
					AdBuddiz.cacheAds(activity);
				}

				@Override
				public void didShowAd() {
				}

			});

			AdBuddiz.cacheAds(_activity);
		} catch (Exception e) {
		}

	}

	/**
	 * Shows Adbuddiz ad
	 */
	public static void showAd(Activity _activity) {

		// Must be stored before AdBuddiz.showAd, because the delegate callbacks finish this
		// activity.
		activity = _activity;

		try {

			AdBuddiz.showAd(_activity);

		} catch (Exception e) {
		}

	}

}
