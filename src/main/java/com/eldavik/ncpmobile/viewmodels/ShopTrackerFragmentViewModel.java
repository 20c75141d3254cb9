/*
 * Exposes the state of a shop tracker screen as streams and guards the start of data collection.
 * The UI state starts at PROGRESS in a BehaviorSubject. Handler progress has no value until
 * something publishes one. Sync-not-required, SDK-ready and negative-result events go out through
 * emitters. collectData takes collectDataLock and resets the result flag. The negative-result
 * runnable built in the constructor sets ERROR, raises its event and releases that lock again, so
 * these two steps bracket one collection attempt. getState and restoreState carry no data;
 * restoreState only takes its lock.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.GetMessageForShopTrackerErrorInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShopTrackerKeyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsProductionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetShopTrackerGuidInteractor;
import com.eldavik.ncpmobile.models.shoptracker.ShopTrackerHandlerProgress;
import com.eldavik.ncpmobile.models.shoptracker.ShopTrackerUiState;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;

import javax.inject.Inject;

public class ShopTrackerFragmentViewModel extends ViewModel {
    private final GetShopTrackerGuidInteractor getShopTrackerGuidInteractor;
    private final GetShopTrackerKeyInteractor getShopTrackerKeyInteractor;
    private final IsProductionInteractor isProductionInteractor;
    private final GetAuthTokenInteractor getAuthTokenInteractor;
    private final GetUidInteractor getUidInteractor;
    private final GetCurrentVersionInteractor getCurrentVersionInteractor;
    private final GetMessageForShopTrackerErrorInteractor getMessageForShopTrackerErrorInteractor;

    /**
     * Taken by collectData and released by publishNegativeShopTrackerResultRunnable; while held,
     * further collectData calls return early.
     */
    private final LogicalLock collectDataLock;
    private final RxEventEmitter<Object> onSyncNotRequiredEmitter;
    private final RxEventEmitter<Object> onShopTrackerSdkReadyForDataCollectionEmitter;
    private final Subject<ShopTrackerUiState> shopTrackerUiStateSubject;
    private final Subject<ShopTrackerHandlerProgress> shopTrackerHandlerProgressSubject;
    private final RxEventEmitter<Object> onNegativeShopTrackerResultEmitter;
    /**
     * Bound to the main looper, so any runnable posted through it runs on the UI thread.
     */
    private final Handler mainThreadHandler;

    private final Runnable hideProgressRunnable;
    private final Runnable publishNegativeShopTrackerResultRunnable;

    private final LogicalLock restoreStateLock;

    private int mLoginUpdateCount;
    /**
     * Reset to false at the start of each collectData attempt.
     */
    private boolean mResultHandled;

    @Inject
    public ShopTrackerFragmentViewModel(GetShopTrackerGuidInteractor getShopTrackerGuidInteractor,
                                        GetShopTrackerKeyInteractor getShopTrackerKeyInteractor,
                                        IsProductionInteractor isProductionInteractor,
                                        GetAuthTokenInteractor getAuthTokenInteractor,
                                        GetUidInteractor getUidInteractor,
                                        GetCurrentVersionInteractor getCurrentVersionInteractor,
                                        GetMessageForShopTrackerErrorInteractor getMessageForShopTrackerErrorInteractor) {
        this.getShopTrackerGuidInteractor = getShopTrackerGuidInteractor;
        this.getShopTrackerKeyInteractor = getShopTrackerKeyInteractor;
        this.isProductionInteractor = isProductionInteractor;
        this.getAuthTokenInteractor = getAuthTokenInteractor;
        this.getUidInteractor = getUidInteractor;
        this.getCurrentVersionInteractor = getCurrentVersionInteractor;
        this.getMessageForShopTrackerErrorInteractor = getMessageForShopTrackerErrorInteractor;
        this.collectDataLock = new LogicalLock();
        this.onSyncNotRequiredEmitter = new RxEventEmitter<>();
        this.onShopTrackerSdkReadyForDataCollectionEmitter = new RxEventEmitter<>();
        // Subscribers always get a state immediately, PROGRESS until something else is published;
        // serialization lets several threads publish safely.
        this.shopTrackerUiStateSubject = BehaviorSubject.createDefault(ShopTrackerUiState.PROGRESS).toSerialized();
        // Created without a default, so subscribers receive nothing until the first progress value
        // is pushed.
        this.shopTrackerHandlerProgressSubject = BehaviorSubject.<ShopTrackerHandlerProgress>create().toSerialized();
        this.onNegativeShopTrackerResultEmitter = new RxEventEmitter<>();
        this.mainThreadHandler = new Handler(Looper.getMainLooper());

        // Signals a hidden progress indicator as zero progress, empty text and a false flag.
        this.hideProgressRunnable = () -> shopTrackerHandlerProgressSubject.onNext(new ShopTrackerHandlerProgress(0, "", false));
        // Built once so the same instance can be posted to or removed from mainThreadHandler.
        this.publishNegativeShopTrackerResultRunnable = () -> {
            shopTrackerUiStateSubject.onNext(ShopTrackerUiState.ERROR);
            onNegativeShopTrackerResultEmitter.onNext(RxEventEmitter.EMPTY);
            // Releasing the lock last lets collectData start a new attempt after the error state
            // and the event are out.
            collectDataLock.unlock();
        };
        this.restoreStateLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {

    }

    public static class State implements Serializable {

    }

    public State getState() {
        return new State();
    }

    public void restoreState(State state) {
        restoreStateLock.lock();
    }

    public Observable<Object> getOnSyncNotRequired() {
        return onSyncNotRequiredEmitter.observe();
    }

    public Observable<Object> getOnShopTrackerSdkReadyForDataCollection() {
        return onShopTrackerSdkReadyForDataCollectionEmitter.observe();
    }

    public Observable<ShopTrackerUiState> getShopTrackerUiState() {
        // Returns the serialized subject itself, so each new subscriber first gets the latest UI
        // state.
        return shopTrackerUiStateSubject;
    }

    public Observable<ShopTrackerHandlerProgress> getShopTrackerHandlerProgress() {
        return shopTrackerHandlerProgressSubject;
    }

    public Observable<Object> getOnNegativeShopTrackerResult() {
        return onNegativeShopTrackerResultEmitter.observe();
    }

    public void collectData() {
        // lock() returning true makes the call a no-op, so a second collectData during an attempt
        // neither resets mResultHandled nor re-emits PROGRESS.
        if (collectDataLock.lock()) {
            return;
        }
        mResultHandled = false;
        shopTrackerUiStateSubject.onNext(ShopTrackerUiState.PROGRESS);
    }
}
