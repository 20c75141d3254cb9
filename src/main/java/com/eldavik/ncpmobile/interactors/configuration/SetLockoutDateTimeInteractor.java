/*
 * Saves a lockout moment as text under 2FALockoutDateTime, in the PrefsBackupFile preferences
 * rather than NCPMobileData.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SetLockoutDateTimeInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetLockoutDateTimeInteractor(
            @Named("PrefsBackupFile")
                    SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;
    }

    public void set(DateTime lockoutDateTime) {
        // Joda prints in the DateTime's own zone on a 24-hour clock, so 3:04:09 PM becomes
        // yyyy-MM-dd 15:04:09. The zone itself is not stored.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        String result = formatter.print(lockoutDateTime);

        this.sharedPreferences.edit()
                .putString("2FALockoutDateTime", result)
                .apply();
    }
}
