/*
 * Formats epoch milliseconds as US-locale strings using the GMT wall clock rather than the device
 * zone. It also gives the current Joda DateTime in the device's default zone.
 */
package com.eldavik.ncpmobile.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object DateUtils {
    fun getFormattedDateAndTime(milliseconds: Long): String {
        return format(milliseconds, PATTERN_FORMATTED_DATE_AND_TIME)
    }
    fun getFormattedDate(milliseconds: Long): String {
        return format(milliseconds, PATTERN_FORMATTED_DATE)
    }
    fun getTimeFromLocalTimeZone(): DateTime {
        return DateTime.now(DateTimeZone.forTimeZone(Calendar.getInstance().timeZone))
    }
    private fun format(milliseconds: Long, pattern: String): String {
        val date = Date(milliseconds)
        val sdf = SimpleDateFormat(pattern, Locale.US)
        // Example: 0 ms with the date-and-time pattern gives 01/01/1970 12:00 AM on every device,
        // since hh with a is a 12-hour clock.
        sdf.timeZone = TimeZone.getTimeZone("GMT")

        return sdf.format(date)
    }

    private val PATTERN_FORMATTED_DATE_AND_TIME: String = "MM/dd/yyyy hh:mm a"
    private val PATTERN_FORMATTED_DATE: String = "MM/dd/yyyy"
}
