/*
 * Gives the Airship SDK its configuration at startup, built only from the default properties that
 * applyDefaultProperties reads for the given context.
 */
package com.eldavik.ncpmobile.configuration

import android.content.Context

import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot

class NcpUrbanAirshipAutopilot : Autopilot() {
    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        return AirshipConfigOptions.Builder()
            .applyDefaultProperties(context)
            .build()
    }
}
