/*
 * Reads the lockout end time from the backup preferences. It errors with a LOCKOUT LoginException
 * while that time is still ahead, and otherwise emits one placeholder object. LoginInteractor
 * writes this same key when too many attempts fail.
 */
package com.eldavik.ncpmobile.interactors.auth;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;
import com.eldavik.ncpmobile.models.presentation.LoginException;
import com.eldavik.ncpmobile.sharedpreferences.PrefsBackupFilePreferencesContract;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

public class VerifyLoginNotLockedOutInteractor {

    private final SharedPreferences prefsBackupFilePreferences;

    @Inject
    public VerifyLoginNotLockedOutInteractor(@Named("PrefsBackupFile") SharedPreferences prefsBackupFilePreferences) {
        this.prefsBackupFilePreferences = prefsBackupFilePreferences;
    }

    public Observable<Object> verify() {

        // The key and converter must match those LoginInteractor uses when writing the lockout.
        return RxSharedPreferences.getString(prefsBackupFilePreferences, "2FALockoutDateTime", "")
                .map(lockoutDateTimeState -> {
                    final DateTime lockoutDateTime;

                    // A missing value maps to one millisecond ago, so the isBefore test below is
                    // false and the user is not locked out.
                    if (lockoutDateTimeState.isValueMissing())

                        // If no lockout date time is stored, use a time
                        // one millisecond in the past

                        lockoutDateTime = DateTime.now().minus(1L);
                    else
                        lockoutDateTime = PrefsBackupFilePreferencesContract.INSTANCE.getLOCKOUT_DATE_TIME_CONVERTER().stringToDateTime(lockoutDateTimeState.getValue());

                    return lockoutDateTime;
                })
                .take(1L)
                .flatMap(lockoutDateTime -> {

                    // Is the panelist currently locked out?

                    final boolean lockedOut = DateTime.now().isBefore(lockoutDateTime);
                    // For example, a stored end five minutes ahead errors. Once that time passes,
                    // the stored value no longer blocks.
                    if (lockedOut)
                        return Observable.error(new LoginException(LoginException.Type.LOCKOUT, false));
                    else
                        return Observable.just(new Object());
                });
    }
}
