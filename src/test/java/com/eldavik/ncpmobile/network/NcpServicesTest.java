package com.eldavik.ncpmobile.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.eldavik.ncpmobile.actions.DecryptAesStringAction;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.di.modules.NetworkModule;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetConditionalBaseWebServicesUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordLocalInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageSettingFromPreferencesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetMainServiceUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetWhiteLabelVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsProductionInteractor;
import com.eldavik.ncpmobile.models.ConfigurationInfo;
import com.eldavik.ncpmobile.models.LoginState;
import com.eldavik.ncpmobile.network.interceptors.NcpAuthenticationInterceptor;
import com.eldavik.ncpmobile.network.interceptors.NcpLangInterceptor;
import com.eldavik.ncpmobile.network.interceptors.NcpVersionInterceptor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.stubs.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's Retrofit services, built by NetworkModule's @Provides methods, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NcpServicesTest {

    private final NetworkModule networkModule = new NetworkModule();
    /**
     * One session for the whole test: keepLogin writes the token into it, and the auth token
     * interactor built in mobileService is given this same instance.
     */
    private final ApplicationSession applicationSession = new ApplicationSession();
    private BackendStandIn server;
    private Application application;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        server = BackendStandIn.start();
        // Set before any service is built, and cleared in tearDown before the server stops.
        System.setProperty("ncp.backend.url", server.url());
        server.addAccount("100200", "ann@panel.invalid", "secret1");
        application = RuntimeEnvironment.getApplication();
        preferences = application.getSharedPreferences("NCPMobileData", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        System.clearProperty("ncp.backend.url");
        server.stop();
    }

    @Test
    public void logsInAndFetchesConfiguration() {
        NcpAuthService authService = networkModule.provideNcpAuthService(mainServiceUrl());

        // A wrong password yields a LoginState with success false rather than an error.
        assertFalse(authService.doLogin("100200", "wrong").blockingFirst().getSuccess());
        LoginState loginState = authService.doLogin("100200", "secret1").blockingFirst();
        assertTrue(loginState.getSuccess());
        // Must run before mobileService is used, since the interceptors take the username and
        // token from the preferences and session that keepLogin writes.
        keepLogin(loginState);

        // The configuration call carries no credentials itself: the interceptors add them.
        ConfigurationInfo configuration = mobileService().getConfiguration().blockingFirst();
        assertEquals("100200", configuration.getPanelistId());
        assertEquals(server.url(), configuration.getReceiptApiUrl());
    }

    private GetMainServiceUrlInteractor mainServiceUrl() {
        return new GetMainServiceUrlInteractor(
                new GetConditionalBaseWebServicesUrlInteractor(new GetBuildVariantInteractor()),
                new IsProductionInteractor());
    }

    private NcpMobileService mobileService() {
        // Three interceptors are passed in: authentication from username and auth token, language
        // from the preferences setting, and white-label version from the application.
        return networkModule.provideNcpMobileService(
                mainServiceUrl(),
                new NcpAuthenticationInterceptor(
                        new GetUsernameInteractor(preferences),
                        new GetAuthTokenInteractor(applicationSession, preferences, new DecryptAesStringAction(),
                                new EncryptAesStringAction(), new GetEncryptionPasswordLocalInteractor(application))),
                new NcpLangInterceptor(new GetCurrentLanguageCodeInteractor(
                        new GetLanguageSettingFromPreferencesInteractor(preferences))),
                new NcpVersionInterceptor(new GetWhiteLabelVersionInteractor(application)));
    }

    /** Keeps the login where the interceptors read it, as SaveLoginStateInteractor does. */
    private void keepLogin(LoginState loginState) {
        // commit writes synchronously, so the username is in place before the next request.
        preferences.edit().putString("username", loginState.getPanelistId()).commit();
        applicationSession.setCachedAuthToken(loginState.getToken());
    }
}
