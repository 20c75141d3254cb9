/*
 * Prints a Joda DateTime as day-month-year joined by hyphens, and returns an empty string for
 * null.
 */
package com.eldavik.ncpmobile.actions;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class DateOfTripFormatter {
    @Inject
    public DateOfTripFormatter() {
    }

    public String format(DateTime dateTime) {
        String formattedDate = "";

        if (dateTime != null) {
            formattedDate = formatForAustralia(dateTime);
        }

        return formattedDate;
    }

    private String formatForAustralia(DateTime dateTime) {
        String dateFormat = "dd-MM-yyyy";

        // Gives a two-digit day and month and a four-digit year, printed in the DateTime's own
        // time zone.
        return DateTimeFormat.forPattern(dateFormat).print(dateTime);
    }
}
