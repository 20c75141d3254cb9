/*
 * Shows one fill-in survey page: a question header, a list of response rows and an optional
 * running total. The fragment's view model loads the question and emits page content, and
 * showPageContent pushes that content into the header, the adapter and the total label. Adapter
 * events flow to the view model: rows expanding or collapsing, values changing and scan requests.
 * The view model's own streams raise the validation dialog and launch the barcode scanner, and
 * every one of these subscriptions exists only between onStart and onStop. The view model state is
 * saved into the instance bundle and restored in onCreate before the question loads, and scan
 * results come back through onActivityResult.
 */
package com.eldavik.ncpmobile.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.eldavik.ncpmobile.actions.IsBarcodeValidAction;
import com.eldavik.ncpmobile.actions.ShowValidationErrorDialogIfRequiredAction;
import com.eldavik.ncpmobile.activities.ScanCodeActivity;
import com.eldavik.ncpmobile.adapters.survey.FillInSurveyPageContentAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.FillInAnswer;
import com.eldavik.ncpmobile.models.survey.local.FillInQuestion;
import com.eldavik.ncpmobile.models.survey.local.HasActionData;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageFillInFragmentViewModel;
import com.eldavik.ncpmobile.views.QuestionView;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements HasActionData by passing the view model's action data stream straight through, so a
 * host can observe this page without knowing the view model.
 */
public class SurveyContentPageFillInFragment extends DaggerFragment implements HasActionData {

    /**
     * Passed to startActivityForResult in scanBarcode and checked in onActivityResult, so only the
     * scanner's result is consumed.
     */
    private static final int REQUEST_CODE_SCAN_BARCODE = 0;
    private static final String TAG_VALIDATION_ERROR_DIALOG = "validation_error_dialog";
    private SurveyContentPageFillInFragmentViewModel viewModel;
    /**
     * Holds the subscriptions made in onStart. clear() in onStop disposes them but keeps the
     * container usable, so the next onStart can add to it again.
     */
    private CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();
    /**
     * Rebuilt in each onCreateView and set to null in onDestroyView, so it is valid only while a
     * view exists.
     */
    private FillInSurveyPageContentAdapter fillInSurveyPageContentAdapter;
    private Unbinder unbinder;

    @Inject
    @OfSupportFragment(SurveyContentPageFillInFragment.class)
    ViewModelProvider fragmentViewModelProvider;
    @Inject
    ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction;
    @Inject
    DisplayHtmlTextAction displayHtmlTextAction;
    @Inject
    DisplayQuestionTextAction displayQuestionTextAction;
    @Inject
    IsBarcodeValidAction isBarcodeValidAction;

    @BindView(R.id.question_view)
    QuestionView questionView;
    @BindView(R.id.responses_recycler_view)
    RecyclerView responsesRecyclerView;
    @BindView(R.id.running_total_text_view)
    TextView runningTotalTextView;

    public static final String ARG_SURVEY_INFO = "com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment_survey_info";
    public static final String ARG_SURVEY_PAGE = "com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment_survey_page";
    /**
     * Bundle key under which the view model's serializable State is saved in onSaveInstanceState
     * and read back in onCreate.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.SurveyContentPageFillInFragmentViewModel.State";

    /**
     * Survey info and page go into the arguments bundle as Serializable values, which the
     * framework restores when it recreates the fragment, unlike constructor fields.
     */
    public static SurveyContentPageFillInFragment create(SurveyInfo surveyInfo, SurveyPage surveyPage) {
        SurveyContentPageFillInFragment contentPageFillInFragment = new SurveyContentPageFillInFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_SURVEY_INFO, surveyInfo);
        arguments.putSerializable(ARG_SURVEY_PAGE, surveyPage);
        contentPageFillInFragment.setArguments(arguments);
        return contentPageFillInFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The provider field must already be injected here; DaggerFragment performs injection in
        // onAttach, which runs before onCreate.
        viewModel = fragmentViewModelProvider.get(SurveyContentPageFillInFragmentViewModel.class);

