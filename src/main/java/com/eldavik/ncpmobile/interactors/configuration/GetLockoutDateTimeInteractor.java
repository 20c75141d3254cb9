/*
 * Turns the 2FALockoutDateTime string in the PrefsBackupFile preferences into an Observable of
 * DateTime. A missing value maps to the current time minus one millisecond, a moment already past,
 * and a present value goes through the contract's lockout converter.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;
import com.eldavik.ncpmobile.sharedpreferences.PrefsBackupFilePreferencesContract;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

public class GetLockoutDateTimeInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetLockoutDateTimeInteractor(@Named("PrefsBackupFile") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<DateTime> get() {
        // The preferences here are the PrefsBackupFile set, not NCPMobileData; the missing-value
        // branch keeps an absent entry from reaching the converter.
        return RxSharedPreferences.getString(sharedPreferences, "2FALockoutDateTime", "")
                .map(sharedPreferencesValueChangedEvent -> {
                    if (sharedPreferencesValueChangedEvent.isValueMissing())
                        return DateTime.now().minus(1);
                    else
                        return PrefsBackupFilePreferencesContract.INSTANCE.getLOCKOUT_DATE_TIME_CONVERTER().stringToDateTime(sharedPreferencesValueChangedEvent.getValue());
                });
    }
}
