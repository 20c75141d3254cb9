/*
 * Hosts a dialog with one text field and Save, Deselect and Cancel buttons, passing edits and
 * clicks to a SpecifyDialogFragmentViewModel and rendering the text and validation error it emits.
 * The create factory stores a SpecifyRequest in the arguments Bundle, while the view model State
 * is saved and restored through the instance-state Bundle. Subscriptions to view model streams and
 * button clicks are held from onStart to onStop, and the dialog dismisses itself once a response
 * is emitted, which callers also observe through getOnSpecifyResponse. Text-change listening is
 * kept in its own serial slot so that text pushed from the view model is not echoed back as an
 * edit.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.models.survey.local.SpecifyRequest;
import com.eldavik.ncpmobile.models.survey.local.SpecifyResponse;
import com.eldavik.ncpmobile.viewmodels.SpecifyDialogFragmentViewModel;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.SerialDisposable;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * A simple DialogFragment with a single EditText.
 *
 * This DialogFragment has 3 buttons: Cancel, Save (OK), Deselect.
 */
public class SpecifyDialogFragment extends DaggerDialogFragment {
    /**
     * Arguments key under which create stores the SpecifyRequest.
     */
    public static final String ARG_SPECIFY_REQUEST = "com.eldavik.ncpmobile.fragments.SpecifyDialogFragment_survey";

    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.SpecifyDialogFragmentViewModel.State";

    @Inject @OfSupportFragment(SpecifyDialogFragment.class)
    ViewModelProvider fragmentViewModelProvider;
    private Unbinder unbinder;

    @BindView(R.id.error_text_view)
    TextView errorTextView;
    @BindView(R.id.specify_edit_text)
    EditText specifyEditText;
    @BindView(R.id.save_button)
    Button saveButton;
    @BindView(R.id.deselect_button)
    Button deselectButton;
    @BindView(R.id.cancel_button)
    Button cancelButton;


    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();
    /**
     * Holds at most one text-change subscription; each set disposes the previous one, so
     * resubscribing never stacks listeners.
     */
    private final SerialDisposable specifyEditTextChangesDisposable = new SerialDisposable();

    private SpecifyDialogFragmentViewModel viewModel;

    /**
     * Putting the request in the arguments rather than a field lets it survive fragment
     * recreation.
     */
    public static SpecifyDialogFragment create(SpecifyRequest specifyRequest) {
        SpecifyDialogFragment fragment = new SpecifyDialogFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_SPECIFY_REQUEST, specifyRequest);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Needs the view model, so call it only after onCreate; the same stream also triggers dismiss
     * in onStart.
     */
    public Observable<SpecifyResponse> getOnSpecifyResponse() {
        return viewModel.getOnSpecifyResponse();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = fragmentViewModelProvider.get(SpecifyDialogFragmentViewModel.class);
        // Call restoreState only for savedInstanceState != null, meaning the fragment does not get instantiated for the first time.
        if (savedInstanceState != null) {
            // The cast assumes the value under this key is the State that onSaveInstanceState
            // wrote.
            SpecifyDialogFragmentViewModel.State state = (SpecifyDialogFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_specify_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Text and error updates have no observeOn and are handled on the thread that emits them.
        // The response stream is switched to the main thread before dismiss is called. Each button
        // click maps to exactly one view model action.
        startedUiCompositeDisposable.addAll(
                viewModel.getSpecifyText()
                        .subscribe(this::showSpecifyText),
                viewModel.getValidationError()
                        .subscribe(this::showValidationError),
                viewModel.getOnSpecifyResponse()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> dismiss()),

                RxView.clicks(saveButton).subscribe(o -> viewModel.save()),
                RxView.clicks(deselectButton).subscribe(o -> viewModel.deselect()),
                RxView.clicks(cancelButton).subscribe(o -> viewModel.cancel())
        );

        // Runs after the block above, so if the view model emitted text during subscription, that
        // text is already applied; set then replaces the subscription that showSpecifyText made.
        subscribeToSpecifyEditTextChanges();
    }

    @Override
    public void onStop() {
        super.onStop();
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the view model State so onCreate can restore it after recreation.
        outState.putSerializable(TAG_VIEW_MODEL_STATE,  viewModel.getState());
    }

    //****************************************
    // UI Updates
    //****************************************

    /**
     * Unsubscribes from text changes while applying the text to specifyEditText,
     * so that the applied text is not reported back as a change, and subscribes
     * to text changes again afterwards.
     */
    private void showSpecifyText(StringWithSelection specifyText) {
        specifyEditTextChangesDisposable.set(null);
        specifyText.apply(specifyEditText);
        subscribeToSpecifyEditTextChanges();
    }

    private void subscribeToSpecifyEditTextChanges() {
        // skipInitialValue drops the current text that is emitted on subscribe, so resubscribing
        // after showSpecifyText does not report the just-applied text as a user edit.
        specifyEditTextChangesDisposable.set(
                RxTextView.textChanges(specifyEditText)
                        .skipInitialValue()
                        // Create a custom object with EditText content and selection info
                        .map(StringWithSelection::create)
                        .subscribe(viewModel::onSpecifyTextChanged)
        );
    }

    private void showValidationError(String errorMessage) {
        errorTextView.setText(errorMessage);
        // StringUtils.isNotBlank is false for null, empty or whitespace-only messages, which hide
        // the view with GONE so it takes no space; any other message shows it.
        errorTextView.setVisibility(StringUtils.isNotBlank(errorMessage) ? View.VISIBLE : View.GONE);
    }
}
