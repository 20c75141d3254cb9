/*
 * Shows the score information screen by placing the info fragment into the content frame. The
 * language override is applied as the context attaches, and the injected interactor switches
 * resources after injection.
 */
package com.eldavik.ncpmobile.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.fragments.CscoreInfoFragment;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public class CscoreInfoActivity extends DaggerAppCompatActivity {

    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration override = new CreateOverrideConfigurationForLangInteractor().create(newBase);
        // A null override from the interactor leaves the base configuration unchanged.
        if (override != null) {
            applyOverrideConfiguration(override);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The interactor is only available after super.onCreate has injected this activity.
        setCurrentAppLanguageForResourcesInteractor.set(getResources());
        setContentView(R.layout.activity_cscore_info);
        // On recreation the fragment manager restores the earlier fragment itself, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, new CscoreInfoFragment()).commit();
        }
        getSupportActionBar().setTitle(R.string.cScore);
    }
}
