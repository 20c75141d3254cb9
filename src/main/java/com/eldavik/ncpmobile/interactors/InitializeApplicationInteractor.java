/*
 * Runs app start-up setup, driven by a login-state stream. For each login state the stream emits,
 * it runs the configuration interactor for the logged-in or logged-out case. For a logged-in user
 * it also sets the redownload flag when one is needed, and in both cases it then initializes the
 * receipt capture SDK. Separately, it installs a language provider on the RC configuration that
 * reads the preferred language and the session's system locale at each request. All collaborators
 * come in through the injected constructor, and initialize is the only entry point.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.eldavik.ncpmobile.interactors.auth.ConfigureUrbanAirshipForLoggedInUserInteractor;
import com.eldavik.ncpmobile.interactors.auth.ConfigureUrbanAirshipForLoggedOutUserInteractor;
import com.eldavik.ncpmobile.interactors.auth.InitializeReceiptCaptureSdkInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageSettingFromPreferencesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserLoggedInInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.receiptcapture.sdk.RCConfiguration;

import java.util.Locale;

import javax.inject.Inject;

public class InitializeApplicationInteractor {

    private final Application application;

    private final RCConfiguration rcConfiguration;

    private final ApplicationSession applicationSession;

    private final IsUserLoggedInInteractor isUserLoggedInInteractor;

    private final ConfigureUrbanAirshipForLoggedInUserInteractor configureUrbanAirshipForLoggedInUserInteractor;

    private final ConfigureUrbanAirshipForLoggedOutUserInteractor configureUrbanAirshipForLoggedOutUserInteractor;

    private final InitializeReceiptCaptureSdkInteractor initializeReceiptCaptureSdkInteractor;

    private final GetLanguageSettingFromPreferencesInteractor getLanguageSettingFromPreferencesInteractor;

    private final GetRedownloadInteractor getRedownloadInteractor;

    private final SetRedownloadInteractor setRedownloadInteractor;

    @Inject
    public InitializeApplicationInteractor(Application application,
                                           RCConfiguration rcConfiguration,
                                           ApplicationSession applicationSession,
                                           IsUserLoggedInInteractor isUserLoggedInInteractor,
                                           ConfigureUrbanAirshipForLoggedInUserInteractor configureUrbanAirshipForLoggedInUserInteractor,
                                           ConfigureUrbanAirshipForLoggedOutUserInteractor configureUrbanAirshipForLoggedOutUserInteractor,
                                           InitializeReceiptCaptureSdkInteractor initializeReceiptCaptureSdkInteractor,
                                           GetLanguageSettingFromPreferencesInteractor getLanguageSettingFromPreferencesInteractor,
                                           GetRedownloadInteractor getRedownloadInteractor,
                                           SetRedownloadInteractor setRedownloadInteractor) {

        this.application = application;
        this.rcConfiguration = rcConfiguration;
        this.applicationSession = applicationSession;
        this.isUserLoggedInInteractor = isUserLoggedInInteractor;
        this.configureUrbanAirshipForLoggedInUserInteractor = configureUrbanAirshipForLoggedInUserInteractor;
        this.configureUrbanAirshipForLoggedOutUserInteractor = configureUrbanAirshipForLoggedOutUserInteractor;
        this.initializeReceiptCaptureSdkInteractor = initializeReceiptCaptureSdkInteractor;
        this.getLanguageSettingFromPreferencesInteractor = getLanguageSettingFromPreferencesInteractor;
        this.getRedownloadInteractor = getRedownloadInteractor;
        this.setRedownloadInteractor = setRedownloadInteractor;
    }

    /**
     * The subscription body runs whenever the login stream emits, which may be after this method
     * returns, while the language provider is installed as the last step.
     */
    public void initialize() {

        // Enables vector drawable loading from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The body repeats for every emitted value, so configuration and SDK initialization run
        // again on each login-state value, not just once.
        this.isUserLoggedInInteractor.get().subscribe(b -> {
            if (b) {
                this.configureUrbanAirshipForLoggedInUserInteractor.configure();
                // Only a logged-in user can trigger this, and the flag is only ever set to true
                // here; a false check leaves the stored value as it was.
                if (getRedownloadInteractor.needsRedownload(application.getApplicationContext())) {
                    setRedownloadInteractor.set(true);
                }
            } else {
                this.configureUrbanAirshipForLoggedOutUserInteractor.configure();
            }
            // Sits after both branches, so the SDK is initialized for every emission in either
            // login state, always after the matching configuration step.
            this.initializeReceiptCaptureSdkInteractor.initialize();
        });

        // Supplies the app language setting and the system locale to the RC SDK.
        this.rcConfiguration.setLangConfigurationProvider(new RCConfiguration.LangConfigurationProvider() {
            @Override
            public String getLanguageSetting() {
                // Read on each call rather than cached, so a language changed in preferences is
                // seen the next time the SDK asks.
                return getLanguageSettingFromPreferencesInteractor.get();
            }

            @Override
            public Locale getSystemLocale() {
                // The outer class is named explicitly because this code runs inside the anonymous
                // provider class.
                return InitializeApplicationInteractor.this.applicationSession.getSystemLocale();
            }
        });
    }
}
