/*
 * Downloads the promotions list and hands its promotions to SavePromoTypesInteractor to store
 * them. The result is a Completable that carries no data, and nothing runs until a caller
 * subscribes.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Completable;

import javax.inject.Inject;

public class FetchPromotionsInteractor {

    private final NcpMobileService ncpMobileService;
    private final SavePromoTypesInteractor savePromoTypesInteractor;

    @Inject
    public FetchPromotionsInteractor(NcpMobileService ncpMobileService,
                                     SavePromoTypesInteractor savePromoTypesInteractor) {

        this.ncpMobileService = ncpMobileService;
        this.savePromoTypesInteractor = savePromoTypesInteractor;
    }


    public Completable fetch() {

        return fetch(3);
    }

    /**
     * Each error resubscribes to getPromotionsList, up to retryCount times, so fetch() can make at
     * most four attempts. If save throws, the exception comes after retry in the chain, so it ends
     * the Completable without another attempt.
     */
    public Completable fetch(int retryCount) {

        return ncpMobileService.getPromotionsList()
            .retry(retryCount)
            .doOnNext(response -> savePromoTypesInteractor.save(response.getPromotions()))
            .ignoreElements();
    }
}
