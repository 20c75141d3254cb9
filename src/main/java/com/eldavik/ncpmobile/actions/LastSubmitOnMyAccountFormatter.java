/*
 * Prints a Joda DateTime as hyphenated day-month-year followed by 12-hour time with a lower-case
 * marker, and returns an empty string when the input is null.
 */
package com.eldavik.ncpmobile.actions;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class LastSubmitOnMyAccountFormatter {
    @Inject
    public LastSubmitOnMyAccountFormatter() {
    }

    public String format(DateTime dateTime) {
        String formattedDateTime = "";

        if (dateTime != null) {
            formattedDateTime = formatForAustralia(dateTime);
        }

        return formattedDateTime;
    }

    /**
     * @return A string representing the date and time the last survey was submitted
     */
    private String formatForAustralia(DateTime lastSubmitDateTime) {
        String pattern = "dd-MM-yyyy h:mm a";

        // A single-digit hour has no leading zero, so a quarter past nine in the evening ends as
        // "9:15 pm" once the marker is lowercased.
        return DateTimeFormat.forPattern(pattern).print(lastSubmitDateTime).replace("AM", "am").replace("PM", "pm");
    }
}
