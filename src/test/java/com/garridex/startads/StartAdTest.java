/*
 * Tests the start ad. launch gives the intent the start ad sent at startup; startAd replays
 * StartAd.init with JSON from settings, running the image load on the calling thread and draining
 * the main looper so whatever opened can be read back. The cases cover the start interstitial with
 * each network and its fallback chain, the house ad for an app that isn't installed, the inputs
 * that open the interstitial or nothing instead, and the on-demand show.
 */
package com.garridex.startads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.garridex.AppTest;
import com.garridex.setup.Constants;
import com.garridex.setup.NetworkId;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

public class StartAdTest extends AppTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Start ad settings promoting a package, with its image as a local file. */
	private JSONObject settings(String packageName) throws Exception {
		// A real 4x4 PNG, passed as a file URI, gives the image load a local file to read.
		File image = folder.newFile();
		ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
		return new JSONObject().put("start_ad", "mobilecore").put("start_ad_show", "1")
				.put("start_ad_auto_show", "1").put("start_ad_url", "market://details?id=" + packageName)
				.put("start_ad_image", image.toURI().toString()).put("start_ad_package", packageName);
	}

	/** Applies start ad settings as the launcher does, downloads done; returns what opened. */
	private Intent startAd(JSONObject settings) throws Exception {
		// AsyncTask work then runs on the caller, so the image is in before StartAd.init returns;
		// closeAd runs what it posted to the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		StartAd.init(game, settings);
		closeAd();
		return shadowOf(game).getNextStartedActivity();
	}

	@Test
	public void startInterstitialShowsEachNetworkAndClosesWithIt() throws Exception {
		Intent started = launch();
		// Empty fallbacks leave StartAdInfo.fallback as the only network tried, so each pass shows
		// the network set below.
		StartAdInfo.fallback1 = StartAdInfo.fallback2 = StartAdInfo.fallback3 = "";
		for (String network : NETWORKS) {
			StartAdInfo.fallback = network;
			assertShownAndClosed(network, open(started));
		}
	}

	@Test
	public void startInterstitialFallsBackStopsAtAnUnknownNameAndFinishesOnBack() throws Exception {
		Constants.admobUnit = NetworkId.facebookAds = "";
		NetworkId.inmobiPlacement = 0;
		Intent started = launch();
		assertFalse("the third fallback, Mobilecore, is showing", open(started).isFinishing() || ready("mobilecore"));

		// An unknown name in fallback2 ends the chain: the activity finishes instead of trying
		// fallback3.
		StartAdInfo.fallback2 = "unknown";
		assertTrue(open(started).isFinishing());

		StartAdInfo.fallback = "adbuddiz";
		Activity start = open(started);
		// AdBuddiz fills here, so back is pressed while its ad shows and still finishes the
		// activity.
		start.onBackPressed();
		assertTrue(start.isFinishing());
	}

	@Test
	public void houseAdOpensForAMissingAppAndATapOpensItsUrl() throws Exception {
		launch();
		Activity houseAd = open(startAd(settings("com.garridex.truckparking")));

		ImageView image = (ImageView) houseAd.findViewById(android.R.id.content).getTouchables().get(0);
		assertNotNull(image.getDrawable());
		image.performClick();
		Intent store = shadowOf(houseAd).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.garridex.truckparking", store.getDataString());
		assertTrue(houseAd.isFinishing());

		// Only the exact package counts, not one whose name holds it.
		assertEquals(StartAdActivity.class.getName(), startAd(settings("com.garridex")).getComponent().getClassName());
	}

	@Test
	public void installedAppOrNoUrlOpensTheStartInterstitialAndAMissingKeyNothing() throws Exception {
		launch();
		String interstitial = StartInterstitialActivity.class.getName();
		// The app's own package counts as installed, so the start interstitial opens instead of
		// the house ad; an empty url does the same.
		assertEquals(interstitial, startAd(settings(game.getPackageName())).getComponent().getClassName());
		assertEquals(interstitial, startAd(settings("com.garridex.truckparking").put("start_ad_url", "")).getComponent().getClassName());

		JSONObject noShowSetting = settings("com.garridex.truckparking");
		noShowSetting.remove("start_ad_show");
		// Without start_ad_show nothing opens at all.
		assertNull(startAd(noShowSetting));
	}

	@Test
	public void startAdOnDemandShowsOnce() throws Exception {
		launch();
		StartAd.showStartInterstitialManual();
		assertEquals(StartInterstitialActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		// The manual show opens at most once; the second call starts nothing.
		StartAd.showStartInterstitialManual();
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void startAdOnDemandShowsTheHouseAdOnceItsImageArrived() throws Exception {
		launch();
		// Both flags are 0, so the manual call below is what should open the house ad, whose image
		// startAd has already loaded.
		startAd(settings("com.garridex.truckparking").put("start_ad_show", "0").put("start_ad_auto_show", "0"));
		StartAd.showStartInterstitialManual();
		assertEquals(StartAdActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
