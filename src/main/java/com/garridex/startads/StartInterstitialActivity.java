/*
 * Shows a start interstitial from one of several ad networks. It first tries the network named in
 * StartAdInfo.fallback. Whenever the chosen network is not ready or throws, Mediate moves on to
 * fallback1, then fallback2, then fallback3. An unrecognised name, or running out of fallbacks,
 * finishes the activity. AdMob and MobileCore finish it through the dismissal listeners set here.
 */
package com.garridex.startads;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;
import com.garridex.interstitialads.AdbuddizAdapter;
import com.garridex.interstitialads.InmobiAdapter;
import com.garridex.interstitialads.ShowInterstitialAd;
import com.garridex.policedrivingincar.UnityPlayerNativeActivity;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

//start interstitial goes here
public class StartInterstitialActivity extends Activity {

    /**
     * Holds the most recently created instance, set in onCreate, so the static closeInmobi can
     * finish it from outside.
     */
    public static Activity activity;
    /**
     * Counts Mediate calls on this instance: values 1, 2 and 3 pick fallback1, fallback2 and
     * fallback3, and any higher value finishes. Each new activity starts again at 0.
     */
    private int counter = 0;

    /**
     * Example: fallback "admob" is not loaded, so counter becomes 1 and fallback1 is read; if that
     * is "adbuddiz" and not ready, counter becomes 2 and fallback2 is read. The recursion stops at
     * the latest on the fourth call.
     */
    private void Mediate() {
        counter++;

        if (counter == 1) {
            if (StartAdInfo.fallback1.equals("mobilecore")) {
                showMobilecore();
            } else if (StartAdInfo.fallback1.equals("adbuddiz")) {
                showAdbuddiz();
            } else if (StartAdInfo.fallback1.equals("inmobi")) {
                showInmobi();
            } else if (StartAdInfo.fallback1.equals("admob")) {
                showAdmob();
            } else if (StartAdInfo.fallback1.equals("facebook")) {
                showFacebook();
            } else {
                // An unrecognised or empty name ends the chain at once; the later fallbacks are
                // not tried.
                finish();
            }
        } else if (counter == 2)//show from at 2nd fallback(if exist)
        {
            if (StartAdInfo.fallback2.equals("mobilecore")) {
                showMobilecore();
            } else if (StartAdInfo.fallback2.equals("adbuddiz")) {
                showAdbuddiz();
            } else if (StartAdInfo.fallback2.equals("inmobi")) {
                showInmobi();
            } else if (StartAdInfo.fallback2.equals("admob")) {
                showAdmob();
            } else if (StartAdInfo.fallback2.equals("facebook")) {
                showFacebook();
            } else {
                finish();
            }
        } else if (counter == 3)//show ad at its last fallback
        {
            if (StartAdInfo.fallback3.equals("mobilecore")) {
                showMobilecore();
            } else if (StartAdInfo.fallback3.equals("adbuddiz")) {
                showAdbuddiz();
            } else if (StartAdInfo.fallback3.equals("inmobi")) {
                showInmobi();
            } else if (StartAdInfo.fallback3.equals("admob")) {
                showAdmob();
            } else if (StartAdInfo.fallback3.equals("facebook")) {
                showFacebook();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    //remove inmobi ad from window
    public static void closeInmobi() {
        // The catch absorbs the failure when no instance exists yet and activity is still null.
        try {
            activity.finish();
        } catch (final Exception e) {

        }
    }

    private void showAdbuddiz() {
        try {
            // Both a not-ready network and an exception from the SDK fall through to the next
            // fallback.
            if (AdBuddiz.isReadyToShowAd(this)) {
                AdbuddizAdapter.showAd(this);
            } else {
                Mediate();
            }
        } catch (final Exception e) {
            Mediate();
        }
    }

    private void showAdmob() {
        if (UnityPlayerNativeActivity.admobInterstitial.isLoaded()) {
            UnityPlayerNativeActivity.admobInterstitial
                    .setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            ShowInterstitialAd.loadAdmob();
                            finish();
                        }

                    });

            UnityPlayerNativeActivity.admobInterstitial.show();

        } else {
            Mediate();
        }
    }

    private void showFacebook() {
        // Checked for null first, so a missing Facebook interstitial moves on to the next fallback
        // instead of throwing.
        if (UnityPlayerNativeActivity.facebookAds.interstitialAd != null && UnityPlayerNativeActivity.facebookAds.interstitialAd.isAdLoaded()) {
            UnityPlayerNativeActivity.facebookAds.showAd(true);
        } else {
            Mediate();
        }
    }

    //show inmobi from fallback
    private void showInmobi() {
        if (InmobiAdapter.inmobiStartInterstitial.isReady()) {
            // Its dismissal closes this activity through closeInmobi and reloads it.
            InmobiAdapter.inmobiStartInterstitial.show();
        } else {
            Mediate();
        }
    }

    private void showMobilecore() {
        try {
            // Registered before the readiness check; only an interstitial dismissal reacts,
            // reloading MobileCore and finishing this activity.
            MobileCore.setAdUnitEventListener(new AdUnitEventListener() {
                @Override
                public void onAdUnitEvent(
                        final MobileCore.AD_UNITS unitType,
                        final EVENT_TYPE eventType,
                        final MobileCore.AD_UNIT_TRIGGER... trigger) {
                    if (unitType == MobileCore.AD_UNITS.INTERSTITIAL
                            && eventType == EVENT_TYPE.AD_UNIT_DISMISSED) {
                        ShowInterstitialAd.loadMobilecore();
                        finish();
                    }
                }
            });

            if (MobileCore.isReady(MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNIT_TRIGGER.DEFAULT)) {
                MobileCore.showInterstitial(this,
                        MobileCore.AD_UNIT_TRIGGER.DEFAULT, null);
            } else {
                Mediate();
            }

        } catch (final Exception e) {
            Mediate();
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity directly.
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stored before any network is tried, so the instance is reachable by the time an ad is
        // shown.
        activity = this;
        // Counter is still 0 here, so if this first network fails, the next Mediate call reads
        // fallback1.
        if (StartAdInfo.fallback.equals("mobilecore")) {
            showMobilecore();
        } else if (StartAdInfo.fallback.equals("admob")) {
            showAdmob();
        } else if (StartAdInfo.fallback.equals("adbuddiz")) {
            showAdbuddiz();
        } else if (StartAdInfo.fallback.equals("inmobi")) {
            showInmobi();
        } else if (StartAdInfo.fallback.equals("facebook")) {
            showFacebook();
        } else {
            finish();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
