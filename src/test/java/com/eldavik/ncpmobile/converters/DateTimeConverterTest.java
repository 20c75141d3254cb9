package com.eldavik.ncpmobile.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eldavik.ncpmobile.sharedpreferences.PrefsBackupFilePreferencesContract;

import org.joda.time.DateTime;
import org.junit.Test;

/**
 * The login lockout end is kept as text in the backup preferences; it must read back as the same
 * time, and unreadable text counts as now (no lockout in the future).
 */
public class DateTimeConverterTest {

    private final DateTimeConverter converter = PrefsBackupFilePreferencesContract.INSTANCE.getLOCKOUT_DATE_TIME_CONVERTER();

    @Test
    public void lockoutEndReadsBackToTheSecond() {
        DateTime lockoutEnd = new DateTime(2024, 5, 6, 17, 30, 45);

        assertEquals(lockoutEnd, converter.stringToDateTime(converter.dateTimeToString(lockoutEnd)));
        assertEquals("2024-05-06 17:30:45", converter.dateTimeToString(lockoutEnd));
    }

    @Test
    public void unreadableTextCountsAsNow() {
        DateTime before = DateTime.now();
        DateTime read = converter.stringToDateTime("");
        assertTrue(!read.isBefore(before) && !read.isAfterNow());
    }
}
