/*
 * Reports the app version string, preferring the value from GetVersionFromPrefsInteractor and
 * falling back to the installed package's versionName, or "0.0.0" when neither is available.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import javax.inject.Inject;

public class GetNcpAndroidVersionInteractor {

    private final Application application;
    private final GetVersionFromPrefsInteractor getVersionFromPrefsInteractor;

    @Inject
    public GetNcpAndroidVersionInteractor(Application application,
                                   GetVersionFromPrefsInteractor getVersionFromPrefsInteractor) {
        this.application = application;
        this.getVersionFromPrefsInteractor = getVersionFromPrefsInteractor;
    }

    public String get() {
        PackageInfo mPackageInfo = null;
        // The package lookup runs even when a stored version exists. Any failure is printed and
        // leaves mPackageInfo null, which turns the fallback into "0.0.0".
        try {
            mPackageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String parsedVersion = getVersionFromPrefsInteractor.get();

        // Only null from preferences triggers the fallback; any non-null stored value is returned
        // unchanged.
        if (parsedVersion == null) {
            return mPackageInfo == null ? "0.0.0" : mPackageInfo.versionName;
        }

        return parsedVersion;
    }
}
