/*
 * Checks a plain launch: the Unity player is the content view, every network has an ad loaded, and
 * the start ad opened StartInterstitialActivity, which stays open showing Admob, so Admob no
 * longer reports an ad ready.
 */
package com.garridex.policedrivingincar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.garridex.AppTest;
import com.garridex.startads.StartInterstitialActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;

public class LaunchTest extends AppTest {

	@Test
	public void launchLoadsEveryNetworkAndOpensTheStartInterstitial() throws Exception {
		Intent started = launch();

		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		for (String network : NETWORKS) {
			assertTrue(network, ready(network));
		}
		assertEquals(StartInterstitialActivity.class.getName(), started.getComponent().getClassName());
		assertFalse(open(started).isFinishing());
		assertFalse("the start interstitial shows Admob", ready("admob"));
	}
}
