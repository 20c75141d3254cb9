/*
 * Shows one matrix survey page: a question header, a RecyclerView of topic rows and an optional
 * running-total line, all driven by a view model obtained from an injected provider. onCreate
 * obtains the view model, restores its saved state and asks it to load the question, while
 * onCreateView builds the adapter that later steps depend on. Between onStart and onStop, adapter
 * events flow into view model handlers and view model streams flow back to the views, the
 * validation dialog and specify dialogs. Specify dialogs are shown in the child fragment manager,
 * and their responses come back through a map of per-dialog subscriptions that follows each
 * dialog's started and stopped callbacks.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.eldavik.ncpmobile.adapters.survey.MatrixSurveyPageContentAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.MatrixSumType;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.HasActionData;
import com.eldavik.ncpmobile.models.survey.local.MatrixAnswer;
import com.eldavik.ncpmobile.models.survey.local.MatrixExtras;
import com.eldavik.ncpmobile.models.survey.local.MatrixQuestion;
import com.eldavik.ncpmobile.models.survey.local.SpecifyRequest;
import com.eldavik.ncpmobile.models.survey.local.SpecifyResponse;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageMatrixFragmentViewModel;
import com.eldavik.ncpmobile.views.QuestionView;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */
public class SurveyContentPageMatrixFragment extends DaggerFragment
        implements HasActionData {

    /**
     * Bundle keys for the serialized survey info and page that create stores as the fragment
     * arguments; they are public so code outside this class can read the values back under the
     * same keys.
     */
    public static final String ARG_SURVEY_INFO = "com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment_survey_info";
    public static final String ARG_SURVEY_PAGE = "com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment_survey_page";

    /**
     * Key for the view model state written in onSaveInstanceState and read back in onCreate; both
     * sides must use this same key and cast to the same State type.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.SurveyContentPageMatrixFragmentViewModel.State";
    /**
     * Fragment tag passed to the validation error action, together with the child fragment
     * manager, on each validation error.
     */
    private static final String TAG_VALIDATION_ERROR_DIALOG = "validation_error_dialog";

    /**
     * The qualifier selects the provider bound for this fragment; it is used once, in onCreate, to
     * obtain the view model.
     */
    @OfSupportFragment(SurveyContentPageMatrixFragment.class)
    @Inject
    ViewModelProvider fragmentViewModelProvider;
    @Inject
    ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction;
    @Inject
    DisplayQuestionTextAction displayQuestionTextAction;
    @Inject
    DisplayHtmlTextAction displayHtmlTextAction;

    /**
     * Builds the fragment with its arguments set before it is attached; both objects go into the
     * bundle through putSerializable, so they must be serializable to be saved and restored with
     * the fragment.
     */
    public static SurveyContentPageMatrixFragment create(SurveyInfo surveyInfo, SurveyPage surveyPage) {
        SurveyContentPageMatrixFragment fragment = new SurveyContentPageMatrixFragment();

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
    @BindView(R.id.running_total_text_view)
    TextView runningTotalTextView;

    private MatrixSurveyPageContentAdapter matrixSurveyPageContentAdapter;

    private Unbinder unbinder;
    private SurveyContentPageMatrixFragmentViewModel viewModel;

    /**
     * Holds the subscriptions made in onStart; onStop clears it rather than disposing it, because
     * a disposed CompositeDisposable would immediately dispose everything added by the next
     * onStart.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();
    /**
     * Holds the two child-fragment lifecycle subscriptions made in onCreate; it lives until
     * onDestroy, so dialogs are tracked even while the fragment is stopped.
     */
    private final CompositeDisposable fragmentLifecycleCompositeDisposable = new CompositeDisposable();
    /**
     * One response subscription per started SpecifyDialogFragment, added when the dialog starts
     * and removed and disposed when it stops, so a stopped dialog does not feed responses to the
     * view model.
     */
    private final Map<SpecifyDialogFragment, Disposable> onSpecifyResponseDisposableMap = new HashMap<>();

    public SurveyContentPageMatrixFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ViewModelProvider returns the view model kept for this fragment; it must exist
        // before the state restore and the subscriptions below.
        viewModel = fragmentViewModelProvider.get(SurveyContentPageMatrixFragmentViewModel.class);

        // A non-null bundle means the fragment is being recreated; the state saved in
        // onSaveInstanceState is handed back before loadQuestion runs, so the load starts from the
        // restored state.
        if (savedInstanceState != null) {
            SurveyContentPageMatrixFragmentViewModel.State viewModelState
                    = (SurveyContentPageMatrixFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(viewModelState);
        }

        viewModel.loadQuestion();

        // Listens to the child fragment manager for any SpecifyDialogFragment starting or
        // stopping, including one the manager recreates itself, rather than subscribing only where
        // openSpecifyDialog shows a dialog; the started and stopped handlers keep
        // onSpecifyResponseDisposableMap in step.
        fragmentLifecycleCompositeDisposable.addAll(
                RxFragmentLifecycleCallbacks.getOnStarted(getChildFragmentManager(), false, SpecifyDialogFragment.class)
                        .subscribe(this::onStartedSpecifyDialogFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getChildFragmentManager(), false, SpecifyDialogFragment.class)
                        .subscribe(this::onStoppedSpecifyDialogFragment)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_content_page_matrix, container, false);
        // Binds the annotated view fields to this view; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        questionView.getQuestionTextView().expand();

        // Tells the RecyclerView that changes to the adapter's content do not change the
        // RecyclerView's own size, so item updates need not trigger a relayout of the list itself.
        topicsRecyclerView.setHasFixedSize(true);
        // Lets descendants such as topic rows take focus first; the RecyclerView takes focus
        // itself only if none of them does.
        topicsRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        // A new adapter is made for each view; onStart subscribes to its streams, so this must
        // have run before onStart.
        matrixSurveyPageContentAdapter = new MatrixSurveyPageContentAdapter(displayQuestionTextAction,
                displayHtmlTextAction);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        topicsRecyclerView.addItemDecoration(itemDecoration);
        topicsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        topicsRecyclerView.setAdapter(matrixSurveyPageContentAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Wires the UI in both directions. The first seven streams carry adapter events into view
        // model handlers, and the eighth carries scroll positions from the adapter to the
        // RecyclerView. The last four carry validation errors, page content, specify requests and
        // the running total from the view model to the screen. All but the running total are
        // observed on the main thread, and every subscription lands in
        // startedUiCompositeDisposable to be cleared in onStop.
        startedUiCompositeDisposable.addAll(
                matrixSurveyPageContentAdapter.getOnQuestionExpandedStateChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onQuestionExpandedStateChanged),
                matrixSurveyPageContentAdapter.getOnChooseOneMatrixCellSelectedStateChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onChooseOneMatrixCellSelectedStateChanged),
                matrixSurveyPageContentAdapter.getOnChooseManyMatrixCellSelectedStateChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onChooseManyMatrixCellSelectedStateChanged),
                matrixSurveyPageContentAdapter.getOnChooseOneAnswerCleared()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onChooseOneAnswerCleared),
                matrixSurveyPageContentAdapter.getOnFillInTextChnaged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onFillInTextChnaged),
                matrixSurveyPageContentAdapter.getOnTopicExpandStateChangedSubject()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onTopicExpandStateChanged),
                matrixSurveyPageContentAdapter.getOnTopicFocusedSubject()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onTopicFocused),
                matrixSurveyPageContentAdapter.getOnScrollToPosition()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(topicsRecyclerView::scrollToPosition),
                viewModel.getOnValidationError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(errors -> showValidationErrorDialogIfRequiredAction.show(errors,
                                getChildFragmentManager(),
                                TAG_VALIDATION_ERROR_DIALOG)),
                viewModel.getPageContent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showPageContent),
                viewModel.getOnOpenSpecifyDialog()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::openSpecifyDialog),
                viewModel.getRunningTotal()
                        .subscribe(runningTotalTextView::setText)
        );
    }

    @Override
    public void onStop() {
        super.onStop();

        // Drops every onStart subscription, so no adapter or view model event reaches the views
        // while the fragment is stopped; the container stays reusable for the next onStart.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The adapter belongs to the destroyed view and is rebuilt in the next onCreateView;
        // unbinding releases the bound view fields.
        matrixSurveyPageContentAdapter = null;
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends the child lifecycle listening set up in onCreate; this uses dispose rather than
        // clear because this fragment instance is not created again.
        fragmentLifecycleCompositeDisposable.dispose();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the view model state under TAG_VIEW_MODEL_STATE for onCreate to restore; it goes
        // in through putSerializable, so the State type must be serializable.
        outState.putSerializable(TAG_VIEW_MODEL_STATE,
                viewModel.getState());
    }

    @Override
    public Observable<ActionData> getActionData() {
        // Action data for this page comes straight from the view model's stream.
        return viewModel.getActionData();
    }

    /**
     * Subscribes to the started dialog's responses on the main thread and records the subscription
     * under that dialog, replacing any entry already stored for it.
     */
    private void onStartedSpecifyDialogFragment(SpecifyDialogFragment specifyDialogFragment) {
        onSpecifyResponseDisposableMap.put(specifyDialogFragment,
                specifyDialogFragment.getOnSpecifyResponse()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSpecifyResponse));
    }

    private void onStoppedSpecifyDialogFragment(SpecifyDialogFragment specifyDialogFragment) {
        // Takes the stored subscription out of the map and disposes it, so responses from a
        // stopped dialog are no longer handled unless it starts again.
        onSpecifyResponseDisposableMap.remove(specifyDialogFragment)
                .dispose();
    }

    private void showPageContent(SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent) {
        // Sets the header question text, then shows the running total only for questions that have
        // a matrix sum type, then hands the whole content to the adapter.
        displayQuestionTextAction.displayText(questionView.getQuestionTextView(),
                pageContent.getQuestion()
                        .getQuestionText());

        MatrixSumType matrixSumType = pageContent.getQuestion()
                .getMatrixSumType();
        // A null sum type hides the running total with GONE, so it takes no space; any non-null
        // value shows it.
        runningTotalTextView.setVisibility(matrixSumType != null ? View.VISIBLE : View.GONE);

        matrixSurveyPageContentAdapter.setPageContent(pageContent);
    }

    private void openSpecifyDialog(SpecifyRequest specifyRequest) {
        SpecifyDialogFragment dialogFragment = SpecifyDialogFragment.create(specifyRequest);

        // The dialog is shown without a tag because its responses are found through the child
        // lifecycle callbacks registered in onCreate, which match by class rather than by tag.
        dialogFragment.show(getChildFragmentManager(), null);
    }

    private void onSpecifyResponse(SpecifyResponse response) {
        // Maps each dialog action to a view model call: save passes the source type, target id and
        // text, deselect passes the source type and target id, and cancel passes only the source
        // type. Any other action value is ignored.
        switch (response.getAction()) {
            case SpecifyResponse.ACTION_SAVE:
                viewModel.onSpecifySave(response.getSpecifySourceType(),
                        response.getSpecifyTargetId(),
                        response.getSpecifyText());
                break;
            case SpecifyResponse.ACTION_DESELECT:
                viewModel.onSpecifyDeselect(response.getSpecifySourceType(),
                        response.getSpecifyTargetId());
                break;
            case SpecifyResponse.ACTION_CANCEL:
                viewModel.onSpecifyCancel(response.getSpecifySourceType());
                break;
        }
    }
}
