package com.garridex.startads;

import android.graphics.Bitmap;

/**
 * Start ad settings read by StartAd.init; the defaults show nothing.
 */
public class StartAdInfo {

	/**
	 * Network shown first by StartInterstitialActivity, then fallback1..3
	 */
	public static String fallback = "", fallback1 = "", fallback2 = "", fallback3 = "";

	/**
	 * 1 shows the start interstitial
	 */
	public static int fallback_show = 0;

	public static int start_ad_autoshow = 0;

	/**
	 * Promoted app: its store url, package and downloaded image
	 */
	public static String url = "", package_name = "";

	public static Bitmap image;

	public static boolean start_ad_shown_manually = false;

}
