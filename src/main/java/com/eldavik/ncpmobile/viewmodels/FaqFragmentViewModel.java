/*
 * Fetches the FAQ URL from the unsecured configuration request and publishes it through
 * faqUrlEmitter for the view to observe. loadFaqUrl starts the request on the io scheduler and
 * keeps the subscription in serialDisposable, so onCleared can cancel it. State carries no fields,
 * so getState and restoreState follow the same save/restore shape as EditShopperFragmentViewModel
 * without storing anything. restoreState only takes restoreStateLock.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.network.NcpAuthService;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class FaqFragmentViewModel extends ViewModel {

    private final NcpAuthService ncpAuthService;

    private final GetLanguageCountryInteractor getLanguageCountryInteractor;

    private final RxEventEmitter<String> faqUrlEmitter;

    private final LogicalLock loadFaqUrlLock;

    /**
     * Holds the pending configuration request; set replaces any previous one and disposes it.
     */
    private final SerialDisposable serialDisposable;

    private final LogicalLock restoreStateLock;

    @Inject
    public FaqFragmentViewModel(NcpAuthService ncpAuthService, GetLanguageCountryInteractor getLanguageCountryInteractor) {
        this.ncpAuthService = ncpAuthService;
        this.getLanguageCountryInteractor = getLanguageCountryInteractor;
        this.faqUrlEmitter = new RxEventEmitter<>();
        this.loadFaqUrlLock = new LogicalLock();
        this.serialDisposable = new SerialDisposable();
        this.restoreStateLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        serialDisposable.dispose();
    }

    public State getState() {
        return new State();
    }

    public void restoreState(State state) {
        if (restoreStateLock.lock()) {
            return;
        }
    }

    public Observable<String> getFaqUrl() {
        return faqUrlEmitter.observe();
    }

    /**
     * Only a failed request unlocks loadFaqUrlLock, so after a success later calls do not reload,
     * and after a failure the next call asks again.
     * Language comes from the device locale and country from getLanguageCountryInteractor.
     */
    public void loadFaqUrl() {
        if (loadFaqUrlLock.lock()) {
            return;
        }

        serialDisposable.set(
                ncpAuthService.getUnsecuredConfigurationRaw(
                        Locale.getDefault().getLanguage(),
                        getLanguageCountryInteractor.get()
                ).subscribeOn(Schedulers.io())
                        .subscribe(unsecuredConfigurationInfo -> {
                            // defaultString turns a null URL into an empty string, so observers
                            // receive a non-null value.
                            faqUrlEmitter.onNextDistinct(StringUtils.defaultString(unsecuredConfigurationInfo.getNcpFaqUrl()));
                        }, throwable -> loadFaqUrlLock.unlock())
        );
    }

    /**
     * Empty: nothing about the FAQ URL is kept across save and restore.
     */
    public static class State implements Serializable {
    }
}
