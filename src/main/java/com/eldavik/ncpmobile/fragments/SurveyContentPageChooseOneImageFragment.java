/*
 * Fragment that shows one choose-one-image survey page, with a question text view above a list of
 * image choices. onCreate fetches the ViewModel, restores its saved State when present, and loads
 * the question, and onSaveInstanceState writes that State back under the same key. onCreateView
 * builds the list adapter. onStart wires adapter events into the ViewModel and ViewModel streams
 * into the UI, and onStop drops those subscriptions, so UI updates flow only while the fragment is
 * started. The page's action data is passed straight through from the ViewModel.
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
import com.eldavik.ncpmobile.adapters.survey.ChooseOneImageSurveyPageContentAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.ChooseOneImageAnswer;
import com.eldavik.ncpmobile.models.survey.local.ChooseQuestion;
import com.eldavik.ncpmobile.models.survey.local.HasActionData;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseOneImageFragmentViewModel;
import com.eldavik.ncpmobile.views.QuestionView;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public class SurveyContentPageChooseOneImageFragment extends DaggerFragment implements HasActionData {

    /**
     * Bundle keys under which create stores the survey info and page as Serializable arguments.
     */
    public static final String ARG_SURVEY_INFO = "com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment_survey_info";
    public static final String ARG_SURVEY_PAGE = "com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment_survey_page";

    private static final String TAG_VALIDATION_ERROR_DIALOG = "validation_error_dialog";
    /**
     * Key for the ViewModel State in the saved instance bundle; onSaveInstanceState writes it and
     * onCreate reads it back.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseOneImageFragmentViewModel.State";

    /**
     * Views bound by ButterKnife in onCreateView and released by unbind in onDestroyView; they are
     * only usable between those two calls.
     */
    @BindView(R.id.question_view)
    QuestionView questionView;
    @BindView(R.id.choices_recycler_view)
    RecyclerView choicesRecyclerView;

    @Inject
    @OfSupportFragment(SurveyContentPageChooseOneImageFragment.class)
    ViewModelProvider fragmentViewModelProvider;
    @Inject
    DisplayQuestionTextAction displayQuestionTextAction;
    @Inject
    DisplayHtmlTextAction displayHtmlTextAction;
    @Inject
    ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction;

    private Unbinder unbinder;
    /**
     * Holds the onStart subscriptions. clear in onStop disposes them but leaves the container
     * usable, so the next onStart can add new ones.
     */
    private CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    private SurveyContentPageChooseOneImageFragmentViewModel viewModel;
    private ChooseOneImageSurveyPageContentAdapter chooseOneImageSurveyPageContentAdapter;

    /**
     * Puts the inputs in the arguments bundle, which the framework keeps across fragment
     * recreation, instead of passing them as constructor parameters.
     */
    public static SurveyContentPageChooseOneImageFragment create(@NonNull SurveyInfo surveyInfo,
                                                                @NonNull SurveyPage surveyPage) {
        SurveyContentPageChooseOneImageFragment fragment = new SurveyContentPageChooseOneImageFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SURVEY_INFO, surveyInfo);
        args.putSerializable(ARG_SURVEY_PAGE, surveyPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider.get returns the instance already held for this class in the provider's
        // store and creates one only when none exists.
        viewModel = fragmentViewModelProvider.get(SurveyContentPageChooseOneImageFragmentViewModel.class);
        if (savedInstanceState != null) {
            // getSerializable yields null when the key is absent, and that null reaches
            // restoreState unchanged.
            SurveyContentPageChooseOneImageFragmentViewModel.State state = (SurveyContentPageChooseOneImageFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }
        // Runs on every onCreate, after any restore, so loading begins from the restored State.
        viewModel.loadQuestion();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_survey_content_page_choose_one_image, container, false);
        unbinder = ButterKnife.bind(this, view);
        questionView.getQuestionTextView().expand();
        // A new adapter is built for each view and shares the injected text actions used for the
        // question view.
        chooseOneImageSurveyPageContentAdapter = new ChooseOneImageSurveyPageContentAdapter(displayQuestionTextAction, displayHtmlTextAction);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        choicesRecyclerView.addItemDecoration(dividerItemDecoration);
        choicesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        choicesRecyclerView.setAdapter(chooseOneImageSurveyPageContentAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each stream is observed on the main thread because its handler touches views, the
        // adapter or the child fragment manager. Adapter expand and selection events go into the
        // ViewModel, while validation errors and page content come back to the UI.
        startedUiCompositeDisposable.addAll(
                chooseOneImageSurveyPageContentAdapter.getOnQuestionExpandedStateChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onQuestionExpandedStateChanged),
                chooseOneImageSurveyPageContentAdapter.getOnChoiceSelectedStateChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onChoiceSelectedStateChanged),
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
        // The adapter belongs to the destroyed view and is dropped with it; the next onCreateView
        // builds a fresh one.
        chooseOneImageSurveyPageContentAdapter = null;
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the ViewModel's current State so onCreate can restore it when the fragment is
        // recreated.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    @Override
    public Observable<ActionData> getActionData() {
        return viewModel.getActionData();
    }

    private void setPageContent(SurveyPageContent<ChooseQuestion, ChooseOneImageAnswer, BaseExtras> pageContent) {
        // The question text goes to the question view at the top, while the adapter receives the
        // whole content for the list rows.
        displayQuestionTextAction.displayText(questionView.getQuestionTextView(), pageContent.getQuestion().getQuestionText());
        chooseOneImageSurveyPageContentAdapter.setPageContent(pageContent);
    }
}
