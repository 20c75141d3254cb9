/*
 * Shows one slider survey page: a question header above a RecyclerView of topic rows, driven by a
 * view model obtained from an injected provider. onCreate obtains the view model, restores any
 * saved state and asks it to load the question, and onCreateView builds the adapter. Between
 * onStart and onStop, expand and value-change events from the adapter go to the view model, while
 * validation errors and page content come back to the screen. onSaveInstanceState writes the view
 * model state to the bundle for the next onCreate.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.DisplayHtmlTextAction;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.actions.ShowValidationErrorDialogIfRequiredAction;
import com.eldavik.ncpmobile.adapters.survey.SliderSurveyPageContentAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.HasActionData;
import com.eldavik.ncpmobile.models.survey.local.SliderAnswer;
import com.eldavik.ncpmobile.models.survey.local.SliderQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageSliderFragmentViewModel;
import com.eldavik.ncpmobile.views.QuestionView;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */
public class SurveyContentPageSliderFragment extends DaggerFragment
        implements HasActionData {

    /**
     * Bundle keys used by create for the serialized survey info and page; they differ from the
     * matrix fragment's keys only in the class-name part.
     */
    public static final String ARG_SURVEY_INFO = "com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment_survey_info";
    public static final String ARG_SURVEY_PAGE = "com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment_survey_page";

    /**
     * Key for the view model state, shared by onSaveInstanceState and onCreate; the validation
     * dialog tag below is passed with the child fragment manager whenever errors arrive.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.SurveyContentPageSliderFragmentViewModel.State";
    private static final String TAG_VALIDATION_ERROR_DIALOG = "validation_error_dialog";

    /**
     * The qualifier selects the provider bound for this fragment class, which is used once, in
     * onCreate.
     */
    @OfSupportFragment(SurveyContentPageSliderFragment.class)
    @Inject
    ViewModelProvider fragmentViewModelProvider;
    @Inject
    ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction;
    @Inject
    DisplayQuestionTextAction displayQuestionTextAction;
    @Inject
    DisplayHtmlTextAction displayHtmlTextAction;

    /**
     * Creates the fragment with both objects in its argument bundle through putSerializable, so
     * they are kept when the fragment is recreated.
     */
    public static SurveyContentPageSliderFragment create(SurveyInfo surveyInfo, SurveyPage surveyPage) {
        SurveyContentPageSliderFragment fragment = new SurveyContentPageSliderFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_SURVEY_INFO, surveyInfo);
        args.putSerializable(ARG_SURVEY_PAGE, surveyPage);
        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R.id.question_view)
    QuestionView questionView;
    @BindView(R.id.topics_recycler_view)
    RecyclerView topicsRecyclerView;

    private SliderSurveyPageContentAdapter sliderSurveyPageContentAdapter;

    private Unbinder unbinder;
    /**
     * Collects the onStart subscriptions; onStop clears it so the same container can take the next
     * onStart's subscriptions.
     */
    private CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();
    private SurveyContentPageSliderFragmentViewModel viewModel;

    public SurveyContentPageSliderFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before restoreState and loadQuestion, which both act on this view model.
        viewModel = fragmentViewModelProvider.get(SurveyContentPageSliderFragmentViewModel.class);

        // Only a recreated fragment receives a bundle here; its saved State is restored before
        // loadQuestion runs, so the load starts from that state.
        if (savedInstanceState != null) {
            SurveyContentPageSliderFragmentViewModel.State viewModelState
                    = (SurveyContentPageSliderFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(viewModelState);
        }

        // Called on every creation, fresh or restored, after any restore above.
        viewModel.loadQuestion();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_content_page_slider, container, false);
        // The Unbinder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        questionView.getQuestionTextView().expand();

        // Created for each view; onStart relies on this field being set, so onCreateView must come
        // before onStart.
        sliderSurveyPageContentAdapter = new SliderSurveyPageContentAdapter(displayQuestionTextAction,
                displayHtmlTextAction);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        topicsRecyclerView.addItemDecoration(itemDecoration);
        topicsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        topicsRecyclerView.setAdapter(sliderSurveyPageContentAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Four subscriptions, all observed on the main thread. Question expand changes and topic
        // value changes go to the view model, validation errors open the error dialog, and page
        // content fills the header and the adapter. Each value change carries a topic and a
        // number, and the view model receives that number's intValue.
        startedUiCompositeDisposable.addAll(
                sliderSurveyPageContentAdapter.getOnQuestionExpandedStateChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onQuestionExpandedStateChanged),
                sliderSurveyPageContentAdapter.getOnTopicValueChange()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(selectValueChange -> viewModel.onTopicValueChanged(selectValueChange.getFirst(),
                                selectValueChange.getSecond().intValue())),
                viewModel.getOnValidationError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(errors -> showValidationErrorDialogIfRequiredAction.show(errors,
                                getChildFragmentManager(),
                                TAG_VALIDATION_ERROR_DIALOG)),
                viewModel.getPageContent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPageContent)
        );
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops every UI subscription made in onStart while keeping the container reusable.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The adapter is tied to the destroyed view and is rebuilt in onCreateView; unbind
        // releases the bound view fields.
        sliderSurveyPageContentAdapter = null;
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stored with putSerializable under TAG_VIEW_MODEL_STATE, the key that onCreate reads.
        outState.putSerializable(TAG_VIEW_MODEL_STATE,
                viewModel.getState());
    }

    @Override
    public Observable<ActionData> getActionData() {
        // Action data for the page comes directly from the view model.
        return viewModel.getActionData();
    }

    private void setPageContent(SurveyPageContent<SliderQuestion, SliderAnswer, BaseExtras> pageContent) {
        // Writes the question text into the header first, then passes the same content to the
        // adapter for the topic rows.
        displayQuestionTextAction.displayText(questionView.getQuestionTextView(),
                pageContent.getQuestion()
                        .getQuestionText());

        sliderSurveyPageContentAdapter.setPageContent(pageContent);
    }
}
