/*
 * Wraps the Application supplied by dependency injection, keeping it in a final field set at
 * construction.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Application;

import javax.inject.Inject;

public class GetMessageForShopTrackerErrorInteractor {

    private final Application application;

    @Inject
    public GetMessageForShopTrackerErrorInteractor(Application application) {
        this.application = application;
    }
}
