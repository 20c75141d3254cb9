/*
 * Shows one survey page at a time inside a child container and connects the back and next buttons
 * to a view model. onCreate gets the view model, restores any saved state and asks it to open the
 * first page. onStart subscribes on the main thread to the view model's survey-state and header
 * streams, and turns button clicks into action data read from the current page. onStop drops those
 * subscriptions, and onSaveInstanceState stores the view model state under a fixed key. Each
 * survey state replaces the child in survey_page_frame_layout with a progress, text or
 * content-page fragment, so clicks always read from whatever page is showing.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.BarcodeValidationFailedException;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.presentation.SurveyFragmentInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.HasActionData;
import com.eldavik.ncpmobile.models.survey.local.SurveyState;
import com.eldavik.ncpmobile.models.survey.local.UnknownPageTypeException;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyNativeFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

import javax.inject.Inject;

public class StandaloneSurveyNativeFragment extends DaggerFragment {
    /**
     * Bundle key under which create stores the SurveyInfo as a Serializable.
     */
    public static final String ARG_SURVEY_INFO = "fragment__survey_info";
    private static final String TAG_BARCODE_VALIDATION_FAILED_DIALOG = "barcode_validation_failed_dialog";
    /**
     * onSaveInstanceState writes the view model state under this key and onCreate reads it back,
     * so both must use the same key.
     */
    private static final String TAG_VIEW_MODEL_STATE =
        "com.eldavik.ncpmobile.viewmodels.StandaloneSurveyNativeFragmentViewModel.State";

    /**
     * DaggerFragment injects this in onAttach, so it is already set when onCreate calls get on it.
     */
    @Inject
    @OfSupportFragment
    ViewModelProvider fragmentViewModelProvider;

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbind in onDestroyView, so they may only be used while the view exists.
     */
    @BindView(R.id.survey_name_text_view)
    TextView surveyNameTextView;
    @BindView(R.id.survey_progress_bar)
    ProgressBar surveyProgressBar;
    @BindView(R.id.progress_value_text_view)
    TextView progressValueTextView;
    @BindView(R.id.footer_constraint_layout)
    ConstraintLayout footerConstraintLayout;
    @BindView(R.id.back_button)
    Button backButton;
    @BindView(R.id.next_button)
    Button nextButton;

    /**
     * Holds the subscriptions made in onStart. onStop clears it rather than disposing it, so the
     * next onStart can add to the same container again.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    private StandaloneSurveyNativeFragmentViewModel viewModel;

    private Unbinder unbinder;

    /**
     * Puts the survey info into the fragment arguments, which Android keeps when it recreates the
     * fragment.
     */
    public static StandaloneSurveyNativeFragment create(@NonNull SurveyInfo surveyInfo) {
        StandaloneSurveyNativeFragment surveyFragment =
            new StandaloneSurveyNativeFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_SURVEY_INFO, surveyInfo);

        surveyFragment.setArguments(bundle);
        return surveyFragment;
    }

    /**
     * viewModel is only assigned in onCreate, so calling this earlier dereferences null.
     */
    public Observable<Object> getOnCloseSurvey() {
        return viewModel.getOnCloseSurvey();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = fragmentViewModelProvider.get(StandaloneSurveyNativeFragmentViewModel.class);

        // The saved state is restored before openFirstPage runs, so that call already sees the
        // restored state.
        if (savedInstanceState != null) {
            StandaloneSurveyNativeFragmentViewModel.State statusSurveyFragmentViewModelState =
                (StandaloneSurveyNativeFragmentViewModel.State) savedInstanceState
                    .getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(statusSurveyFragmentViewModelState);
        }

        // Runs on every onCreate, including after a restore.
        viewModel.openFirstPage();
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View rootView =
            inflater.inflate(R.layout.fragment_standalone_survey_native, container, false);
        // The Unbinder is kept so that onDestroyView can release these view references.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Both view model streams are observed on the main thread because their handlers change
        // views and commit fragment transactions. For the next button, an error from the page's
        // action data first shows the barcode dialog when that applies and is then replaced by an
        // empty stream. Because the errors are handled inside flatMap, a failed click never
        // terminates the click subscription, and the next click still works.
        startedUiCompositeDisposable
            .addAll(
                viewModel.getOnUpdateSurveyState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onUpdateSurveyState),
                viewModel.getSurveyFragmentInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showSurveyFragmentInfo),
                // Going back is still allowed when the barcode is invalid, using the entered data
                RxView.clicks(backButton)
                          .flatMap(unit ->
                              getActionData()
                                 .onErrorResumeNext(throwable -> {
                                     // A barcode validation failure carries the page's action
                                     // data, which is passed on to openPrevious. Any other error
                                     // completes empty, so that click does nothing.
                                     if (throwable instanceof BarcodeValidationFailedException) {
                                         return Observable.just(((BarcodeValidationFailedException) throwable).getActionData());
                                     }

                                     // Completing empty here keeps the outer click stream alive
                                     // after an error.
                                     return Observable.empty();
                                 })
                          )
                          .subscribe(viewModel::openPrevious),
                RxView.clicks(nextButton)
                      .flatMap(unit -> getActionData()
                          .doOnError(this::showGoNextError)
                          .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                      )
                      .subscribe(viewModel::openNext)
            );
    }

    @Override
    public void onStop() {
        super.onStop();

        // clear disposes every current subscription, so no UI updates arrive while the fragment is
        // stopped.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the view fields. Calling unbind a second time on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // This is the state that onCreate passes to restoreState when the fragment is recreated.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());

    }

    /**
     * Fills the header and footer from one info object. A progress of 40 sets the bar to 40 and
     * the label to "40%", because "%%" prints a literal percent sign.
     */
    private void showSurveyFragmentInfo(@NonNull SurveyFragmentInfo surveyFragmentInfo) {
        surveyNameTextView.setText(surveyFragmentInfo.getSurveyName());
        surveyProgressBar.setProgress(surveyFragmentInfo.getProgress());
        progressValueTextView.setText(
            String.format(Locale.getDefault(), "%d%%", surveyFragmentInfo.getProgress())
        );

        footerConstraintLayout.setVisibility(surveyFragmentInfo.isFooterVisible() ? View.VISIBLE : View.GONE);

        // The GONE type hides the button with INVISIBLE, so it still takes up its layout space.
        // Any type not listed here leaves the button as it was.
        switch (surveyFragmentInfo.getBackButtonType()) {
            case GONE:
                backButton.setVisibility(View.INVISIBLE);
                break;
            case BACK:
                backButton.setVisibility(View.VISIBLE);
                break;
        }

        // NEXT, SUBMIT and CLOSE all show the same button and change only its label.
        switch (surveyFragmentInfo.getNextButtonType()) {
            case GONE:
                nextButton.setVisibility(View.INVISIBLE);
                break;
            case NEXT:
                nextButton.setVisibility(View.VISIBLE);
                nextButton.setText(R.string.next_question);
                break;
            case SUBMIT:
                nextButton.setVisibility(View.VISIBLE);
                nextButton.setText(R.string.submit_survey);
                break;
            case CLOSE:
                nextButton.setVisibility(View.VISIBLE);
                nextButton.setText(R.string.close);
                break;
        }
    }

    /**
     * Each state replaces the child in survey_page_frame_layout, which is the fragment that
     * getActionData later reads.
     */
    private void onUpdateSurveyState(@NonNull SurveyState surveyState) {
        switch (surveyState.getType()) {
            case PROGRESS:
                getChildFragmentManager()
                    .beginTransaction()
                    .replace(
                        R.id.survey_page_frame_layout,
                        ProgressFragment.create(getString(R.string.loading_dots))
                    )
                    .commit();
                break;
            case PAGE:
                showPage(surveyState);
                break;
            case ERROR:
                String errorMessage;
                // An unknown page type gets the validation-error text. Any other throwable gets
                // the generic survey-failure text.
                if (surveyState.getThrowable() instanceof UnknownPageTypeException) {
                    errorMessage =  String.format("%s\n%s", getString(R.string.validation_error),
                        getString(R.string.cant_get_survey));
                } else {
                    errorMessage =  String.format("%s\n%s",
                        getString(R.string.error),
                        getString(R.string.survey_fail));
                }
                getChildFragmentManager()
                    .beginTransaction()
                    .replace(
                        R.id.survey_page_frame_layout,
                        TextFragment.create(errorMessage)
                    )
                    .commit();
                break;
        }
    }

    /**
     * Chooses by the page's type string. A type that matches none of these cases leaves the
     * current child in place.
     */
    private void showPage(@NonNull SurveyState surveyState) {
        switch (surveyState.getSurveyPage().getType()) {
            case "ContentPage":
                getChildFragmentManager()
                    .beginTransaction()
                    .replace(
                        R.id.survey_page_frame_layout,
                        createContentPageFragment(surveyState)
                    )
                    .commit();
                break;
            case "EndPage": {
                // An end page shows its title and body on two lines.
                SurveyPage surveyPage = surveyState.getSurveyPage();
                String pageText = String.format("%s\n%s", surveyPage.getTitle(),
                    surveyPage.getBody());
                getChildFragmentManager()
                    .beginTransaction()
                    .replace(
                        R.id.survey_page_frame_layout,
                        TextFragment.create(pageText)
                    )
                    .commit();
                break;
            } case "ErrorPage": {
                getChildFragmentManager()
                    .beginTransaction()
                    .replace(
                        R.id.survey_page_frame_layout,
                        TextFragment.create(surveyState.getSurveyPage().getMessage())
                    )
                    .commit();
                break;
            }
        }
    }

    /**
     * Builds the fragment for a content page from its content type. SHORT_ANSWER and ESSAY both
     * use the essay fragment. Any type that is not listed falls to the default, which shows a text
     * fragment naming the type.
     */
    @NonNull
    private Fragment createContentPageFragment(@NonNull SurveyState surveyState) {
        Fragment contentFragment = null;
        switch (surveyState.getContentPageType()) {
            case CHOOSE_ONE:
                contentFragment =
                    SurveyContentPageChooseOneFragment.create(
                        surveyState.getSurveyInfo(),
                        surveyState.getSurveyPage()
                    );
                break;
            case SHORT_ANSWER:
                contentFragment =
                    SurveyContentPageEssayFragment.create(
                        surveyState.getSurveyInfo(),
                        surveyState.getSurveyPage()
                    );
                break;
            case IMAGE_CHOOSE_ONE:
                contentFragment =
                    SurveyContentPageChooseOneImageFragment.create(
                        surveyState.getSurveyInfo(),
                        surveyState.getSurveyPage()
                    );
                break;
            case CHOOSE_MANY:
                contentFragment =
                    SurveyContentPageChooseManyFragment.create(
                        surveyState.getSurveyInfo(),
                        surveyState.getSurveyPage()
                    );
                break;
            case IMAGE_CHOOSE_MANY:
                contentFragment =
                    SurveyContentPageChooseManyImageFragment.create(
                        surveyState.getSurveyInfo(),
                        surveyState.getSurveyPage()
                    );
                break;
            case SCALE_SLIDER:
                contentFragment =
                    SurveyContentPageSliderFragment.create(
                        surveyState.getSurveyInfo(),
                        surveyState.getSurveyPage()
                    );
                break;
            case IMAGE_UPLOAD:
                contentFragment =
                    SurveyContentPageUploadImageFragment.create(
                        surveyState.getSurveyInfo(),
                        surveyState.getSurveyPage()
                    );
                break;
            case MATRIX_STANDARD:
                contentFragment =
                    SurveyContentPageMatrixFragment.create(
                        surveyState.getSurveyInfo(),
                        surveyState.getSurveyPage()
                    );
                break;
            case FILL_IN:
                contentFragment =
                    SurveyContentPageFillInFragment.create(
                        surveyState.getSurveyInfo(),
                        surveyState.getSurveyPage()
                    );
                break;
            case DRAG_DROP_RANK_ORDER:
                contentFragment =
                    SurveyContentPageDragAndDropFragment.create(
                        surveyState.getSurveyInfo(),
                        surveyState.getSurveyPage()
                    );
                break;
            case ESSAY:
                contentFragment =
                    SurveyContentPageEssayFragment.create(
                        surveyState.getSurveyInfo(),
                        surveyState.getSurveyPage()
                    );
                break;
            case SECTION:
                contentFragment =
                    SurveyContentPageTextOnlyFragment.create(
                        surveyState.getSurveyInfo(),
                        surveyState.getSurveyPage()
                    );
                break;

            default:
                contentFragment =
                    TextFragment.create(
                        "Under Construction: " + surveyState.getContentPageType());
        }
        return contentFragment;
    }

    @NonNull
    private Observable<ActionData> getActionData() {
        Fragment surveyPageFragment = getChildFragmentManager()
            .findFragmentById(R.id.survey_page_frame_layout);
        if (surveyPageFragment != null && surveyPageFragment instanceof HasActionData) {
            return ((HasActionData) surveyPageFragment).getActionData();
        } else {
            return Observable.just(new ActionData());
        }
    }

    /**
     * Only barcode validation failures show a dialog. The caller drops all other errors without
     * any message.
     */
    private void showGoNextError(@NonNull Throwable throwable) {
        if (throwable instanceof BarcodeValidationFailedException) {
            AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                .setTag(TAG_BARCODE_VALIDATION_FAILED_DIALOG)
                .setTitle(R.string.barcode)
                .setMessage(R.string.the_entered_barcode_isnt_valid)
                .setPositiveButton(R.string.ok)
                .create();

            dialog.show(
                getChildFragmentManager(), TAG_BARCODE_VALIDATION_FAILED_DIALOG);
        }

    }
}
