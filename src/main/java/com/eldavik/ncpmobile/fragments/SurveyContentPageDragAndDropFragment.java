/*
 * Fragment that shows one drag-and-drop survey page, with a question text view above a list of
 * topics. onCreate fetches the ViewModel, restores any saved State and loads the question, and
 * onCreateView builds the adapter. onStart connects the streams and onStop clears them. Here the
 * adapter reports only question expand changes to the ViewModel, with no choice selection stream,
 * while validation errors and page content still flow back from the ViewModel into the UI.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.eldavik.ncpmobile.adapters.survey.DragAndDropSurveyPageContentAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.DragAndDropAnswer;
import com.eldavik.ncpmobile.models.survey.local.DragAndDropQuestion;
import com.eldavik.ncpmobile.models.survey.local.HasActionData;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageDragAndDropFragmentViewModel;
import com.eldavik.ncpmobile.views.QuestionView;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public class SurveyContentPageDragAndDropFragment extends DaggerFragment implements HasActionData {

    /**
     * Keys that create uses to put the survey info and page into the arguments bundle as
     * Serializable values.
     */
    public static final String ARG_SURVEY_INFO = "com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment_survey_info";
    public static final String ARG_SURVEY_PAGE = "com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment_survey_page";

    private static final String TAG_VALIDATION_ERROR_DIALOG = "validation_error_dialog";
    /**
     * Saved instance key for the ViewModel State; it is written in onSaveInstanceState and read in
     * onCreate.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.SurveyContentPageDragAndDropFragmentViewModel.State";

    /**
     * Filled by ButterKnife in onCreateView and released by unbind in onDestroyView, so it is
     * valid only while the view exists.
     */
    @BindView(R.id.question_view)
    QuestionView questionView;
    @BindView(R.id.topics_recycler_view)
    RecyclerView topicsRecyclerView;

    /**
     * The qualifier selects the ViewModelProvider bound for this fragment class; the ViewModel
     * itself is obtained from it in onCreate.
     */
    @Inject
    @OfSupportFragment(SurveyContentPageDragAndDropFragment.class)
    ViewModelProvider fragmentViewModelProvider;
    @Inject
    DisplayQuestionTextAction displayQuestionTextAction;
    @Inject
    DisplayHtmlTextAction displayHtmlTextAction;
    @Inject
    ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction;

    private Unbinder unbinder;
    /**
     * Collects the subscriptions made in onStart. onStop clears them without disposing the
     * container itself, so it can be reused on the next start.
     */
    private CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    private SurveyContentPageDragAndDropFragmentViewModel viewModel;
    private DragAndDropSurveyPageContentAdapter dragAndDropSurveyPageContentAdapter;

    /**
     * Stores both inputs as arguments so that the framework can rebuild the fragment with them
     * after recreation.
     */
    public static SurveyContentPageDragAndDropFragment create(@NonNull SurveyInfo surveyInfo,
                                                             @NonNull SurveyPage surveyPage) {
        SurveyContentPageDragAndDropFragment fragment = new SurveyContentPageDragAndDropFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SURVEY_INFO, surveyInfo);
        args.putSerializable(ARG_SURVEY_PAGE, surveyPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the ViewModel already kept in the provider's store for this class, or creates
        // one when none exists.
        viewModel = fragmentViewModelProvider.get(SurveyContentPageDragAndDropFragmentViewModel.class);
        if (savedInstanceState != null) {
            SurveyContentPageDragAndDropFragmentViewModel.State state = (SurveyContentPageDragAndDropFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            // If the bundle lacks the key, getSerializable returns null and that null is handed to
            // restoreState.
            viewModel.restoreState(state);
        }
        // Called after the optional restore, so loading starts from any restored State.
        viewModel.loadQuestion();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is not attached here; the fragment framework adds it to the container.
        View view = inflater.inflate(R.layout.fragment_survey_content_page_drag_and_drop, container, false);
        unbinder = ButterKnife.bind(this, view);
        questionView.getQuestionTextView().expand();
        // The adapter is rebuilt for each new view hierarchy and shares the injected text actions.
        dragAndDropSurveyPageContentAdapter = new DragAndDropSurveyPageContentAdapter(displayQuestionTextAction, displayHtmlTextAction);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        topicsRecyclerView.addItemDecoration(dividerItemDecoration);
        topicsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        topicsRecyclerView.setAdapter(dragAndDropSurveyPageContentAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every stream is moved to the main thread before its handler runs, since the handlers
        // update views or show a dialog through the child fragment manager. Only the question
        // expand stream goes from the adapter into the ViewModel.
        startedUiCompositeDisposable.addAll(
                dragAndDropSurveyPageContentAdapter.getOnQuestionExpandedStateChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onQuestionExpandedStateChanged),
                viewModel.getOnValidationError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(validationErrors -> showValidationErrorDialogIfRequiredAction.show(validationErrors, getChildFragmentManager(), TAG_VALIDATION_ERROR_DIALOG)),
                viewModel.getPageContent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPageContent)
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
        // Drops the adapter together with its view; onCreateView creates a new one.
        dragAndDropSurveyPageContentAdapter = null;
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the current ViewModel State under the same key that onCreate reads.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    @Override
    public Observable<ActionData> getActionData() {
        return viewModel.getActionData();
    }

    private void setPageContent(SurveyPageContent<DragAndDropQuestion, DragAndDropAnswer, BaseExtras> pageContent) {
        // The question text is shown in the header question view, and the full page content is
        // handed to the adapter for the topic rows.
        displayQuestionTextAction.displayText(questionView.getQuestionTextView(), pageContent.getQuestion().getQuestionText());
        dragAndDropSurveyPageContentAdapter.setPageContent(pageContent);
    }
}
