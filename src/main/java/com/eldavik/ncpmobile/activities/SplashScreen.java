package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.eldavik.ncpmobile.R;

/**
 * Splash of the older app version: MainScreenTabHolder shows it once on its first resume and
 * carries on (login or content) when it closes.
 */
public class SplashScreen extends Activity {

	// As long as the current app's splash.
	private static final long SPLASH_TIME = 1000;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);

		new Handler().postDelayed(new Runnable() {
			public void run() {
				finish();
			}
		}, SPLASH_TIME);
	}
}
