/*
 * Downloads the code book for the current language and country from the network service and passes
 * each response's entries to the save interactor. The result is a Completable that signals only
 * completion or an error.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Completable;

import javax.inject.Inject;

public class FetchCodeBookInteractor {
  private final NcpMobileService ncpMobileService;
  private final SaveCodeBookInteractor saveCodeBookInteractor;
  private final GetLanguageCountryInteractor getLanguageCountryInteractor;

  @Inject public FetchCodeBookInteractor(NcpMobileService ncpMobileService,
      SaveCodeBookInteractor saveCodeBookInteractor,
      GetLanguageCountryInteractor getLanguageCountryInteractor) {
    this.ncpMobileService = ncpMobileService;
    this.saveCodeBookInteractor = saveCodeBookInteractor;
    this.getLanguageCountryInteractor = getLanguageCountryInteractor;
  }

  /**
   * Three retries mean up to four attempts in all.
   */
  public Completable fetch() {
    return fetch(3);
  }

  public Completable fetch(final int retryCount) {
    // The language value is read once, when fetch is called, so every retry reuses it. Math.max
    // turns a negative count into zero, so -2 gives one attempt with no retry. Because retry sits
    // before doOnNext, only the request is retried, and a failure while saving ends the
    // Completable with that error.
    return ncpMobileService.getCodeBook(getLanguageCountryInteractor.get())
        .retry(Math.max(retryCount, 0))
        .doOnNext(codeBookResponse -> saveCodeBookInteractor.save(codeBookResponse.getEntries()))
        .ignoreElements();
  }
}
