/*
 * Downloads the feedback category list and stores the categories of each response through the save
 * interactor. Callers see only completion or an error.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Completable;

import javax.inject.Inject;

public class FetchFeedbackCategoriesInteractor {
  private final NcpMobileService ncpMobileService;
  private final SaveFeedbackCategoriesInteractor saveFeedbackCategoriesInteractor;

  @Inject public FetchFeedbackCategoriesInteractor(NcpMobileService ncpMobileService,
      SaveFeedbackCategoriesInteractor saveFeedbackCategoriesInteractor) {
    this.ncpMobileService = ncpMobileService;
    this.saveFeedbackCategoriesInteractor = saveFeedbackCategoriesInteractor;
  }

  public Completable fetch() {
    return fetch(3);
  }

  public Completable fetch(final int retryCount) {
    // retry comes before doOnNext, so only the request is retried, and a save that throws ends the
    // Completable with that error at once. RxJava rejects a negative retryCount.
    return ncpMobileService.getFeedbackCategoryList().retry(retryCount)
        .doOnNext(feedbackCategoryResponse -> saveFeedbackCategoriesInteractor.save(
            feedbackCategoryResponse.getCategories()))
        .ignoreElements();
  }
}
