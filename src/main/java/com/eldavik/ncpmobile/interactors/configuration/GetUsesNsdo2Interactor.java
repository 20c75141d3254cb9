/*
 * Reads the uses_nsd02 boolean resource, so the answer comes from app resources, which can vary by
 * device configuration, rather than from preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import com.eldavik.ncpmobile.R;

import javax.inject.Inject;

public class GetUsesNsdo2Interactor {

    private final Application application;

    @Inject
    public GetUsesNsdo2Interactor(Application application) {
        this.application = application;
    }

    public boolean get() {
        return application.getResources().getBoolean(R.bool.uses_nsd02);
    }
}
