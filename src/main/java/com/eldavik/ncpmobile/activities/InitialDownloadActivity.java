/*
 * Runs the first-launch content download screen. attachBaseContext applies a language override
 * configuration, and onCreate sets the resource language, inflates the layout, gets the view
 * model, restores its serialized state on recreation and then starts the download. Between onStart
 * and onStop it subscribes to the view model's finish stream and reacts only to SUCCESS states by
 * opening MainActivity and closing itself. onSaveInstanceState writes the view model state into
 * the bundle under a fixed key so onCreate can read it back.
 */
package com.eldavik.ncpmobile.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.ext.OperationState;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.viewmodels.InitialDownloadActivityViewModel;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class InitialDownloadActivity extends DaggerAppCompatActivity {

    // A key for storing the state of the activity view model.
    private static final String TAG_VIEW_MODEL_STATE =
            "com.eldavik.ncpmobile.viewmodels.InitialDownloadActivityViewModel.State";

    @OfActivity
    @Inject
    ViewModelProvider viewModelProvider;
    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    private CompositeDisposable compositeDisposable;
    private InitialDownloadActivityViewModel viewModel;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

        // applyOverrideConfiguration has to run before the activity's resources are first used,
        // and Android throws IllegalStateException otherwise, which is why this sits in
        // attachBaseContext. A null result leaves the base configuration unchanged.
        CreateOverrideConfigurationForLangInteractor interactor = new CreateOverrideConfigurationForLangInteractor();
        Configuration override = interactor.create(newBase);
        if (override != null) {
            applyOverrideConfiguration(override);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up the current application language for resources.
        setCurrentAppLanguageForResourcesInteractor.set(getResources());

        // Prepare the view.
        setContentView(R.layout.activity_initial_download);

        // Restore the state of the view model, if available.
        viewModel = viewModelProvider.get(InitialDownloadActivityViewModel.class);
        // The bundle is non-null only when the activity is being recreated, for example after
        // rotation, so a first launch starts with the view model's own initial state.
        if (savedInstanceState != null) {
            InitialDownloadActivityViewModel.State state =
                    (InitialDownloadActivityViewModel.State) savedInstanceState
                            .getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }

        // Prepare subscriptions and publishers.
        compositeDisposable = new CompositeDisposable();

        // Start the download process.
        viewModel.startContentDownload();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The subscription exists only from onStart to onStop. Whether events emitted while the
        // screen is stopped reach it later depends on the view model's stream. The filter drops
        // every state except SUCCESS.
        compositeDisposable.add(
                viewModel.getOnInitialDownloadFinished()
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(booleanOperationState -> booleanOperationState.getType()
                                == OperationState.Type.SUCCESS)
                        .subscribe(booleanOperationState -> onInitialDownloadFinished())
        );
    }

    @Override
    protected void onStop() {
        super.onStop();

        // clear() disposes the current subscriptions but leaves the composite usable, so the next
        // onStart can add to it again. dispose() would make it reject later additions.
        compositeDisposable.clear();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The state is stored with putSerializable, so it must be Serializable, and the cast in
        // onCreate expects this exact type back under this key.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    /**
     * finish() removes this screen from the back stack, so pressing Back in MainActivity does not
     * come back to the download screen.
     */
    private void onInitialDownloadFinished() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
