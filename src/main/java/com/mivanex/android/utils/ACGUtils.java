/*
 * Static helpers for converting dp to pixels, measuring text height for a dialog, reporting
 * connectivity, and describing the app version, device id and device model.
 */
package com.mivanex.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Device and layout helpers of the library.
 */
public class ACGUtils {

	/**
	 * Rounds to the nearest pixel. 10 dp at density 1.5 is 15 px, and 3 dp is 4.5, which rounds to
	 * 5.
	 */
	public static int convertDpiToPixels(int dp, Context context) {
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				context.getResources().getDisplayMetrics()));
	}

	/** Height in dp that the message takes in a dialog widthDp wide. */
	public static int dialogForceHeightWrapContent(int widthDp, String message, Activity activity) {
		// Measures an off-screen TextView at the exact pixel width with unbounded height, then
		// converts the height back to dp. For example, 300 px at density 2.0 gives 150.
		TextView measure = new TextView(activity);
		measure.setText(message);
		measure.measure(View.MeasureSpec.makeMeasureSpec(convertDpiToPixels(widthDp, activity), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		return Math.round(measure.getMeasuredHeight() / activity.getResources().getDisplayMetrics().density);
	}

	public static boolean isNetworkConnected(Context context) {
		// A null context or a missing connectivity service reports not connected instead of
		// throwing.
		if (context == null) {
			return false;
		}
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static String getRunningApplicationVersionInfo(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return info.versionName + " (" + info.versionCode + ")";
		} catch (Exception e) {
			return "unknown";
		}
	}

	public static String getUUID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getDeviceInfo() {
		return "Model: " + Build.MANUFACTURER + " " + Build.MODEL + "\nAndroid: " + Build.VERSION.RELEASE
				+ " (API " + Build.VERSION.SDK_INT + ")";
	}
}
