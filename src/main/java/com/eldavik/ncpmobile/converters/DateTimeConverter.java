/*
 * Formats Joda DateTime values as strings and parses them back with one pattern fixed at
 * construction. A malformed string is not reported as an error; it is replaced by the current
 * time.
 */
package com.eldavik.ncpmobile.converters;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeConverter {
    private final String format;

    public DateTimeConverter(String format) {
        this.format = format;
    }

    public String dateTimeToString(DateTime datetime) {
        return DateTimeFormat.forPattern(format).print(datetime);
    }

    public DateTime stringToDateTime(String string) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(format);
        DateTime result;
        try {
            result = formatter.parseDateTime(string);
        } catch (IllegalArgumentException ex) {
            // A string the pattern rejects yields the current instant, so callers cannot tell a
            // bad input from a real "now".
            result = DateTime.now();
        }
        return result;
    }
}
