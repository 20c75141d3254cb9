/*
 * Records a successful login and prepares the app for the user, as one lazy Completable that does
 * nothing until it is subscribed. It first clears leftover data when the re-login panelist id
 * differs from the new username. It then writes the encrypted token and email, the username and
 * the flags to the NCPMobileData preferences, and caches the plain token in the session. Next it
 * fetches customer info when a panelist id exists and stores a language, and finally it
 * initializes the logged-in user.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.interactors.auth.ClearLoggedOutUserDataInteractor;
import com.eldavik.ncpmobile.interactors.auth.InitializeLoggedInUserInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.models.LoginState;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

public class SaveLoginStateInteractor {

    private final ApplicationSession applicationSession;
    private final SharedPreferences ncpMobileDataPreferences;
    private final InitializeLoggedInUserInteractor initializeLoggedInUserInteractor;
    private final SetLanguageSettingInPreferencesInteractor setLanguageSettingInPreferencesInteractor;
    private final EncryptAesStringAction encryptAesStringAction;
    private final ClearLoggedOutUserDataInteractor clearLoggedOutUserDataInteractor;
    private final GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor;
    private final FetchCustomerInfoInteractor fetchCustomerInfoInteractor;

    @Inject
    public SaveLoginStateInteractor(ApplicationSession applicationSession,
                                    @Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences,
                                    InitializeLoggedInUserInteractor initializeLoggedInUserInteractor,
                                    FetchCustomerInfoInteractor fetchCustomerInfoInteractor,
                                    SetLanguageSettingInPreferencesInteractor setLanguageSettingInPreferencesInteractor,
                                    EncryptAesStringAction encryptAesStringAction,
                                    ClearLoggedOutUserDataInteractor clearLoggedOutUserDataInteractor,
                                    GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor) {
        this.applicationSession = applicationSession;
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
        this.initializeLoggedInUserInteractor = initializeLoggedInUserInteractor;
        this.setLanguageSettingInPreferencesInteractor = setLanguageSettingInPreferencesInteractor;
        this.encryptAesStringAction = encryptAesStringAction;
        this.clearLoggedOutUserDataInteractor = clearLoggedOutUserDataInteractor;
        this.getEncryptionPasswordLocalInteractor = getEncryptionPasswordLocalInteractor;
        this.fetchCustomerInfoInteractor = fetchCustomerInfoInteractor;
    }

    /**
     * The three steps run strictly in order. An exception in any step ends the chain with an error
     * for the subscriber, so the later steps are skipped.
     */
    public Completable save(final LoginState loginState) {
        return Completable.fromAction(() -> {

            // The username is computed before the clear check because that comparison uses it.
            String username = extractUsername(loginState);

            // Find out if we are logging into the same account as the pre-Re-Login
            final String panelistIdBeforeReLogin = applicationSession.getReloginPanelistId();
            // A blank re-login id means there is no earlier session to compare, so nothing is
            // cleared. When the panelist id is empty, the username is the token, which then
            // differs from any non-blank id.
            if (StringUtils.isNotBlank(panelistIdBeforeReLogin) && !panelistIdBeforeReLogin.equals(username)) {
                // Different account than before the re-login, so clear the remaining logged-out user data
                clearLoggedOutUserDataInteractor.clear().blockingAwait();
            }

            // commit writes synchronously, so later steps and readers see the new values.
            ncpMobileDataPreferences.edit()
                    .putString("token", encryptAesStringAction.encrypt(loginState.getToken(), getEncryptionPasswordLocalInteractor.get()))
                    .putString("username", username)
                    .putString("user_login_email", encryptAesStringAction.encrypt(loginState.getEmail(), getEncryptionPasswordLocalInteractor.get()))
                    .putBoolean("loggedinsuccessfully", true)
                    .putString("disclaimerURL", loginState.getDisclaimerUrl())
                    .commit();

            // The session keeps the unencrypted token, while the preferences hold only its
            // encrypted form.
            applicationSession.setCachedAuthToken(loginState.getToken());
        })
                .andThen(Completable.fromAction(() -> {
                    // Only a null panelist id skips the fetch. An empty string still fetches,
                    // whereas extractUsername treats an empty id as absent.
                    if (loginState.getPanelistId() != null) {
                        fetchCustomerInfoInteractor.fetch().blockingAwait();
                    }

                    String langId = loginState.getLangId();
                    final String receivedLangId;
                    // A null, empty or whitespace langId falls back to the system locale's
                    // language code; for example, a blank id on an English locale stores en.
                    if (StringUtils.isBlank(langId)) {
                        receivedLangId = applicationSession.getSystemLocale().getLanguage();
                    } else {
                        receivedLangId = langId;
                    }
                     // This runs after the fetch completes, so the language is stored only when
                     // the fetch did not fail.
                     setLanguageSettingInPreferencesInteractor.set(receivedLangId);
                }))
                .andThen(Completable.fromAction(initializeLoggedInUserInteractor::initialize));
    }

    /**
     * The panelist id is used when it is non-empty, and otherwise the token is used; for example,
     * id "" with token T gives T.
     */
    private String extractUsername(LoginState loginState) {
        return loginState.getPanelistId() != null && loginState.getPanelistId().length() > 0 ? loginState.getPanelistId() : loginState.getToken();
    }
}
