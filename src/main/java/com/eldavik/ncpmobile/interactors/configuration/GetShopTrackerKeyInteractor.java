/*
 * Returns the shop tracker key from the app's string resources, looking it up through the injected
 * Application on each call.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import com.eldavik.ncpmobile.R;

import javax.inject.Inject;

public class GetShopTrackerKeyInteractor {
    private final Application application;

    @Inject
    public GetShopTrackerKeyInteractor(final Application application) {
        this.application = application;
    }

    public String get() {
        return application.getString(R.string.shop_tracker_key);
    }
}
