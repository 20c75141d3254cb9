/*
 * Shows a survey in an NCPWebView and reports when its last page is reached. onCreate gets the
 * view model through the injected provider, hands it any saved state and asks it to load the
 * survey. onStart subscribes to the view model's URL stream and loads each emitted URL into the
 * web view on the main thread; onStop drops that subscription. The web view's last-page callback
 * is forwarded as an empty event to subscribers of getOnSurveyCompleted. View model state passes
 * through the saved instance Bundle under one fixed key.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyInWebViewFragmentViewModel;
import com.eldavik.ncpmobile.views.NCPWebView;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class StandaloneSurveyInWebViewFragment extends DaggerFragment {

    /**
     * Key under which create stores the survey URL in the fragment's arguments.
     */
    public static final String ARG_SURVEY_URL = "survey_url";

    @BindView(R.id.survey_web_view)
    NCPWebView surveyWebView;

    @OfSupportFragment
    @Inject
    ViewModelProvider fragmentViewModelProvider;

    /**
     * Bundle key shared by onSaveInstanceState and onCreate; if the two disagree, onCreate reads
     * null instead of the saved state.
     */
    private static final String TAG_VIEW_MODEL_STATE =
        "com.eldavik.ncpmobile.viewmodels.StandaloneSurveyInWebViewFragmentViewModel.State";

    /**
     * Holds the subscriptions made in onStart; onStop uses clear rather than dispose, so the same
     * container still accepts new subscriptions on the next start.
     */
    private final CompositeDisposable startedUiCompositeDisposable =
        new CompositeDisposable();

    /**
     * Belongs to the fragment instance rather than to its view, so it keeps existing while the
     * view is destroyed and rebuilt.
     */
    private final RxEventEmitter<Object> onSurveyCompletedEmitter =
        new RxEventEmitter<>();

    private StandaloneSurveyInWebViewFragmentViewModel viewModel;
    private Unbinder unbinder;

    /**
     * The URL goes into the arguments Bundle, which the fragment manager keeps when it recreates
     * the fragment.
     */
    public static StandaloneSurveyInWebViewFragment create(String surveyUrl) {

        StandaloneSurveyInWebViewFragment fragment =
            new StandaloneSurveyInWebViewFragment();

        Bundle arguments = new Bundle();
        arguments.putString(ARG_SURVEY_URL, surveyUrl);

        fragment.setArguments(arguments);

        return fragment;
    }

    public Observable<Object> getOnSurveyCompleted() {
        return onSurveyCompletedEmitter.observe();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fragmentViewModelProvider is already set here because DaggerFragment injects its fields
        // in onAttach, before onCreate.
        viewModel = fragmentViewModelProvider
            .get(StandaloneSurveyInWebViewFragmentViewModel.class);

        // A null Bundle means first creation, so restoreState runs only when the fragment is
        // recreated.
        if (savedInstanceState != null) {
            final StandaloneSurveyInWebViewFragmentViewModel.State state =
                (StandaloneSurveyInWebViewFragmentViewModel.State) savedInstanceState
                    .getSerializable(TAG_VIEW_MODEL_STATE);

            viewModel.restoreState(state);
        }

        // Called on every creation, including recreation, after any saved state has been handed
        // back.
        viewModel.loadSurvey();
    }

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(
            R.layout.fragment_standalone_survey_in_web_view, container, false);

        // Must come before the listener setup below, because surveyWebView is only assigned during
        // binding.
        unbinder = ButterKnife.bind(this, view);

        surveyWebView.setOnLastPageReachedListener(this::onLastPageReachedListener);

        return view;
    }

    private void onLastPageReachedListener() {
        onSurveyCompletedEmitter.onNext(RxEventEmitter.EMPTY);
    }

    @Override
    public void onStart() {
        super.onStart();

        // URLs are loaded only between onStart and onStop, while the view exists; observeOn moves
        // loadUrl onto the main thread, where WebView calls have to run.
        startedUiCompositeDisposable.add(
            viewModel.getOnOpenSurveyUrl()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(surveyWebView::loadUrl)
        );
    }

    @Override
    public void onStop() {
        super.onStop();

        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears surveyWebView; the binding throws if unbound twice, so this pairs with the single
        // bind in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back in onCreate under the same key; the state must be Serializable to go into the
        // Bundle.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }
}
