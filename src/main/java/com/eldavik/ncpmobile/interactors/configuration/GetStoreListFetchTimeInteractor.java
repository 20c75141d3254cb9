/*
 * Reads the stored store-list fetch time from the NCPMobileData preferences and parses it into a
 * Calendar. A missing key yields a fixed default timestamp. A value that fails to parse, or a
 * NullPointerException during the read or parse, falls back to the current time.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class GetStoreListFetchTimeInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetStoreListFetchTimeInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Calendar get() {
        Calendar calendar = null;
        // A fresh formatter on each call keeps its internal Calendar unshared between calls, since
        // get() returns that very Calendar object.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            format.parse(sharedPreferences.getString("storelistfetchtime", "1950-01-01 00:00:00"));
            calendar = format.getCalendar();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if(null == calendar) {
            calendar = Calendar.getInstance();
        }
        return calendar;
    }
}
