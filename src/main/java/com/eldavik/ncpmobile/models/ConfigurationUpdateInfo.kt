/*
 * Holds the Gson-mapped timestamps for the last updates of the store list, the codebook and the
 * configuration, each read back as a Calendar. Each string starts at a 1950 default and is parsed
 * with the pattern yyyy-MM-dd HH:mm:ss in the default time zone and locale. The default "1950-1-1
 * 12:00:00" parses to noon on 1 January 1950, because the numeric fields accept single digits.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class ConfigurationUpdateInfo {

    @SerializedName("storeListLastUpdated")
    var storeListLastUpdated: String? = "1950-1-1 12:00:00"

    @SerializedName("codebookLastUpdated")
    var codebookLastUpdated: String? = "1950-1-1 12:00:00"

    @SerializedName("configurationLastUpdated")
    var configurationLastUpdated: String? = "1950-1-1 12:00:00"

    fun getStoreListLastUpdated_2(): Calendar {
        return this.toCalendar(storeListLastUpdated)
    }

    fun getCodeBookLastUpdated(): Calendar {
        return this.toCalendar(codebookLastUpdated)
    }

    fun getConfigurationLastUpdated_2(): Calendar {
        return this.toCalendar(configurationLastUpdated)
    }

    /**
     * Returns the formatter's own calendar, which parse fills in as a side effect. A new formatter
     * is built on each call, so every returned Calendar is a separate object. A null date makes
     * parse throw NullPointerException, which is caught and printed like a ParseException.
     */
    private fun toCalendar(date: String?): Calendar {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            dateFormat.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return dateFormat.calendar
    }
}
