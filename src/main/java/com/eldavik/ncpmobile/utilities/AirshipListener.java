/*
 * Every callback of the four Airship listener interfaces writes one info line to the log under a
 * shared tag and changes no state. No callback shares data with another, so the order in which
 * they fire does not matter.
 */
package com.eldavik.ncpmobile.utilities;

import android.util.Log;

import com.urbanairship.iam.InAppMessageListener;
import com.urbanairship.push.NotificationActionButtonInfo;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;
import com.urbanairship.push.PushListener;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.RegistrationListener;

/**
 * Logs the Airship push, registration, notification and in-app message callbacks that
 * UAAutopilot attaches it to. Opens and button actions are left to Airship.
 */
public class AirshipListener implements PushListener, RegistrationListener, NotificationListener, InAppMessageListener {

    /**
     * One tag for all callbacks, so filtering the log on it shows every Airship event this
     * listener receives.
     */
    private static final String TAG = "AirshipListener";

    @Override
    public void onPushReceived(PushMessage message, boolean notificationPosted) {
        // String concatenation turns a null alert into the text null rather than throwing.
        Log.i(TAG, "Received push message. Alert: " + message.getAlert() + ". posted notification: " + notificationPosted);
    }

    @Override
    public void onChannelCreated(String channelId) {
        Log.i(TAG, "Channel created " + channelId);
    }

    @Override
    public void onChannelUpdated(String channelId) {
        // Created and updated log the same channel id, so in the log only the wording tells a
        // first registration apart from a later change.
        Log.i(TAG, "Channel updated " + channelId);
    }

    @Override
    public void onPushTokenUpdated(String token) {
        Log.i(TAG, "Push token updated " + token);
    }

    @Override
    public void onNotificationPosted(NotificationInfo notificationInfo) {
        Log.i(TAG, "Notification posted: " + notificationInfo.getMessage().getAlert());
    }

    @Override
    public boolean onNotificationOpened(NotificationInfo notificationInfo) {
        Log.i(TAG, "Notification opened: " + notificationInfo.getMessage().getAlert());
        // Returns false, so the open is not reported to Airship as handled here.
        return false;
    }

    @Override
    public boolean onNotificationForegroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo) {
        Log.i(TAG, "Notification action: " + actionButtonInfo.getButtonId());
        return false;
    }

    @Override
    public void onNotificationBackgroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo) {
        // Background actions return void, so unlike the foreground one there is no handled flag to
        // return.
        Log.i(TAG, "Notification background action: " + actionButtonInfo.getButtonId());
    }

    @Override
    public void onNotificationDismissed(NotificationInfo notificationInfo) {
        Log.i(TAG, "Notification dismissed: " + notificationInfo.getMessage().getAlert());
    }

    @Override
    public void onMessageDisplayed(String scheduleId) {
        // scheduleId identifies the in-app message schedule that was shown.
        Log.i(TAG, "In-app message displayed: " + scheduleId);
    }
}
