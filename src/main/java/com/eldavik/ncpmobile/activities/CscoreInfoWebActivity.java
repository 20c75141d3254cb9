/*
 * Loads the score page into a web view, with the URL coming from an activity-scoped view model.
 * The view model is fetched in onCreate after injection and view binding. The URL stream is
 * subscribed in onStart and cleared in onStop, so each URL emitted while the screen is started is
 * loaded.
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
import com.eldavik.ncpmobile.viewmodels.CscoreInfoWebActivityViewModel;
import com.eldavik.ncpmobile.views.NCPWebView;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CscoreInfoWebActivity extends DaggerAppCompatActivity {

    @Inject
    @OfActivity
    ViewModelProvider viewModelProvider;
    @BindView(R.id.cscore_web_view)
    NCPWebView cscoreWebView;
    private CscoreInfoWebActivityViewModel viewModel;

    /**
     * Holds subscriptions that live only between onStart and onStop.
     */
    private CompositeDisposable startedUiCompositeDisposable;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration override = new CreateOverrideConfigurationForLangInteractor().create(newBase);
        if (override != null) {
            applyOverrideConfiguration(override);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cscore_web);
        // Binding must follow setContentView, since it looks up the web view in the inflated
        // layout.
        ButterKnife.bind(this);
        // viewModelProvider is set only once super.onCreate has injected the activity.
        viewModel = viewModelProvider.get(CscoreInfoWebActivityViewModel.class);
        startedUiCompositeDisposable = new CompositeDisposable();
        getSupportActionBar().setTitle(R.string.cScore);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each emitted URL replaces the page currently shown in the web view.
        startedUiCompositeDisposable.add(viewModel.getScoreUrl()
                .subscribe(this::openCScoreUrl));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear disposes the subscription but keeps the container usable, so the next onStart can
        // add a new one; after onStop no URL reaches the web view.
        startedUiCompositeDisposable.clear();
    }

    private void openCScoreUrl(String url) {
        cscoreWebView.loadUrl(url);
    }
}
