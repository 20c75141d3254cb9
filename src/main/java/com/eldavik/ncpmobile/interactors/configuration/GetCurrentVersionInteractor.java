/*
 * Reads the installed app's versionName through the package manager, looking up the app's own
 * package name.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import javax.inject.Inject;

public class GetCurrentVersionInteractor {

    private final Application application;

    @Inject
    public GetCurrentVersionInteractor(Application application) {
        this.application = application;
    }

    /**
     * The versionName of the installed app, or "0.0.0" when the package lookup fails.
     */
    public String get() {
        try {
            // Flags of 0 ask for the basic package info only, which includes versionName.
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is printed and swallowed, so callers always get a string back.
            e.printStackTrace();
            return "0.0.0";
        }
    }
}
