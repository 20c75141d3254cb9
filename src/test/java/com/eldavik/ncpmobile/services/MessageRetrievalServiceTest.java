/*
 * Checks that handling the retrieval work for a push ends with a badge notification that counts
 * the inbox's unread messages. The test application answers injection from an AppGraph: the
 * service gets its ShowNotificationInteractor, and any other instance is taken to be the
 * NcpAirshipReceiver and gets the ApplicationSession. The test stores a username preference, takes
 * off the Airship autopilot, adds two messages to the Message Center inbox and calls onHandleWork
 * directly. It then polls the notification manager until id 50 appears, and asserts the badge's
 * number and text.
 */
package com.eldavik.ncpmobile.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.interactors.AppGraph;
import com.eldavik.ncpmobile.interactors.ShowNotificationInteractor;
import com.eldavik.ncpmobile.receivers.NcpAirshipReceiver;
import com.eldavik.ncpmobile.receivers.NcpAirshipReceiver_MembersInjector;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.urbanairship.Autopilot;
import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.MessageCenter;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

/**
 * The job queued by a push: MessageRetrievalService refreshes the inbox and shows the app's silent
 * badge notification with the number of unread messages (panelists only).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MessageRetrievalServiceTest.InjectingApplication.class)
public class MessageRetrievalServiceTest {

    /** Injects the service and the autopilot from the app's modules, as the app component does. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        /**
         * Assigned by the test; until then it is null, so injection requested before the
         * assignment would throw NullPointerException.
         */
        AppGraph graph;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                // Anything that is not the service is cast to NcpAirshipReceiver.
                if (instance instanceof MessageRetrievalService) {
                    MessageRetrievalService_MembersInjector.injectShowNotificationInteractor(
                            (MessageRetrievalService) instance, graph.get(ShowNotificationInteractor.class));
                } else {
                    NcpAirshipReceiver_MembersInjector.injectApplicationSession(
                            (NcpAirshipReceiver) instance, graph.get(ApplicationSession.class));
                }
            };
        }
    }

    @Test
    public void unreadInboxMessagesShowTheBadgeNotification() throws Exception {
        InjectingApplication application = (InjectingApplication) RuntimeEnvironment.getApplication();
        // The graph is set first so that any injection requested from here on finds it.
        application.graph = new AppGraph(application);
        // The class comment limits the badge to panelists; this stored username in the app's
        // preferences file is what the test supplies for that.
        application.getSharedPreferences("NCPMobileData", Context.MODE_PRIVATE).edit().putString("username", "P1234").commit();
        Autopilot.automaticTakeOff(application);
        // Runs the main-looper work queued by takeoff before the inbox is touched.
        shadowOf(Looper.getMainLooper()).idle();
        // Two new messages, so the expected unread count is 2.
        MessageCenter.shared().getInbox().addMessage(new Message("201", "Thank you", "https://example.invalid/m/201", new Date(1000L)));
        MessageCenter.shared().getInbox().addMessage(new Message("202", "New rewards", "https://example.invalid/m/202", new Date(2000L)));

        MessageRetrievalService service = Robolectric.buildService(MessageRetrievalService.class).create().get();
        // onHandleWork is called directly on the test thread, with the unreadMsgs extra set to
        // true.
        service.onHandleWork(new Intent(application, MessageRetrievalService.class).putExtra("unreadMsgs", true));

        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification badge = null;
        // The badge may be posted from other threads: each pass idles the main looper so posted
        // work runs, looks up id 50, then sleeps 20 ms, for up to 10 seconds. If the deadline
        // passes, badge stays null and assertNotNull fails.
        for (long deadline = SystemClock.uptimeMillis() + 10_000; badge == null && SystemClock.uptimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            badge = shadowOf(manager).getNotification(50);
            Thread.sleep(20);
        }
        assertNotNull(badge);
        // Matches the two messages added above.
        assertEquals(2, badge.number);
        assertEquals(application.getString(R.string.notification_message),
                badge.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
