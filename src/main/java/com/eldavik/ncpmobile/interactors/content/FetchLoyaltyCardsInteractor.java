/*
 * Downloads the loyalty card list and saves its cards. The returned Completable drops the
 * responses and completes once the request stream completes.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Completable;

import javax.inject.Inject;

public class FetchLoyaltyCardsInteractor {
  private final NcpMobileService ncpMobileService;
  private final SaveLoyaltyCardsInteractor saveLoyaltyCardsInteractor;

  @Inject public FetchLoyaltyCardsInteractor(NcpMobileService ncpMobileService,
      SaveLoyaltyCardsInteractor saveLoyaltyCardsInteractor) {
    this.ncpMobileService = ncpMobileService;
    this.saveLoyaltyCardsInteractor = saveLoyaltyCardsInteractor;
  }

  public Completable fetch() {
    return fetch(3);
  }

  public Completable fetch(int retryCount) {
    // For example, a retryCount of 2 allows one attempt plus two resubscriptions. If the third
    // attempt also fails, its error reaches the subscriber.
    return ncpMobileService.getLoyaltyCards()
        .retry(retryCount)
        .doOnNext(loyaltyCardResponse
            -> saveLoyaltyCardsInteractor.save(loyaltyCardResponse.getLoyaltyCards()))
        .ignoreElements();
  }
}
