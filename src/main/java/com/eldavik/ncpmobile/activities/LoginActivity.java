/*
 * Runs the sign-in flow. A view model decides which screen to show, and the activity turns each
 * destination it emits into either a fragment swap inside content_frame_layout or a jump to
 * another activity in a fresh task. Fragment events travel the other way: lifecycle streams report
 * when each fragment type starts or stops. On start, the activity subscribes to that fragment's
 * event streams and forwards them to the view model or handles them itself, and on stop it
 * disposes them. View model state survives recreation through the saved-instance bundle,
 * destinations are handled only between onStart and onStop, and fragment lifecycle subscriptions
 * last from onCreate to onDestroy.
 */
package com.eldavik.ncpmobile.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.fragments.JoinFragment;
import com.eldavik.ncpmobile.fragments.LoginFragment;
import com.eldavik.ncpmobile.fragments.LoginWebViewFragment;
import com.eldavik.ncpmobile.fragments.SplashFragment;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.models.presentation.LoginActivityDestination;
import com.eldavik.ncpmobile.viewmodels.LoginActivityViewModel;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginActivity extends DaggerAppCompatActivity {

    /**
     * Intent extra holding the launch mode; createIntent stores whatever int the caller passes,
     * normally one of the MODE_ constants below.
     */
    public static final String KEY_MODE = "activity_mode";
    public static final int MODE_REGULAR = 0;
    public static final int MODE_RELOGIN = 1;
    /**
     * Bundle key for the serializable view model state, written in onSaveInstanceState and read
     * back in onCreate.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.LoginActivityViewModel.State";
    /**
     * Back stack entry names, popped with POP_BACK_STACK_INCLUSIVE to remove the named transaction
     * and everything above it, which brings back the fragment that transaction replaced.
     */
    private static final String BACK_STACK_JOIN = "join";
    private static final String BACK_STACK_LOGIN_WEB_VIEW = "login_web_view";

    /**
     * The OfActivity qualifier selects the provider bound for this activity; the view model is
     * fetched from it in onCreate.
     */
    @OfActivity(LoginActivity.class)
    @Inject
    ViewModelProvider viewModelProvider;

    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    private LoginActivityViewModel viewModel;
    /**
     * Holds subscriptions to view model output; it is cleared on each onStop and refilled on each
     * onStart.
     */
    private CompositeDisposable startedUiCompositeDisposable;
    /**
     * Holds the fragment lifecycle subscriptions made once in onCreate; it is disposed in
     * onDestroy.
     */
    private CompositeDisposable fragmentLifecycleCompositeDisposable;
    /**
     * Each map keys an event subscription by the fragment instance that produced it, so a stop
     * handler disposes exactly the subscription made when that instance started; the stop handlers
     * expect that entry to be present.
     */
    private Map<SplashFragment, Disposable> onSplashFinishedDisposableMap;
    private Map<LoginFragment, Disposable> onLoginSuccessDisposableMap;
    private Map<LoginFragment, Disposable> onJoinDisposableMap;
    private Map<LoginFragment, Disposable> onRestorePasswordDisposableMap;
    private Map<JoinFragment, Disposable> onRegistrationCanceledDisposableMap;
    private Map<JoinFragment, Disposable> onActivateCandidateSuccessDisposableMap;
    private Map<LoginWebViewFragment, Disposable> onLoginWebViewSuccessDisposableMap;
    private Map<LoginWebViewFragment, Disposable> onLoginWebViewFailureDisposableMap;

    public static Intent createIntent(Context context, int mode) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(KEY_MODE, mode);
        return intent;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

        // Applying the override here, before any resources are read, makes the activity use the
        // configuration the interactor builds from the base context; a null result leaves the
        // default configuration in place.
        Configuration configuration = new CreateOverrideConfigurationForLangInteractor()
                .create(newBase);
        if (configuration != null) {
            applyOverrideConfiguration(configuration);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, where DaggerAppCompatActivity performs injection, so this
        // field is already set; it also runs before the layout is inflated.
        setCurrentAppLanguageForResourcesInteractor.set(getResources());
        setContentView(R.layout.activity_login);

        viewModel = viewModelProvider.get(LoginActivityViewModel.class);

        // On recreation the saved state is handed back to the view model; a first launch has no
        // bundle and skips this.
        if (savedInstanceState != null) {
            LoginActivityViewModel.State state = (LoginActivityViewModel.State)
                    savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }

        startedUiCompositeDisposable = new CompositeDisposable();

        fragmentLifecycleCompositeDisposable = new CompositeDisposable();

        onSplashFinishedDisposableMap = new HashMap<>();
        onLoginSuccessDisposableMap = new HashMap<>();
        onJoinDisposableMap = new HashMap<>();
        onRestorePasswordDisposableMap = new HashMap<>();
        onRegistrationCanceledDisposableMap = new HashMap<>();
        onActivateCandidateSuccessDisposableMap = new HashMap<>();
        onLoginWebViewSuccessDisposableMap = new HashMap<>();
        onLoginWebViewFailureDisposableMap = new HashMap<>();

        // Runs after any restore above, so the view model already holds the restored state when
        // this is called.
        viewModel.openSplash();

        // Registered once here, so every later start and stop of these four fragment types is seen
        // until onDestroy, including fragments brought back on recreation.
        fragmentLifecycleCompositeDisposable.addAll(
                RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), false,
                        SplashFragment.class)
                        .subscribe(this::onStartedSplashFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), false,
                        SplashFragment.class)
                        .subscribe(this::onStoppedSplashFragment),
                RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), false,
                        LoginFragment.class)
                        .subscribe(this::onStartedLoginFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), false,
                        LoginFragment.class)
                        .subscribe(this::onStoppedLoginFragment),
                RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), false,
                        JoinFragment.class)
                        .subscribe(this::onStartedJoinFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), false,
                        JoinFragment.class)
                        .subscribe(this::onStoppedJoinFragment),
                RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), false,
                        LoginWebViewFragment.class)
                        .subscribe(this::onStartedLoginWebViewFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), false,
                        LoginWebViewFragment.class)
                        .subscribe(this::onStoppedLoginWebViewFragment)
        );
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Destinations are observed only while the activity is started, so fragment transactions
        // are not committed after onSaveInstanceState, which commit() rejects; events move to the
        // main thread because transactions and finish() must run there.
        startedUiCompositeDisposable.addAll(
                viewModel.getDestination()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::openDestination),
                viewModel.getOnFinishRelogin()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> finish())
        );

        // Called on every start, after the subscriptions above exist, so any destination it leads
        // to reaches openDestination.
        viewModel.fetchUnsecureConfiguration();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // clear() rather than dispose() keeps the composite usable for the additions made by the
        // next onStart.
        startedUiCompositeDisposable.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // dispose() is final; nothing is added to this composite after onDestroy.
        fragmentLifecycleCompositeDisposable.dispose();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    /**
     * Splash completion is forwarded to the view model; the subscription is kept per fragment
     * instance until that instance stops.
     */
    private void onStartedSplashFragment(SplashFragment splashFragment) {
        onSplashFinishedDisposableMap.put(splashFragment,
                splashFragment.getOnSplashFinished()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> viewModel.onSplashFinished()));
    }

    private void onStoppedSplashFragment(SplashFragment splashFragment) {
        // remove returns the disposable stored when this instance started; disposing it stops
        // events from a fragment that is no longer started.
        onSplashFinishedDisposableMap.remove(splashFragment).dispose();
    }

    /**
     * A login fragment has three outputs, each in its own map so stop can dispose all of them:
     * successful login, a request to join, and a request to restore the password. All three go to
     * the view model.
     */
    private void onStartedLoginFragment(LoginFragment loginFragment) {
        onLoginSuccessDisposableMap.put(loginFragment,
                loginFragment.getOnLoginSuccess()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> viewModel.onLoginSuccess()));

        onJoinDisposableMap.put(loginFragment,
                loginFragment.getOnJoin()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> viewModel.onJoin()));

        onRestorePasswordDisposableMap.put(loginFragment,
                loginFragment.getOnRestorePassword()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> viewModel.onRestorePassword()));
    }

    private void onStoppedLoginFragment(LoginFragment loginFragment) {
        onLoginSuccessDisposableMap.remove(loginFragment).dispose();
        onJoinDisposableMap.remove(loginFragment).dispose();
        onRestorePasswordDisposableMap.remove(loginFragment).dispose();
    }

    /**
     * A cancel is handled locally by popping the join entry, while activation success is sent to
     * the view model.
     */
    private void onStartedJoinFragment(JoinFragment joinFragment) {
        onRegistrationCanceledDisposableMap.put(joinFragment,
                joinFragment.getOnRegistrationCanceled()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> onRegistrationCanceled()));

        onActivateCandidateSuccessDisposableMap.put(joinFragment,
                joinFragment.getOnActivateCandidateSuccess()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> viewModel.onActivateCandidateSuccess()));
    }

    private void onStoppedJoinFragment(JoinFragment joinFragment) {
        onRegistrationCanceledDisposableMap.remove(joinFragment).dispose();
        onActivateCandidateSuccessDisposableMap.remove(joinFragment).dispose();
    }

    /**
     * Both web view modes use this fragment; success counts as a login success, and the failure
     * stream carries the mode string that onLoginWebViewFailure checks.
     */
    private void onStartedLoginWebViewFragment(LoginWebViewFragment loginWebViewFragment) {
        onLoginWebViewSuccessDisposableMap.put(loginWebViewFragment,
                loginWebViewFragment.getOnLoginSuccess()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> viewModel.onLoginSuccess()));

        onLoginWebViewFailureDisposableMap.put(loginWebViewFragment,
                loginWebViewFragment.getOnRestorePasswordFailure()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onLoginWebViewFailure));
    }

    private void onStoppedLoginWebViewFragment(LoginWebViewFragment loginWebViewFragment) {
        onLoginWebViewSuccessDisposableMap.remove(loginWebViewFragment).dispose();
        onLoginWebViewFailureDisposableMap.remove(loginWebViewFragment).dispose();
    }

    /**
     * The inclusive pop removes the join transaction itself, bringing back the fragment it
     * replaced.
     */
    private void onRegistrationCanceled() {
        getSupportFragmentManager().popBackStack(BACK_STACK_JOIN,
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * The mode picks the message: "mode_restore_password" gives the restore failure text, and any
     * other value, null included, gives the generic login error. The web view entry is then popped
     * so the earlier screen returns.
     */
    private void onLoginWebViewFailure(String mode) {
        if ("mode_restore_password".equals(mode)) {
            Toast.makeText(this, R.string.restore_password_failed, Toast.LENGTH_LONG).show();
        }
        else {
            Toast.makeText(this, R.string.unable_login_error, Toast.LENGTH_LONG).show();
        }
        getSupportFragmentManager().popBackStack(BACK_STACK_LOGIN_WEB_VIEW,
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * SPLASH, LOGIN, JOIN_IN_APP, JOIN_WEB_VIEW and FORGOT_PASSWORD swap fragments inside this
     * activity; the remaining destinations start another activity and finish this one.
     */
    private void openDestination(LoginActivityDestination destination) {
        switch (destination) {
            case SPLASH:
                openSplash();
                break;
            case LOGIN:
                openLogin();
                break;
            case JOIN_IN_APP:
                openJoinInApp();
                break;
            case JOIN_WEB_VIEW:
                openJoinWebView();
                break;
            case FORGOT_PASSWORD:
                openForgotPassword();
                break;
            case DISCLAIMER:
                openDisclaimer();
                break;
            case INTRO_SLIDE_SHOW:
                openSlideShow();
                break;
            case INITIAL_DOWNLOAD:
                openInitialDownload();
                break;
            case HOME:
                openHome();
                break;
        }
    }

    /**
     * Splash and login replace the content without a back stack entry, so pressing back does not
     * return to the screen they replaced.
     */
    private void openSplash() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_layout, new SplashFragment())
                .commit();
    }

    private void openLogin() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_layout, new LoginFragment())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    /**
     * Added under BACK_STACK_JOIN so onRegistrationCanceled can pop back to the screen this one
     * replaced.
     */
    private void openJoinInApp() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_layout, new JoinFragment())
                .addToBackStack(BACK_STACK_JOIN)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    /**
     * Both web view screens share one back stack name, so onLoginWebViewFailure pops whichever of
     * them is open.
     */
    private void openJoinWebView() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_layout,
                        LoginWebViewFragment.create("mode_join"))
                .addToBackStack(BACK_STACK_LOGIN_WEB_VIEW)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    /**
     * The same fragment in restore mode; this mode string is the one onLoginWebViewFailure
     * compares against.
     */
    private void openForgotPassword() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_layout,
                        LoginWebViewFragment.create("mode_restore_password"))
                .addToBackStack(BACK_STACK_LOGIN_WEB_VIEW)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    /**
     * NEW_TASK with CLEAR_TASK makes the target the root of a fresh task and removes earlier
     * activities, and finish() also closes this one; the other three activity destinations below
     * follow the same pattern.
     */
    private void openDisclaimer() {
        startActivity(TermsOfUseActivity.createIntent(this, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    private void openSlideShow() {
        startActivity(new Intent(this, IntroSlideShowActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    private void openInitialDownload() {
        startActivity(new Intent(this, InitialDownloadActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    private void openHome() {
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
