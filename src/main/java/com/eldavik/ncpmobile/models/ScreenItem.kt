/*
 * Holds one screen entry with its key, value, optional number and last-update time, read by Gson
 * from snake_case JSON keys.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class ScreenItem : Serializable {
    @SerializedName("screen_key")
    var screen_key: String? = null

    @SerializedName("screen_value")
    var screen_value: String? = null

    @SerializedName("screen_num")
    var screen_num: Int? = null

    @SerializedName("last_updated")
    var last_updated: Date? = null
}
