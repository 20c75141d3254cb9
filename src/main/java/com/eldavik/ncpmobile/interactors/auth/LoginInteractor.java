/*
 * Runs a panelist login as one Rx chain. An initial login first checks the form and any stored
 * lockout; every login then fetches the login configuration, sends the request, and turns the
 * response into a typed LoginException or a saved login state. The failed-attempt count lives in
 * ApplicationSession: it is read when the configuration arrives and adjusted by the outer login
 * according to the error type. Reaching the configured maximum writes a lockout end time to the
 * backup preferences, under the key that VerifyLoginNotLockedOutInteractor reads. After a
 * successful save, the app language is applied to the resources.
 */
package com.eldavik.ncpmobile.interactors.auth;

import android.app.Application;
import android.content.SharedPreferences;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLoginConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SaveLoginStateInteractor;
import com.eldavik.ncpmobile.models.LoginConfiguration;
import com.eldavik.ncpmobile.models.presentation.LoginException;
import com.eldavik.ncpmobile.models.presentation.ResponseLockoutLoginException;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.ncpmobile.sharedpreferences.PrefsBackupFilePreferencesContract;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

public class LoginInteractor {

    /**
     * A failure whose new count is a multiple of three (3, 6, 9 and so on) and still below the
     * lockout maximum raises the suggest-join error instead of the plain wrong-login error.
     */
    private static final int SUGGEST_JOIN_FAILED_ATTEMPT_COUNT = 3;

    private static final Object SUCCESS = new Object();

    private final Application application;
    private final SharedPreferences prefsBackupFilePreferences;
    private final ApplicationSession applicationSession;

    private final DoLoginRequestInteractor doLoginRequestInteractor;
    private final SaveLoginStateInteractor saveLoginStateInteractor;
    private final SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;
    private final GetLoginConfigurationInteractor getLoginConfigurationInteractor;

    private final ValidateLoginFormInteractor validateLoginFormInteractor;
    private final VerifyLoginNotLockedOutInteractor verifyLoginNotLockedOutInteractor;

    private final GetPanelistSupportPhoneInteractor getPanelistSupportPhoneInteractor;

    @Inject
    public LoginInteractor(
            Application application,
            @Named("PrefsBackupFile") SharedPreferences prefsBackupFilePreferences,
            ApplicationSession applicationSession,
            DoLoginRequestInteractor doLoginRequestInteractor,
            SaveLoginStateInteractor saveLoginStateInteractor,
            SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor,
            GetLoginConfigurationInteractor getLoginConfigurationInteractor,
            ValidateLoginFormInteractor validateLoginFormInteractor,
            VerifyLoginNotLockedOutInteractor verifyLoginNotLockedOutInteractor,
            GetPanelistSupportPhoneInteractor getPanelistSupportPhoneInteractor) {
        this.application = application;
        this.prefsBackupFilePreferences = prefsBackupFilePreferences;
        this.applicationSession = applicationSession;
        this.doLoginRequestInteractor = doLoginRequestInteractor;
        this.saveLoginStateInteractor = saveLoginStateInteractor;
        this.setCurrentAppLanguageForResourcesInteractor = setCurrentAppLanguageForResourcesInteractor;
        this.getLoginConfigurationInteractor = getLoginConfigurationInteractor;
        this.validateLoginFormInteractor = validateLoginFormInteractor;
        this.verifyLoginNotLockedOutInteractor = verifyLoginNotLockedOutInteractor;
        this.getPanelistSupportPhoneInteractor = getPanelistSupportPhoneInteractor;
    }

    /**
     * Completes once the login state is saved, or errors with the first failure. For a
     * LoginException it resets the shared count to zero on the too-many type and increments it
     * when isFailedAttempt is true; any other error leaves the count alone.
     */
    public Completable login(final String panelistID, final String password, final boolean isRelogin) {

        // defer runs validation and the lockout check on each subscription, so they see the values
        // current at that moment. A relogin skips both checks.
        return Observable.defer(() -> {
            // Is this a relogin as a candidate panelist?
            if (isRelogin)
                return Observable.just(new Object());

            // The validate & verify steps are only necessary if this is an initial login request

            return validateLoginFormInteractor.validate(panelistID, password)
                    .flatMap(form -> verifyLoginNotLockedOutInteractor.verify());
        })
        .flatMap(o -> getLoginConfigurationInteractor.get())
        .flatMapCompletable(loginConfiguration -> login(panelistID, password, applicationSession.getFailedLoginAttemptCount().get(), loginConfiguration))
        .doOnError(e -> {
            if (e instanceof LoginException) {
                final LoginException loginException = (LoginException)e;

                // The too-many type is tested first, so it resets the count whatever
                // isFailedAttempt reports for it.
                if (loginException.getType() == LoginException.Type.RESPONSE_TOO_MANY_FAILED_ATTEMPTS)
                    applicationSession.getFailedLoginAttemptCount().set(0);
                else if (loginException.isFailedAttempt())
                    applicationSession.getFailedLoginAttemptCount().incrementAndGet();
            }
        });
    }

