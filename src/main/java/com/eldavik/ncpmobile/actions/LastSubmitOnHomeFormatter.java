/*
 * Formats a Joda DateTime as hyphenated day-month-year plus 12-hour time with a lower-case am/pm
 * marker, and gives an empty string for null.
 */
package com.eldavik.ncpmobile.actions;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class LastSubmitOnHomeFormatter {
    @Inject
    public LastSubmitOnHomeFormatter() {
    }

    public String format(DateTime dateTime) {
        String formattedDateTime = "";

        if (dateTime != null) {
            formattedDateTime = formatForAustralia(dateTime);
        }

        return formattedDateTime;
    }

    private String formatForAustralia(DateTime lastSubmitDateTime) {
        String pattern = "dd-MM-yyyy h:mm a";

        // "h" prints the hour without a leading zero, and the replace calls lowercase only the
        // exact strings AM and PM.
        return DateTimeFormat.forPattern(pattern).print(lastSubmitDateTime).replace("AM", "am").replace("PM", "pm");
    }
}
