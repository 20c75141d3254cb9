/*
 * Registers one backup helper for the "PrefsBackupFile" shared preferences, once under the key
 * "favoriteStore" and once under "shoppers".
 */
package com.eldavik.ncpmobile.configuration

import android.app.backup.BackupAgentHelper
import android.app.backup.SharedPreferencesBackupHelper

class NcpBackupAgent : BackupAgentHelper() {
    override fun onCreate() {
        SharedPreferencesBackupHelper(this, "PrefsBackupFile")
            .apply {
                addHelper("favoriteStore", this)
                addHelper("shoppers", this)
            }
    }
}
