package com.eldavik.ncpmobile.interactors.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import com.eldavik.ncpmobile.interactors.AppGraph;
import com.eldavik.ncpmobile.interactors.auth.DoLoginRequestInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetOriginalFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetShopTrackerGuidInteractor;
import com.eldavik.ncpmobile.models.LoginState;
import com.eldavik.stubs.backend.BackendStandIn;
import com.urbanairship.UAirship;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A successful login answer (from the backend stand-in) is kept: the token and e-mail encrypted,
 * and the panelist's account data fetched and stored in the settings (names, points, receipt
 * group, which decides receipt scanning, and the Shop Tracker id).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaveLoginStateInteractorTest {

    /**
     * A single thread, so the login and the save run one after the other.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private BackendStandIn server;
    private AppGraph graph;

    @Before
    public void setUp() {
        server = BackendStandIn.start();
        // Set before any interactor is requested from the graph.
        System.setProperty("ncp.backend.url", server.url());
        BackendStandIn.Account account = server.addAccount("100200", "pat@panel.invalid", "secret1");
        // These fields are what the getters must echo after the save: "Pat", 250 and receipt group
        // 1.
        account.firstName = "Pat";
        account.points = 250;
        account.receiptGroup = 1;
        graph = new AppGraph(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        worker.shutdownNow();
        server.stop();
        System.clearProperty("ncp.backend.url");
    }

    @Test
    public void loginAnswerAndAccountDataAreKept() throws Exception {
        // Airship is taken off and the main looper idled so that its queued start-up work has run
        // before the login.
        UAirship.takeOff(RuntimeEnvironment.getApplication(), null, null);
        shadowOf(Looper.getMainLooper()).idle();

        LoginState loginState = run(() -> graph.get(DoLoginRequestInteractor.class).login("100200", "secret1").blockingFirst());
        // The lambda returns nothing, so the Runnable overload is chosen, and a failed save
        // rethrown by blockingAwait surfaces as ExecutionException.
        run(() -> graph.get(SaveLoginStateInteractor.class).save(loginState).blockingAwait());

        // The named instance from the same graph, which is the cached instance the interactors
        // wrote to.
        SharedPreferences preferences = graph.get(SharedPreferences.class, "NCPMobileData");
        String token = server.account("100200").token;
        assertNotEquals(token, preferences.getString("token", ""));
        assertEquals(token, graph.get(GetAuthTokenInteractor.class).get());
        // Only a containment check: the stored form must not include the address anywhere.
        assertFalse(preferences.getString("user_login_email", "").contains("pat@panel.invalid"));
        assertEquals("pat@panel.invalid", graph.get(GetEmailInteractor.class).get().blockingFirst());

        assertEquals("Pat", graph.get(GetOriginalFirstNameInteractor.class).get().blockingFirst());
        assertEquals(250, (int) graph.get(GetPointBalanceInteractor.class).get().blockingFirst());
        assertEquals(1, (int) graph.get(GetReceiptGroupInteractor.class).get().blockingFirst());
        assertEquals(server.account("100200").username(), graph.get(GetShopTrackerGuidInteractor.class).get().blockingFirst());
    }

    private <T> T run(Callable<T> callable) throws Exception {
        // Waits up to 30 seconds, and a failure in the callable is rethrown as ExecutionException.
        return worker.submit(callable).get(30, TimeUnit.SECONDS);
    }

    /**
     * Overload for calls that return nothing, such as the save.
     */
    private void run(Runnable runnable) throws Exception {
        worker.submit(runnable).get(30, TimeUnit.SECONDS);
    }
}
