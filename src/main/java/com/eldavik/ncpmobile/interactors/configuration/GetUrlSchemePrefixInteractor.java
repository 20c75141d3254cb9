/*
 * Returns the url_scheme_prefix string resource through the Application context, so the value
 * comes from the app's resources and current configuration, not from any stored preference.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import com.eldavik.ncpmobile.R;

import javax.inject.Inject;

public class GetUrlSchemePrefixInteractor {

    private final Application application;

    @Inject
    public GetUrlSchemePrefixInteractor(Application application) {
        this.application = application;
    }

    public String get() {
        return application.getString(R.string.url_scheme_prefix);
    }
}
