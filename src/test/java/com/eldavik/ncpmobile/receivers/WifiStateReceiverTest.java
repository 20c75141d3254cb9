/*
 * Drives connectivity broadcasts under Robolectric and checks that the ApplicationSession injected
 * into WifiStateReceiver follows them. The test application passes one session to every injected
 * instance through the generated members injector, so the test reads the same session the receiver
 * writes. The connectivity helper sets the shadowed ConnectivityManager's Wi-Fi and active network
 * info, broadcasts CONNECTIVITY_ACTION, and idles the main looper so the receiver has run before
 * the assertions read the session's flags.
 */
package com.eldavik.ncpmobile.receivers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The manifest's WifiStateReceiver keeps the session's Wi-Fi and any-network flags as
 * connectivity changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WifiStateReceiverTest.InjectingApplication.class)
public class WifiStateReceiverTest {

    /** Injects receivers with the receiver's own members injector, as the app component does. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        /**
         * One session per application instance; the test reaches it by casting the runtime
         * application.
         */
        final ApplicationSession session = new ApplicationSession();

        @Override
        public AndroidInjector<Object> androidInjector() {
            // Every instance handed in is cast to WifiStateReceiver, so under this application
            // only that receiver can be injected.
            return instance -> WifiStateReceiver_MembersInjector.injectApplicationSession((WifiStateReceiver) instance, session);
        }
    }

    /**
     * The arguments choose the active network: wifi true makes the connected Wi-Fi info active;
     * wifi false with any true makes the mobile info active; both false leave no active network
     * (null). For example, (false, true) gives a disconnected Wi-Fi entry and an active mobile
     * network.
     */
    private static void connectivity(boolean wifi, boolean any) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = ShadowNetworkInfo.newInstance(
                wifi ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        NetworkInfo mobileInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiInfo);
        shadowOf(manager).setActiveNetworkInfo(wifi ? wifiInfo : any ? mobileInfo : null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered through the main looper; without idling it the receiver would
        // not yet have updated the session when the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sessionFollowsWifiAndNetworkChanges() {
        ApplicationSession session = ((InjectingApplication) RuntimeEnvironment.getApplication()).session;

        // Mobile only: Wi-Fi is off but a network is still active.
        connectivity(false, true);
        assertFalse(session.isWifiConnected().blockingFirst());
        assertTrue(session.isAnyNetworkConnected().blockingFirst());

        // No active network at all.
        connectivity(false, false);
        assertFalse(session.isAnyNetworkConnected().blockingFirst());

        // Wi-Fi connected and active, so both flags turn true.
        connectivity(true, true);
        assertTrue(session.isWifiConnected().blockingFirst());
        assertTrue(session.isAnyNetworkConnected().blockingFirst());
    }
}
