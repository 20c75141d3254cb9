/*
 * Builds an encrypted login payload and returns an Observable whose LoginState values come from
 * ncpAuthService.doLogin. The credentials are URL-encoded and joined with the language, uid and
 * country values into a form-style query string. That string is AES-encrypted with a password from
 * another interactor and wrapped as a gtoken parameter. Nothing runs until the Observable is
 * subscribed.
 */
package com.eldavik.ncpmobile.interactors.auth;

import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.interactors.configuration.GetCountryCodeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor;
import com.eldavik.ncpmobile.models.LoginState;
import com.eldavik.ncpmobile.network.NcpAuthService;

import io.reactivex.Observable;

import java.net.URLEncoder;

import javax.inject.Inject;

/**
 * Interactor to perform network request for login
 *
 */
public class DoLoginRequestInteractor {

    private final NcpAuthService ncpAuthService;
    private final GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor;
    private final GetUidInteractor getUidInteractor;
    private final GetCountryCodeInteractor getCountryCodeInteractor;
    private final EncryptAesStringAction encryptAesStringAction;
    private final GetEncryptionPasswordInteractor getEncryptionPasswordInteractor;

    @Inject
    public DoLoginRequestInteractor(final NcpAuthService ncpAuthService,
                                    final GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor,
                                    final GetUidInteractor getUidInteractor,
                                    final GetCountryCodeInteractor getCountryCodeInteractor,
                                    final EncryptAesStringAction encryptAesStringAction,
                                    final GetEncryptionPasswordInteractor getEncryptionPasswordInteractor) {
        this.ncpAuthService = ncpAuthService;
        this.getCurrentLanguageCodeInteractor = getCurrentLanguageCodeInteractor;
        this.getUidInteractor = getUidInteractor;
        this.getCountryCodeInteractor = getCountryCodeInteractor;
        this.encryptAesStringAction = encryptAesStringAction;
        this.getEncryptionPasswordInteractor = getEncryptionPasswordInteractor;
    }

    /**
     * Performs an authentication request to NCP with the supplied credentials
     *
     * @param username Username to use for login
     * @param password Password to use for login
     * @return Login result
     */
    public Observable<LoginState> login(final String username, final String password) {
        // fromCallable defers all lookups and encoding until subscription, so each subscription
        // reads the current language, uid and country values. Any exception thrown here reaches
        // the subscriber as onError, for example URLEncoder throwing on a null username or
        // password.
        return Observable.fromCallable(() -> {
                    final StringBuilder result = new StringBuilder();

                    // Set username and password
                    result.append("username=").append(URLEncoder.encode(username, "utf-8")).append("&password=").append(URLEncoder.encode(password, "utf-8"));

                    // Add language
                    result.append("&lang=").append(getCurrentLanguageCodeInteractor.get());

                    // Add uid
                    result.append("&assetnum=").append(getUidInteractor.get());

                    // Add country code
                    result.append("&countryCode=").append(getCountryCodeInteractor.get());

                    return result;
                })
                .map(StringBuilder::toString)
                .map(s -> "gtoken=" + encryptAesStringAction.encrypt(s, getEncryptionPasswordInteractor.get()) + "&encoded=true")
                .flatMap(loginRequest -> ncpAuthService.doLogin(username, password));
    }
}
