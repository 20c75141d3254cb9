/*
 * Parses a yyyy-MM-dd string into a Joda DateTime, returning null for null input or for text the
 * pattern rejects.
 */
package com.eldavik.ncpmobile.converters;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class MemberSinceToDateTimeConverter {
    public static DateTime convert(String string) {
        if (string != null)
            try {
                return DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(string);
            } catch (IllegalArgumentException ignored) {
            }
        return null;
    }
}
