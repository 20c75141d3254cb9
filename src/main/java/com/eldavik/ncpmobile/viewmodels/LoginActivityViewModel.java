/*
 * Turns login-screen events into navigation targets. Splash finished, login success, candidate
 * activation, join and restore password each become a LoginActivityDestination pushed through
 * destinationEmitter, which the activity reads through getDestination. The injected
 * "activity_mode" picks the first screen in openSplash. In relogin mode it also lets a successful
 * panelist relogin end the flow through onFinishRelogin. Each LogicalLock guards one action that
 * returns early when lock() returns true, and getState/restoreState carry the splash lock across
 * recreation. onCleared disposes any fetch still running.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.activities.LoginActivity;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.configuration.FetchUnsecureConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsFirstTimeCompleteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsLoggedInSuccessfullyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsNeedSlideShowInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsPanelistReloginSuccessInteractor;
import com.eldavik.ncpmobile.models.configuration.BuildVariant;
import com.eldavik.ncpmobile.models.presentation.LoginActivityDestination;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginActivityViewModel extends ViewModel {
  /**
   * Compared against LoginActivity.MODE_REGULAR and MODE_RELOGIN. With any other value, openSplash
   * emits nothing and openNextScreen skips the relogin finish check.
   */
  private final int mode;

  private final IsLoggedInSuccessfullyInteractor isLoggedInSuccessfullyInteractor;

  private final IsDisclaimerAcceptedInteractor isDisclaimerAcceptedInteractor;

  private final IsNeedSlideShowInteractor isNeedSlideShowInteractor;

  private final IsFirstTimeCompleteInteractor isFirstTimeCompleteInteractor;

  private final IsPanelistReloginSuccessInteractor isPanelistReloginSuccessInteractor;

  private final GetBuildVariantInteractor getBuildVariantInteractor;

  private final FetchUnsecureConfigurationInteractor fetchUnsecureConfigurationInteractor;

  private final RxEventEmitter<LoginActivityDestination> destinationEmitter;

  private final RxEventEmitter<Object> onFinishReloginEmitter;

  /**
   * Not final because restoreState replaces it with the instance saved in State.
   */
  private LogicalLock openSplashScreenLock;

  private final LogicalLock restoreStateLock;

  private LogicalLock fetchUnsecureConfigurationLock;

  /**
   * Holds only the latest fetch subscription, and onCleared disposes it.
   */
  private SerialDisposable fetchUnsecureConfigurationDisposable;

  @Inject
  public LoginActivityViewModel(@Named("activity_mode") int mode,
      IsLoggedInSuccessfullyInteractor isLoggedInSuccessfullyInteractor,
      IsDisclaimerAcceptedInteractor isDisclaimerAcceptedInteractor,
      IsNeedSlideShowInteractor isNeedSlideShowInteractor,
      IsFirstTimeCompleteInteractor isFirstTimeCompleteInteractor,
      IsPanelistReloginSuccessInteractor isPanelistReloginSuccessInteractor,
      GetBuildVariantInteractor getBuildVariantInteractor,
      FetchUnsecureConfigurationInteractor fetchUnsecureConfigurationInteractor) {
    this.mode = mode;
    this.isLoggedInSuccessfullyInteractor = isLoggedInSuccessfullyInteractor;
    this.isDisclaimerAcceptedInteractor = isDisclaimerAcceptedInteractor;
    this.isNeedSlideShowInteractor = isNeedSlideShowInteractor;
    this.isFirstTimeCompleteInteractor = isFirstTimeCompleteInteractor;
    this.isPanelistReloginSuccessInteractor = isPanelistReloginSuccessInteractor;
    this.getBuildVariantInteractor = getBuildVariantInteractor;
    this.fetchUnsecureConfigurationInteractor = fetchUnsecureConfigurationInteractor;

    destinationEmitter = new RxEventEmitter<>();
    onFinishReloginEmitter = new RxEventEmitter<>();
    openSplashScreenLock = new LogicalLock();
    restoreStateLock = new LogicalLock();
    fetchUnsecureConfigurationLock = new LogicalLock();
    fetchUnsecureConfigurationDisposable = new SerialDisposable();
  }

  @Override
  protected void onCleared() {
    super.onCleared();

    // Disposing cancels a fetch still in flight. Its doFinally then unlocks
    // fetchUnsecureConfigurationLock.
    fetchUnsecureConfigurationDisposable.dispose();
  }

  public State getState() {
    State state = new State();
    // The State receives a new LogicalLock built from the current one, so the saved object is not
    // the live instance.
    state.setOpenSplashScreenLock(new LogicalLock(openSplashScreenLock));
    return state;
  }

  public void restoreState(State state) {
    // Only the first call gets past this check. Later calls on the same view model return here and
    // cannot overwrite the live splash lock.
    if (restoreStateLock.lock()) {
      return;
    }

    // A null state, as on a first launch, keeps the lock created in the constructor.
    if (state == null) {
      return;
    }

    // If the saved lock was already taken, a later openSplash returns early, so the first screen
    // is not emitted a second time after recreation.
    openSplashScreenLock = state.getOpenSplashScreenLock();
  }


  public Observable<LoginActivityDestination> getDestination() {
    return destinationEmitter.observe();
  }

  public Observable<Object> getOnFinishRelogin() {
    return onFinishReloginEmitter.observe();
  }

  public void openSplash() {
    if (openSplashScreenLock.lock()) {
      return;
    }

    // Regular mode starts at the splash screen. Relogin mode skips the splash and goes straight to
    // the login form.
    if (mode == LoginActivity.MODE_REGULAR) {
      destinationEmitter.onNext(LoginActivityDestination.SPLASH);
    } else if (mode == LoginActivity.MODE_RELOGIN) {
      destinationEmitter.onNext(LoginActivityDestination.LOGIN);
    }
  }

  public void onSplashFinished() {
    openNextScreen();
  }

  public void onLoginSuccess() {
    openNextScreen();
  }

  public void onActivateCandidateSuccess() {
    openNextScreen();
  }

  public void onJoin() {
    LoginActivityDestination destination;

    // Only the NCP_MOBILE build variant joins inside the app. Every other variant opens the join
    // page in a web view.
    if (getBuildVariantInteractor.get() == BuildVariant.NCP_MOBILE) {
      destination = LoginActivityDestination.JOIN_IN_APP;
    } else {
      destination = LoginActivityDestination.JOIN_WEB_VIEW;
    }

    destinationEmitter.onNext(destination);
  }

  public void onRestorePassword() {
    destinationEmitter.onNext(LoginActivityDestination.FORGOT_PASSWORD);
  }

  private void openNextScreen() {
    // A successful panelist relogin finishes the flow instead of choosing a screen. This
    // check takes precedence over all the checks below.
    if (mode == LoginActivity.MODE_RELOGIN && isPanelistReloginSuccessInteractor.get()) {
      onFinishReloginEmitter.onNext(RxEventEmitter.EMPTY);
      return;
    }

    LoginActivityDestination destination;

    // The checks run in order and the first unmet step wins. Example: logged in, disclaimer
    // accepted, first-time setup not complete gives INITIAL_DOWNLOAD. If the login check is false,
    // the result is LOGIN whatever the other flags are.
    if (isLoggedInSuccessfullyInteractor.get()) {
      if (!isDisclaimerAcceptedInteractor.get()) {
        destination = LoginActivityDestination.DISCLAIMER;

      } else if (!isFirstTimeCompleteInteractor.get()) {
        destination = LoginActivityDestination.INITIAL_DOWNLOAD;

      } else {
        destination = LoginActivityDestination.HOME;
      }

    } else {
      destination = LoginActivityDestination.LOGIN;

    }

    destinationEmitter.onNext(destination);
  }

  public void fetchUnsecureConfiguration() {
    if (fetchUnsecureConfigurationLock.lock()) {
      return;
    }

    // Runs on the io scheduler. Completion is ignored and errors are only printed. doFinally
    // releases the lock on completion, error or disposal, so a later call can fetch again.
    Disposable disposable = fetchUnsecureConfigurationInteractor.fetch()
        .subscribeOn(Schedulers.io())
        .doFinally(fetchUnsecureConfigurationLock::unlock)
        .subscribe(() -> { }, e -> e.printStackTrace());

    fetchUnsecureConfigurationDisposable.set(disposable);
  }

  public static class State implements Serializable {
    private LogicalLock openSplashScreenLock;

    public LogicalLock getOpenSplashScreenLock() {
      return openSplashScreenLock;
    }

    public void setOpenSplashScreenLock(LogicalLock openSplashScreenLock) {
      this.openSplashScreenLock = openSplashScreenLock;
    }
  }
}
