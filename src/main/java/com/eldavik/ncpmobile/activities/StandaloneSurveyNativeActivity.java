/*
 * Hosts a single StandaloneSurveyNativeFragment for the SurveyInfo it is given and finishes when
 * the survey is closed. A close comes either from the fragment's own close stream or from
 * confirming the exit dialog that back press shows. Fragment-manager start and stop callbacks,
 * subscribed from onCreate until onDestroy, manage the event subscriptions. Each started fragment
 * or dialog gets a subscription stored in a map keyed by that instance, and its stop removes and
 * disposes that subscription. As a result, events reach the activity only while the fragment that
 * sends them is started.
 */
package com.eldavik.ncpmobile.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.fragments.AlertDialogFragment;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class StandaloneSurveyNativeActivity extends DaggerAppCompatActivity {
    public static final String KEY_SURVEY_INFO = "activity__survey_info";
    /**
     * Used as the dialog's tag and fragment tag, and compared against the String emitted by the
     * dialog's positive-button stream.
     */
    public static final String TAG_CLOSE_SURVEY_CONFIRMATION_DIALOG = "close_survey_confirmation_dialog";

    /**
     * putExtra accepts SurveyInfo directly, so the type must be Parcelable or Serializable for
     * this to compile.
     */
    public static Intent createIntent(Context context, SurveyInfo surveyInfo) {
        Intent result = new Intent(context, StandaloneSurveyNativeActivity.class);
        result.putExtra(KEY_SURVEY_INFO, surveyInfo);

        return result;
    }

    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    @Inject
    @Named(KEY_SURVEY_INFO)
    SurveyInfo surveyInfo;

    private CompositeDisposable fragmentLifecycleCompositeDisposable;
    /**
     * Keyed by fragment instance, so a stop callback disposes exactly the subscription made when
     * that same instance started.
     */
    private Map<StandaloneSurveyNativeFragment, Disposable> onCloseSurveyDisposableMap;
    private Map<AlertDialogFragment, Disposable> onAlertDialogPositiveButtonClickDisposableMap;

    @Override
    protected void attachBaseContext(Context newBase) {
        // applyOverrideConfiguration must run before the activity's resources are first used,
        // which is why the language override is applied here and not in onCreate.
        super.attachBaseContext(newBase);

        Configuration updatedConfig =
                new CreateOverrideConfigurationForLangInteractor().
                        create(newBase);

        // A null result keeps the base context's configuration unchanged.
        if (updatedConfig != null) {
            applyOverrideConfiguration(updatedConfig);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so the layout and title are inflated with the language
        // already set.
        setCurrentAppLanguageForResourcesInteractor.set(getResources());

        setContentView(R.layout.activity_standalone_survey_native);

        getSupportActionBar().setTitle(R.string.take_surveys);

        // The maps and lifecycle subscriptions are created before the fragment transaction below
        // commits, so the start of the fragment added here is observed.
        fragmentLifecycleCompositeDisposable = new CompositeDisposable();
        onCloseSurveyDisposableMap = new HashMap<>();
        onAlertDialogPositiveButtonClickDisposableMap = new HashMap<>();
        fragmentLifecycleCompositeDisposable.addAll(
                RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), false, StandaloneSurveyNativeFragment.class)
                        .subscribe(this::onStartedStandaloneSurveyNativeFragment),

                RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), false, StandaloneSurveyNativeFragment.class)
                        .subscribe(this::onStoppedStandaloneSurveyNativeFragment),

                RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), false, AlertDialogFragment.class)
                        .subscribe(this::onStartedAlertDialogFragment),

                RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), false, AlertDialogFragment.class)
                        .subscribe(this::onStoppedAlertDialogFragment)
        );

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would create a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.content_frame_layout, StandaloneSurveyNativeFragment.create(surveyInfo)).
                    commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops lifecycle listening; per-fragment subscriptions are disposed by the stop
        // callbacks, not here.
        fragmentLifecycleCompositeDisposable.dispose();
    }

    /**
     * super is not called, so back press never finishes the activity directly; it only shows a
     * non-cancelable Yes/No dialog, and Yes leads to finish.
     */
    @Override
    public void onBackPressed() {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();
        builder.
                setTag(TAG_CLOSE_SURVEY_CONFIRMATION_DIALOG).
                setTitle(R.string.exit).
                setMessage(R.string.exit_survey).
                setCancelable(false).
                setPositiveButton(R.string.yes).
                setNegativeButton(R.string.no).
                create().
                show(getSupportFragmentManager(), TAG_CLOSE_SURVEY_CONFIRMATION_DIALOG);
    }

    private void onStartedStandaloneSurveyNativeFragment(StandaloneSurveyNativeFragment fromStandaloneSurveyNativeFragment) {
        onCloseSurveyDisposableMap.put(
                fromStandaloneSurveyNativeFragment,
                fromStandaloneSurveyNativeFragment.getOnCloseSurvey().observeOn(AndroidSchedulers.mainThread()).subscribe((Object nothing) -> onCloseSurvey())
        );
    }

    private void onStoppedStandaloneSurveyNativeFragment(StandaloneSurveyNativeFragment fromStandaloneSurveyNativeFragment) {
        onCloseSurveyDisposableMap.remove(fromStandaloneSurveyNativeFragment).dispose();
    }

    private void onStartedAlertDialogFragment(AlertDialogFragment fromAlertDialogFragment) {
        onAlertDialogPositiveButtonClickDisposableMap.put(
                fromAlertDialogFragment,
                fromAlertDialogFragment.getOnPositiveButtonClick().
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(this::onAlertDialogPositiveButtonClick)
        );
    }

    private void onStoppedAlertDialogFragment(AlertDialogFragment fromAlertDialogFragment) {
        onAlertDialogPositiveButtonClickDisposableMap.remove(fromAlertDialogFragment).dispose();
    }

    private void onAlertDialogPositiveButtonClick(String tag) {
        // Only the exit-confirmation tag is handled; positive clicks from dialogs with any other
        // tag do nothing.
        switch (tag) {
            case TAG_CLOSE_SURVEY_CONFIRMATION_DIALOG: {
                onCloseSurvey();

                break;
            }
        }
    }

    private void onCloseSurvey() {
        finish();
    }
}
