/*
 * Backs the login form. login and tryReloginCandidate run LoginInteractor on the injected io
 * scheduler and report started, success or error as OperationState events. join and
 * restorePassword forward taps as empty events. getJoinURL loads the unsecured configuration for
 * the current language and country and emits its recruiting URL. Each background job keeps its
 * subscription in its own SerialDisposable, and onCleared disposes them. loginLock keeps at most
 * one login in flight.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.OperationState;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor;
import com.eldavik.ncpmobile.interactors.auth.LoginInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpDeskEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.models.CandidateReloginInfo;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

public class LoginFragmentViewModel extends ViewModel {
  private final ApplicationSession applicationSession;

  private final LoginInteractor loginInteractor;

  private final GetHelpDeskEmailInteractor getHelpEmailInteractor;

  private final Scheduler ioScheduler;

  private final GetLanguageCountryInteractor getLanguageCountryInteractor;

  private final GetUnsecuredConfigurationRawInteractor getUnsecuredConfigurationRawInteractor;

  private final RxEventEmitter<OperationState<Object>> loginOperationStateEmitter;

  private final RxEventEmitter<String> loadedJoinUrlEmitter;

  private final RxEventEmitter<Object> onJoinEmitter;

  private final RxEventEmitter<Object> onRestorePasswordEmitter;

  private final SerialDisposable loginDisposable;

  private final SerialDisposable getPanelistSupportPhoneDisposable;

  private final SerialDisposable getUnsecuredConfigurationRawDisposable;

  /**
   * Taken when a login starts and released in that login's doFinally.
   */
  private final LogicalLock loginLock;

  private final LogicalLock restoreStateLock;

  @Inject
  public LoginFragmentViewModel(ApplicationSession applicationSession,
      LoginInteractor loginInteractor,
      GetLanguageCountryInteractor getLanguageCountryInteractor,
      GetUnsecuredConfigurationRawInteractor getUnsecuredConfigurationRawInteractor,
      GetHelpDeskEmailInteractor getHelpEmailInteractor,
      @Named("io.reactivex:io") Scheduler ioScheduler) {
    this.applicationSession = applicationSession;
    this.loginInteractor = loginInteractor;
    this.getHelpEmailInteractor = getHelpEmailInteractor;
    this.ioScheduler = ioScheduler;
    this.getLanguageCountryInteractor = getLanguageCountryInteractor;
    this.getUnsecuredConfigurationRawInteractor = getUnsecuredConfigurationRawInteractor;

    loginOperationStateEmitter = new RxEventEmitter<>();
    loadedJoinUrlEmitter = new RxEventEmitter<>();
    onJoinEmitter = new RxEventEmitter<>();
    onRestorePasswordEmitter = new RxEventEmitter<>();
    loginDisposable = new SerialDisposable();
    getPanelistSupportPhoneDisposable = new SerialDisposable();
    getUnsecuredConfigurationRawDisposable = new SerialDisposable();
    loginLock = new LogicalLock();
    restoreStateLock = new LogicalLock();
  }

  @Override
  protected void onCleared() {
    loginDisposable.dispose();
    getPanelistSupportPhoneDisposable.dispose();
    getUnsecuredConfigurationRawDisposable.dispose();
  }

  public State getState() {
    return new State();
  }

  public void restoreState(State state) {
    // State has no fields, so this only takes restoreStateLock and changes no other field.
    restoreStateLock.lock();
  }

  public Observable<OperationState<Object>> getLoginOperationState() {
    return loginOperationStateEmitter.observe();
  }

  public Observable<String> getOnLoadedJoinUrlEmitter() {
    return loadedJoinUrlEmitter.observe();
  }

  public Observable<Object> getOnJoin() {
    return onJoinEmitter.observe();
  }

  public Observable<Object> getOnRestorePassword() {
    return onRestorePasswordEmitter.observe();
  }

  public void login(String username, String password) {
    // A form login always goes in as a non-candidate, with isCandidate false.
    login(username, password, false);
  }

  public void tryReloginCandidate() {
    CandidateReloginInfo candidate = applicationSession.getCandidateReloginInfo();
    if (candidate == null) {
      return;
    }

    // It must be consumed only once.
    applicationSession.setCandidateReloginInfo(null);

    // The panelist id acts as the login name and the token as the password. If either is blank,
    // the relogin info has already been cleared above, so the call does nothing and a retry will
    // not find it again.
    String email = candidate.getPanelistId();
    String password = candidate.getToken();

    if (StringUtils.isNotBlank(email) && StringUtils.isNotBlank(password)) {
      login(email, password, true);
    }
  }

  private void login(String email, String password, boolean isCandidate) {
    // While a login is running, this call is dropped without emitting started, so observers see
    // one started event per actual login.
    if (loginLock.lock()) {
      return;
    }

    // Emitted on the calling thread before the subscription starts, so the form can show progress
    // at once.
    loginOperationStateEmitter.onNext(OperationState.started());

    // No observeOn is applied, so the success and error events arrive on the thread where the
    // completable finishes, typically an ioScheduler thread. Observers that touch views must
    // switch threads themselves.
    Disposable disposable = loginInteractor
        .login(email, password, isCandidate)
        .subscribeOn(ioScheduler)
        .doFinally(loginLock::unlock)
        .subscribe(
            () -> loginOperationStateEmitter.onNext(OperationState.success(RxEventEmitter.EMPTY)),
            e -> loginOperationStateEmitter.onNext(OperationState.error(e)));

    // Setting a new subscription in the SerialDisposable disposes the previous one, and onCleared
    // disposes the current one.
    loginDisposable.set(disposable);
  }

  public void join() {
    onJoinEmitter.onNext(RxEventEmitter.EMPTY);
  }

  public void restorePassword() {
    onRestorePasswordEmitter.onNext(RxEventEmitter.EMPTY);
  }


  public void getJoinURL() {
    // This uses Schedulers.io() directly instead of the injected ioScheduler, so replacing the
    // injected scheduler does not change where this runs.
    Disposable disposable = getUnsecuredConfigurationRawInteractor.get(getLanguageCountryInteractor.get())
        .subscribeOn(Schedulers.io())
        .subscribe(unsecuredConfigurationInfo -> {
          String url = unsecuredConfigurationInfo.getNcpRecruitingUrl();
          // A null or blank URL emits nothing, and the error callback discards failures, so the
          // caller gets no event in either case.
          if (StringUtils.isNotBlank(url)) {
            loadedJoinUrlEmitter.onNext(url);
          }
        }, e -> {});

    getUnsecuredConfigurationRawDisposable.set(disposable);
  }

  public String getHelpEmail() {
    // Synchronous and not routed through an emitter. The result is returned straight to the
    // caller.
    return getHelpEmailInteractor.get();
  }

  public static class State implements Serializable {
  }
}
