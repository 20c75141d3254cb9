package com.eldavik.ncpmobile.interactors.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.eldavik.ncpmobile.interactors.AppGraph;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserLoggedInInteractor;
import com.eldavik.ncpmobile.models.presentation.LoginException;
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
 * J1 log in: the login request to the backend (stand-in), the saved login state, and the lock-out
 * the app keeps after the configured number of failed tries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginInteractorTest {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private BackendStandIn server;
    private AppGraph graph;

    @Before
    public void setUp() {
        server = BackendStandIn.start();
        System.setProperty("ncp.backend.url", server.url());
        server.addAccount("100200", "pat@panel.invalid", "secret1");
        graph = new AppGraph(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        worker.shutdownNow();
        server.stop();
        System.clearProperty("ncp.backend.url");
    }

    @Test
    public void rightPasswordLogsInAndSavesTheLoginState() throws Exception {
        UAirship.takeOff(RuntimeEnvironment.getApplication(), null, null);
        shadowOf(Looper.getMainLooper()).idle();

        LoginInteractor login = graph.get(LoginInteractor.class);
        run(() -> login.login("100200", "secret1", false).blockingAwait());

        assertTrue(run(() -> graph.get(IsUserLoggedInInteractor.class).get().blockingGet()));
        assertEquals("100200", run(() -> graph.get(GetUsernameInteractor.class).get().blockingFirst().get()));
        assertNotNull(server.account("100200").token);
    }

    @Test
    public void failedTriesWarnThenLockTheLoginOut() throws Exception {
        // The stand-in serves loginTries = 5 in the unsecured configuration.
        LoginInteractor login = graph.get(LoginInteractor.class);

        assertEquals(LoginException.Type.RESPONSE_WRONG_LOGIN_INFO, failure(login, "wrong"));
        assertEquals(LoginException.Type.RESPONSE_WRONG_LOGIN_INFO, failure(login, "wrong"));
        assertEquals(LoginException.Type.RESPONSE_MORE_THEN_3_FAILED_ATTEMPTS, failure(login, "wrong"));
        assertEquals(LoginException.Type.RESPONSE_WRONG_LOGIN_INFO, failure(login, "wrong"));
        assertEquals(LoginException.Type.RESPONSE_TOO_MANY_FAILED_ATTEMPTS, failure(login, "wrong"));

        // Locked out on the device: even the right password is refused before any request.
        assertEquals(LoginException.Type.LOCKOUT, failure(login, "secret1"));
        assertFalse(run(() -> graph.get(IsUserLoggedInInteractor.class).get().blockingGet()));

        // An empty form is refused without counting as a try.
        assertEquals(LoginException.Type.INCOMPLETE_INPUT, failure(login, ""));
    }

    private LoginException.Type failure(LoginInteractor login, String password) throws Exception {
        Throwable error = run(() -> login.login("100200", password, false).blockingGet());
        assertTrue(String.valueOf(error), error instanceof LoginException);
        return ((LoginException) error).getType();
    }

    private <T> T run(Callable<T> callable) throws Exception {
        return worker.submit(callable).get(30, TimeUnit.SECONDS);
    }

    private void run(Runnable runnable) throws Exception {
        worker.submit(runnable).get(30, TimeUnit.SECONDS);
    }
}
