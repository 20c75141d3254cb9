/*
 * Shows one survey page made of a ChooseQuestion whose ChooseManyImageAnswer choices are listed in
 * a RecyclerView under a QuestionView header. The fragment is a thin view layer over its view
 * model. onCreate gets the view model, restores any saved state and starts loading the question.
 * onStart links adapter events (question expanded, choice selected) into the view model, and the
 * view model's page content and validation errors back into the views. onStop drops those links.
 * The view model state goes into the saved bundle in onSaveInstanceState, and the host reads the
 * page's action data through getActionData, which comes straight from the view model.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.eldavik.ncpmobile.adapters.survey.ChooseManyImagePageContentAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.ChooseManyImageAnswer;
import com.eldavik.ncpmobile.models.survey.local.ChooseQuestion;
import com.eldavik.ncpmobile.models.survey.local.HasActionData;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseManyImageFragmentViewModel;
import com.eldavik.ncpmobile.views.QuestionView;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Fragment to display a question that has a list of answers that the user can select multiple
 * choices from and accompanies each choice with an image.
 */
public class SurveyContentPageChooseManyImageFragment extends DaggerFragment implements HasActionData {

  /**
   * Bundle key for the serialized view model state; onSaveInstanceState writes it and onCreate
   * reads it back, so both must use this same key.
   */
  private static final String TAG_VIEW_MODEL_STATE =
      "com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseManyImageFragmentViewModel.State";

  /**
   * Passed with the child fragment manager each time validation errors arrive, so the dialog
   * action gets the same tag on every call.
   */
  private static final String TAG_VALIDATION_ERROR_DIALOG = "validation_error_dialog";

  public static final String ARG_SURVEY_INFO =
      "com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment_survey_info";

  public static final String ARG_SURVEY_PAGE =
      "com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment_survey_page";

  /**
   * Stores the survey info and page as fragment arguments, so the framework keeps them when it
   * recreates the fragment. putSerializable requires both objects to be Serializable.
   */
  public static SurveyContentPageChooseManyImageFragment create(SurveyInfo surveyInfo,
      SurveyPage surveyPage) {
    SurveyContentPageChooseManyImageFragment surveyContentPageChooseManyImageFragment =
        new SurveyContentPageChooseManyImageFragment();

    Bundle args = new Bundle();
    args.putSerializable(ARG_SURVEY_INFO, surveyInfo);
    args.putSerializable(ARG_SURVEY_PAGE, surveyPage);
    surveyContentPageChooseManyImageFragment.setArguments(args);

    return surveyContentPageChooseManyImageFragment;
  }

  /**
   * The qualifier picks the ViewModelProvider bound for this fragment class, and onCreate asks
   * that provider for the view model.
   */
  @OfSupportFragment(SurveyContentPageChooseManyImageFragment.class)
  @Inject
  ViewModelProvider fragmentViewModelProvider;

  @Inject
  DisplayQuestionTextAction displayQuestionTextAction;

  @Inject
  DisplayHtmlTextAction displayHtmlTextAction;

  @Inject
  ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction;

  /**
   * Produced by ButterKnife.bind in onCreateView and released in onDestroyView, which clears the
   * two bound view fields.
   */
  private Unbinder unbinder;

  @BindView(R.id.question_view)
  QuestionView questionView;

  @BindView(R.id.choices_recycler_view)
  RecyclerView choicesRecyclerView;

  /**
   * Only exists between onCreateView and onDestroyView, because it is rebuilt with every new view
   * and set to null when the view goes away.
   */
  private ChooseManyImagePageContentAdapter chooseManyImagePageContentAdapter;

  private SurveyContentPageChooseManyImageFragmentViewModel viewModel;

  // Used to maintain CompositeDisposable between onStart - onStop
  private CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs the injected fields to be set already; DaggerFragment injects in onAttach, which runs
    // before onCreate.
    viewModel = fragmentViewModelProvider.get(SurveyContentPageChooseManyImageFragmentViewModel.class);
    // Null on a first creation, so a fresh view model state is used. On recreation the state is
    // restored before loadQuestion, so the load starts from the restored state. If the key is
    // missing, restoreState gets null.
    if (savedInstanceState != null) {
      SurveyContentPageChooseManyImageFragmentViewModel.State state =
          (SurveyContentPageChooseManyImageFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
      viewModel.restoreState(state);
    }
    viewModel.loadQuestion();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_survey_content_page_choose_many_image, container, false);
    unbinder = ButterKnife.bind(this, view);

    // The question text starts expanded each time a view is created.
    questionView.getQuestionTextView().expand();

    // Gets the same display actions as the header, so the question and HTML text in the choice
    // rows are rendered the same way as the question text.
    chooseManyImagePageContentAdapter =
        new ChooseManyImagePageContentAdapter(displayQuestionTextAction, displayHtmlTextAction);

    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
        DividerItemDecoration.VERTICAL);
    choicesRecyclerView.addItemDecoration(dividerItemDecoration);

    choicesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    choicesRecyclerView.setAdapter(chooseManyImagePageContentAdapter);


    return view;
  }

  @Override
  public void onStart() {
    super.onStart();

    // Subscribing in onStart rather than onCreateView means UI updates only arrive while the
    // fragment is started. Each stream moves to the main thread, so setPageContent and the dialog
    // calls touch views and the fragment manager only from that thread, whatever thread emits.
    startedUiCompositeDisposable.addAll(
        chooseManyImagePageContentAdapter.getOnQuestionExpandedStateChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel::onQuestionExpandedStateChanged),
        chooseManyImagePageContentAdapter.getOnChoiceSelectedStateChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel::onChoiceSelectedStateChanged),
        viewModel.getOnValidationError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(validationErrors ->
                showValidationErrorDialogIfRequiredAction.show(validationErrors,
                    getChildFragmentManager(), TAG_VALIDATION_ERROR_DIALOG)),
        viewModel.getPageContent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::setPageContent));
  }

  @Override
  public void onStop() {
    super.onStop();

    // clear, unlike dispose, leaves the composite usable, so the addAll in the next onStart works
    // instead of disposing the new subscriptions at once.
    startedUiCompositeDisposable.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // onStart always follows onCreateView, so the adapter it uses is never null there. Setting it
    // to null here stops the fragment from keeping the old adapter after its view is gone.
    chooseManyImagePageContentAdapter = null;

    unbinder.unbind();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // The state must be Serializable to fit in the bundle, and onCreate casts it back to State.
    outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
  }

  @Override
  public Observable<ActionData> getActionData() {
    // Comes straight from the view model, so its data does not depend on whether a view currently
    // exists.
    return viewModel.getActionData();
  }

  /**
   * Only runs from the page content subscription, which exists between onStart and onStop, so the
   * bound views and the adapter are set when it is called. The header shows the question text, and
   * the whole content goes to the adapter for the rows.
   */
  private void setPageContent(SurveyPageContent<ChooseQuestion, ChooseManyImageAnswer, BaseExtras> pageContent) {
    ChooseQuestion chooseQuestion = pageContent.getQuestion();

    displayQuestionTextAction.displayText(questionView.getQuestionTextView(),
        chooseQuestion.getQuestionText());

    chooseManyImagePageContentAdapter.setPageContent(pageContent);
  }
}
