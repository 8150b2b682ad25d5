// Stand-in for the InMobi SDK's entry point: keeps the account id its interstitials need.
package com.inmobi.sdk;

import android.content.Context;

public class InMobiSdk {

	public static String accountId;

	public static void init(Context context, String accountId) {
		InMobiSdk.accountId = accountId;
	}
}
