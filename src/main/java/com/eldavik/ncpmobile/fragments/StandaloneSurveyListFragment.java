/*
 * Lists surveys in a RecyclerView and opens the tapped one in StandaloneSurveyActivity. The view
 * model is obtained and restored in onCreate, and each view creation takes an adapter from the
 * injected Provider. From onStart to onStop three subscriptions run. Survey lists update the
 * adapter and the empty-state views, open-survey events start the activity, and adapter clicks are
 * handed to the view model's openSurvey. onResume asks the view model to fetch surveys, so the
 * list is requested again each time the fragment resumes.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
import com.eldavik.ncpmobile.activities.StandaloneSurveyActivity;
import com.eldavik.ncpmobile.adapters.SurveyInfoAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyListFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Provider;

public class StandaloneSurveyListFragment extends DaggerFragment {

    @BindView(R.id.content_constraint_layout)
    ConstraintLayout contentConstraintLayout;

    @BindView(R.id.survey_list_recycler_view)
    RecyclerView surveyListRecyclerView;

    @BindView(R.id.empty_text_view)
    TextView emptyTextView;

    /**
     * A Provider rather than a single adapter, so the fragment can ask for an adapter each time a
     * view is created.
     */
    @Inject
    Provider<SurveyInfoAdapter> surveyInfoAdapterProvider;

    @OfSupportFragment
    @Inject
    ViewModelProvider fragmentViewModelProvider;

    @Inject
    ShowUnderConstructionSnackbarAction showUnderConstructionSnackbarAction;

    private static final String TAG_VIEW_MODEL_STATE =
        "com.eldavik.ncpmobile.viewmodels.StandaloneSurveyListFragmentViewModel.State";

    /**
     * Cleared in onStop and filled again in each onStart.
     */
    private final CompositeDisposable startedUiCompositeDisposable =
        new CompositeDisposable();

    private StandaloneSurveyListFragmentViewModel viewModel;

    /**
     * Set only between onCreateView and onDestroyView; the click subscription in onStart depends
     * on it.
     */
    private SurveyInfoAdapter surveyInfoAdapter;
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = fragmentViewModelProvider
            .get(StandaloneSurveyListFragmentViewModel.class);

        // Null on first creation, so restoreState runs only when the fragment is recreated.
        if (savedInstanceState != null) {
            final StandaloneSurveyListFragmentViewModel.State state =
                (StandaloneSurveyListFragmentViewModel.State) savedInstanceState
                    .getSerializable(TAG_VIEW_MODEL_STATE);

            viewModel.restoreState(state);
        }
    }

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(
            R.layout.fragment_standalone_survey_list, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Taken for each new view, because onDestroyView drops the previous adapter.
        surveyInfoAdapter = surveyInfoAdapterProvider.get();

        final DividerItemDecoration dividerItemDecoration =
            new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);

        surveyListRecyclerView.addItemDecoration(dividerItemDecoration);
        surveyListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        surveyListRecyclerView.setAdapter(surveyInfoAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs after onCreateView, so the bound views and surveyInfoAdapter used below are
        // set; all three subscriptions end together in onStop.
        startedUiCompositeDisposable.addAll(
            viewModel.getSurveys()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(surveyInfoList -> {
                    // For an empty list the content layout is hidden and emptyTextView is shown;
                    // for a list of two surveys the content shows and the text is hidden. The
                    // adapter receives the list either way.
                    contentConstraintLayout.setVisibility(
                        surveyInfoList.isEmpty() ? View.GONE : View.VISIBLE);

                    emptyTextView.setVisibility(
                        surveyInfoList.isEmpty() ? View.VISIBLE : View.GONE);

                    surveyInfoAdapter.setSurveyInfoList(surveyInfoList);
                }),

            viewModel.getOnOpenSurvey()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOpenSurvey),

            surveyInfoAdapter.getOnSurveyClick()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel::openSurvey)
        );
    }

    @Override
    public void onResume() {
        super.onResume();

        // onStart has already subscribed to getSurveys by the time this runs, so a subscription
        // exists when the fetch starts; the fetch repeats on every resume.
        viewModel.fetchSurveys();
    }

    @Override
    public void onStop() {
        super.onStop();

        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();

        // Dropped together with the view; the next onCreateView takes a fresh one from the
        // Provider.
        surveyInfoAdapter = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    private void onOpenSurvey(SurveyInfo surveyInfo) {
        // Builds the activity intent from the fragment's context and the survey emitted by the
        // view model.
        startActivity(StandaloneSurveyActivity.createIntent(
            getContext(), surveyInfo));
    }
}
