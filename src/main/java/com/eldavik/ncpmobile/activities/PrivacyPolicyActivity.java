/*
 * Shows the privacy notice in a web view whose address comes from a view model. onCreate applies
 * the language resources, binds the view, obtains the view model and restores its saved state.
 * onStart subscribes to the view model's URL stream and loads each emitted URL, and onStop drops
 * that subscription. The view model's state is written to the bundle on save and read back on
 * recreation under one key.
 */
package com.eldavik.ncpmobile.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.viewmodels.PrivacyPolicyActivityViewModel;
import com.eldavik.ncpmobile.views.NCPWebView;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PrivacyPolicyActivity extends DaggerAppCompatActivity {

    /**
     * Bundle key for the serialized view-model state; writing and reading must use this same
     * constant.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.PrivacyPolicyActivityViewModel.State";

    @BindView(R.id.privacy_policy_web_view)
    NCPWebView privacyPolicyWebView;

    /**
     * The qualifier with the activity class selects which ViewModelProvider binding is injected
     * here.
     */
    @OfActivity(PrivacyPolicyActivity.class)
    @Inject
    ViewModelProvider viewModelProvider;

    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    private PrivacyPolicyActivityViewModel viewModel;

    /**
     * Holds the subscriptions made in onStart so onStop can release them together.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

        Configuration overrideConfiguration = new CreateOverrideConfigurationForLangInteractor().create(newBase);
        if (overrideConfiguration != null) {
            applyOverrideConfiguration(overrideConfiguration);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCurrentAppLanguageForResourcesInteractor.set(getResources());

        setContentView(R.layout.activity_privacy_policy);

        // Binding must follow setContentView, because the web view exists only once the layout is
        // inflated.
        ButterKnife.bind(this);
        compositeDisposable = new CompositeDisposable();

        getSupportActionBar().setTitle(R.string.ncp_privacy_notice);

        // A ViewModelProvider returns the same instance for a class within its store, so repeated
        // calls yield one view model.
        viewModel = viewModelProvider.get(PrivacyPolicyActivityViewModel.class);

        if (savedInstanceState != null) {
            // The cast assumes the stored value is the view model's State. A missing entry yields
            // null, which is passed to restoreState unchanged.
            PrivacyPolicyActivityViewModel.State viewModelState = (PrivacyPolicyActivityViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(viewModelState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        compositeDisposable.add(viewModel.getPrivacyUrl().subscribe(this::openPrivacyUrl));

    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear disposes the current subscriptions but keeps the container usable, so the next
        // onStart can add to it again.
        compositeDisposable.clear();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // getState must return a Serializable value, as putSerializable requires.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    private void openPrivacyUrl(String s) {
        privacyPolicyWebView.loadUrl(s);
    }
}
