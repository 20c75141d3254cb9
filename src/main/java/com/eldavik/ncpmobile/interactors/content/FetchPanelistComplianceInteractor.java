/*
 * Downloads the panelist compliance info and saves it when the service returns a value. Responses
 * arrive wrapped in an optional value.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Completable;

import javax.inject.Inject;

public class FetchPanelistComplianceInteractor {
  private final NcpMobileService ncpMobileService;
  private final SavePanelistComplianceInfoInteractor savePanelistComplianceInfoInteractor;

  @Inject public FetchPanelistComplianceInteractor(NcpMobileService ncpMobileService,
      SavePanelistComplianceInfoInteractor savePanelistComplianceInfoInteractor) {
    this.ncpMobileService = ncpMobileService;
    this.savePanelistComplianceInfoInteractor = savePanelistComplianceInfoInteractor;
  }

  public Completable fetch() {
    return fetch(3);
  }

  public Completable fetch(final int retryCount) {
    // Absent optionals are filtered out before map, so get runs only on present values and an
    // empty response completes without calling save. retry comes before these steps, so a failed
    // save is not retried.
    return ncpMobileService.getPanelistCompliance()
        .retry(retryCount)
        .filter(panelistComplianceResponseOptional -> panelistComplianceResponseOptional.isPresent())
        .map(panelistComplianceResponseOptional -> panelistComplianceResponseOptional.get())
        .doOnNext(savePanelistComplianceInfoInteractor::save)
        .ignoreElements();
  }
}
