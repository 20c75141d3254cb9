/*
 * Records a successful transmission. set turns the given Calendar into an M/d/yyyy hh:mm:ss AM/PM
 * string with spaces written as %20. It then computes a millisecond value from the current clock
 * shifted by the device's default time-zone offset. Next it calls resetMilis on the injected
 * SetLastUnsuccessfulTransmitDateInteractor, and finally it stores the string and the millis under
 * two keys in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class SetLastSuccessfulTransmitDateInteractor {
    private final SharedPreferences sharedPreferences;
    private final SetLastUnsuccessfulTransmitDateInteractor setLastUnsuccessfulTransmitDateInteractor;

    @Inject
    public SetLastSuccessfulTransmitDateInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences, SetLastUnsuccessfulTransmitDateInteractor setLastUnsuccessfulTransmitDateInteractor) {
        this.sharedPreferences = sharedPreferences;
        this.setLastUnsuccessfulTransmitDateInteractor = setLastUnsuccessfulTransmitDateInteractor;
    }

    public void set(Calendar cal) {
        Integer hour = cal.get(Calendar.HOUR_OF_DAY);
        String amPm = hour >= 12 ? "PM" : "AM";
        // Hours above 12 drop by 12 while hour 12 stays as it is. For 15:07:09 this gives hour 3
        // with PM, and padding later turns it into "03".
        hour = hour >12 ? hour - 12:hour;
        String h = hour.toString();
        String min = Integer.toString(cal.get(Calendar.MINUTE));
        String sec = Integer.toString(cal.get(Calendar.SECOND));

        // Single-digit hour, minute and second values get a leading zero, so each is two
        // characters.
        if (h.length() == 1) {
            h = "0" + h;
        }

        if (min.length() == 1) {
            min = "0" + min;
        }

        if (sec.length() == 1) {
            sec = "0" + sec;
        }

        // URL-encoded "M/d/yyyy hh:mm:ss AM/PM"
        String lastTransmitDate = Integer.toString(cal.get(Calendar.MONTH) + 1) + "/"
                + Integer.toString(cal.get(Calendar.DAY_OF_MONTH)) + "/"
                + Integer.toString(cal.get(Calendar.YEAR)) + "%20"
                + h + ":" + min + ":" + sec + "%20" + amPm ;


        // Current local wall-clock time, stored as UTC millis
        DateTime localCurrentTime = DateTime.now(DateTimeZone.UTC);
        // The stored millis come from the current clock, not from cal, so they can describe a
        // different moment than the formatted string.
        long nowInMillis = localCurrentTime.getMillis();
        long getOffset = TimeZone.getDefault().getOffset(nowInMillis);
        // Adding the default zone's offset shifts the instant. At UTC+2 the value is now plus
        // 7,200,000 ms, and toDateTime(UTC) on the next line keeps that shifted instant.
        localCurrentTime = new DateTime(nowInMillis + getOffset);
        DateTime utcCurrentTime = localCurrentTime.toDateTime(DateTimeZone.UTC);
        // The reset runs before the two success writes, and each of those writes is its own
        // separate apply.
        setLastUnsuccessfulTransmitDateInteractor.resetMilis();
        setLastSuccessfulTransmitDate(lastTransmitDate);
        setLastSuccessfulTransmitDateMillis(utcCurrentTime.getMillis());
    }

    private void setLastSuccessfulTransmitDate(String lastSuccessfulTransmitDate) {
        sharedPreferences.edit().putString("lastsuccessfultransmitdate",lastSuccessfulTransmitDate).apply();
    }

    private void setLastSuccessfulTransmitDateMillis(long lastSuccessfulTransmitDateMillis) {
        sharedPreferences.edit().putLong("lastsuccessfultransmitdatemillis",lastSuccessfulTransmitDateMillis).apply();
    }
}
