/*
 * Shows a registration form with email, password and confirm-password fields, passes submit and
 * cancel taps to JoinFragmentViewModel, and turns the view model's event streams into alert and
 * progress dialogs. Subscriptions have three lifetimes. The child-dialog lifecycle watchers live
 * from onCreate to onDestroy, and the view-model and click streams live from onStart to onStop.
 * Each alert dialog's positive-button stream lives from that dialog's start to its stop, and its
 * tag decides whether cancelling registration is confirmed. View-model state is saved to the
 * instance-state bundle and restored in onCreate.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.models.presentation.ActivateCandidateError;
import com.eldavik.ncpmobile.models.presentation.JoinFormValidationError;
import com.eldavik.ncpmobile.viewmodels.JoinFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class JoinFragment extends DaggerFragment {

    /**
     * Bundle key for the serialized view-model state, written in onSaveInstanceState and read back
     * in onCreate.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.JoinFragmentViewModel.State";
    /**
     * Each dialog tag below is used both as the fragment tag in the child manager and as the value
     * passed to setTag, which onAlertDialogPositiveButtonClick matches against.
     */
    private static final String TAG_JOIN_FORM_VALIDATION_ERROR_DIALOG = "join_form_validation_error_dialog";
    private static final String TAG_CONFIRM_CANCEL_REGISTRATION_DIALOG = "confirm_cancel_registration_dialog";
    private static final String TAG_PROGRESS_DIALOG = "progress_dialog";
    private static final String TAG_ACTIVATE_CANDIDATE_ERROR_DIALOG = "activate_candidate_error_dialog";
    private static final String TAG_CANDIDATE_EXISTS_ERROR_DIALOG = "candidate_exists_error_dialog";

    /**
     * ButterKnife fills these in onCreateView and sets them back to null in onDestroyView, so they
     * are only valid while the view exists.
     */
    @BindView(R.id.email_edit_text) EditText emailEditText;
    @BindView(R.id.password_edit_text) EditText passwordEditText;
    @BindView(R.id.confirm_password_edit_text) EditText confirmPasswordEditText;
    @BindView(R.id.submit_button) Button submitButton;
    @BindView(R.id.cancel_registration_text_view) TextView cancelRegistrationTextView;

    private Unbinder unbinder;
    private JoinFragmentViewModel viewModel;
    /**
     * Supplies the JoinFragmentViewModel; it has to be injected before onCreate reads it.
     */
    @OfSupportFragment(JoinFragment.class)
    @Inject ViewModelProvider viewModelProvider;

    /**
     * Cleared in onStop rather than disposed, so the next onStart can add fresh subscriptions to
     * the same container.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();
    /**
     * Disposed once, in onDestroy, after which the fragment adds nothing more to it.
     */
    private final CompositeDisposable fragmentLifecycleCompositeDisposable = new CompositeDisposable();

    /**
     * Holds one positive-button subscription for each started alert dialog, keyed by the dialog
     * instance so its stop callback can dispose exactly that subscription.
     */
    private final Map<AlertDialogFragment, Disposable> onAlertDialogPositiveButtonClickDisposableMap = new HashMap<>();

    /**
     * Relays the view model's stream, so callers must wait until onCreate has assigned viewModel,
     * or this throws a NullPointerException.
     */
    public Observable<Object> getOnRegistrationCanceled() {
        return viewModel.getOnRegistrationCanceled();
    }

    public Observable<Object> getOnActivateCandidateSuccess() {
        return viewModel.getOnActivateCandidateSuccess();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // restoreState below runs whenever a saved bundle exists, whether the provider returned a
        // retained instance or a new one.
        viewModel = viewModelProvider.get(JoinFragmentViewModel.class);

        if (savedInstanceState != null)  {
            JoinFragmentViewModel.State viewModelState = (JoinFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(viewModelState);
        }

        // Watches this fragment's child manager for AlertDialogFragment start and stop events, so
        // dialogs that the manager re-creates after rotation are wired to the positive-click
        // handler again.
        fragmentLifecycleCompositeDisposable.addAll(
                RxFragmentLifecycleCallbacks.getOnStarted(getChildFragmentManager(), false, AlertDialogFragment.class)
                        .subscribe(this::onStartedAlertDialogFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getChildFragmentManager(), false, AlertDialogFragment.class)
                        .subscribe(this::onStoppedAlertDialogFragment)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_join, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each view-model stream moves to the main thread before it touches views or the child
        // fragment manager. throttleFirst passes the first click and drops any others within 300
        // ms, so a double tap at 0 and 150 ms submits once, while a tap at 350 ms goes through.
        startedUiCompositeDisposable.addAll(
                viewModel.getOnJoinFormValidationError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showJoinFormValidationError),

                viewModel.getOnConfirmCancelRegistration()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(x -> onConfirmCancelRegistration()),

                viewModel.getOnActivateCandidateStarted()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(x -> onActivateCandidateStarted()),

                viewModel.getOnActivateCandidateFinished()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(x -> onActivateCandidateFinished()),

                viewModel.getOnActivateCandidateFailure()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onActivateCandidateFailure),

                RxView.clicks(submitButton)
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .subscribe(x -> onSubmitClick()),

                RxView.clicks(cancelRegistrationTextView)
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .subscribe(x -> viewModel.confirmCancelRegistration())
        );
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear() disposes the current subscriptions but keeps the container usable; dispose()
        // would make every later addAll dispose its arguments at once, which would silence the UI
        // after the first restart.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields; the click subscriptions that used them were already cleared in
        // onStop, which runs before this.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentLifecycleCompositeDisposable.dispose();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Serialized into the bundle so that onCreate can hand it back to restoreState when the
        // fragment is re-created.
        JoinFragmentViewModel.State viewModelState = viewModel.getState();
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModelState);
    }

    /**
     * Runs for each child AlertDialogFragment that starts. A dialog that starts again after a stop
     * gets a new subscription, because the old one was removed and disposed on stop.
     */
    private void onStartedAlertDialogFragment(AlertDialogFragment fragment) {
        onAlertDialogPositiveButtonClickDisposableMap.put(
                fragment,
                fragment.getOnPositiveButtonClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAlertDialogPositiveButtonClick)
        );
    }

    private void onStoppedAlertDialogFragment(AlertDialogFragment fragment) {
        // Removing the entry drops the map's reference to the dialog and returns the subscription
        // made when it started.
        Disposable disposable = onAlertDialogPositiveButtonClickDisposableMap.remove(fragment);
        disposable.dispose();
    }

    private void onAlertDialogPositiveButtonClick(String tag) {
        // Only the cancel-confirmation and candidate-exists dialogs act on OK; the validation and
        // activation error dialogs just close.
        switch (tag) {
            case TAG_CONFIRM_CANCEL_REGISTRATION_DIALOG:
            case TAG_CANDIDATE_EXISTS_ERROR_DIALOG:
                viewModel.confirmCancelRegistration();
                break;
        }
    }

    private void onSubmitClick() {
        // The email is trimmed, but the passwords are passed as typed, so leading or trailing
        // spaces count as part of them.
        String emailAddress = emailEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString();
        String confirmPassword = confirmPasswordEditText.getText().toString();
        viewModel.submit(emailAddress, password, confirmPassword);
    }

    private void showJoinFormValidationError(JoinFormValidationError validationError) {
        // The title stays null except in the password-rule case, which gives a message-only dialog
        // for every other error.
        String title = null;
        String message = null;

        switch (validationError) {
            case BLANK_EMAIL_OR_PASSWORD:
                message = getString(R.string.enter_email_and_password);
                break;

            case INVALID_EMAIL:
                message = getString(R.string.invalid_email);
                break;

            case PASSWORD_NOT_SATISFIES_REQUIREMENTS:
                title = getString(R.string.invalid_password);
                message = getString(R.string.password_rule_failed);
                break;

            case MISSING_CONFIRM_PASSWORD:
                message = getString(R.string.confirm_password);
                break;

            case PASSWORD_MISMATCH:
                message = getString(R.string.password_mismatch);
                break;
        }

        new AlertDialogFragment.Builder()
                .setTag(TAG_JOIN_FORM_VALIDATION_ERROR_DIALOG)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getChildFragmentManager(), TAG_JOIN_FORM_VALIDATION_ERROR_DIALOG);
    }

    private void onConfirmCancelRegistration() {
        // Yes emits this dialog's tag, which onAlertDialogPositiveButtonClick turns into
        // viewModel.confirmCancelRegistration(); No is not subscribed, so it only closes the
        // dialog.
        new AlertDialogFragment.Builder()
                .setTag(TAG_CONFIRM_CANCEL_REGISTRATION_DIALOG)
                .setMessage(R.string.leave_survey_warning)
                .setPositiveButton(R.string.yes)
                .setNegativeButton(R.string.no)
                .create()
                .show(getChildFragmentManager(), TAG_CONFIRM_CANCEL_REGISTRATION_DIALOG);
    }

    private void onActivateCandidateStarted() {
        String message = getString(R.string.submitting_dots);
        ProgressDialogFragment dialog = ProgressDialogFragment.create(null, message);
        dialog.show(getChildFragmentManager(), TAG_PROGRESS_DIALOG);
    }

    private void onActivateCandidateFinished() {
        // DialogFragment.show commits asynchronously, so a progress dialog shown just before may
        // still be pending. Running pending transactions first lets findFragmentByTag find it
        // rather than leave it on screen.
        getChildFragmentManager().executePendingTransactions();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(TAG_PROGRESS_DIALOG);
        // If no progress dialog is found, for example because it was already removed, there is
        // nothing to close.
        if (fragment == null) {
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .remove(fragment)
                .commit();
    }

    private void onActivateCandidateFailure(ActivateCandidateError error) {
        // The tag defaults to the generic error tag, whose OK does nothing; only CANDIDATE_EXISTS
        // swaps in a tag whose OK confirms cancelling registration.
        String tag = TAG_ACTIVATE_CANDIDATE_ERROR_DIALOG;
        String title = null;
        String message;

        switch (error.getType()) {
            case INVALID_EMAIL:
                message = getString(R.string.invalid_email);
                break;

            case PASSWORD_NOT_SATISFIES_REQUIREMENTS:
                title = getString(R.string.invalid_password);
                message = getString(R.string.password_rule_failed);
                break;

            case CANDIDATE_EXISTS:
                tag = TAG_CANDIDATE_EXISTS_ERROR_DIALOG;
                message = getString(R.string.candidate_exists);
                break;

            case UNEXPECTED:
                message = getString(R.string.unexpected_error);
                break;

            // Error types without their own case land here. An IOException cause, such as a
            // dropped connection, shows the no-internet text, and any other cause shows the
            // unexpected-error text.
            default:
                message = error.getCause() instanceof IOException
                        ? getString(R.string.no_internet_connection_please_try_again_later)
                        : getString(R.string.unexpected_error);
                break;
        }

        new AlertDialogFragment.Builder()
                .setTag(tag)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok)
                .create()
                .show(getChildFragmentManager(), tag);
    }
}
