package com.garridex.setup;

/**
 * Ids of the ad networks. An empty id (or placement 0) leaves that network without ads.
 */
public class NetworkId {

	public static String adbuddiz = "adbuddiz-publisher-key";

	public static String facebookAds = "facebook-placement-id";

	/**
	 * Inmobi account id
	 */
	public static String inmobi = "inmobi-account-id";

	public static long inmobiPlacement = 1000000000001L;

}
