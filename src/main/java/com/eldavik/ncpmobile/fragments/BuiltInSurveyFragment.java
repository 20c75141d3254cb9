/*
 * Shows one built-in survey question with its disclaimer and answer choices, backed by
 * BuiltInSurveyFragmentViewModel. onCreate gets the view model from the injected provider and
 * restores its serialized state, and onSaveInstanceState writes that state back under the same
 * key. onStart connects view model streams to the UI and UI events (choice taps and throttled
 * continue clicks) to the view model, and onStop drops these links. Hosts read the title and the
 * given answers through getTitle and getOnAnswerGiven, which use the view model and so need
 * onCreate to have run.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.adapters.BuiltInSurveyChoiceAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.BuiltInSurvey;
import com.eldavik.ncpmobile.models.BuiltInSurveyWithAnswer;
import com.eldavik.ncpmobile.models.presentation.BuiltInSurveyAnswer;
import com.eldavik.ncpmobile.models.presentation.PostSurveyAction;
import com.eldavik.ncpmobile.viewmodels.BuiltInSurveyFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class BuiltInSurveyFragment extends DaggerFragment {

    @BindView(R.id.question_text_view)
    TextView questionTextView;

    @BindView(R.id.disclaimer_text_view)
    TextView disclaimerTextView;

    @BindView(R.id.answers_recycler_view)
    RecyclerView answersRecyclerView;

    @BindView(R.id.continue_button)
    Button continueButton;

    /**
     * Keys under which create stores the survey and the post-survey action in the fragment
     * arguments.
     */
    public static final String ARG_SURVEY = "survey";
    public static final String ARG_POST_SURVEY_ACTION = "post_survey_action";

    /**
     * Bundle key for the view model state, shared by onSaveInstanceState and onCreate.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.BuiltInSurveyFragmentViewModel.State";

    /**
     * Initialize with indicating the post survey action.
     *
     * @param survey Survey to display
     * @param postSurveyAction Post survey action to take place after completing the survey.
     */
    public static BuiltInSurveyFragment create(BuiltInSurvey survey, PostSurveyAction postSurveyAction) {

        BuiltInSurveyFragment fragment = new BuiltInSurveyFragment();

        Bundle args = new Bundle();
        // Both values are stored as Serializable, so they travel in the arguments bundle across
        // re-creation.
        args.putSerializable(ARG_SURVEY, survey);
        args.putSerializable(ARG_POST_SURVEY_ACTION, postSurveyAction);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Set by Dagger when DaggerFragment attaches, before onCreate reads it.
     */
    @Inject
    @OfSupportFragment
    ViewModelProvider fragmentViewModelProvider;

    @Nullable
    private Unbinder unbinder;

    /**
     * Null until onCreate, so getTitle and getOnAnswerGiven must not be called before then.
     */
    private BuiltInSurveyFragmentViewModel viewModel;

    @NonNull
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    /**
     * Created per view in onCreateView and nulled in onDestroyView. onStart subscribes to its
     * choice stream.
     */
    private BuiltInSurveyChoiceAdapter choiceAdapter;


    /**
     * Observable on the survey title.
     */
    @NonNull
    public Observable<String> getTitle() {
        // defaultString turns a null title into "", so the mapped stream never tries to emit null.
        return viewModel.getSurvey()
                        .map(surveyWithAnswer -> StringUtils.defaultString(surveyWithAnswer.getSurvey().getTitle()));
    }

    /**
     * @see BuiltInSurveyFragmentViewModel#getOnAnswerGiven()
     */
    @NonNull
    public Observable<BuiltInSurveyAnswer> getOnAnswerGiven() {
        return viewModel.getOnAnswerGiven();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetched before any restore, because restoreState is called on this same instance.
        viewModel = fragmentViewModelProvider.get(BuiltInSurveyFragmentViewModel.class);

        //-- Restore the viewModel state if necessary (e.g. on Activity recreation)
        if (savedInstanceState == null) {
            // First creation: there is no saved state to restore.
            return;
        }

        // Reads the object that onSaveInstanceState wrote under TAG_VIEW_MODEL_STATE.
        BuiltInSurveyFragmentViewModel.State viewModelState =
                (BuiltInSurveyFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);

        viewModel.restoreState(viewModelState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey, container, false);

        unbinder = ButterKnife.bind(this, view);

        // A fresh adapter for each view; the previous one was dropped in onDestroyView.
        choiceAdapter = new BuiltInSurveyChoiceAdapter();

        // LinearLayoutManager's default orientation lays the choices out as a vertical list.
        answersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        answersRecyclerView.setAdapter(choiceAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The three view model and adapter streams are moved to the main thread before they touch
        // views or the view model. Continue clicks pass only the first within each 300 ms window:
        // taps at 0 ms and 200 ms give one continueWithAnswer call, while taps at 0 ms and 350 ms
        // give two.
        startedUiCompositeDisposable.addAll(viewModel.getSurvey()
                                                     .observeOn(AndroidSchedulers.mainThread())
                                                     .subscribe(this::showSurvey),
                                            viewModel.getOnContinueWithoutAnswer()
                                                     .observeOn(AndroidSchedulers.mainThread())
                                                     .subscribe(o -> onContinueWithoutAnswer()),
                                            choiceAdapter.getOnChoice()
                                                         .observeOn(AndroidSchedulers.mainThread())
                                                         .subscribe(viewModel::answerOnSurvey),
                                            RxView.clicks(continueButton)
                                                  .throttleFirst(300, TimeUnit.MILLISECONDS)
                                                  .subscribe(view -> viewModel.continueWithAnswer()));
    }

    @Override
    public void onStop() {
        super.onStop();

        // clear, not dispose, so onStart can add subscriptions again after a restart.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the view fields bound in onCreateView.
        unbinder.unbind();

        // The adapter goes with the view, and onCreateView makes a new one.
        choiceAdapter = null;
    }

    /**
     * Persist the internal viewModel state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // onCreate reads this back through TAG_VIEW_MODEL_STATE on re-creation.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    private void showSurvey(BuiltInSurveyWithAnswer surveyWithAnswer) {
        BuiltInSurvey survey = surveyWithAnswer.getSurvey();

        questionTextView.setText(survey.getQuestion());

        // Only a null disclaimer hides the view. GONE leaves no empty space, while an empty string
        // would still show an empty view.
        if (survey.getDisclaimer() != null) {
            disclaimerTextView.setVisibility(View.VISIBLE);
            disclaimerTextView.setText(survey.getDisclaimer());
        } else {
            disclaimerTextView.setVisibility(View.GONE);
        }

        // The adapter gets the same survey-with-answer object the view model emitted.
        choiceAdapter.setBuiltInSurveyWithAnswer(surveyWithAnswer);
    }

    private void onContinueWithoutAnswer() {
        // Called when the view model reports a continue without an answer. It shows a long
        // snackbar on the fragment's root view.
        Snackbar.make(getView(), R.string.please_select_answer_to_continue, Snackbar.LENGTH_LONG)
                .show();
    }
}
