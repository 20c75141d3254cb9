/*
 * Shows a searchable list of stores and passes the user's actions to StoreListFragmentViewModel,
 * while drawing the view model's streams on screen. The view model is fetched in onCreate, and its
 * serializable State is restored from the instance bundle there and saved back in
 * onSaveInstanceState. Views are bound in onCreateView, and UI subscriptions live only between
 * onStart and onStop. Subscriptions to child AlertDialogFragment start and stop events live until
 * onDestroy. Dialog button clicks are routed by dialog tag, and the built-in survey shown last is
 * stored in the view model so a button click can be turned into an answer.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.HideKeyboard1Action;
import com.eldavik.ncpmobile.adapters.StoreInfoAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.models.BuiltInSurvey;
import com.eldavik.ncpmobile.models.BuiltInSurveyChoice;
import com.eldavik.ncpmobile.models.presentation.OpenSurveyInfo;
import com.eldavik.ncpmobile.viewmodels.StoreListFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class StoreListFragment extends DaggerFragment {
    /**
     * Indexes into the survey's answer list: the negative button shows and submits answer 0, and
     * the positive button shows and submits answer 1.
     */
    private static final int BUTTON_BUILT_IN_SURVEY_DIALOG_NEGATIVE_ANSWER_INDEX = 0;
    private static final int BUTTON_BUILT_IN_SURVEY_DIALOG_POSITIVE_ANSWER_INDEX = 1;

    /**
     * Argument keys written by create; MODE_ALL_STORES and MODE_FAVORITE_STORES are the values
     * meant for ARG_MODE.
     */
    public static final String ARG_MODE = "com.eldavik.ncpmobile.fragments.StoreListFragment_mode";
    public static final String ARG_TRIP_INITIAL_SCREEN = "com.eldavik.ncpmobile.fragments.StoreListFragment_trip_initial_screen";
    public static final int MODE_ALL_STORES = 0;
    public static final int MODE_FAVORITE_STORES = 1;
    /**
     * Key under which the view model's State is saved in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.StoreListFragmentViewModel.State";
    /**
     * Each tag is set on its dialog and also used as its fragment tag; click handlers compare the
     * emitted tag against TAG_BUTTON_BUILT_IN_SURVEY_DIALOG only.
     */
    private static final String TAG_BUTTON_BUILT_IN_SURVEY_DIALOG = "button_built_in_survey_dialog";
    private static final String TAG_CANNOT_ADD_STORE_TO_FAVORITES_DIALOG = "cannot_add_store_to_favorites_dialog";

    /**
     * Qualified provider for this fragment, used once in onCreate to get the view model.
     */
    @Inject
    @OfSupportFragment(StoreListFragment.class)
    ViewModelProvider viewModelProvider;

    @Inject
    HideKeyboard1Action hideKeyboard1Action;

    private Unbinder unbinder;
    private StoreListFragmentViewModel viewModel;

    @BindView(R.id.search_edit_text)
    EditText searchEditText;
    @BindView(R.id.stores_recycler_view)
    RecyclerView storesRecyclerView;

    private StoreInfoAdapter storeInfoAdapter;

    /**
     * Click subscriptions of each child AlertDialogFragment that is currently started, keyed by
     * dialog instance; an entry is added when the dialog starts and is removed and disposed when
     * it stops.
     */
    private final Map<AlertDialogFragment, Disposable> onAlertDialogPositiveButtonClickDisposableMap = new HashMap<>();
    private final Map<AlertDialogFragment, Disposable> onAlertDialogNegativeButtonClickDisposableMap = new HashMap<>();

    /**
     * Holds the child-fragment start and stop listeners and is disposed only in onDestroy.
     */
    private final CompositeDisposable fragmentLifecycleCompositeDisposable = new CompositeDisposable();
    /**
     * Cleared rather than disposed in onStop, so the same container can take new subscriptions on
     * the next onStart.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    /**
     * Mode and trip flag go into the arguments bundle, which the framework keeps when it recreates
     * the fragment.
     */
    public static StoreListFragment create(int mode, boolean tripInitialScreen) {
        StoreListFragment fragment = new StoreListFragment();

        Bundle arguments = new Bundle();
        arguments.putInt(ARG_MODE, mode);
        arguments.putBoolean(ARG_TRIP_INITIAL_SCREEN, tripInitialScreen);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Valid only after onCreate, because viewModel is assigned there.
     */
    public Observable<Object> getOnStartTrip() {
        return viewModel.getOnStartTrip();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = viewModelProvider.get(StoreListFragmentViewModel.class);

        // savedInstanceState is null on first creation; on recreation the saved State is pushed
        // into the view model before anything subscribes.
        if (savedInstanceState != null) {
            StoreListFragmentViewModel.State state = (StoreListFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }

        // Both dialogs are shown on the child FragmentManager, so each AlertDialogFragment shown
        // here gets click subscriptions while it is started.
        fragmentLifecycleCompositeDisposable.addAll(
                RxFragmentLifecycleCallbacks.getOnStarted(getChildFragmentManager(), false, AlertDialogFragment.class)
                        .subscribe(this::onStartedAlertDialogFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getChildFragmentManager(), false, AlertDialogFragment.class)
                        .subscribe(this::onStoppedAlertDialogFragment)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_list, container, false);

        // Fills searchEditText and storesRecyclerView; the returned Unbinder clears them in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        storesRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        storesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A fresh adapter is built for each view because onDestroyView drops the old one; onStart
        // subscribes to this adapter's streams.
        storeInfoAdapter = new StoreInfoAdapter();
        storesRecyclerView.setAdapter(storeInfoAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Search text goes to the view model's filter. Losing focus hides the keyboard, and
        // skipInitialValue ignores the focus state reported at subscription. Store selection and
        // favorite clicks go to the view model. The store list, filterable flag, favorites-limit
        // event and survey event are observed on the main thread, since they touch views or show
        // dialogs.
        startedUiCompositeDisposable.addAll(
                RxTextView.textChanges(searchEditText)
                        .map(CharSequence::toString)
                        .subscribe(filterText -> viewModel.filter(filterText)),
                RxView.focusChanges(searchEditText)
                        .skipInitialValue()
                        .filter(hasFocus -> !hasFocus)
                        .subscribe(hasFocus -> hideKeyboard1Action.hideKeyboard(getContext(), getView())),
                storeInfoAdapter.getOnSelectStore()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::selectStore),
                storeInfoAdapter.getOnChangeStoreFavoriteStatusClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::changeStoreFavoriteStatus),
                viewModel.getStoreInfoList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(storeInfoList -> storeInfoAdapter.setStoreInfoList(storeInfoList)),
                viewModel.isStoreListFilterable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(filterable -> showFilter(filterable)),
                viewModel.getOnCannotAddStoreToFavorites()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(action -> onCannotAddStoreToFavorites()),
                viewModel.getOnOpenSurvey()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(openSurveyInfo -> openButtonBuiltInSurvey(openSurveyInfo))
        );
    }

    @Override
    public void onStop() {
        super.onStop();

        // clear disposes every subscription added in onStart but keeps the container open for
        // reuse.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding nulls the bound views, and the adapter reference is dropped with them so the
        // destroyed view's list is not held.
        unbinder.unbind();
        storeInfoAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposed here, not cleared, because the fragment instance is not reused after onDestroy.
        fragmentLifecycleCompositeDisposable.dispose();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    /**
     * Called when a child dialog starts; both click streams carry the dialog's tag to the
     * tag-based handlers.
     */
    private void onStartedAlertDialogFragment(AlertDialogFragment alertDialogFragment) {
        onAlertDialogPositiveButtonClickDisposableMap.put(
                alertDialogFragment,
                alertDialogFragment.getOnPositiveButtonClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tag -> onAlertDialogPositiveButtonClick(tag))
        );
        onAlertDialogNegativeButtonClickDisposableMap.put(
                alertDialogFragment,
                alertDialogFragment.getOnNegativeButtonClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tag -> onAlertDialogNegativeButtonClick(tag))
        );
    }

    /**
     * A started dialog has an entry in both maps from onStartedAlertDialogFragment; disposing here
     * stops click delivery while it is stopped.
     */
    private void onStoppedAlertDialogFragment(AlertDialogFragment alertDialogFragment) {
        onAlertDialogPositiveButtonClickDisposableMap.remove(alertDialogFragment).dispose();
        onAlertDialogNegativeButtonClickDisposableMap.remove(alertDialogFragment).dispose();
    }

    private void onAlertDialogPositiveButtonClick(String tag) {
        // Only the built-in survey tag is acted on; a click on the favorites-limit dialog matches
        // no case and does nothing here.
        switch (tag) {
            case TAG_BUTTON_BUILT_IN_SURVEY_DIALOG:
                onButtonBuiltInSurveyAnswer(BUTTON_BUILT_IN_SURVEY_DIALOG_POSITIVE_ANSWER_INDEX);
                break;
        }
    }

    private void onAlertDialogNegativeButtonClick(String tag) {
        switch (tag) {
            case TAG_BUTTON_BUILT_IN_SURVEY_DIALOG:
                onButtonBuiltInSurveyAnswer(BUTTON_BUILT_IN_SURVEY_DIALOG_NEGATIVE_ANSWER_INDEX);
                break;
        }
    }

    private void showFilter(boolean show) {
        // GONE rather than INVISIBLE, so the list takes up the field's space when filtering is
        // off.
        searchEditText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Not cancelable and has only an OK button, whose click matches no case in
     * onAlertDialogPositiveButtonClick.
     */
    private void onCannotAddStoreToFavorites() {
        AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                .setTag(TAG_CANNOT_ADD_STORE_TO_FAVORITES_DIALOG)
                .setTitle(R.string.warning)
                .setMessage(R.string.max_favorites)
                .setCancelable(false)
                .setPositiveButton(R.string.ok)
                .create();
        dialog.show(getChildFragmentManager(), TAG_CANNOT_ADD_STORE_TO_FAVORITES_DIALOG);
    }

    private void openButtonBuiltInSurvey(OpenSurveyInfo openSurveyInfo) {
        BuiltInSurvey builtInSurvey = openSurveyInfo.getSurvey();

        // Question and disclaimer join with a newline only when both are non-blank: question "Q"
        // and disclaimer "D" give "Q\nD"; a null question with "D" gives "D"; a blank disclaimer
        // leaves just the question.
        String message = StringUtils.defaultString(builtInSurvey.getQuestion());
        if (StringUtils.isNotBlank(builtInSurvey.getDisclaimer())) {
            if (StringUtils.isNotBlank(message)) {
                message = message + "\n";
            }
            message = message + builtInSurvey.getDisclaimer();
        }

        // The negative button always reads answer 0, and the positive button is added only when a
        // second answer exists.
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder()
                .setTag(TAG_BUTTON_BUILT_IN_SURVEY_DIALOG)
                .setTitle(builtInSurvey.getTitle())
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(builtInSurvey.getAnswers().get(BUTTON_BUILT_IN_SURVEY_DIALOG_NEGATIVE_ANSWER_INDEX).getQtxt());
        if (builtInSurvey.getAnswers().size() > 1) {
            builder.setPositiveButton(builtInSurvey.getAnswers().get(BUTTON_BUILT_IN_SURVEY_DIALOG_POSITIVE_ANSWER_INDEX).getQtxt());
        }

        AlertDialogFragment dialog = builder.create();
        dialog.show(getChildFragmentManager(), TAG_BUTTON_BUILT_IN_SURVEY_DIALOG);

        // Stored after showing so that onButtonBuiltInSurveyAnswer can find which survey and
        // answer list a click refers to.
        viewModel.setLastShownButtonBuiltInSurvey(openSurveyInfo);
    }

    private void onButtonBuiltInSurveyAnswer(int answerIndex) {
        // Reads back the survey stored by openButtonBuiltInSurvey and submits the answer at the
        // given index; index 1 is reachable only through the positive button, which exists only
        // with two or more answers.
        OpenSurveyInfo openSurveyInfo = viewModel.getLastShownButtonBuiltInSurvey();
        viewModel.answerOnSurvey(openSurveyInfo.getSurvey(), openSurveyInfo.getSurvey().getAnswers().get(answerIndex));
    }
}
