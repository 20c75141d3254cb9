/*
 * Downloads the product usage list and saves the product uses of each response. The returned
 * Completable drops the responses and only signals completion or failure.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Completable;

import javax.inject.Inject;

public class FetchProductUsageListInteractor {
  private final NcpMobileService ncpMobileService;
  private final SaveProductUsesInteractor saveProductUsesInteractor;

  @Inject public FetchProductUsageListInteractor(NcpMobileService ncpMobileService,
      SaveProductUsesInteractor saveProductUsesInteractor) {
    this.ncpMobileService = ncpMobileService;
    this.saveProductUsesInteractor = saveProductUsesInteractor;
  }

  public Completable fetch() {
    return fetch(3);
  }

  public Completable fetch(int retryCount) {
    // For example, retryCount 1 permits two attempts, and the second failure is delivered to the
    // subscriber. retryCount must not be negative.
    return ncpMobileService.getProductUsageList()
        .retry(retryCount)
        .doOnNext(productUsesResponse
            -> saveProductUsesInteractor.save(productUsesResponse.getProductUses()))
        .ignoreElements();
  }
}
