/*
 * Reads when the config list was last fetched from text stored in preferences as "yyyy-MM-dd
 * HH:mm:ss" and returns it as a Calendar. It falls back to the current time when parsing fails.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Use the SharedPreferences to get when the configList was fetched.
 */

public class GetConfigListFetchTimeInteractor {
  private final SharedPreferences sharedPreferences;

  @Inject
  public GetConfigListFetchTimeInteractor(@Named("NCPMobileData")SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public Calendar get() {
    Calendar calendar;
    // A new format on each call keeps concurrent callers from sharing its mutable calendar.
    // Locale.US keeps digit parsing independent of the device locale, and the device's default
    // time zone applies.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    try {
      // parsing sets the format's calendar to the stored time
      dateFormat.parse(sharedPreferences.getString("configlistfetchtime", "1950-01-01 00:00:00"));
      calendar = dateFormat.getCalendar();
    } catch (ParseException e) {
      e.printStackTrace();
      calendar = null;
    } catch (NullPointerException e) {
      e.printStackTrace();
      calendar = null;
    }
    // Text that does not fit the pattern, such as "never", reaches this point through a catch, so
    // get() never returns null.
    if (calendar == null) {
      calendar = Calendar.getInstance();
    }
    return calendar;
  }
}
