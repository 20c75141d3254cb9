/*
 * Reports whether rewards are enabled by reading the rewards_enabled boolean resource through the
 * injected Application, so the value comes from app resources rather than stored preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import com.eldavik.ncpmobile.R;

import javax.inject.Inject;

public class GetRewardsEnabledInteractor {

    private final Application application;

    @Inject
    public GetRewardsEnabledInteractor(Application application)
    {
        this.application = application;
    }

    public boolean get() {
        return application.getResources().getBoolean(R.bool.rewards_enabled);
    }
}
