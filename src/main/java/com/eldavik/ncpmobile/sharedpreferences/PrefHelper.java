/*
 * Keeps one SharedPreferences handle, opened in private mode on the file named by
 * NcpMobileDataPreferencesContract.NAME, and lets callers save and read boolean flags by key.
 */
package com.eldavik.ncpmobile.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Direct access to the NCPMobileData preferences for callers without injection.
 */
public class PrefHelper {

    /** Whether the store chosen for the trip requires item prices. */
    public static final String isPriceRequired = "isPriceRequired";

    private static PrefHelper instance;

    private final SharedPreferences sharedPreferences;

    private PrefHelper(Context context) {
        // Taking the application context means the singleton never holds on to the caller's
        // Activity.
        sharedPreferences = context.getApplicationContext()
                .getSharedPreferences(NcpMobileDataPreferencesContract.NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PrefHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PrefHelper(context);
        }
        return instance;
    }

    public void saveBool(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBool(String key) {
        // A key never saved, such as isPriceRequired before its first save, reads as false.
        return sharedPreferences.getBoolean(key, false);
    }
}
