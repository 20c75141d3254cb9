/*
 * Formats a message DateTime as a short day-month label, and returns an empty string for a null
 * date.
 */
package com.eldavik.ncpmobile.actions;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MessageDateFormatter {


    @Inject
    public MessageDateFormatter() {
    }

    public String format(DateTime dateTime) {
        String result = "";
        if (dateTime != null) {
            result = formatForAustralia(dateTime);
        }
        return result;
    }

    private String formatForAustralia(DateTime dateTime) {
        // No year is printed, so 5 March 2021 and 5 March 2022 both become 05-03.
        DateTimeFormatter outputFormat = DateTimeFormat.forPattern("dd-MM");
        return outputFormat.print(dateTime);
    }
}
