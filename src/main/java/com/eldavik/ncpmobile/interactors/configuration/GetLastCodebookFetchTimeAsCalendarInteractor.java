/*
 * Turns the stored time of the last codebook fetch into a Calendar. A private helper reads the
 * text from the "lastcodebookfetchTime" preference, using a fixed default stamp when none is
 * stored. The text is then parsed with the yyyy-MM-dd HH:mm:ss pattern. If parsing fails, the
 * current time is returned instead.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class GetLastCodebookFetchTimeAsCalendarInteractor {

  /**
   * This default is handed to getString when the key is missing. It parses successfully, so a
   * missing key gives this fixed past time, not the current time.
   */
  private static final String DEFAULT_LAST_CODEBOOK_FETCH_TIME = "1950-01-01 00:00:00";
  private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

  private final SharedPreferences sharedPreferences;

  @Inject
  public GetLastCodebookFetchTimeAsCalendarInteractor(
      @Named("NCPMobileData") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public Calendar get() {
    // A new format object is created on each call because SimpleDateFormat is not thread-safe.
    // Locale.US keeps number parsing independent of the device locale. The default time zone
    // applies to the parsed fields.
    SimpleDateFormat dateFormat =
        new SimpleDateFormat(DATE_FORMAT, Locale.US);
    Calendar lastCodebookFetchTime = null;
    try {
      // parse() leaves the parsed time in the format's own calendar
      dateFormat.parse(getLastCodebookFetchTime());
      // The returned Calendar belongs to this call's own format object, so it is not shared with
      // other calls.
      lastCodebookFetchTime = dateFormat.getCalendar();
    } catch (ParseException e) {
      e.printStackTrace();
    } catch (NullPointerException e) {
      e.printStackTrace();
    }

    // This catches the parse failures handled above. Unlike a missing key, a stored value that
    // fails to parse falls back to the current moment.
    if (lastCodebookFetchTime == null) {
      lastCodebookFetchTime = Calendar.getInstance();
    }

    return lastCodebookFetchTime;
  }

  private String getLastCodebookFetchTime() {
    return sharedPreferences.getString("lastcodebookfetchTime",
        DEFAULT_LAST_CODEBOOK_FETCH_TIME);
  }
}