    /**
     * The given count is the count before this attempt. Only the request's own errors are wrapped
     * as RESPONSE_EXCEPTION, because onErrorResumeNext sits above the checks that throw.
     */
    public Completable login(final String panelistID,
                             final String password,
                             final int failedLoginAttemptCount,
                             final LoginConfiguration loginConfiguration) {

        return doLoginRequestInteractor.login(panelistID, password)
                .onErrorResumeNext((Throwable e) -> Observable.error(new LoginException(LoginException.Type.RESPONSE_EXCEPTION, false, e)))
                .doOnNext(loginState -> {
                    // This check runs before the success check, so a locked-out token response
                    // raises the lockout error with the support phone number and is never counted
                    // as an attempt.
                    if (application.getString(R.string.locked_out_token).equals(loginState.getToken())) {
                        // blockingFirst holds the thread running this chain until a number is
                        // emitted, and throws if the source ends empty or errors.
                        final String panelistSupportPhoneNumber = getPanelistSupportPhoneInteractor.get().blockingFirst();
                        throw new ResponseLockoutLoginException(false, panelistSupportPhoneNumber);
                    }
                })
                .doOnNext(loginState -> {

                    // Is the login successful?
                    if (!loginState.getSuccess()) {

                        // If too many failed attempts, store the end of the lockout
                        final int failedLoginAttemptCount2 = failedLoginAttemptCount + 1;
                        // failedLoginAttemptCount2 includes this failure. With a maximum of 5, a
                        // passed count of 4 gives 5 and triggers the lockout, while 3 gives 4 and
                        // falls through.
                        if (failedLoginAttemptCount2 >= loginConfiguration.getMaxFailedAttemptCount()) {

                            // The end time is stored with the same converter the lockout check
                            // uses to parse it back.
                            final DateTime lockoutDateTime = DateTime.now().plusMinutes(loginConfiguration.getLockoutMinutes());
                            final String lockoutDateTimeAsString = PrefsBackupFilePreferencesContract.INSTANCE.getLOCKOUT_DATE_TIME_CONVERTER().dateTimeToString(lockoutDateTime);

                            // commit writes synchronously, so the lockout is stored before the
                            // error reaches subscribers and the next login sees it.
                            prefsBackupFilePreferences.edit()
                                    .putString("2FALockoutDateTime", lockoutDateTimeAsString)
                                    .commit();

                            // The outer login resets the session count to zero on this type.
                            throw new LoginException(LoginException.Type.RESPONSE_TOO_MANY_FAILED_ATTEMPTS, true);
                        }

                       // Show alert now and every 3 attempts after
                        if (failedLoginAttemptCount2 % SUGGEST_JOIN_FAILED_ATTEMPT_COUNT == 0)
                            throw new LoginException(LoginException.Type.RESPONSE_MORE_THEN_3_FAILED_ATTEMPTS, true);

                        // Any other failure, such as a count of 4 with a maximum of 5, gives the
                        // plain wrong-login error.
                        throw new LoginException(LoginException.Type.RESPONSE_WRONG_LOGIN_INFO, true);
                    }
                })
                .doOnNext(loginState -> {

                    // Account not enabled for login
                    if (!loginState.getScanType().equals("A"))
                        throw new LoginException(LoginException.Type.RESPONSE_NOT_ENABLED_FOR_LOGIN, false);
                })
                .flatMapCompletable(saveLoginStateInteractor::save)
                .doOnComplete(() -> {
                    // Runs only after the save completes, and updates both the Application's
                    // resources and its application context's resources.
                    setCurrentAppLanguageForResourcesInteractor.set(application.getResources());
                    setCurrentAppLanguageForResourcesInteractor.set(application.getApplicationContext().getResources());
                });
    }
}
