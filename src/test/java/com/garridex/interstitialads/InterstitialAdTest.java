/*
 * Tests the in-game interstitial through gameBreak, which calls ShowInterstitialAd.show as the
 * game would and opens whatever activity that started, so null means nothing showed. The cases
 * cover the every-third-call rotation, each network's own show and close, the backup network on
 * other calls, and the fallback chain. Each break, shown or not, is expected to log one crash
 * screen message.
 */
package com.garridex.interstitialads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garridex.AppTest;
import com.garridex.policedrivingincar.UnityPlayerNativeActivity;
import com.garridex.setup.Constants;
import com.garridex.setup.NetworkId;

import org.junit.Test;

public class InterstitialAdTest extends AppTest {

	/** The game's call at a break; returns the interstitial activity it opened, or null. */
	private Activity gameBreak() throws Exception {
		ShowInterstitialAd.show(game);
		Intent started = shadowOf(game).getNextStartedActivity();
		return started == null ? null : open(started);
	}

	@Test
	public void everyThirdBreakShowsThePrimaryNetwork() throws Exception {
		launch();

		assertNull(gameBreak());
		assertNull(gameBreak());
		Activity interstitial = gameBreak();

		assertShownAndClosed("admob", interstitial);
		assertEquals(3, crashScreens());
	}

	@Test
	public void eachNetworkIsShownAndClosedThroughItsOwnListener() throws Exception {
		Constants.fallback1 = Constants.fallback2 = Constants.fallback3 = "";
		launch();
		for (String network : NETWORKS) {
			Constants.interstitial = network;
			// With the counter at 2 the next break counts as the third, so it shows
			// Constants.interstitial at once.
			Constants.interstitial_counter = 2;

			assertShownAndClosed(network, gameBreak());
		}
	}

	@Test
	public void otherBreaksShowTheBackupNetworkOrNothing() throws Exception {
		launch();

		assertNull(gameBreak());
		assertEquals(1, crashScreens());

		Constants.interstitial_frequency_backup = "facebook";
		Activity interstitial = gameBreak();
		UnityPlayerNativeActivity.facebookAds.onAdClicked(UnityPlayerNativeActivity.facebookAds.interstitialAd);
		assertFalse("the clicked Facebook ad is showing", interstitial.isFinishing() || ready("facebook"));
		assertEquals(2, crashScreens());
	}

	@Test
	public void aNetworkWithoutAnAdFallsBackThenFinishes() throws Exception {
		// With these ids empty only Mobilecore fills, so the chain has to reach fallback3.
		Constants.admobUnit = NetworkId.facebookAds = "";
		NetworkId.inmobiPlacement = 0;
		NetworkId.adbuddiz = "";
		launch();
		Constants.interstitial_counter = 2;

		Activity interstitial = gameBreak();
		assertFalse("the third fallback, Mobilecore, is showing", interstitial.isFinishing() || ready("mobilecore"));

		// AdBuddiz has no ad either, so every step fails and the host finishes at once.
		Constants.fallback3 = "adbuddiz";
		Constants.interstitial_counter = 2;
		assertTrue(gameBreak().isFinishing());
		assertEquals(2, crashScreens());
	}
}
