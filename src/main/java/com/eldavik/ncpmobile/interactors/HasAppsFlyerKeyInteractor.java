/*
 * Reports whether the apps_flyer_key string resource holds a value. StringUtils.isNotBlank gives
 * false for an empty or whitespace-only string and true otherwise.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Application;

import com.eldavik.ncpmobile.R;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class HasAppsFlyerKeyInteractor {

    private final Application application;

    @Inject public HasAppsFlyerKeyInteractor(Application application) {
        this.application = application;
    }

    public boolean get() {
        return StringUtils.isNotBlank(application.getString(R.string.apps_flyer_key));
    }
}
