package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.NcpMobileApplication;
import com.eldavik.stubs.backend.BackendStandIn;

import org.robolectric.RuntimeEnvironment;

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

    public void close() {
        panelist.close();
    }
}
