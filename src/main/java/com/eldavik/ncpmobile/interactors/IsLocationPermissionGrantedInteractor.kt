/*
 * Reports whether the app holds the coarse location permission, checked against the application
 * context on each call; fine location is never consulted here.
 */
package com.eldavik.ncpmobile.interactors

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

class IsLocationPermissionGrantedInteractor @Inject constructor(
        private val application: Application) {

    fun get(): Boolean {
        val coarsePermission = ContextCompat.checkSelfPermission(this.application, Manifest.permission.ACCESS_COARSE_LOCATION)
        return coarsePermission == PackageManager.PERMISSION_GRANTED
    }
}
