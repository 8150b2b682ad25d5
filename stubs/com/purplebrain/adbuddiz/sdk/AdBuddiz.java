// Stand-in for the AdBuddiz SDK: caching fills when the publisher key is set; showAd uses the ad
// up and hides it on the main looper's next pass, or reports that it failed to show.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdBuddiz {

	private static String publisherKey;
	private static AdBuddizDelegate delegate;
	private static boolean cached;

	public static void setPublisherKey(String key) {
		publisherKey = key;
	}

	public static void setDelegate(AdBuddizDelegate adBuddizDelegate) {
		delegate = adBuddizDelegate;
	}

	public static void cacheAds(Activity activity) {
		cached = publisherKey != null && !publisherKey.isEmpty();
		Log.i("AdBuddiz", cached ? "ad cached" : "no fill");
		if (cached) {
			delegate.didCacheAd();
		}
	}

	public static boolean isReadyToShowAd(Activity activity) {
		return cached;
	}

	public static void showAd(Activity activity) {
		if (!cached) {
			delegate.didFailToShowAd(AdBuddizError.NO_AD_AVAILABLE);
			return;
		}
		cached = false;
		delegate.didShowAd();
		new Handler(Looper.getMainLooper()).post(delegate::didHideAd);
	}
}
