/*
 * Supplies a reward list screen with the point balance and a stream that combines a brand list, a
 * loading flag and a rewards URL. loadBrandList checks gift card eligibility once and fetches
 * brands over the network only when eligible. It pushes the result into the brand subject and then
 * clears the loading flag. A Serializable State snapshot keeps the brand list so restoreState can
 * refill both subjects.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.interactors.configuration.GetPointBalanceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardsUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsGiftCardEligibleInteractor;
import com.eldavik.ncpmobile.models.Brand;
import com.eldavik.ncpmobile.models.presentation.BrandListContent;
import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RewardListFragmentViewModel extends ViewModel {

    private final NcpMobileService ncpMobileService;

    private final GetPointBalanceInteractor getPointBalanceInteractor;
    private final IsGiftCardEligibleInteractor isGiftCardEligibleInteractor;
    private final GetRewardsUrlInteractor getRewardsUrlInteractor;

    private final SerialDisposable getPointBalanceDisposable;
    /**
     * Setting a new subscription on a SerialDisposable disposes the previous one, and disposing it
     * in onCleared stops any brand load still in flight.
     */
    private final SerialDisposable loadBrandListDisposable;

    private final LogicalLock restoreStateLock;

    private final Subject<List<Brand>> brandListSubject;

    /**
     * Starts true. It becomes false once loadBrandList delivers a list, or when restoreState
     * supplies a non-empty list.
     */
    private final Subject<Boolean> initialLoadingInProgressSubject;

    private final LogicalLock loadBrandListLock;

    @Inject
    public RewardListFragmentViewModel(NcpMobileService ncpMobileService,
                                       GetPointBalanceInteractor getPointBalanceInteractor,
                                       IsGiftCardEligibleInteractor isGiftCardEligibleInteractor,
                                       GetRewardsUrlInteractor getRewardsUrlInteractor) {
        this.ncpMobileService = ncpMobileService;
        this.getPointBalanceInteractor = getPointBalanceInteractor;
        this.isGiftCardEligibleInteractor = isGiftCardEligibleInteractor;
        this.getRewardsUrlInteractor = getRewardsUrlInteractor;

        getPointBalanceDisposable = new SerialDisposable();
        loadBrandListDisposable = new SerialDisposable();

        restoreStateLock = new LogicalLock();

        brandListSubject = BehaviorSubject.<List<Brand>>createDefault(new ArrayList<>()).toSerialized();
        initialLoadingInProgressSubject = BehaviorSubject.createDefault(true).toSerialized();

        loadBrandListLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        getPointBalanceDisposable.dispose();
        loadBrandListDisposable.dispose();
    }

    public State getState() {
        // blockingFirst returns the current list at once because the subject has a default; before
        // loading, this is an empty list.
        return new State(brandListSubject.blockingFirst());
    }

    public void restoreState(State state) {
        if (restoreStateLock.lock()) return;

        if (state == null) return;

        brandListSubject.onNext(state.getBrandList());

        // The loading flag follows the restored list: three restored brands set it false, while an
        // empty list sets it true. An empty restored list is therefore treated the same as nothing
        // loaded yet.
        initialLoadingInProgressSubject.onNext(state.getBrandList().isEmpty());
    }

    public Observable<Integer> getRewardPoints() {
        return getPointBalanceInteractor.get();
    }

    public Observable<BrandListContent> getBrandListContent() {
        // combineLatest emits only after each of the three sources has emitted at least once. Both
        // subjects have defaults, so the first BrandListContent waits on the rewards URL
        // observable. After that, every change to any source produces a new one.
        return Observable.combineLatest(
                initialLoadingInProgressSubject,
                brandListSubject,
                getRewardsUrlInteractor.get(),
                (initialLoadingInProgressFlag, brandList, rewardsUrl) ->
                        new BrandListContent(initialLoadingInProgressFlag, brandList, rewardsUrl)
        );
    }

    public void loadBrandList() {
        // A true result from loadBrandListLock.lock() makes the call a no-op.
        if (loadBrandListLock.lock()) return;

        loadBrandListDisposable.set(isGiftCardEligibleInteractor.get()
                .take(1)
                .flatMap(isGiftCardEligible -> {
                    if (isGiftCardEligible) {
                        // A failed brand request is turned into an empty list, so doOnNext still
                        // runs and the loading flag still turns false.
                        return ncpMobileService.getBrandList().onErrorReturn((e) -> new ArrayList<>());
                    } else {
                        // When not eligible, no request is made and an empty list flows on, which
                        // also ends the loading state.
                        return Observable.just(new ArrayList<Brand>());
                    }
                })
                .doOnNext(brandList -> {
                    // The list is pushed before the flag is cleared, so the combined stream emits
                    // (loading true, new list) and then (loading false, new list). It never shows
                    // loading false with the old list.
                    brandListSubject.onNext(brandList);
                    initialLoadingInProgressSubject.onNext(false);
                })
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    public static class State implements Serializable {
        private final List<Brand> brandList;

        public State(List<Brand> brandList) {
            this.brandList = brandList;
        }

        public List<Brand> getBrandList() {
            return brandList;
        }
    }
}
