/*
 * Shows the username and password login screen and turns the view model's login results into a
 * progress dialog, a success event or one of several error dialogs. onCreate gets the view model,
 * restores its saved state and starts a relogin attempt. From onResume until onPause or state
 * saving, view clicks and the keyboard done action are forwarded to the view model, and its
 * login-state and join-URL streams are observed. Child alert dialogs are tracked from start to
 * stop so that a negative-button click, identified by the dialog's tag, can be routed back to the
 * view model. Hosts subscribe to getOnLoginSuccess, getOnJoin and getOnRestorePassword to move on
 * from this screen.
 */
package com.eldavik.ncpmobile.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.HideKeyboard2Action;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.OperationState;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.models.presentation.LoginException;
import com.eldavik.ncpmobile.models.presentation.ResponseLockoutLoginException;
import com.eldavik.ncpmobile.viewmodels.LoginFragmentViewModel;
import com.eldavik.ncpmobile.views.ButtonStateListener;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LoginFragment extends DaggerFragment {

    /**
     * Injected before onCreate, because DaggerFragment injects in onAttach, and used there to
     * obtain the view model.
     */
    @Inject
    @OfSupportFragment(LoginFragment.class)
    ViewModelProvider viewModelProvider;

    /**
     * Assigned in onCreate, so getOnJoin and getOnRestorePassword must not be called by a host
     * before the fragment has been created.
     */
    private LoginFragmentViewModel viewModel;

    /**
     * These view fields are bound in onCreateView and set back to null by the unbinder in
     * onDestroyView, so they are valid only between those two callbacks.
     */
    @BindView(R.id.username_edit_text)
    EditText usernameEditText;
    @BindView(R.id.password_edit_text)
    EditText passwordEditText;
    @BindView(R.id.login_button)
    ButtonStateListener loginButton;
    @BindView(R.id.join_linear_layout)
    LinearLayout joinLinearLayout;
    @BindView(R.id.forgot_password_text_view)
    TextView forgotPasswordTextView;

    @Inject
    HideKeyboard2Action hideKeyboard2Action;

    private Unbinder unbinder;

    /**
     * Holds the subscriptions made in onResume. It is cleared rather than disposed so that it can
     * accept new subscriptions on the next resume.
     */
    private final CompositeDisposable resumedUiCompositeDisposable = new CompositeDisposable();
    /**
     * Lives for the whole fragment lifetime. It is disposed in onDestroy, after which any
     * subscription added to it would be disposed immediately.
     */
    private final CompositeDisposable fragmentLifecycleCompositeDisposable = new CompositeDisposable();
    /**
     * Holds one negative-button subscription per alert dialog that is currently started, keyed by
     * the dialog instance.
     */
    private final Map<AlertDialogFragment, Disposable> onAlertDialogNegativeButtonClickDisposableMap = new HashMap<>();

    /**
     * Each tag names the dialog in the child FragmentManager and is also passed to setTag, so the
     * same string comes back in onAlertDialogNegativeButtonClick.
     */
    private static final String TAG_INCOMPLETE_INPUT_DIALOG = "incomplete_input_dialog";
    private static final String TAG_LOCKOUT_DIALOG = "lockout_dialog";
    private static final String TAG_RESPONSE_LOCKOUT_DIALOG = "response_lockout_dialog";
    private static final String TAG_RESPONSE_TOO_MANY_FAILED_ATTEMPTS_DIALOG = "response_too_many_failed_attempts_dialog";
    private static final String TAG_RESPONSE_EXCEPTION_DIALOG = "response_exception_dialog";
    private static final String TAG_RESPONSE_NOT_ENABLED_FOR_LOGIN_DIALOG = "response_not_enabled_for_login_dialog";
    private static final String TAG_RESPONSE_MORE_THEN_3_FAILED_ATTEMPTS_DIALOG = "response_more_then_3_failed_attempts_dialog";
    private static final String TAG_RESPONSE_WRONG_LOGIN_INFO_DIALOG = "response_wrong_login_info_dialog";
    private static final String TAG_PROGRESS_DIALOG = "progress_dialog";

    /**
     * Bundle key under which the view model's serializable State is saved and restored.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.LoginFragmentViewModel.State";

    /**
     * Emits RxEventEmitter.EMPTY once the login state reaches SUCCESS, after the progress dialog
     * has been removed.
     */
    private final RxEventEmitter<Object> onLoginSuccessEmitter = new RxEventEmitter<>();
    public Observable<Object> getOnLoginSuccess() {
        return onLoginSuccessEmitter.observe();
    }

    public Observable<Object> getOnJoin() {
        // The keyboard is hidden as a side effect of each join event, and only while a subscriber
        // is attached.
        return viewModel.getOnJoin()
                .doOnNext(o -> hideKeyboard2Action.hideKeyboard(getActivity()));
    }

    public Observable<Object> getOnRestorePassword() {
        return viewModel.getOnRestorePassword()
                .doOnNext(o -> hideKeyboard2Action.hideKeyboard(getActivity()));
    }


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = viewModelProvider.get(LoginFragmentViewModel.class);

        // State is restored only on re-creation; on a first creation the view model keeps whatever
        // state it already has.
        if (savedInstanceState != null) {
            final LoginFragmentViewModel.State viewModelState = (LoginFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(viewModelState);
        }

        // Subscribing in onCreate, before any child dialogs are restored, means dialogs brought
        // back after re-creation are also seen as they start and stop.
        fragmentLifecycleCompositeDisposable.addAll(
                RxFragmentLifecycleCallbacks.getOnStarted(getChildFragmentManager(), false, AlertDialogFragment.class)
                        .subscribe(this::onStartedAlertDialogFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getChildFragmentManager(), false, AlertDialogFragment.class)
                        .subscribe(this::onStoppedAlertDialogFragment)
        );

        // Runs on every creation, including re-creation from saved state.
        viewModel.tryReloginCandidate();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_login, container, false);
        // The returned Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();


        // View-model results are moved to the main thread because dialogs and fragment
        // transactions must run there. The predicate marks only IME done actions as handled, and
        // the filter passes only those, so pressing done in the password field logs in just like
        // the button. throttleFirst lets the first tap through and drops further taps for 300 ms:
        // taps at 0, 100 and 350 ms give two actions, at 0 and at 350 ms.
        resumedUiCompositeDisposable.addAll(
                viewModel.getLoginOperationState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showLoginOperationState),
                viewModel.getOnLoadedJoinUrlEmitter()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::openJoinURL),
                RxTextView.editorActionEvents(passwordEditText, event -> event.actionId() == EditorInfo.IME_ACTION_DONE)
                        .filter(event -> event.actionId() == EditorInfo.IME_ACTION_DONE)
                        .subscribe(event -> onLoginClick()),
                RxView.clicks(loginButton)
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .subscribe(o -> onLoginClick()),
                RxView.clicks(joinLinearLayout)
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .subscribe(o -> viewModel.getJoinURL()),
                RxView.clicks(forgotPasswordTextView)
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .subscribe(o -> viewModel.restorePassword())
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops UI handling while paused; onResume subscribes everything again.
        resumedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        // Clearing here keeps view-model results from reaching showNow or commit after the state
        // is saved, where FragmentManager throws IllegalStateException.
        resumedUiCompositeDisposable.clear();
        // Read back in onCreate under the same key.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }


    /**
     * Registered on each dialog start, so a dialog that is stopped and started again gets a fresh
     * subscription.
     */
    private void onStartedAlertDialogFragment(AlertDialogFragment dialogFragment) {
        onAlertDialogNegativeButtonClickDisposableMap.put(dialogFragment, dialogFragment.getOnNegativeButtonClick()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAlertDialogNegativeButtonClick)
        );
    }

    private void onStoppedAlertDialogFragment(AlertDialogFragment dialogFragment) {
        // Removing the entry keeps the map limited to dialogs that are currently started; this
        // pairs with onStartedAlertDialogFragment.
        onAlertDialogNegativeButtonClickDisposableMap.remove(dialogFragment).dispose();
    }

    /**
     * The tag is the one given to setTag when the dialog was built. Only the lockout and
     * more-than-3-failed-attempts tags lead to join; negative clicks on any other dialog are
     * ignored.
     */
    private void onAlertDialogNegativeButtonClick(String tag) {
        switch (tag) {
            case TAG_LOCKOUT_DIALOG: viewModel.join(); break;
            case TAG_RESPONSE_MORE_THEN_3_FAILED_ATTEMPTS_DIALOG: viewModel.join(); break;
        }
    }

    private void onLoginClick() {
        hideKeyboard2Action.hideKeyboard(getActivity());
        // The username is trimmed but the password is not, so spaces around the password are sent
        // as typed.
        viewModel.login(usernameEditText.getText().toString().trim(), passwordEditText.getText().toString());
    }

    private void showLoginOperationState(OperationState<Object> operationState) {
        switch (operationState.getType()) {
            // showNow adds the dialog synchronously, so a SUCCESS or ERROR that follows can find
            // it by tag. Any other state type is ignored.
            case STARTED:
                ProgressDialogFragment.create(null, getString(R.string.logging_in_dots))
                        .showNow(getChildFragmentManager(), TAG_PROGRESS_DIALOG);
                break;
            case SUCCESS:
                closeProgressDialog();
                onLoginSuccessEmitter.onNext(RxEventEmitter.EMPTY);
                break;
            case ERROR:
                closeProgressDialog();
                showLoginError(operationState.getError());
                break;
        }
    }

    /**
     * Does nothing when no progress dialog is present. The removal is committed asynchronously.
     */
    private void closeProgressDialog() {
        final Fragment progressDialogFragment = getChildFragmentManager().findFragmentByTag(TAG_PROGRESS_DIALOG);
        if (progressDialogFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(progressDialogFragment)
                    .commit();
        }
    }

    private void showLoginError(Throwable throwable) {
        // Errors that are not a LoginException produce no dialog.
        if (!(throwable instanceof LoginException)) {
            return;
        }

        LoginException loginException = (LoginException) throwable;

        // Every case shows a non-cancelable dialog whose tag matches its fragment tag. Only
        // RESPONSE_MORE_THEN_3_FAILED_ATTEMPTS adds a negative button, and its No click leads to
        // join.
        switch (loginException.getType()) {
            case INCOMPLETE_INPUT: {
                new AlertDialogFragment.Builder()
                        .setTag(TAG_INCOMPLETE_INPUT_DIALOG)
                        .setTitle(R.string.error)
                        .setMessage(R.string.enter_login_info)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok)
                        .create()
                        .show(getChildFragmentManager(), TAG_INCOMPLETE_INPUT_DIALOG);
                break;
            }
            case LOCKOUT: {
                new AlertDialogFragment.Builder()
                        .setTag(TAG_LOCKOUT_DIALOG)
                        .setTitle(R.string.login_error)
                        .setMessage(R.string.lockout_message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok)
                        .create()
                        .show(getChildFragmentManager(), TAG_LOCKOUT_DIALOG);
                break;
            }
            case RESPONSE_EXCEPTION: {
                new AlertDialogFragment.Builder()
                        .setTag(TAG_RESPONSE_EXCEPTION_DIALOG)
                        .setTitle(R.string.error)
                        .setMessage(R.string.unable_login_error)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok)
                        .create()
                        .show(getChildFragmentManager(), TAG_RESPONSE_EXCEPTION_DIALOG);
                break;
            }
            case RESPONSE_LOCKOUT: {
                // Throws ClassCastException if a RESPONSE_LOCKOUT exception is some LoginException
                // subclass other than ResponseLockoutLoginException.
                ResponseLockoutLoginException loginExceptionFinal = (ResponseLockoutLoginException) loginException;
                // The message is the localized text, a single space, then the help email supplied
                // by the view model.
                String message = getContext().getString(R.string.locked_out_error_message) + " " + viewModel.getHelpEmail();
                new AlertDialogFragment.Builder()
                        .setTag(TAG_RESPONSE_LOCKOUT_DIALOG)
                        .setMessage(message)
                        .setTitle(R.string.access_denied)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok)
                        .create()
                        .show(getChildFragmentManager(), TAG_RESPONSE_LOCKOUT_DIALOG);
                break;
            }
            // This dialog is shown without a title.
            case RESPONSE_NOT_ENABLED_FOR_LOGIN: {
                new AlertDialogFragment.Builder()
                        .setTag(TAG_RESPONSE_NOT_ENABLED_FOR_LOGIN_DIALOG)
                        .setMessage(R.string.not_enabled_for_login)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok)
                        .create()
                        .show(getChildFragmentManager(), TAG_RESPONSE_NOT_ENABLED_FOR_LOGIN_DIALOG);
                break;
            }
            case RESPONSE_TOO_MANY_FAILED_ATTEMPTS: {
                new AlertDialogFragment.Builder()
                        .setTag(TAG_RESPONSE_TOO_MANY_FAILED_ATTEMPTS_DIALOG)
                        .setTitle(R.string.login_error)
                        .setMessage(R.string.lockout_message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok)
                        .create()
                        .show(getChildFragmentManager(), TAG_RESPONSE_TOO_MANY_FAILED_ATTEMPTS_DIALOG);
                break;
            }
            case RESPONSE_MORE_THEN_3_FAILED_ATTEMPTS: {
                new AlertDialogFragment.Builder()
                        .setTag(TAG_RESPONSE_MORE_THEN_3_FAILED_ATTEMPTS_DIALOG)
                        .setTitle(R.string.warning)
                        .setMessage(R.string.registered_panelist)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes)
                        .setNegativeButton(R.string.no)
                        .create()
                        .show(getChildFragmentManager(), TAG_RESPONSE_MORE_THEN_3_FAILED_ATTEMPTS_DIALOG);
                break;
            }
            case RESPONSE_WRONG_LOGIN_INFO: {
                new AlertDialogFragment.Builder()
                        .setTag(TAG_RESPONSE_WRONG_LOGIN_INFO_DIALOG)
                        .setTitle(R.string.error)
                        .setMessage(R.string.wrong_login_info)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok)
                        .create()
                        .show(getChildFragmentManager(), TAG_RESPONSE_WRONG_LOGIN_INFO_DIALOG);
                break;
            }
        }
    }

    private void openJoinURL(String joinUrl) {
        // Uri.parse does not validate the URL, and startActivity throws ActivityNotFoundException
        // if no app can view it.
        final Intent joinIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(joinUrl));
        getContext().startActivity(joinIntent);
    }
}
