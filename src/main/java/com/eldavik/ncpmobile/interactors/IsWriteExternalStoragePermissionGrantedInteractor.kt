/*
 * Reports whether the app may write to external storage, checking WRITE_EXTERNAL_STORAGE against
 * the application context only on devices below API 29.
 */
package com.eldavik.ncpmobile.interactors

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject

class IsWriteExternalStoragePermissionGrantedInteractor @Inject constructor(
        private val application: Application) {

    fun get(): Boolean {
        // From API 29 on, the permission is treated as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        }

        // Any result other than PERMISSION_GRANTED, such as a denial, gives false.
        val permission = ContextCompat.checkSelfPermission(this.application, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return permission == PackageManager.PERMISSION_GRANTED
    }
}
