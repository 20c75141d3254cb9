package com.eldavik.ncpmobile.models

import org.joda.time.DateTime
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A message-center inbox entry as kept in the database. messageDate holds the sent date in the
 * text form of java.util.Date (e.g. "Tue Mar 03 10:15:00 GMT 2020").
 */
class MessageCenterData : Serializable {
    var messageId: Int = 0

    var messageDate: String? = null

    var langId: String? = null

    var title: String? = null

    var message: String? = null

    var isRead: Boolean = false

    /**
     * The sent date, or null when messageDate is missing or not in java.util.Date's text form.
     */
    val messageDateAsDateTime: DateTime?
        get() {
            val date = messageDate ?: return null
            return try {
                DateTime(SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(date))
            } catch (e: ParseException) {
                null
            }
        }
}
