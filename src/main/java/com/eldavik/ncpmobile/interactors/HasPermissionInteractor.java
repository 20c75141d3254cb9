/*
 * Tells whether the app holds a runtime permission, such as android.permission.CAMERA, by checking
 * it against the Application context. Only PERMISSION_GRANTED gives true; any other result gives
 * false.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

public class HasPermissionInteractor {

    private final Application application;

    @Inject public HasPermissionInteractor(Application application) {
        this.application = application;
    }

    public boolean get(String permission) {
        return ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
