/*
 * Stores and reads the camera permission status as an integer in the "NCPMobileData" shared
 * preferences. get() falls back to GRANTED_OR_UNASKED when nothing has been saved.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.models.CameraPermissionStatus;

import javax.inject.Inject;
import javax.inject.Named;

public class CameraPermissionStatusInteractor {

    private static final String KEY_CAMERA_PERMISSION_STATUS = "cameraPermissionStatus";

    private final SharedPreferences sharedPreferences;

    @Inject
    public CameraPermissionStatusInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public CameraPermissionStatus get() {
        // The stored int is mapped back through fromInt, so the codes written by set() must be
        // ones fromInt accepts.
        int statusInt = sharedPreferences.getInt(KEY_CAMERA_PERMISSION_STATUS, CameraPermissionStatus.GRANTED_OR_UNASKED.getStatus());
        return CameraPermissionStatus.Companion.fromInt(statusInt);
    }

    public void set(CameraPermissionStatus cameraPermissionStatus) {
        // apply() updates memory at once and writes to disk in the background, so a get() right
        // after sees the new value.
        sharedPreferences.edit().putInt(KEY_CAMERA_PERMISSION_STATUS, cameraPermissionStatus.getStatus()).apply();
    }
}
