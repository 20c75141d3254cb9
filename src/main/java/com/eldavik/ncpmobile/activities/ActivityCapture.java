package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.NewPurchasesGroup;

/**
 * Barcode scanning of the older app version's trip, opened over the NewPurchasesGroup named with
 * setParentWithLoad. No scan within the configured scanning time out (seconds) hands over to
 * NewPurchasesScanTimeOut in the group (enter the code, code book, or try again).
 */
public class ActivityCapture extends Activity {

	private static NewPurchasesGroup parent;

	private final Handler handler = new Handler();

	private final Runnable timeOut = new Runnable() {
		public void run() {
			parent.startChildActivity("NPScanTimeout", new Intent(parent, NewPurchasesScanTimeOut.class));
			finish();
		}
	};

	public static void setParentWithLoad(NewPurchasesGroup group) {
		parent = group;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activitycapture);
	}

	@Override
	public void onResume() {
		super.onResume();
		handler.postDelayed(timeOut, NCPMobileApp.configInfo.ScanningTimeout * 1000L);
	}

	@Override
	public void onPause() {
		super.onPause();
		handler.removeCallbacks(timeOut);
	}
}
