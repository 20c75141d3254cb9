/*
 * Shows the question text of one survey page and passes validation errors to a dialog, with the
 * page data held in a view model. create stores the survey info and the page as serializable
 * arguments. onCreate obtains the view model, restores any saved state into it and then asks it to
 * load the question. Only while the fragment is started does it subscribe, on the main thread, to
 * the view model's validation-error and page-content streams; onStop drops those subscriptions.
 * The view model's state is written to the saved bundle, and the view bindings are released when
 * the view is destroyed.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.actions.ShowValidationErrorDialogIfRequiredAction;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.BaseQuestion;
import com.eldavik.ncpmobile.models.survey.local.EmptyAnswer;
import com.eldavik.ncpmobile.models.survey.local.HasActionData;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageTextOnlyFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SurveyContentPageTextOnlyFragment extends DaggerFragment implements HasActionData {
    public static final String ARG_SURVEY_INFO = "com.eldavik.ncpmobile.fragments.SurveyContentPageTextOnlyFragment_survey_info";
    public static final String ARG_SURVEY_PAGE = "com.eldavik.ncpmobile.fragments.SurveyContentPageTextOnlyFragment_survey_page";
    /**
     * Bundle key for the view model state; onSaveInstanceState writes it and onCreate reads it
     * back.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.SurveyContentPageTextOnlyFragmentViewModel.State";
    /**
     * Tag passed with every validation error to the dialog action, together with the child
     * fragment manager.
     */
    private static final String TAG_VALIDATION_ERROR_DIALOG = "validation_error_dialog";

    /**
     * Both values are stored with putSerializable, so they must be serializable; the fragment code
     * itself never reads them back.
     */
    public static SurveyContentPageTextOnlyFragment create(SurveyInfo surveyInfo, SurveyPage surveyPage) {
        SurveyContentPageTextOnlyFragment fragment = new SurveyContentPageTextOnlyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SurveyContentPageTextOnlyFragment.ARG_SURVEY_INFO, surveyInfo);
        bundle.putSerializable(SurveyContentPageTextOnlyFragment.ARG_SURVEY_PAGE, surveyPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OfSupportFragment(SurveyContentPageTextOnlyFragment.class) @Inject
    ViewModelProvider fragmentViewModelProvider;
    @Inject
    DisplayQuestionTextAction displayQuestionTextAction;
    @Inject
    ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction;

    @BindView(R.id.question_text_view)
    TextView questionTextView;

    private SurveyContentPageTextOnlyFragmentViewModel viewModel;
    private Unbinder unbinder;
    /**
     * Holds only the subscriptions made in onStart, so clearing it in onStop leaves nothing
     * running while the fragment is stopped.
     */
    private CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The injected provider is already set here because DaggerFragment injects its members in
        // onAttach, which runs before onCreate.
        viewModel = fragmentViewModelProvider.get(SurveyContentPageTextOnlyFragmentViewModel.class);
        // savedInstanceState is null on first creation. Restoring comes before loadQuestion, so
        // loading starts from the saved state instead of a fresh one.
        if (savedInstanceState != null) {
            SurveyContentPageTextOnlyFragmentViewModel.State state = (SurveyContentPageTextOnlyFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }
        viewModel.loadQuestion();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_content_page_text_only,
                container,
                false);

        // Binds questionTextView to the inflated view; the returned Unbinder is kept so that
        // onDestroyView can release the binding.
        this.unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both results are observed on the main thread because the callbacks touch a view and the
        // child fragment manager.
        startedUiCompositeDisposable.addAll(
                viewModel.getOnValidationError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(items ->
                                showValidationErrorDialogIfRequiredAction.show(items, getChildFragmentManager(), TAG_VALIDATION_ERROR_DIALOG)),
                viewModel.getPageContent().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showPageContent)
        );
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes the subscriptions but, unlike dispose, keeps the container usable, so the
        // next onStart can add to it again.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets questionTextView back to null. Page content is only delivered between onStart and
        // onStop, so it does not arrive while the view is gone.
        this.unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the view model state under the same key that onCreate restores from.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    @Override
    public Observable<ActionData> getActionData() {
        // Gives the holder of this page, through HasActionData, the view model's action data
        // stream unchanged.
        return viewModel.getActionData();
    }

    private void showPageContent(SurveyPageContent<BaseQuestion, EmptyAnswer, BaseExtras> pageContent) {
        // Takes the question text out of the page content and lets the injected action put it into
        // the bound text view.
        displayQuestionTextAction.displayText(questionTextView, pageContent.getQuestion().getQuestionText());
    }
}
