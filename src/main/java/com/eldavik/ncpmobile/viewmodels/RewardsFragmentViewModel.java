/*
 * Builds the rewards screen model from two configuration sources and hands it to observers through
 * a replaying subject. loadRewardsFragmentInfo takes the first value from the gift-card
 * eligibility interactor and the first from the rewards URL interactor. It combines them into a
 * RewardsFragmentInfo on the io scheduler and pushes the result into the subject that
 * getRewardsFragmentInfo returns. onCleared disposes the running load, so a load still pending
 * when the ViewModel is cleared is cancelled.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardsUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsGiftCardEligibleInteractor;
import com.eldavik.ncpmobile.models.presentation.RewardsFragmentInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;

import javax.inject.Inject;

public class RewardsFragmentViewModel extends ViewModel {

    private final IsGiftCardEligibleInteractor isGiftCardEligibleInteractor;
    private final GetRewardsUrlInteractor getRewardsUrlInteractor;

    /**
     * BehaviorSubject, so an observer that subscribes after the load has finished still receives
     * the latest info. It is serialized because onNext is called from an io thread.
     */
    private final Subject<RewardsFragmentInfo> rewardsFragmentInfoSubject;

    private final LogicalLock loadRewardsFragmentInfoLock;
    /**
     * Holds the current load subscription; set disposes any earlier one it replaces.
     */
    private final SerialDisposable loadRewardsFragmentInfoDisposable;
    private final LogicalLock restoreStateLock;

    @Inject
    public RewardsFragmentViewModel(IsGiftCardEligibleInteractor isGiftCardEligibleInteractor, GetRewardsUrlInteractor getRewardsUrlInteractor) {
        this.isGiftCardEligibleInteractor = isGiftCardEligibleInteractor;
        this.getRewardsUrlInteractor = getRewardsUrlInteractor;
        this.rewardsFragmentInfoSubject = BehaviorSubject.<RewardsFragmentInfo>create().toSerialized();

        this.loadRewardsFragmentInfoLock = new LogicalLock();
        this.loadRewardsFragmentInfoDisposable = new SerialDisposable();
        this.restoreStateLock = new LogicalLock();
    }

    public State getState() {
        return new State();
    }

    public void restoreState(State state) {
        restoreStateLock.lock();
    }

    @Override
    protected void onCleared() {
        loadRewardsFragmentInfoDisposable.dispose();
    }

    public Observable<RewardsFragmentInfo> getRewardsFragmentInfo() {
        return rewardsFragmentInfoSubject;
    }

    public void loadRewardsFragmentInfo() {
        // A true result from lock() ends the call before anything is subscribed, so a load starts
        // only on calls where lock() returns false.
        if (loadRewardsFragmentInfoLock.lock()) {
            return;
        }

        // take(1) on both inputs makes combineLatest emit at most once, and only after each source
        // has produced a value. If either source completes empty, nothing reaches the subject.
        loadRewardsFragmentInfoDisposable.set(
                Observable.combineLatest(
                        isGiftCardEligibleInteractor.get()
                                .take(1),
                        getRewardsUrlInteractor.get()
                                .take(1),
                        RewardsFragmentInfo::new
                )
                        .subscribeOn(Schedulers.io())
                        .subscribe(rewardsFragmentInfoSubject::onNext, throwable -> {
                            // A failed load emits nothing and leaves the subject open.
                        })
        );
    }

    public static class State implements Serializable {

    }
}
