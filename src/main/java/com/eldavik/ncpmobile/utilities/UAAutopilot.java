/*
 * Sets up the Airship SDK once takeoff finishes. On the first run, tracked by a flag in a private
 * preferences file, it turns on push, user notifications, in-app messaging and location updates,
 * so later runs do not change those settings. On every start it sends Airship deep links to this
 * app's own activities. It also registers one AirshipListener for push, registration, notification
 * and in-app message callbacks. The config options come unchanged from the base Autopilot
 * defaults.
 */
package com.eldavik.ncpmobile.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.urbanairship.actions.DeepLinkListener;

/**
 * Airship autopilot implementation.
 */
public class UAAutopilot extends Autopilot {

    private final static String FIRST_RUN_KEY = "first_run";

    public UAAutopilot() {
    }

    /**
     * Called when TakeOff is complete.
     * @param airship The UAirship instance.
     */
    @Override
    public void onAirshipReady(@NonNull UAirship airship) {
        SharedPreferences sharedPrefs =
                UAirship.getApplicationContext().getSharedPreferences("PrefsBackupFile", Context.MODE_PRIVATE);

        // A missing key counts as the first run, so clearing the app's preferences turns these
        // features on again at the next start.
        boolean firstRun = sharedPrefs.getBoolean(FIRST_RUN_KEY, true);
        if (firstRun) {
            // apply() writes the flag asynchronously. Because the flag is set before the features
            // are enabled, a failure while enabling them is not retried on a later run.
            sharedPrefs.edit().putBoolean(FIRST_RUN_KEY, false).apply();
            airship.getPushManager().setPushEnabled(true);
            airship.getPushManager().setUserNotificationsEnabled(true);
            //Enable the in-app message manager and location here.
            airship.getInAppMessagingManager().setEnabled(true);
            airship.getLocationManager().setLocationUpdatesEnabled(true);
        }

        // Allow all Airship deep links
        airship.setDeepLinkListener(new DeepLinkListener() {
            @Override
            public boolean onDeepLink(@NonNull String s) {
                // Setting the package restricts the link to this app's activities.
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context rather than from an Activity.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s))
                        .setPackage(UAirship.getPackageName())
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                UAirship.getApplicationContext().startActivity(intent);
                // Returning true tells Airship the link has been handled.
                return true;
            }
        });

        // Set AirshipListener to receive Push callbacks
        AirshipListener listener = new AirshipListener();
        // The same listener instance receives all four kinds of callback, so any state it keeps is
        // shared between them.
        airship.getPushManager().addPushListener(listener);
        airship.getPushManager().addRegistrationListener(listener);
        airship.getPushManager().setNotificationListener(listener);
        airship.getInAppMessagingManager().addListener(listener);
    }

    /**
     * We configure options using the default config.
     *
     * @param context Application context.
     * @return AirshipConfigOptions A populated AirshipConfigOptions instance.
     */
    @Nullable
    @Override
    public AirshipConfigOptions createAirshipConfigOptions(@NonNull Context context) {
        return super.createAirshipConfigOptions(context);
    }


}
