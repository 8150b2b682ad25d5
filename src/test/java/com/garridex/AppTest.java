package com.garridex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.garridex.interstitialads.InmobiAdapter;
import com.garridex.policedrivingincar.UnityPlayerNativeActivity;
import com.garridex.setup.Constants;
import com.garridex.setup.NetworkId;
import com.garridex.startads.StartAdInfo;
import com.ironsource.mobilcore.MobileCore;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Starts the app as Android does, with the shipped settings back in place before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected static final String[] NETWORKS = {"admob", "facebook", "inmobi", "mobilecore", "adbuddiz"};

	private static final Map<Field, Object> shipped = new HashMap<>();

	protected UnityPlayerNativeActivity game;

	@Before
	public void restoreShippedSettings() throws Exception {
		for (Class<?> settings : new Class<?>[] {Constants.class, NetworkId.class, StartAdInfo.class}) {
			for (Field field : settings.getFields()) {
				if (shipped.containsKey(field)) {
					field.set(null, shipped.get(field));
				} else {
					shipped.put(field, field.get(null));
				}
			}
		}
	}

	/** Starts the launcher that the manifest names, and takes the intent that its start ad opened. */
	protected Intent launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		game = (UnityPlayerNativeActivity) open(main);
		return shadowOf(game).getNextStartedActivity();
	}

	/** Creates the activity that an intent names, as Android would; what it posts runs at closeAd. */
	protected Activity open(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).create().start().resume().get();
	}

	/** Lets the shown ad close, as the user would at once. */
	protected static void closeAd() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static long crashScreens() {
		return ShadowLog.getLogsForTag("Unity").stream().filter(log -> log.msg.contains("ShowCrashScreen")).count();
	}

	/** The host shows the network's ad, finishes when the user closes it, and the network loads its next ad. */
	protected void assertShownAndClosed(String network, Activity host) {
		assertFalse(network + " is showing", host.isFinishing());
		assertFalse(network + " loads nothing while its ad shows", ready(network));
		closeAd();
		assertTrue(network + " closes the activity", host.isFinishing());
		assertTrue(network + " loads its next ad", ready(network));
	}

	/** Whether a network has an ad loaded for the next show. */
	protected boolean ready(String network) {
		switch (network) {
			case "admob":
				return UnityPlayerNativeActivity.admobInterstitial.isLoaded();
			case "facebook":
				return UnityPlayerNativeActivity.facebookAds.interstitialAd.isAdLoaded();
			case "inmobi":
				return InmobiAdapter.inmobiInterstitial.isReady() && InmobiAdapter.inmobiStartInterstitial.isReady();
			case "mobilecore":
				return MobileCore.isReady(MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNIT_TRIGGER.DEFAULT);
			default:
				return AdBuddiz.isReadyToShowAd(game);
		}
	}
}
