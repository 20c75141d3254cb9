/*
 * Formats a survey expiry DateTime as day-month-year text, and returns an empty string for a null
 * date rather than throwing.
 */
package com.eldavik.ncpmobile.actions;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SurveyExpDateFormatter {


    @Inject
    public SurveyExpDateFormatter(){
    }

    public String format(DateTime dateTime) {
        String result = "";
        if (dateTime != null) {
            result = formatForAustralia(dateTime);
        }
        return result;
    }

    private String formatForAustralia(DateTime dateTime) {
        // Two-digit day and month and a four-digit year, printed in the DateTime's zone: 5 March
        // 2021 becomes 05-03-2021.
        DateTimeFormatter outputFormat = DateTimeFormat.forPattern("dd-MM-yyyy");
        return outputFormat.print(dateTime);
    }
}
