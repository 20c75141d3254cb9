/*
 * Names the PrefsBackupFile store and its keys, and pairs the two-factor lockout time with a
 * converter.
 */
package com.eldavik.ncpmobile.sharedpreferences

import com.eldavik.ncpmobile.converters.DateTimeConverter

object PrefsBackupFilePreferencesContract {
    const val NAME = "PrefsBackupFile"
    const val KEY_SHOPPERS = "shoppers"
    const val KEY_WIFI_TRANSMISSIONS_ONLY = "wifiTransmissionsOnly"
    const val KEY_FAVORITE_STORE = "favoriteStore"

    /**
     * Unlike the NCPMobileData pattern, this one uses a plain space between date and time.
     */
    const val LOCKOUT_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    val LOCKOUT_DATE_TIME_CONVERTER = DateTimeConverter(LOCKOUT_DATE_TIME_FORMAT)

    const val KEY_LOCKOUT_DATE_TIME = "2FALockoutDateTime"
}
