/*
 * Supplies the login limits, meaning allowed tries and lock time, as an Observable. It serves the
 * copy held in ApplicationSession when there is one. Otherwise it loads the unsecured
 * configuration for the device's language-country value and stores the result back in the session.
 * A load error becomes a LoginConfiguration from the no-arg constructor, and that fallback is
 * stored as well, so later calls return it without loading again.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor;
import com.eldavik.ncpmobile.models.LoginConfiguration;
import com.eldavik.ncpmobile.models.UnsecuredConfigurationInfo;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetLoginConfigurationInteractor {

    private final ApplicationSession applicationSession;
    private final GetUnsecuredConfigurationRawInteractor getUnsecuredConfigurationRawInteractor;
    private final GetLanguageCountryInteractor getLanguageCountryInteractor;

    @Inject
    public GetLoginConfigurationInteractor(ApplicationSession applicationSession,
                                    GetUnsecuredConfigurationRawInteractor getUnsecuredConfigurationRawInteractor,
                                    GetLanguageCountryInteractor getLanguageCountryInteractor) {
        this.applicationSession = applicationSession;
        this.getUnsecuredConfigurationRawInteractor = getUnsecuredConfigurationRawInteractor;
        this.getLanguageCountryInteractor = getLanguageCountryInteractor;
    }

    public Observable<LoginConfiguration> get() {
        // Deferring moves the session check to each subscription rather than to the moment get()
        // is called, so a value cached in between is picked up.
        return Observable.defer(() -> {

            LoginConfiguration cachedLoginConfiguration = applicationSession.getLoginConfiguration();
            if (cachedLoginConfiguration != null) {
                return Observable.just(cachedLoginConfiguration);
            }

            return loadLoginConfiguration()
                    .doOnNext(applicationSession::setLoginConfiguration);
        });
    }

    private Observable<LoginConfiguration> loadLoginConfiguration() {
        // Deferred so the language-country lookup runs only at subscription; an exception it
        // throws becomes an error signal that onErrorReturnItem below replaces with the fallback.
        return Observable.defer(() -> {
            String languageCountry = getLanguageCountryInteractor.get();
            return getUnsecuredConfigurationRawInteractor.get(languageCountry);
        })
                .map(this::toLoginConfiguration)
                .onErrorReturnItem(new LoginConfiguration());
    }

    private LoginConfiguration toLoginConfiguration(UnsecuredConfigurationInfo info) {

        // A value of 0 from the configuration keeps these defaults; for example tries 0 and lock
        // time 30 yields LoginConfiguration(6, 30).
        int loginTries = 6;
        int loginLockTime = 15;

        if (info.getLoginTries() != 0) loginTries = info.getLoginTries();
        if (info.getLoginLockTime() != 0) loginLockTime = info.getLoginLockTime();
        return new LoginConfiguration(loginTries, loginLockTime);
    }
}
