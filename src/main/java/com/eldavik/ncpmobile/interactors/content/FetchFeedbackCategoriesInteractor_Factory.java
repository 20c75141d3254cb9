/*
 * Dagger factory for FetchFeedbackCategoriesInteractor. The constructor holds a provider for the
 * network service and one for the save interactor. get resolves both and builds the interactor
 * through newInstance, whose argument order matches the interactor constructor.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchFeedbackCategoriesInteractor_Factory
    implements Factory<FetchFeedbackCategoriesInteractor> {
  /**
   * Neither provider is called until get runs, so creating this factory resolves no dependency.
   */
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<SaveFeedbackCategoriesInteractor> saveFeedbackCategoriesInteractorProvider;

  public FetchFeedbackCategoriesInteractor_Factory(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SaveFeedbackCategoriesInteractor> saveFeedbackCategoriesInteractorProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.saveFeedbackCategoriesInteractorProvider = saveFeedbackCategoriesInteractorProvider;
  }

  /**
   * Each call yields a new interactor. The providers' own scoping decides whether the dependencies
   * are reused.
   */
  @Override
  public FetchFeedbackCategoriesInteractor get() {
    return newInstance(
        ncpMobileServiceProvider.get(), saveFeedbackCategoriesInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FetchFeedbackCategoriesInteractor_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SaveFeedbackCategoriesInteractor> saveFeedbackCategoriesInteractorProvider) {
    return new FetchFeedbackCategoriesInteractor_Factory(ncpMobileServiceProvider, saveFeedbackCategoriesInteractorProvider);
  }

  /**
   * Constructs the interactor straight from its two dependencies, skipping the providers.
   */
  public static FetchFeedbackCategoriesInteractor newInstance(
      NcpMobileService ncpMobileService,
      SaveFeedbackCategoriesInteractor saveFeedbackCategoriesInteractor) {
    return new FetchFeedbackCategoriesInteractor(ncpMobileService, saveFeedbackCategoriesInteractor);
  }
}
