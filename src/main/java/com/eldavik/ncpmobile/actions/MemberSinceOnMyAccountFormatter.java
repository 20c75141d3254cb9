/*
 * Turns a member-since DateTime into day-month-year text, or into an empty string when the date is
 * null, so callers never get null back.
 */
package com.eldavik.ncpmobile.actions;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MemberSinceOnMyAccountFormatter {

    @Inject
    public MemberSinceOnMyAccountFormatter(){
    }

    public String format(DateTime memberSinceDateTime) {
        String result = "";
        if (memberSinceDateTime != null) {
            result = formatForAustralia(memberSinceDateTime);
        }
        return result;
    }

    private String formatForAustralia(DateTime memberSinceDateTime) {
        // The pattern gives a two-digit day and month and a four-digit year, printed in the
        // DateTime's own zone. For example, 5 March 2021 prints as 05-03-2021.
        DateTimeFormatter outputFormat = DateTimeFormat.forPattern("dd-MM-yyyy");
        return outputFormat.print(memberSinceDateTime);
    }
}
