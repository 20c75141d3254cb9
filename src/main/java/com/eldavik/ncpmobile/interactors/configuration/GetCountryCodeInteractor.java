/*
 * Returns the country code string from the app's string resources through the injected
 * Application, so the value comes from whichever country_code resource applies at runtime.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import com.eldavik.ncpmobile.R;

import javax.inject.Inject;

public class GetCountryCodeInteractor {

    private final Application application;

    @Inject
    public GetCountryCodeInteractor(Application application) {
        this.application = application;
    }

    public String get() {
        return application.getString(R.string.country_code);
    }
}
