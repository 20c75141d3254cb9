/*
 * Emits whether receipt history should be visible, combining the GetMobShwRcptInteractor flag with
 * the receipt count from GetReceiptGroupInteractor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class IsReceiptHistoryVisibleInteractor {
    private final GetMobShwRcptInteractor getMobShwRcptInteractor;
    private final GetReceiptGroupInteractor getReceiptGroupInteractor;

    @Inject
    public IsReceiptHistoryVisibleInteractor(GetMobShwRcptInteractor getMobShwRcptInteractor,
                                             GetReceiptGroupInteractor getReceiptGroupInteractor) {
        this.getMobShwRcptInteractor = getMobShwRcptInteractor;
        this.getReceiptGroupInteractor = getReceiptGroupInteractor;
    }

    public Observable<Boolean> get() {
        // Nothing is emitted until both sources have emitted once; after that each new value from
        // either re-evaluates, e.g. flag true with count 0 yields false, with count 3 yields true.
        return Observable.combineLatest(getMobShwRcptInteractor.get(),
                getReceiptGroupInteractor.get(),
                (isShowReceipts, numReceipts) -> isShowReceipts && numReceipts > 0);
    }
}