        // A null bundle means a first creation and leaves the view model as it is. Otherwise state
        // is restored before loadQuestion, so the load sees the restored values.
        if (savedInstanceState != null) {
            SurveyContentPageFillInFragmentViewModel.State state = (SurveyContentPageFillInFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }

        // Runs on every onCreate, both fresh and restored.
        viewModel.loadQuestion();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_content_page_fill_in, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Starts the header's question text in its expanded form.
        questionView.getQuestionTextView().expand();

        // A new adapter per view, given the same display and barcode validation actions the
        // fragment received by injection.
        fillInSurveyPageContentAdapter = new FillInSurveyPageContentAdapter(displayQuestionTextAction, displayHtmlTextAction, isBarcodeValidAction);
        responsesRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        responsesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        responsesRecyclerView.setAdapter(fillInSurveyPageContentAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Subscribing here rather than in onCreateView means no stream reaches the views while the
        // fragment is stopped. Each stream is observed on the main thread because its handler
        // touches views, the child fragment manager or starts an activity.
        startedUiCompositeDisposable.addAll(
                fillInSurveyPageContentAdapter.getOnQuestionExpandedStateChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::onQuestionExpandedStateChanged),
                fillInSurveyPageContentAdapter.getOnResponseValueChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(resultPair -> viewModel.onFillInResponseChanged(resultPair.getFirst(), resultPair.getSecond())),
                fillInSurveyPageContentAdapter.getOnScanBarcode()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::scanBarcode),
                viewModel.getOnValidationError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(buckets -> showValidationErrorDialogIfRequiredAction.show(buckets, getChildFragmentManager(), TAG_VALIDATION_ERROR_DIALOG)),
                viewModel.getPageContent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showPageContent),
                viewModel.getOnScanBarcode()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> scanBarcode())
        );
    }

    @Override
    public void onStop() {
        super.onStop();

        // clear rather than dispose, because dispose would leave the container refusing the
        // subscriptions added by the next onStart.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Both the adapter and the bound views are released here. showPageContent needs them,
        // which is why its subscription has already been cleared in onStop.
        fillInSurveyPageContentAdapter = null;
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The view model state is serialized into the bundle so onCreate can rebuild it after
        // process death or recreation.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and any result other than RESULT_OK, such as a cancelled scan, are
        // ignored. The "code" extra is read only on success.
        if (requestCode == REQUEST_CODE_SCAN_BARCODE) {
            if (resultCode == Activity.RESULT_OK) {
                String scannedCode = data.getStringExtra("code");
                Log.d("SCAN_CODE", "Barcode scanned: " + scannedCode);

                viewModel.consumeScannedBarcode(scannedCode);
            }
        }
    }

    @Override
    public Observable<ActionData> getActionData() {
        return viewModel.getActionData();
    }

    /**
     * Example: with the running-total flag set, a label resource of "Total" and getRunningTotal()
     * returning 12, the label shows "Total 12", with digits in the default locale.
     */
    private void showPageContent(SurveyPageContent<FillInQuestion, FillInAnswer, BaseExtras> pageContent) {
        displayQuestionTextAction.displayText(questionView.getQuestionTextView(), pageContent.getQuestion().getQuestionText());
        fillInSurveyPageContentAdapter.setPageContent(pageContent);

        boolean shouldDisplayRunningTotal = pageContent.getQuestion().isShowRunningTotal();

        // When the flag is off the label is hidden with GONE, so it takes no space, and its
        // previous text is left untouched.
        runningTotalTextView.setVisibility(shouldDisplayRunningTotal ? View.VISIBLE : View.GONE);
        if (shouldDisplayRunningTotal) {
            runningTotalTextView.setText(String.format(Locale.getDefault(), "%s %d", getString(R.string.total), pageContent.getAnswer().getRunningTotal()));
        }
    }

    /**
     * The scanner's result returns through onActivityResult under REQUEST_CODE_SCAN_BARCODE.
     */
    private void scanBarcode() {
        startActivityForResult(new Intent(getContext(), ScanCodeActivity.class), REQUEST_CODE_SCAN_BARCODE);
    }

}
