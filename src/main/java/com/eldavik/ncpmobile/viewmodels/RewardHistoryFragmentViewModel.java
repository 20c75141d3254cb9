/*
 * Holds the list of redeemed rewards for a history screen and exposes it as an Observable. The
 * list starts empty and is filled once from the history interactor on an IO thread. It can be
 * captured and put back through the Serializable State snapshot.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.interactors.GetRewardHistoryInteractor;
import com.eldavik.ncpmobile.models.RedeemedReward;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RewardHistoryFragmentViewModel extends ViewModel {

    private final GetRewardHistoryInteractor getRewardHistoryInteractor;

    /**
     * toSerialized lets onNext come both from the IO thread of the load and from the caller of
     * restoreState without the emissions overlapping.
     */
    private final Subject<List<RedeemedReward>> redeemedRewardListSubject;

    private boolean loadRedeemedRewardListCalledOnce;

    private final CompositeDisposable compositeDisposable;

    private final LogicalLock restoreStateLock;

    @Inject
    public RewardHistoryFragmentViewModel(GetRewardHistoryInteractor getRewardHistoryInteractor) {
        this.getRewardHistoryInteractor = getRewardHistoryInteractor;
        // The empty default list means the subject always has a current value, even before any
        // load.
        redeemedRewardListSubject = BehaviorSubject.<List<RedeemedReward>>createDefault(new ArrayList<>()).toSerialized();
        loadRedeemedRewardListCalledOnce = false;
        compositeDisposable = new CompositeDisposable();
        restoreStateLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }

    public State getState() {
        // blockingFirst returns at once because the subject always holds a value. Before any load
        // or restore, it yields the empty default list.
        return new State(redeemedRewardListSubject.blockingFirst());
    }

    public void restoreState(State state) {
        // Returns early whenever restoreStateLock.lock() reports true; a null state is checked
        // only after that lock call.
        if (restoreStateLock.lock()) return;

        if (state == null) return;

        redeemedRewardListSubject.onNext(state.getRedeemedRewardList());
    }

    public Observable<List<RedeemedReward>> getRedeemedRewardList() {
        return redeemedRewardListSubject;
    }

    public void loadRedeemedRewardList() {
        // The flag turns repeat calls into no-ops. It is set before subscribing, so a failed fetch
        // is not retried by a later call.
        if (loadRedeemedRewardListCalledOnce) return;
        loadRedeemedRewardListCalledOnce = true;
        compositeDisposable.add(getRewardHistoryInteractor.get()
                .subscribeOn(Schedulers.io())
                .subscribe(redeemedRewardListSubject::onNext, e -> {
                }));
    }

    public static class State implements Serializable {
        private final List<RedeemedReward> redeemedRewardList;

        public State(List<RedeemedReward> redeemedRewardList) {
            this.redeemedRewardList = redeemedRewardList;
        }

        public List<RedeemedReward> getRedeemedRewardList() {
            return redeemedRewardList;
        }
    }
}
