/*
 * Exposes a rewards page address built from three reactive sources: the address template, the
 * customer email and an encrypted value. The email and encrypted value are each URL-encoded and
 * substituted into their placeholders in the template. The saved screen state carries no data, so
 * restoreState does nothing beyond its one-time lock check. onCleared disposes the serial
 * disposable when the view model is destroyed.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardsUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor;
import com.eldavik.ncpmobile.network.NcpAuthService;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;

import java.io.Serializable;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class AztecRewardsFragmentViewModel extends ViewModel {

    private final NcpAuthService ncpAuthService;
    private final GetLanguageCountryInteractor getLanguageCountryInteractor;
    private final RxEventEmitter<String> rewardsUrlEmitter;
    private final SerialDisposable serialDisposable;
    private final LogicalLock restoreStateLock;
    private final GetRewardsUrlInteractor getRewardsUrlInteractor;
    private final GetEmailInteractor getEmailInteractor;
    private final GetEncryptedInteractor getEncryptedInteractor;

    @Inject
    public AztecRewardsFragmentViewModel(NcpAuthService ncpAuthService,
                                         GetLanguageCountryInteractor getLanguageCountryInteractor,
                                         GetRewardsUrlInteractor getRewardsUrlInteractor,
                                         GetEmailInteractor getEmailInteractor,
                                         GetEncryptedInteractor getEncryptedInteractor) {
        this.ncpAuthService = ncpAuthService;
        this.getLanguageCountryInteractor = getLanguageCountryInteractor;
        this.rewardsUrlEmitter = new RxEventEmitter<>();
        serialDisposable = new SerialDisposable();
        restoreStateLock = new LogicalLock();
        this.getRewardsUrlInteractor = getRewardsUrlInteractor;
        this.getEmailInteractor = getEmailInteractor;
        this.getEncryptedInteractor = getEncryptedInteractor;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases whatever subscription is held in the serial disposable once the owning screen
        // is gone.
        serialDisposable.dispose();
    }

    public State getState() {
        return new State();
    }

    public void restoreState(@Nullable State state) {
        if (restoreStateLock.lock()) { // Make sure restoreState is called only once for each instance of VM.
            return;
        }

        // State has no fields, so after the lock check neither a null nor a non-null state changes
        // anything.
        if (state == null) {
            return;
        }
    }

    /**
     * combineLatest emits nothing until all three sources have emitted, then recomputes on each
     * later emission from any of them. Every {email} and {passwd} occurrence is replaced with the
     * encoded value. For example, the template "r?e={email}" with email "a b@c" gives
     * "r?e=a%20b%40c". A null, empty or whitespace-only template yields an empty string rather
     * than an error.
     */
    public Observable<String> getRewardsUrl() {
        return Observable.combineLatest(getRewardsUrlInteractor.getAztec(), getEmailInteractor.get(), getEncryptedInteractor.get(),
                ((url, email, password) -> StringUtils.isNotBlank(url) ? url.replace("{email}", Uri.encode(email)).replace("{passwd}", Uri.encode(password)) : ""));


    }

    public static class State implements Serializable {
    }
}
