// Stand-in for the Mobilecore SDK: takes no id, so every ad unit it loads fills, whatever the
// trigger; showInterstitial uses the ad up and dismisses it on the main looper's next pass.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.EnumSet;

public class MobileCore {

	public enum AD_UNITS {
		INTERSTITIAL
	}

	public enum AD_UNIT_TRIGGER {
		DEFAULT, GAME_LEVEL_END_LOSE, APP_EXIT
	}

	private static final EnumSet<AD_UNITS> loaded = EnumSet.noneOf(AD_UNITS.class);
	private static AdUnitEventListener listener;

	public static void setAdUnitEventListener(AdUnitEventListener adUnitEventListener) {
		listener = adUnitEventListener;
	}

	public static void loadAdUnit(AD_UNITS adUnit, AD_UNIT_TRIGGER... triggers) {
		loaded.add(adUnit);
		Log.i("Mobilecore", adUnit + " loaded");
	}

	public static boolean isReady(AD_UNITS adUnit, AD_UNIT_TRIGGER trigger) {
		return loaded.contains(adUnit);
	}

	public static void showInterstitial(Activity activity, final AD_UNIT_TRIGGER trigger, Object callback) {
		if (!loaded.remove(AD_UNITS.INTERSTITIAL)) {
			return;
		}
		final AdUnitEventListener shown = listener;
		shown.onAdUnitEvent(AD_UNITS.INTERSTITIAL, AdUnitEventListener.EVENT_TYPE.AD_UNIT_SHOW, trigger);
		new Handler(Looper.getMainLooper()).post(() -> shown.onAdUnitEvent(AD_UNITS.INTERSTITIAL,
				AdUnitEventListener.EVENT_TYPE.AD_UNIT_DISMISSED, trigger));
	}
}
