/*
 * Creates GetFeedbackCategoriesInteractor objects for dependency injection, passing the DAO
 * Provider through unresolved so DAO lookup waits until the interactor's stream is subscribed.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeedbackCategoriesInteractor_Factory implements Factory<GetFeedbackCategoriesInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetFeedbackCategoriesInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetFeedbackCategoriesInteractor get() {
    // No instance is kept: each call yields a new interactor sharing the same Provider.
    return newInstance(ncpMobileDaoProvider);
  }

  public static GetFeedbackCategoriesInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetFeedbackCategoriesInteractor_Factory(ncpMobileDaoProvider);
  }

  /**
   * Builds an interactor directly, without a factory object.
   */
  public static GetFeedbackCategoriesInteractor newInstance(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetFeedbackCategoriesInteractor(ncpMobileDaoProvider);
  }
}
