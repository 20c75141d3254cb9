/*
 * Hosts a web page for joining or restoring a password and reports the outcome through its view
 * model. onCreate gets the view model, restores its saved state and asks it to load configuration.
 * Between onStart and onStop, each URL the view model emits is loaded, and a progress dialog is
 * shown or removed as the login state changes. Links stay inside the web view, except URLs
 * containing the app's scheme base, which are handed to the view model as a finished restore.
 * Hosts read the results through getOnLoginSuccess and getOnRestorePasswordFailure.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.ext.OperationState;
import com.eldavik.ncpmobile.viewmodels.LoginWebViewFragmentViewModel;
import com.eldavik.ncpmobile.views.NCPWebView;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LoginWebViewFragment extends DaggerFragment {

    public static final String ARG_MODE = "mode";
    public static final String MODE_JOIN = "mode_join";
    public static final String MODE_RESTORE_PASSWORD = "mode_restore_password";

    /**
     * The mode, such as MODE_JOIN or MODE_RESTORE_PASSWORD, is stored in the arguments Bundle so
     * that it survives re-creation.
     */
    public static LoginWebViewFragment create(String mode) {
        LoginWebViewFragment loginWebViewFragment = new LoginWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MODE, mode);
        loginWebViewFragment.setArguments(args);
        return loginWebViewFragment;
    }

    @Inject
    @OfSupportFragment(LoginWebViewFragment.class)
    ViewModelProvider viewModelProvider;

    private LoginWebViewFragmentViewModel viewModel;

    @BindView(R.id.web_view)
    NCPWebView ncpWebView;

    private Unbinder unbinder;

    /**
     * Holds the subscriptions made in onStart; onStop clears it so it can be filled again on the
     * next start.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    private static final String TAG_PROGRESS_DIALOG = "progress_dialog";
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.LoginWebViewFragmentViewModel.State";

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = viewModelProvider.get(LoginWebViewFragmentViewModel.class);

        if (savedInstanceState != null) {
            final LoginWebViewFragmentViewModel.State viewModelState = (LoginWebViewFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(viewModelState);
        }
        viewModel.loadUnsecuredConfiguration();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_forget_password, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A scale of 0 leaves WebView at its default scale. With overview mode and wide viewport
        // off, the page is laid out at the view's own width rather than zoomed out.
        ncpWebView.getWebView().setInitialScale(0);
        ncpWebView.getWebView().getSettings().setLoadWithOverviewMode(false);
        ncpWebView.getWebView().getSettings().setUseWideViewPort(false);
        ncpWebView.getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        ncpWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For a URL containing the scheme base, the view model is told, and returning
                // false lets the WebView continue its own handling. Any other URL is loaded into
                // this same view and reported as handled, so links never leave the fragment.
                if (url.contains(getString(R.string.url_scheme_base))) {
                    viewModel.onPasswordRestored(url);
                    return false;
                }
                view.loadUrl(url);
                return true;
            }

        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Delivered on the main thread because WebView methods must be called on the UI thread.
        startedUiCompositeDisposable.add(viewModel.getLoadUrl()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openForgotPasswordUrl)
        );

        startedUiCompositeDisposable.add(viewModel.getLoginOperationState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNextLoginOperationState)
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Timers resume and pause together with the fragment.
        ncpWebView.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        ncpWebView.pauseTimers();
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
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate under the same key.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    public Observable<Object> getOnLoginSuccess() {
        return viewModel.getOnLoginSuccess();
    }

    public Observable<String> getOnRestorePasswordFailure() {
        return viewModel.getOnLoginFailure();
    }

    private void openForgotPasswordUrl(String forgotPasswordUrl) {
        ncpWebView.loadUrl(forgotPasswordUrl);
    }

    /**
     * SUCCESS and ERROR both only remove the progress dialog; no error detail is shown here.
     */
    private void onNextLoginOperationState(OperationState<Object> operationState) {
        switch (operationState.getType()) {
            case STARTED:
                onLoginStarted();
                break;
            case SUCCESS:
                onLoginFinished();
                break;
            case ERROR:
                onLoginFinished();
                break;
        }
    }

    private void onLoginStarted() {
        // showNow adds the dialog synchronously, so a quick SUCCESS or ERROR can find it by tag.
        ProgressDialogFragment.create(null, getString(R.string.logging_in_dots))
                .showNow(getChildFragmentManager(), TAG_PROGRESS_DIALOG);
    }

    private void onLoginFinished() {
        // Does nothing when no progress dialog is present.
        final Fragment progressDialogFragment = getChildFragmentManager().findFragmentByTag(TAG_PROGRESS_DIALOG);
        if (progressDialogFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(progressDialogFragment)
                    .commit();
        }
    }
}
