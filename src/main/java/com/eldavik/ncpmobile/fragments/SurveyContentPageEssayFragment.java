/*
 * Shows one essay question of a survey page: it renders the question text, fills the edit text
 * with the stored answer and forwards each user edit to the view model. The view model comes from
 * the injected fragment-scoped ViewModelProvider in onCreate. If there is saved state, it is
 * restored before the question is loaded. Its page-content and validation-error streams are
 * observed on the main thread only between onStart and onStop. Each page-content emission rebinds
 * the edit-text listener, so edits always go with the latest content. The view-model state
 * round-trips through the saved-instance Bundle, and getActionData exposes the view model's action
 * stream through HasActionData.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.actions.ShowValidationErrorDialogIfRequiredAction;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.interactors.survey.AssembleValidationErrorMessageInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.BaseQuestion;
import com.eldavik.ncpmobile.models.survey.local.EssayAnswer;
import com.eldavik.ncpmobile.models.survey.local.HasActionData;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageEssayFragmentViewModel;
import com.eldavik.ncpmobile.views.QuestionView;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@SuppressWarnings({"WeakerAccess", "unused"})
public class SurveyContentPageEssayFragment extends DaggerFragment implements HasActionData {

  // Passed with the error list and the child FragmentManager to the validation-error action in
  // onStart.
  private static final String TAG_VALIDATION_ERROR_DIALOG = "validation_error_dialog";
  // Bundle key for the serialized view-model State; onSaveInstanceState writes it and onCreate
  // reads it back under the same key.
  private static final String TAG_VIEW_MODEL_STATE =
      "com.eldavik.ncpmobile.viewmodels.SurveyContentPageEssayFragmentViewModel.State";
  // Keys under which create stores the survey info and page as Serializable arguments.
  public static final String ARG_SURVEY_INFO =
      "com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment_survey_info";
  public static final String ARG_SURVEY_PAGE =
      "com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment_survey_page";
  private static final boolean SHOW_VALIDATION_ERRORS_INLINE = false;
  private SurveyContentPageEssayFragmentViewModel viewModel;

  @Inject @OfSupportFragment(SurveyContentPageEssayFragment.class) ViewModelProvider fragmentViewModelProvider;
  @Inject ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction;
  @Inject DisplayQuestionTextAction displayQuestionTextAction;

  @BindView(R.id.question_view) QuestionView questionView;
  @BindView(R.id.validation_errors_question_view) QuestionView validationErrorsQuestionView;
  @BindView(R.id.essay_edit_text) EditText essayEditText;
  // Disposables
  private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();
  // Kept apart from the composite because showPageContent replaces it on every content emission.
  // It is disposed first so that two listeners never forward the same edit twice.
  private Disposable onEssayChangedDisposable;

  private Unbinder unbinder;

  // The framework recreates fragments through this no-argument constructor, so data must travel in
  // the argument Bundle set by create.
  public SurveyContentPageEssayFragment() {
    // Required empty public constructor
  }

  // Packing the values into arguments rather than fields lets them survive when the framework
  // recreates the fragment.
  public static SurveyContentPageEssayFragment create(SurveyInfo surveyInfo, SurveyPage page) {
    final SurveyContentPageEssayFragment fragment = new SurveyContentPageEssayFragment();
    final Bundle arguments = new Bundle();
    arguments.putSerializable(ARG_SURVEY_INFO, surveyInfo);
    arguments.putSerializable(ARG_SURVEY_PAGE, page);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // DaggerFragment injects in onAttach, so fragmentViewModelProvider is set by the time onCreate
    // runs. The view model must exist here, before onStart subscribes to its streams.
    viewModel = fragmentViewModelProvider.get(SurveyContentPageEssayFragmentViewModel.class);

    // Only true on recreation. The state is restored before loadQuestion, so loading starts from
    // the restored state.
    if (savedInstanceState != null) {
      final SurveyContentPageEssayFragmentViewModel.State state =
          (SurveyContentPageEssayFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
      viewModel.restoreState(state);
    }

    viewModel.loadQuestion();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_survey_content_page_essay, container, false);

    // The Unbinder is kept so onDestroyView can release the bound views; a recreated view binds
    // them again here.
    unbinder = ButterKnife.bind(this, rootView);

    return rootView;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Subscribing in onStart and clearing in onStop means view updates only arrive while the
    // fragment is started. observeOn moves them to the main thread, where views must be touched.
    startedUiCompositeDisposable.addAll(
        viewModel.getOnValidationError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(errorList -> showValidationErrorDialogIfRequiredAction.show(errorList,
                getChildFragmentManager(), TAG_VALIDATION_ERROR_DIALOG)),
        viewModel.getPageContent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showPageContent)
    );
  }

  @Override
  public void onStop() {
    super.onStop();
    // Edits stop being forwarded while stopped; the next page-content emission after onStart
    // attaches a fresh listener. Disposing an already disposed Disposable again has no effect.
    if (onEssayChangedDisposable != null) {
      onEssayChangedDisposable.dispose();
    }
    // clear(), unlike dispose(), leaves the composite usable, so the next onStart can add new
    // subscriptions to it.
    startedUiCompositeDisposable.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public Observable<ActionData> getActionData() {
    return viewModel.getActionData();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The Bundle carries the view-model state across process death, which the ViewModel itself
    // does not survive.
    outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
  }

  private void showPageContent(SurveyPageContent<BaseQuestion, EssayAnswer, BaseExtras> pageContent) {
    // The previous listener is dropped before the new answer is written, so the old subscription
    // never reports that programmatic change as a user edit.
    if (onEssayChangedDisposable != null) {
      onEssayChangedDisposable.dispose();
    }

    displayQuestionTextAction.displayText(questionView.getQuestionTextView(),
        pageContent.getQuestion().getQuestionText());

    // The whole validation error list is joined into one message for the secondary question view.
    String validationErrorMessage = new AssembleValidationErrorMessageInteractor()
        .assemble(pageContent.getQuestion().getValidationErrorList());
    pageContent.getQuestion().getValidationErrorList().isEmpty();
    validationErrorsQuestionView.getQuestionTextView().setTextColor(
        validationErrorsQuestionView.getResources().getColor(R.color.white)
    );
    validationErrorsQuestionView.getQuestionTextView().setText(validationErrorMessage);
    // The message is written to the errors view, but the view is left GONE; errors reach the user
    // through the dialog subscribed in onStart.
    validationErrorsQuestionView.setVisibility(View.GONE);

    // The stored answer writes itself into the edit text before the listener is attached, so
    // restoring it is not treated as an edit.
    pageContent.getAnswer().getValue().apply(essayEditText);
    // skipInitialValue drops the text emitted on subscription, which is the just-restored answer.
    // Each later change is wrapped with its selection by StringWithSelection.create and passed to
    // the view model.
    onEssayChangedDisposable = RxTextView.textChanges(essayEditText)
        .skipInitialValue()
        .observeOn(AndroidSchedulers.mainThread())
        .map(StringWithSelection::create)
        .subscribe(answer -> {
          viewModel.onEssayChanged(answer);
        });

  }
}
