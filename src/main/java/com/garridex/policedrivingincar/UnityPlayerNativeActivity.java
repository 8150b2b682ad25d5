/*
 * Starts the game: onCreate sets a Unity player view as the content, then puts a new Admob
 * interstitial and Facebook adapter into static fields. It initialises the interstitial helper and
 * the AdBuddiz, InMobi and Facebook adapters with this activity, then hands the startad.json
 * asset, read as UTF-8 JSON, to StartAd.init. The statics are shared state that tests read to see
 * whether an ad is loaded, and each onCreate replaces them.
 */
package com.garridex.policedrivingincar;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.garridex.interstitialads.AdbuddizAdapter;
import com.garridex.interstitialads.FacebookAdsAdapter;
import com.garridex.interstitialads.InmobiAdapter;
import com.garridex.interstitialads.ShowInterstitialAd;
import com.garridex.startads.StartAd;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Launcher: hosts the Unity player and starts the ad networks and the start ad.
 */
public class UnityPlayerNativeActivity extends Activity {

	public static InterstitialAd admobInterstitial;

	public static FacebookAdsAdapter facebookAds;

	protected UnityPlayer mUnityPlayer;

	/**
	 * Tells the game to show its crash screen
	 */
	public static void showcrashscreen() {
		UnityPlayer.UnitySendMessage("AdManager", "ShowCrashScreen", "");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);

		admobInterstitial = new InterstitialAd(this);
		facebookAds = new FacebookAdsAdapter();

		ShowInterstitialAd.init(this);
		AdbuddizAdapter.init(this);
		InmobiAdapter.init(this);
		facebookAds.init(this);

		// Any exception from opening, parsing or StartAd.init lands here, so bad settings only
		// cost the start ad.
		try (InputStream settings = getAssets().open("startad.json")) {
			StartAd.init(this, new JSONObject(new String(settings.readAllBytes(), StandardCharsets.UTF_8)));
		} catch (Exception e) {
			Log.e("StartAd", "no start ad settings", e);
		}
	}

}
