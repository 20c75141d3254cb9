/*
 * Reads the white-label version string from the app's string resources through the injected
 * Application.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import com.eldavik.ncpmobile.R;

import javax.inject.Inject;

public class GetWhiteLabelVersionInteractor {
    private final Application application;

    @Inject
    public GetWhiteLabelVersionInteractor(Application application) {
        this.application = application;
    }

    /**
     * Looks the resource up on every call rather than caching it in a field.
     */
    public String get() {
        return application.getString(R.string.white_label_version);
    }
}
