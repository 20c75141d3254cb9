// Stand-in for the Urban Airship SDK (push service not available here). Tests deliver a push with
// UAirship.shared().getPushManager().deliverPush(new PushMessage(bundle)) and add inbox messages with
// MessageCenter.shared().getInbox().addMessage(message); tags, contact and inbox live in memory.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.urbanairship.actions.DeepLinkListener;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.contacts.Contact;
import com.urbanairship.iam.InAppMessageManager;
import com.urbanairship.location.UALocationManager;
import com.urbanairship.messagecenter.MessageCenter;
import com.urbanairship.push.NamedUser;
import com.urbanairship.push.PushManager;
import com.urbanairship.richpush.RichPushInbox;

import java.util.Locale;

public class UAirship {

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static volatile UAirship sharedAirship;
    private static volatile boolean takingOff;
    private static Application application;

    private final AirshipConfigOptions configOptions;
    private final PushManager pushManager;
    private final AirshipChannel channel = new AirshipChannel();
    private final Contact contact = new Contact();
    private final NamedUser namedUser = new NamedUser(contact);
    private final MessageCenter messageCenter;
    private final InAppMessageManager inAppMessageManager = new InAppMessageManager();
    private final UALocationManager locationManager = new UALocationManager();
    private DeepLinkListener deepLinkListener;
    private Locale localeOverride;

    private UAirship(Application application, AirshipConfigOptions options) {
        this.configOptions = options;
        this.pushManager = new PushManager(application, this);
        this.messageCenter = new MessageCenter(application, new RichPushInbox());
    }

    /**
     * Makes the shared instance at once (so shared() works right after), then calls the ready
     * callback on the main thread, creates the channel and hands out a push token.
     */
    public static synchronized void takeOff(Application app, AirshipConfigOptions options, OnReadyCallback callback) {
        // One Application per process: a new Application (as each test run makes) is a new process.
        if (takingOff || isFlyingFor(app)) {
            return;
        }
        takingOff = true;
        application = app;
        // Null options give an empty builder here, and no properties file is read. The SDK instead
        // loads the default properties from airshipconfig.properties in that case.
        UAirship airship = new UAirship(app, options == null ? new AirshipConfigOptions.Builder().build() : options);
        // The shared instance is set before takeOff returns, so shared() never has to wait. In the
        // SDK, takeOff finishes asynchronously and shared() blocks while it is still taking off.
        sharedAirship = airship;
        takingOff = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAirshipReady(airship);
            }
            airship.pushManager.notifyChannelCreated(airship.channel.create());
            airship.pushManager.updatePushToken();
        });
    }

    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return airship;
    }

    static boolean isFlyingFor(Application app) {
        return sharedAirship != null && application == app;
    }

    public static boolean isFlying() {
        return sharedAirship != null;
    }

    public static boolean isTakingOff() {
        return takingOff;
    }

    public static Context getApplicationContext() {
        if (application == null) {
            throw new IllegalStateException("TakeOff must be called first.");
        }
        return application.getApplicationContext();
    }

    public static String getPackageName() {
        return getApplicationContext().getPackageName();
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return configOptions;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public Contact getContact() {
        return contact;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }

    public RichPushInbox getInbox() {
        return (RichPushInbox) messageCenter.getInbox();
    }

    public MessageCenter getMessageCenter() {
        return messageCenter;
    }

    public InAppMessageManager getInAppMessagingManager() {
        return inAppMessageManager;
    }

    public UALocationManager getLocationManager() {
        return locationManager;
    }

    public void setDeepLinkListener(DeepLinkListener deepLinkListener) {
        this.deepLinkListener = deepLinkListener;
    }

    public DeepLinkListener getDeepLinkListener() {
        return deepLinkListener;
    }

    public void setLocaleOverride(Locale locale) {
        this.localeOverride = locale;
    }

    public Locale getLocale() {
        return localeOverride != null ? localeOverride : Locale.getDefault();
    }
}
