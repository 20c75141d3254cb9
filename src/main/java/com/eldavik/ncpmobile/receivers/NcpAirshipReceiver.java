/*
 * Airship autopilot that configures the push SDK at takeoff and receives its push, token, channel
 * and notification callbacks. Airship creates the instance, so onAirshipReady injects the
 * application session before registering this object as a listener. Incoming pushes start
 * MessageRetrievalService, flagged by the "unread" extra as unread messages or surveys.
 * Notification opens are resolved from the message's action keys and whether the app is in the
 * background. The remaining callbacks log or return false.
 */
package com.eldavik.ncpmobile.receivers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.eldavik.ncpmobile.services.MessageRetrievalService;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.urbanairship.actions.ActionValue;
import com.urbanairship.channel.AirshipChannelListener;
import com.urbanairship.push.NotificationActionButtonInfo;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;
import com.urbanairship.push.PushListener;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.PushTokenListener;

import dagger.android.HasAndroidInjector;

import java.util.Map;

import javax.inject.Inject;

public class NcpAirshipReceiver extends Autopilot implements PushListener, NotificationListener, PushTokenListener, AirshipChannelListener {

    private static final String TAG = "NCPAirshipReceiver";

    /**
     * Package-private so the members injector in this package can assign it; it stays null if the
     * application context offers no Android injector.
     */
    @Inject
    ApplicationSession applicationSession;

    @Override
    public boolean allowEarlyTakeOff(Context context) {
        return super.allowEarlyTakeOff(context);
    }

    @Override
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        // Starts from the SDK's default properties for the context and always marks the build as
        // production.
        return new AirshipConfigOptions.Builder()
                .applyDefaultProperties(context)
                .setInProduction(true)
                .build();
    }

    @Override
    public void onAirshipReady(UAirship airship) {
        super.onAirshipReady(airship);
        // Airship creates this autopilot itself, so it is injected here, once the application's
        // injector exists (the ready callback runs after Application.onCreate).
        if (UAirship.getApplicationContext() instanceof HasAndroidInjector) {
            ((HasAndroidInjector) UAirship.getApplicationContext()).androidInjector().inject(this);
        }
        // Registered after injection, so callbacks reaching this object find applicationSession
        // already set when injection succeeded. The notification listener is set rather than
        // added, so it replaces any earlier one.
        airship.getPushManager().addPushListener(this);
        airship.getPushManager().addPushTokenListener(this);
        airship.getPushManager().setNotificationListener(this);
        airship.getChannel().addChannelListener(this);

        airship.getPushManager().addNotificationStatusListener(notificationStatus -> Log.i(TAG, "Notification status: " + String.valueOf(notificationStatus)));
    }

    @Override
    public void onChannelCreated(String channelId) {
        Log.i(TAG, "Channel created. Channel Id: " + channelId + ".");
    }

    @Override
    public void onNotificationPosted(NotificationInfo notificationInfo) {
        Log.i(TAG, "Notification posted. Alert: " + notificationInfo.getMessage().getAlert() + ". NotificationId: " + notificationInfo.getNotificationId());
    }

    @Override
    public boolean onNotificationOpened(NotificationInfo notificationInfo) {
        Log.i(TAG, "Notification action button opened. " + notificationInfo.getNotificationTag() + " : " + notificationInfo.getNotificationId());
        Map<String, ActionValue> notificationActionMap = notificationInfo.getMessage().getActions();
        try {
            // Read before the key checks, so a failure here, such as a missing session, returns
            // false from the catch even for a "^d" action.
            boolean appInBackground = applicationSession.isInBackground();

            if (notificationActionMap.containsKey("^d"))
                return true;
            if (!notificationActionMap.containsKey("^p") || appInBackground)
                return false;
            else
                return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onNotificationForegroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo notificationActionButtonInfo) {
        return false;
    }

    @Override
    public void onNotificationBackgroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo notificationActionButtonInfo) {
        Log.i(TAG, "Received notification background action: " + notificationInfo.getMessage());
    }

    @Override
    public void onNotificationDismissed(NotificationInfo notificationInfo) {
        Log.i(TAG, "Notification dismissed. Alert: " + notificationInfo.getMessage().getAlert() + ". Notification ID: " + notificationInfo.getNotificationId());
    }

    @Override
    public void onPushReceived(PushMessage pushMessage, boolean notificationPosted) {
        Log.i(TAG, "Received push message. Alert: " + pushMessage.getAlert() + ". posted notification: " + pushMessage.getTitle());
        // The service is started for every push; the extras only add flags.
        Intent msgUnreadIntent = new Intent(UAirship.getApplicationContext(), MessageRetrievalService.class);
        // The default "0" is never used here since the extra was checked present; any value other
        // than "message" or "survey" adds no flag.
        if (pushMessage.getExtra("unread") != null) {
            // if its a message, get message
            if (pushMessage.getExtra("unread", "0").equals("message"))
                msgUnreadIntent.putExtra("unreadMsgs", true);

            if (pushMessage.getExtra("unread", "0").equals("survey"))
                msgUnreadIntent.putExtra("unreadSurveys", true);
        }
        MessageRetrievalService.start(UAirship.getApplicationContext(),msgUnreadIntent);
    }

    @Override
    public void onPushTokenUpdated(String pushToken) {
        Log.i(TAG, "Received push token: " + pushToken);
    }
}
