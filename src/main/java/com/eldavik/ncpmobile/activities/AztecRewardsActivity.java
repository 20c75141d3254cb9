/*
 * Shows the rewards screen from a static layout, with the configuration and resources switched to
 * the app's chosen language: an override is applied as the context attaches, and the injected
 * interactor adjusts resources once injection has run.
 */
package com.eldavik.ncpmobile.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public class AztecRewardsActivity extends DaggerAppCompatActivity {

    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // The override is applied only when the interactor returns one; on null the base context's
        // settings stay. It has to be in place before the activity's resources are first read.
        Configuration override = new CreateOverrideConfigurationForLangInteractor().create(newBase);
        if (override != null) {
            applyOverrideConfiguration(override);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected field is set only during super.onCreate, so this call must follow it and
        // precede inflating the layout.
        setCurrentAppLanguageForResourcesInteractor.set(getResources());
        setContentView(R.layout.activity_aztec_rewards);
        getSupportActionBar().setTitle(R.string.rewards);
    }
}
