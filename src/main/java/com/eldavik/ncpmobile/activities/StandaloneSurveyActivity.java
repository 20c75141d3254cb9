/*
 * Opens a survey through a view model and acts on whichever open event it emits. A native survey
 * hands off to StandaloneSurveyNativeActivity, an external URL goes to an ACTION_VIEW intent, and
 * an internal URL loads a StandaloneSurveyInWebViewFragment in this activity's frame. createIntent
 * packs the SurveyInfo and a force-internal flag as extras. The view model's State is written to
 * the instance bundle and passed back to restoreState on recreation. View model events are
 * observed only between onStart and onStop; each started web view fragment's completion stream
 * finishes the activity.
 */
package com.eldavik.ncpmobile.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyInWebViewFragment;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyActivityViewModel;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class StandaloneSurveyActivity extends DaggerAppCompatActivity {
    /**
     * Boolean extra; createIntent writes false unless the three-argument form is given true.
     */
    public static final String KEY_FORCE_OPEN_SURVEY_URL_INTERNALLY = "com.eldavik.ncpmobile.activities.StandaloneSurveyActivity_force_open_survey_url_internally";
    public static final String KEY_SURVEY_INFO = "activity__" + "survey_info";
    /**
     * Bundle key for the view model's serializable State, written in onSaveInstanceState and read
     * in onCreate.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.StandaloneSurveyActivityViewModel.State";

    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    /**
     * Qualified with OfActivity; repeated get calls for the same class return the view model
     * already held by this provider's store.
     */
    @OfActivity
    @Inject
    ViewModelProvider viewModelProvider;

    private StandaloneSurveyActivityViewModel viewModel;

    private Map<StandaloneSurveyInWebViewFragment, Disposable> onSurveyInWebViewCompletedDisposableMap;

    private CompositeDisposable startedUiCompositeDisposable;
    private CompositeDisposable fragmentLifecycleCompositeDisposable;

    /**
     * Shortcut that leaves the force-internal flag false.
     */
    public static Intent createIntent(Context context, SurveyInfo surveyInfo) {
        return createIntent(context, surveyInfo, false);
    }

    public static Intent createIntent(Context context,
                                      SurveyInfo surveyInfo,
                                      boolean forceOpenSurveyUrlInternally) {
        Intent intent = new Intent(context, StandaloneSurveyActivity.class);
        intent.putExtra(KEY_SURVEY_INFO, surveyInfo);
        intent.putExtra(KEY_FORCE_OPEN_SURVEY_URL_INTERNALLY, forceOpenSurveyUrlInternally);
        return intent;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        CreateOverrideConfigurationForLangInteractor interactor = new CreateOverrideConfigurationForLangInteractor();
        Configuration overrideConfiguration = interactor.create(newBase);

        if (overrideConfiguration != null) {
            applyOverrideConfiguration(overrideConfiguration);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must change the language before accessing any resources.
        setCurrentAppLanguageForResourcesInteractor.set(getResources());

        setContentView(R.layout.activity_standalone_survey);
        getSupportActionBar().setTitle(R.string.take_surveys);

        viewModel = viewModelProvider.get(StandaloneSurveyActivityViewModel.class);

        // Restores state before openSurvey runs below, so that call starts from the recovered
        // state. The cast expects whatever onSaveInstanceState stored under the same key.
        if (savedInstanceState != null) {
            StandaloneSurveyActivityViewModel.State state = (StandaloneSurveyActivityViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }

        startedUiCompositeDisposable = new CompositeDisposable();

        fragmentLifecycleCompositeDisposable = new CompositeDisposable();
        // Filled per started web view fragment and emptied when that fragment stops; it must exist
        // before the lifecycle subscriptions below.
        onSurveyInWebViewCompletedDisposableMap = new HashMap<>();
        fragmentLifecycleCompositeDisposable.addAll(
                RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(),
                                                          false,
                                                          StandaloneSurveyInWebViewFragment.class)
                                            .subscribe(this::onStartedStandaloneSurveyInWebViewFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(),
                                                          false,
                                                          StandaloneSurveyInWebViewFragment.class)
                                            .subscribe(this::onStoppedStandaloneSurveyInWebViewFragment)
        );

        // Runs on every creation, including after recreation. Its events reach this activity only
        // through the subscriptions made in onStart.
        viewModel.openSurvey();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The handlers start activities or commit fragment transactions, so delivery is moved to
        // the main thread.
        startedUiCompositeDisposable.addAll(
                viewModel.getOnOpenSurveyNative()
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(this::onOpenSurveyNative),
                viewModel.getOnOpenSurveyUrlExternally()
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(this::onOpenSurveyUrlExternally),
                viewModel.getOnOpenSurveyUrlInternally()
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(this::onOpenSurveyUrlInternally)
        );
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared rather than disposed, so the next onStart can add to the same container again.
        startedUiCompositeDisposable.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposed only when the activity ends, so fragment start and stop events are handled for
        // its whole life.
        fragmentLifecycleCompositeDisposable.dispose();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the view model State; on recreation onCreate passes it back to restoreState.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    private void onStartedStandaloneSurveyInWebViewFragment(StandaloneSurveyInWebViewFragment fragment) {
        onSurveyInWebViewCompletedDisposableMap.put(
                fragment,
                fragment.getOnSurveyCompleted()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((o) -> {
                            onSurveyInWebViewCompleted();
                        }));
    }

    private void onStoppedStandaloneSurveyInWebViewFragment(StandaloneSurveyInWebViewFragment fragment) {
        // A stop must follow a start of the same fragment; otherwise remove returns null and
        // dispose throws.
        onSurveyInWebViewCompletedDisposableMap.remove(fragment).dispose();
    }

    /**
     * finish runs before startActivity, so the native screen takes over and this activity is not
     * returned to.
     */
    private void onOpenSurveyNative(SurveyInfo surveyInfo) {
        finish();
        startActivity(StandaloneSurveyNativeActivity.createIntent(this, surveyInfo));
    }

    private void onOpenSurveyUrlExternally(String surveyUrl) {
        finish();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(surveyUrl)));
    }

    /**
     * Replaces the frame without a back stack entry. The fragment's completion event, received
     * through onStartedStandaloneSurveyInWebViewFragment, then finishes the activity.
     */
    private void onOpenSurveyUrlInternally(String surveyUrl) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame_layout, StandaloneSurveyInWebViewFragment.create(surveyUrl))
                .commit();
    }

    private void onSurveyInWebViewCompleted() {
        finish();
    }
}
