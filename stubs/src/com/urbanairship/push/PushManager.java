// Stand-in for the Urban Airship SDK: push settings and listeners. A run delivers a push with
// deliverPush(new PushMessage(bundle)); it posts a notification when user notifications are on and
// tells the app's listeners, as the push service would.
package com.urbanairship.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.urbanairship.UAirship;
import com.urbanairship.actions.ActionValue;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class PushManager {

    public static final String DEFAULT_NOTIFICATION_CHANNEL = "com.urbanairship.default";
    private static final String DEEP_LINK_ACTION = "^d";
    private static final AtomicInteger NEXT_NOTIFICATION_ID = new AtomicInteger(1000);

    private final Context context;
    private final UAirship airship;
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<PushTokenListener> pushTokenListeners = new CopyOnWriteArrayList<>();
    private final List<NotificationStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<RegistrationListener> registrationListeners = new CopyOnWriteArrayList<>();
    private volatile NotificationListener notificationListener;
    private volatile boolean pushEnabled = true;
    private volatile boolean userNotificationsEnabled;
    private volatile String pushToken;

    public PushManager(Context context, UAirship airship) {
        this.context = context.getApplicationContext();
        this.airship = airship;
    }

    public void setPushEnabled(boolean enabled) {
        this.pushEnabled = enabled;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        boolean changed = this.userNotificationsEnabled != enabled;
        this.userNotificationsEnabled = enabled;
        if (changed) {
            for (NotificationStatusListener listener : statusListeners) {
                listener.onChange(enabled);
            }
        }
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    public void addPushTokenListener(PushTokenListener listener) {
        pushTokenListeners.add(listener);
    }

    public void addRegistrationListener(RegistrationListener listener) {
        registrationListeners.add(listener);
    }

    public void addNotificationStatusListener(NotificationStatusListener listener) {
        statusListeners.add(listener);
    }

    public void setNotificationListener(NotificationListener listener) {
        this.notificationListener = listener;
    }

    public String getPushToken() {
        return pushToken;
    }

    /** Hands out this install's push token once registration is done. */
    public void updatePushToken() {
        if (pushToken == null) {
            // The token is made locally as a random value; the SDK gets it from the push provider,
            // such as FCM, and never makes one itself.
            pushToken = "standin-" + UUID.randomUUID();
        }
        for (PushTokenListener listener : pushTokenListeners) {
            listener.onPushTokenUpdated(pushToken);
        }
        for (RegistrationListener listener : registrationListeners) {
            listener.onPushTokenUpdated(pushToken);
        }
    }

    public void notifyChannelCreated(String channelId) {
        for (RegistrationListener listener : registrationListeners) {
            listener.onChannelCreated(channelId);
        }
    }

    /**
     * Delivers a push as the push service would. Dropped while push is disabled. Posts a
     * notification when user notifications are enabled and the push has an alert; returns its
     * info, or null when none was posted.
     */
    public NotificationInfo deliverPush(PushMessage message) {
        if (!pushEnabled) {
            return null;
        }
        NotificationInfo info = null;
        String alert = message.getAlert();
        if (userNotificationsEnabled && alert != null && !alert.isEmpty()) {
            info = postNotification(message);
        }
        for (PushListener listener : pushListeners) {
            listener.onPushReceived(message, info != null);
        }
        NotificationListener listener = notificationListener;
        if (info != null && listener != null) {
            listener.onNotificationPosted(info);
        }
        return info;
    }

    /**
     * The user opens a posted notification. When the app's listener does not handle it, a deep
     * link action ("^d") goes to the deep link listener or is opened as a VIEW intent; otherwise
     * the app's launch screen opens.
     */
    public boolean openNotification(NotificationInfo info) {
        cancel(info);
        NotificationListener listener = notificationListener;
        if (listener != null && listener.onNotificationOpened(info)) {
            return true;
        }
        ActionValue deepLink = info.getMessage().getActions().get(DEEP_LINK_ACTION);
        if (deepLink != null && deepLink.getString() != null) {
            String uri = deepLink.getString();
            if (airship.getDeepLinkListener() != null && airship.getDeepLinkListener().onDeepLink(uri)) {
                return true;
            }
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    .setPackage(context.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return false;
    }

    /** The user swipes a posted notification away. */
    public void dismissNotification(NotificationInfo info) {
        cancel(info);
        NotificationListener listener = notificationListener;
        if (listener != null) {
            listener.onNotificationDismissed(info);
        }
    }

    private NotificationInfo postNotification(PushMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(DEFAULT_NOTIFICATION_CHANNEL,
                    "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = NEXT_NOTIFICATION_ID.getAndIncrement();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DEFAULT_NOTIFICATION_CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(message.getTitle())
                .setContentText(message.getAlert())
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // Tapping the posted notification starts the launch screen directly, and no delete
            // intent is set, so neither openNotification nor dismissNotification runs from the
            // shade. The SDK routes taps and swipes through its own components to the listener.
            builder.setContentIntent(PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(DEFAULT_NOTIFICATION_CHANNEL, id, builder.build());
        return new NotificationInfo(message, id, DEFAULT_NOTIFICATION_CHANNEL);
    }

    private void cancel(NotificationInfo info) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(info.getNotificationTag(), info.getNotificationId());
    }
}
