/*
 * Runs Airship's automatic takeoff in a Robolectric application that injects NcpAirshipReceiver
 * with a test-owned ApplicationSession, then delivers pushes through the push manager. A push with
 * an unread extra must leave exactly one pending job, for MessageRetrievalService. Opening a
 * notification with a deep-link or page action is expected to be handled while the app is in the
 * foreground, and the page action no longer once the session marks the app as in the background.
 * Before each test, JobIntentService's static enqueuer map is cleared by reflection so jobs reach
 * the current application's scheduler.
 */
package com.eldavik.ncpmobile.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import com.eldavik.ncpmobile.services.MessageRetrievalService;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * Airship takes off with the autopilot the manifest names (NcpAirshipReceiver); a push delivered
 * through the push service stand-in reaches its listeners, which queue MessageRetrievalService,
 * and opening a notification follows the receiver's rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NcpAirshipReceiverTest.InjectingApplication.class)
public class NcpAirshipReceiverTest {

    /** Injects the autopilot with its own members injector, as the app component does. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        /**
         * The session the injector gives to the receiver; the tests reach it through the
         * application to change its background flag.
         */
        final ApplicationSession session = new ApplicationSession();

        @Override
        public AndroidInjector<Object> androidInjector() {
            // Every injection request is treated as the receiver and given this session, so any
            // other type passed in would fail the cast.
            return instance -> NcpAirshipReceiver_MembersInjector.injectApplicationSession((NcpAirshipReceiver) instance, session);
        }
    }

    private PushManager pushManager;
    private ApplicationSession session;

    @Before
    public void takeOff() throws Exception {
        // JobIntentService keeps one enqueuer per service, bound to the JobScheduler of the first
        // Application that used it; each test runs with a new Application.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();

        Application application = RuntimeEnvironment.getApplication();
        session = ((InjectingApplication) application).session;
        Autopilot.automaticTakeOff(application);
        // Idling the main looper finishes the takeoff work posted to it before the push manager is
        // used.
        shadowOf(Looper.getMainLooper()).idle();
        pushManager = UAirship.shared().getPushManager();
        // User notifications are enabled so that delivered pushes are posted as notifications.
        pushManager.setUserNotificationsEnabled(true);
    }

    private static PushMessage push(String unread, String actionsJson) {
        Bundle bundle = new Bundle();
        bundle.putString(PushMessage.EXTRA_ALERT, "You have a new message");
        // Set to "message" in the first test and to null in the second.
        bundle.putString("unread", unread);
        bundle.putString(PushMessage.EXTRA_ACTIONS, actionsJson);
        return new PushMessage(bundle);
    }

    @Test
    public void pushQueuesMessageRetrieval() {
        NotificationInfo posted = pushManager.deliverPush(push("message", null));

        assertEquals("You have a new message", posted.getMessage().getAlert());
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        // Exactly one pending job, so a single push queues message retrieval once.
        assertEquals(1, jobs.size());
        assertEquals(MessageRetrievalService.class.getName(), jobs.get(0).getService().getClassName());
    }

    @Test
    public void openedNotificationIsHandledByTheAppForDeepLinksAndForegroundPages() {
        NotificationInfo deepLink = pushManager.deliverPush(push(null, "{\"^d\": \"ncp://open?menuItem=3\"}"));
        NotificationInfo page = pushManager.deliverPush(push(null, "{\"^p\": \"https://example.invalid/page\"}"));

        assertTrue(pushManager.openNotification(deepLink));
        assertTrue(pushManager.openNotification(page));

        // With the session marked as in the background, opening the page action is expected not to
        // be handled; the deep link is not checked again.
        session.setInBackground(true);
        assertFalse(pushManager.openNotification(page));
    }
}
