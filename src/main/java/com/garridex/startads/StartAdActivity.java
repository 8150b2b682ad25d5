/*
 * Shows the bitmap in StartAdInfo.image full screen; a tap opens StartAdInfo.url with ACTION_VIEW
 * and finishes, so both static fields are read from here.
 */
package com.garridex.startads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * House start ad: shows the promoted app's image; a tap opens its url.
 */
public class StartAdActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ImageView image = new ImageView(this);
		image.setImageBitmap(StartAdInfo.image);
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StartAdInfo.url)));
				finish();
			}
		});
		setContentView(image);
	}

}
