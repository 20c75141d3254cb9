/*
 * Drives a web view that shows either a password-restore page or a recruiting page, chosen by the
 * injected mode string. loadUnsecuredConfiguration fetches raw configuration for the current
 * language and country on the IO scheduler, then pushes the URL that matches the mode through
 * loadUrl. When the page navigates, onPasswordRestored checks the link's scheme against the app
 * prefix and reads credentials from its query. It then logs in and publishes the operation state,
 * followed by a success or failure event. Running subscriptions sit in serial disposables that
 * onCleared releases.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.OperationState;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor;
import com.eldavik.ncpmobile.interactors.auth.LoginInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUrlSchemePrefixInteractor;
import com.eldavik.ncpmobile.models.LoginConfiguration;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

public class LoginWebViewFragmentViewModel extends ViewModel {
    /**
     * Compared with "mode_restore_password" to pick the forgot-password URL. Any other value,
     * including null, picks the recruiting URL.
     */
    private final String mode;
    private final LoginInteractor loginInteractor;
    private final GetLanguageCountryInteractor getLanguageCountryInteractor;
    private final GetUrlSchemePrefixInteractor getUrlSchemePrefixInteractor;
    private final GetUnsecuredConfigurationRawInteractor getUnsecuredConfigurationRawInteractor;
    private final RxEventEmitter<String> loadUrlEmitter;
    private final RxEventEmitter<OperationState<Object>> loginOperationStateEmitter;
    private final RxEventEmitter<Object> onLoginSuccessEmitter;
    private final RxEventEmitter<String> onLoginFailureEmitter;
    /**
     * Setting a new subscription on a SerialDisposable disposes the previous one, so only the
     * latest fetch and the latest login stay alive.
     */
    private final SerialDisposable getUnsecuredConfigurationRawDisposable;
    private final SerialDisposable loginDisposable;
    /**
     * When lock() returns true, loadUnsecuredConfiguration stops early. Only the error callback
     * calls unlock, so a failed fetch lets a later call try again.
     */
    private final LogicalLock loadUnsecuredConfigurationLock;
    private final LogicalLock restoreStateLock;

    @Inject
    public LoginWebViewFragmentViewModel(
            @Named("mode") String mode,
            LoginInteractor loginInteractor,
            GetLanguageCountryInteractor getLanguageCountryInteractor,
            GetUrlSchemePrefixInteractor getUrlSchemePrefixInteractor,
            GetUnsecuredConfigurationRawInteractor getUnsecuredConfigurationRawInteractor) {
        this.mode = mode;
        this.loginInteractor = loginInteractor;
        this.getLanguageCountryInteractor = getLanguageCountryInteractor;
        this.getUrlSchemePrefixInteractor = getUrlSchemePrefixInteractor;
        this.getUnsecuredConfigurationRawInteractor = getUnsecuredConfigurationRawInteractor;
        this.loadUrlEmitter = new RxEventEmitter<>();
        this.loginOperationStateEmitter = new RxEventEmitter<>();
        this.onLoginSuccessEmitter = new RxEventEmitter<>();
        this.onLoginFailureEmitter = new RxEventEmitter<>();
        this.getUnsecuredConfigurationRawDisposable = new SerialDisposable();
        this.loginDisposable = new SerialDisposable();
        this.loadUnsecuredConfigurationLock = new LogicalLock();
        this.restoreStateLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {
        // Disposing both holders cancels any running fetch or login, so their callbacks can no
        // longer emit after the view model is cleared.
        getUnsecuredConfigurationRawDisposable.dispose();
        loginDisposable.dispose();
    }

    public State getState() {
        // State has no fields, so saving and restoring keeps nothing. restoreState only calls
        // lock() on its lock.
        return new State();
    }

    public void restoreState(State state) {
        if(restoreStateLock.lock()) {
            return;
        }
    }

    public Observable<Object> getOnLoginSuccess() {
        return onLoginSuccessEmitter.observe();
    }

    public Observable<String> getOnLoginFailure() {
        return onLoginFailureEmitter.observe();
    }

    public Observable<String> getLoadUrl() {
        return loadUrlEmitter.observe();
    }

    public Observable<OperationState<Object>> getLoginOperationState() {
        return loginOperationStateEmitter.observe();
    }

    public void loadUnsecuredConfiguration() {
        if (loadUnsecuredConfigurationLock.lock()) {
            return;
        }

        // The language and country value is read when this method runs and passed to the fetch.
        // The fetch is subscribed on Schedulers.io, so loadUrl emits from that thread.
        getUnsecuredConfigurationRawDisposable.set(getUnsecuredConfigurationRawInteractor.get(getLanguageCountryInteractor.get())
                .subscribeOn(Schedulers.io())
                .subscribe(info -> {
                    String url;
                    // For example, mode "mode_restore_password" loads getNcpForgotPasswdUrl, and
                    // every other mode loads getNcpRecruitingUrl.
                    if("mode_restore_password".equals(mode)) {
                        url = info.getNcpForgotPasswdUrl();
                    } else {
                        url = info.getNcpRecruitingUrl();
                    }

                    // A null or whitespace-only URL is dropped, so loadUrl observers get nothing
                    // rather than an empty address.
                    if(StringUtils.isNotBlank(url)) {
                        loadUrlEmitter.onNext(url);
                    }
                }, throwable -> loadUnsecuredConfigurationLock.unlock()));
    }

    public void onPasswordRestored(String url) {
        Uri link = Uri.parse(url);

        // A link with any other scheme, such as an ordinary https page, returns here without
        // starting a login.
        if(!getUrlSchemePrefixInteractor.get().equals(link.getScheme())) {
            return;
        }

        // Credentials come from the id and ps query parameters. If a parameter is absent,
        // getQueryParameter gives null, and that null goes to login unchanged.
        String login = link.getQueryParameter("id");
        String password  = link.getQueryParameter("ps");

        // doOnSubscribe emits the started state before the login runs. After that, exactly one of
        // the success or error callbacks follows.
        loginDisposable.set(
                loginInteractor.login(
                        login,
                        password,
                        0,
                        new LoginConfiguration())

                .doOnSubscribe(d -> loginOperationStateEmitter.onNext(OperationState.started()))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    // The operation state is updated before the success event is sent, so an
                    // observer of both sees the finished state first.
                    loginOperationStateEmitter.onNext(OperationState.success(RxEventEmitter.EMPTY));
                    onLoginSuccessEmitter.onNext(RxEventEmitter.EMPTY);
                }, throwable -> {
                    loginOperationStateEmitter.onNext(OperationState.error(throwable));
                    // The failure event carries the mode string, so the receiver can tell which
                    // flow failed.
                    onLoginFailureEmitter.onNext(mode);
                }));
    }

    public static class State implements Serializable {
    }

}
