package com.garridex.startads;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

//manage all ads related starts here
public class StartAd {

    /**
     * Set only by init; the other static methods use it, so init must run first.
     */
    private static Activity activity;

    //initialised start ad setting
    public static void init(Activity acti, JSONObject activityAds) {

        activity = acti;

        //mediation settings
        try {
            // Each fallback is read in its own try, so a missing key keeps the previous value and
            // does not stop the later reads.
            StartAdInfo.fallback1 = activityAds.getString("start_ad_fallback1");
        } catch (final Exception e) {

        }

        try {
            StartAdInfo.fallback2 = activityAds.getString("start_ad_fallback2");
        } catch (final Exception e) {

        }

        try {
            StartAdInfo.fallback3 = activityAds.getString("start_ad_fallback3");
        } catch (final Exception e) {

        }

        // A missing key or a non-numeric value here aborts the rest of the block: fields already
        // assigned keep their new values, later ones keep their old values, and no download
        // starts.
        try {
            StartAdInfo.start_ad_autoshow = Integer.parseInt(activityAds.getString("start_ad_auto_show"));
            StartAdInfo.url = activityAds.getString("start_ad_url");
            final String image_link = activityAds.getString("start_ad_image");
            StartAdInfo.package_name = activityAds.getString("start_ad_package");
            StartAdInfo.fallback = activityAds.getString("start_ad");
            StartAdInfo.fallback_show = Integer.parseInt(activityAds.getString("start_ad_show"));

            if (!image_link.equals(""))//download start announcer image before launching the app
            {
                // exit is true, so this task only stores the image.
                new DownloadImage(activity, true).execute(image_link);//download image by executing async task
            }

            if (!StartAdInfo.url.equals(""))//if app url is not empty launch start ad else launch start interstitial
            {
                // Runs even when image_link is empty; the download then fails, the image ends up
                // null, and the show logic still runs.
                new DownloadImage(activity).execute(image_link);//download image again, this time showing the ad when done
            } else {
                //start interstitial logic goes here
                showStartInterstitial();
            }

        } catch (final Exception e) {

        }
    }

    //check app install or not if not install open start ad activity
    public static void openHouseActivity() {
        // Nothing opens when the package is found.
        if (!DownloadImage.isInstalled(activity))//if my app not install only then open not in background
        {
            final Intent intent = new Intent(activity, StartAdActivity.class);
            activity.startActivity(intent);
        }
    }


    public static void openInterstitialActivity() {
        final Intent intent = new Intent(activity, StartInterstitialActivity.class);
        activity.startActivity(intent);
    }

    //show start interstitial if its not integrated with houseads
    public static void showStartInterstitial() {
        // Both values must be 1.
        if (StartAdInfo.fallback_show == 1 && StartAdInfo.start_ad_autoshow == 1) {
            openInterstitialActivity();
        }
    }

    //show start interstitial manually
    public static void showStartInterstitialManual() {
        if (!StartAdInfo.start_ad_shown_manually) {
            // Set before the checks below, so the first manual call uses up the chance even when
            // it shows nothing.
            StartAdInfo.start_ad_shown_manually = true;//start ad shown now make it true

            if (StartAdInfo.fallback_show == 1)//show announcer from fallback if not integrated with houseads
            {
                openInterstitialActivity();
            } else//show announcer if integrated with houseads
            {
                // Without a downloaded image, nothing is shown.
                if (StartAdInfo.image != null)//if image download is completed then show else not
                {
                    openHouseActivity();
                }
            }
        }
    }
}
