package com.garridex.startads;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Downloads one image URL off the main thread and stores the result in StartAdInfo.image; unless
 * exit is set, it then runs the auto-show logic.
 */
public class DownloadImage extends AsyncTask<String, Void, Bitmap> {
	
	Activity activity;
	private boolean exit=false;
	
	public DownloadImage(Activity activity)
	{
		this.activity=activity;
	}

	public DownloadImage(Activity activity, boolean exit) {
		this.activity=activity;
		// With exit true, onPostExecute only stores the image and opens nothing.
		this.exit=exit;
	}

	//check whether app installed in device
	public static boolean isInstalled(Activity activity)
	{
		boolean found=false;
	    List<ApplicationInfo> packages = activity.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
		for(ApplicationInfo p : packages)
	    {
	      // Only the exact package counts as installed.
	      if(p.packageName.equals(StartAdInfo.package_name))
	      {
	    	  found=true;
	    	  break;
	      }
	    }
		 return found;
	}
	
	//auto show announcer on app launch
	public static void showAdLogic(Activity activity) 
	{
	 if(StartAdInfo.start_ad_autoshow==1)//auto show announcer on every app launch
	 {
		 if(!isInstalled(activity))//if the app is not installed show start ad else show start interstitial
		 {
				Intent intent=new Intent(activity, StartAdActivity.class);
				activity.startActivity(intent);
		 }
	    else {
	          StartAd.showStartInterstitial();
		}
	 }
   }
	
	@Override
    protected Bitmap doInBackground(String... urls){

            Bitmap bmp=null;

            // Download Image from URL; the stream closes whether or not the decode succeeds
            try (InputStream input = new URL(urls[0]).openStream()) {

                    bmp = BitmapFactory.decodeStream(input);
            } catch (Exception e) {

                    Log.e("Error", e.getMessage());

                    e.printStackTrace();

            }
            // On any failure bmp stays null, and null is then stored as the image.
            return bmp;
    }

    @Override
    protected void onPostExecute(Bitmap result){

           // Stored even when null, so whichever task finishes last sets the image.
           StartAdInfo.image=result;
           
           if(!exit)
           {
		   if(StartAdInfo.start_ad_autoshow==1)//auto show announcer on every app launch
		   {
			if(!isInstalled(activity))
			{
				 Intent intent=new Intent(activity, StartAdActivity.class);
				 activity.startActivity(intent);
			}
			else
			{
			  StartAd.showStartInterstitial();
			}
		  }
           }
    }
}
