/*
 * Shows one choose-many survey page: a question header above a list of choices backed by
 * SurveyContentPageChooseManyFragmentViewModel. Survey info and page travel in the arguments
 * bundle. onCreate fetches the view model, restores any saved State and then calls loadQuestion.
 * Between onStart and onStop, adapter events for expansion, choice selection and specify values go
 * to the view model. The view model's page content fills the header and adapter, and its
 * validation errors go to a dialog action. getActionData exposes the view model's action stream to
 * whoever holds this fragment as HasActionData.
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
import com.eldavik.ncpmobile.adapters.survey.ChooseManySurveyPageContentAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.ChooseManyAnswer;
import com.eldavik.ncpmobile.models.survey.local.ChooseQuestion;
import com.eldavik.ncpmobile.models.survey.local.HasActionData;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseManyFragmentViewModel;
import com.eldavik.ncpmobile.views.QuestionView;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SurveyContentPageChooseManyFragment extends DaggerFragment implements HasActionData {
    /**
     * Argument keys written as Serializable by create.
     */
    public static final String ARG_SURVEY_INFO = "com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment_survey_info";
    public static final String ARG_SURVEY_PAGE = "com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment_survey_page";
    /**
     * Key for the view model's State in the instance bundle, written in onSaveInstanceState and
     * read in onCreate.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseManyFragmentViewModel.State";
    /**
     * Fragment tag handed to the validation dialog action together with the child FragmentManager.
     */
    private static final String TAG_VALIDATION_ERROR_DIALOG = "validation_error_dialog";

    @Inject
    @OfSupportFragment(SurveyContentPageChooseManyFragment.class)
    ViewModelProvider fragmentViewModelProvider;

    @Inject
    DisplayQuestionTextAction displayQuestionTextAction;
    @Inject
    DisplayHtmlTextAction displayHtmlTextAction;
    @Inject
    ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction;

    private SurveyContentPageChooseManyFragmentViewModel viewModel;
    private Unbinder unbinder;

    @BindView(R.id.choices_recycler_view)
    RecyclerView choicesRecyclerView;
    @BindView(R.id.question_view)
    QuestionView questionView;

    private ChooseManySurveyPageContentAdapter chooseManySurveyPageContentAdapter;

    /**
     * Cleared in onStop and refilled on each onStart.
     */
    private CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    public static SurveyContentPageChooseManyFragment create(SurveyInfo surveyInfo, SurveyPage surveyPage) {
        SurveyContentPageChooseManyFragment fragment = new SurveyContentPageChooseManyFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_SURVEY_INFO, surveyInfo);
        arguments.putSerializable(ARG_SURVEY_PAGE, surveyPage);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = fragmentViewModelProvider.get(SurveyContentPageChooseManyFragmentViewModel.class);

        // On recreation the saved State is restored first, so loadQuestion runs after it; on first
        // creation only loadQuestion runs.
        if (savedInstanceState != null) {
            SurveyContentPageChooseManyFragmentViewModel.State state = (SurveyContentPageChooseManyFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }

        viewModel.loadQuestion();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_content_page_choose_many, container, false);

        unbinder = ButterKnife.bind(this, view);

        // The header's question text starts expanded each time the view is built.
        questionView.getQuestionTextView().expand();

        // The adapter takes the two text actions to render question and HTML text; it is rebuilt
        // per view because onDestroyView drops it.
        chooseManySurveyPageContentAdapter = new ChooseManySurveyPageContentAdapter(
                displayQuestionTextAction,
                displayHtmlTextAction
        );
        choicesRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        choicesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        choicesRecyclerView.setAdapter(chooseManySurveyPageContentAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Adapter streams feed view model handlers, and the view model's page content and
        // validation errors are observed on the main thread because they update views or show a
        // dialog.
        startedUiCompositeDisposable.addAll(
                chooseManySurveyPageContentAdapter.getOnQuestionExpandedStateChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onQuestionExpandedStateChanged),
                chooseManySurveyPageContentAdapter.getOnChoiceSelectedStateChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onChoiceSelectedStateChanged),
                chooseManySurveyPageContentAdapter.getOnSpecifyChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onSpecifyValueChanged),
                viewModel.getOnValidationError().observeOn(AndroidSchedulers.mainThread()).subscribe(validationErrors ->
                        showValidationErrorDialogIfRequiredAction.show(validationErrors, getChildFragmentManager(), TAG_VALIDATION_ERROR_DIALOG)
                ),
                viewModel.getPageContent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pageContent -> setPageContent(pageContent))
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

        // The adapter is dropped and unbind nulls the bound views, so neither outlives the
        // destroyed view.
        chooseManySurveyPageContentAdapter = null;
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    @Override
    public Observable<ActionData> getActionData() {
        return viewModel.getActionData();
    }

    private void setPageContent(SurveyPageContent<ChooseQuestion, ChooseManyAnswer, BaseExtras> pageContent) {
        // The header text is drawn through displayQuestionTextAction, and the adapter receives the
        // full content for the choice list.
        displayQuestionTextAction.displayText(questionView.getQuestionTextView(), pageContent.getQuestion().getQuestionText());

        chooseManySurveyPageContentAdapter.setPageContent(pageContent);
    }
}
