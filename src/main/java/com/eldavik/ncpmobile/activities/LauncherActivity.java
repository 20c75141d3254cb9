package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher entry: it records that the app was started normally and hands on to the login flow
 * (splash first), then finishes. ParseDeepLinkActivity reads didLaunch to tell a normal start from
 * a cold start by deep link.
 */
public class LauncherActivity extends Activity {

    public static boolean didLaunch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        didLaunch = true;

        startActivity(LoginActivity.createIntent(this, LoginActivity.MODE_REGULAR));
        finish();
    }
}
