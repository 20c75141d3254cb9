/*
 * Downloads the list of payment methods from the network service and saves the methods carried by
 * each response. The returned Completable reports only completion or an error.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Completable;

import javax.inject.Inject;

public class FetchPaymentMethodsInteractor {
  private final NcpMobileService ncpMobileService;
  private final SaveMethodOfPaymentTypesInteractor saveMethodOfPaymentTypesInteractor;

  @Inject public FetchPaymentMethodsInteractor(NcpMobileService ncpMobileService,
      SaveMethodOfPaymentTypesInteractor saveMethodOfPaymentTypesInteractor) {
    this.ncpMobileService = ncpMobileService;

    this.saveMethodOfPaymentTypesInteractor = saveMethodOfPaymentTypesInteractor;
  }

  public Completable fetch() {
    return fetch(3);
  }

  public Completable fetch(final int retryCount) {
    // The default of three gives up to four attempts. A negative retryCount is rejected by RxJava,
    // and a failure inside save is not retried because doOnNext follows retry.
    return ncpMobileService.getMethodOfPaymentsList()
        .retry(retryCount)
        .doOnNext(paymentMethodsResponse
            -> saveMethodOfPaymentTypesInteractor.save(paymentMethodsResponse.getPaymentMethods()))
        .ignoreElements();
  }
}
