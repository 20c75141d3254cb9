/*
 * Shows the FAQ screen from a static layout, with the language override applied as the context
 * attaches and resources switched by the injected interactor after injection.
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

public class FaqActivity extends DaggerAppCompatActivity {

    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration override = new CreateOverrideConfigurationForLangInteractor().create(newBase);
        // A null result keeps the base context's configuration; the override must come before
        // resources are first used.
        if (override != null) {
            applyOverrideConfiguration(override);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which is where the injected interactor is set.
        setCurrentAppLanguageForResourcesInteractor.set(getResources());
        setContentView(R.layout.activity_faq);
        getSupportActionBar().setTitle(R.string.faq_title);
    }
}
