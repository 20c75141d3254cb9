/*
 * Downloads the coupon source list from the network service and saves the coupon sources of each
 * response. The returned Completable drops the responses and reports only success or failure.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Completable;

import javax.inject.Inject;

public class FetchCouponSourcesInteractor {
  private final NcpMobileService ncpMobileService;
  private final SaveCouponSourceDataInteractor saveCouponSourceDataInteractor;

  @Inject public FetchCouponSourcesInteractor(NcpMobileService ncpMobileService,
      SaveCouponSourceDataInteractor saveCouponSourceDataInteractor) {
    this.ncpMobileService = ncpMobileService;
    this.saveCouponSourceDataInteractor = saveCouponSourceDataInteractor;
  }

  public Completable fetch() {
    return fetch(3);
  }

  public Completable fetch(int retryCount) {
    // With the default of three, a failing request is resubscribed up to three times, so four
    // attempts in all. retryCount must not be negative, because RxJava rejects a negative count.
    return ncpMobileService.getCouponSourcesList()
        .retry(retryCount)
        .doOnNext(couponSourcesResponse
            -> saveCouponSourceDataInteractor.save(couponSourcesResponse.getCouponSources()))
        .ignoreElements();
  }
}
