// Stand-in for the AppsFlyer attribution SDK (older static API): keeps the key and counts tracking calls, sends nothing.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {
    private static String appsFlyerKey;
    private static int trackingCount;
    private static String appUserId;

    public static void setAppsFlyerKey(String key) {
        appsFlyerKey = key;
    }

    public static void sendTracking(Context context) {
        if (appsFlyerKey != null) {
            trackingCount++;
        }
    }

    public static void setAppUserId(String id) {
        appUserId = id;
    }

    public static void sendTrackingWithEvent(Context context, String eventName, String eventValue) {
        sendTracking(context);
    }
}
