package com.garridex.setup;

/**
 * Interstitial mediation settings: network names are admob, facebook, inmobi, mobilecore and
 * adbuddiz.
 */
public class Constants {

	/**
	 * Network shown on every interstitial_frequency-th call
	 */
	public static String interstitial = "admob";

	public static int interstitial_frequency = 3;

	/**
	 * Network shown on the other calls; empty shows nothing then
	 */
	public static String interstitial_frequency_backup = "";

	public static int interstitial_counter = 0;

	public static String fallback1 = "facebook";
	public static String fallback2 = "inmobi";
	public static String fallback3 = "mobilecore";

	public static String admobUnit = "admob-interstitial-unit-id";

}
