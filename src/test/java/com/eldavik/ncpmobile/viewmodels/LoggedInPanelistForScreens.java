package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.NcpMobileApplication;
import com.eldavik.stubs.backend.BackendStandIn;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * The logged-in panelist set-up of the view model tests, for screen tests in other packages.
 */
public final class LoggedInPanelistForScreens {

    private final LoggedInPanelist panelist;

    /** The stand-in must be the app's backend before the application starts (a @BeforeClass). */
    public LoggedInPanelistForScreens(BackendStandIn server, String firstName, String welcomeMessage) throws Exception {
        panelist = new LoggedInPanelist(server, false);
        panelist.server.account(LoggedInPanelist.PANELIST_ID).firstName = firstName;
        panelist.server.addWelcomeMessage("Welcome", welcomeMessage);
        panelist.logIn();
        // The login ran outside the app's component, whose session cached the token (none) at
        // start-up: drop that cache so the app reads the saved token, as after a restart.
        ((NcpMobileApplication) RuntimeEnvironment.getApplication()).getApplicationSession().setCachedAuthToken(null);
    }

    /** A candidate (joined by e-mail, not yet a panelist) logged in instead of the panelist. */
    public static LoggedInPanelistForScreens candidate(BackendStandIn server, String email, String password) throws Exception {
        server.addAccount(null, email, password).candidate = true;
        return new LoggedInPanelistForScreens(new LoggedInPanelist(server, false).logIn(email, password));
    }

    private LoggedInPanelistForScreens(LoggedInPanelist loggedIn) {
        panelist = loggedIn;
        ((NcpMobileApplication) RuntimeEnvironment.getApplication()).getApplicationSession().setCachedAuthToken(null);
    }

    /** The app's objects as the test's graph builds them (its own instances, same database and preferences). */
    public <T> T get(Class<T> type) {
        return panelist.graph.get(type);
    }

    /** A trip recorded as the trip screen does, waiting to be sent. */
    public void recordTrip() throws Exception {
        panelist.recordTrip();
    }

    /** Runs off the main thread, as the app's io work does. */
    public <T> T run(Callable<T> callable) throws Exception {
        return panelist.run(callable);
    }

    public void close() {
        panelist.close();
    }
}
