/*
 * Builds a display name from Build.MANUFACTURER and Build.MODEL; "acme" with "X1" gives "Acme X1".
 */
package com.eldavik.ncpmobile.actions

import android.os.Build
import javax.inject.Inject
import org.apache.commons.lang3.text.WordUtils

class GetDeviceNameAction @Inject constructor() {

    fun get(): String {
        // The check is case-sensitive; a model that already starts with the maker is used alone,
        // with its words capitalized.
        return if (Build.MODEL.startsWith(Build.MANUFACTURER)) {
            WordUtils.capitalize(Build.MODEL)
        } else if (Build.MANUFACTURER.equals("HTC", ignoreCase = true)) {
            "HTC ${Build.MODEL}"
        } else {
            WordUtils.capitalize(Build.MANUFACTURER) + " " + Build.MODEL
        }
    }
}
