/*
 * Creates GetLoyaltyCardsInteractor objects for injection, handing over the DAO Provider itself so
 * resolution happens inside the interactor's deferred stream.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoyaltyCardsInteractor_Factory implements Factory<GetLoyaltyCardsInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetLoyaltyCardsInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetLoyaltyCardsInteractor get() {
    // A new interactor per call; nothing is cached.
    return newInstance(ncpMobileDaoProvider);
  }

  /**
   * Wraps the given provider in a new factory.
   */
  public static GetLoyaltyCardsInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetLoyaltyCardsInteractor_Factory(ncpMobileDaoProvider);
  }

  /**
   * Builds an interactor directly from a provider, bypassing the factory.
   */
  public static GetLoyaltyCardsInteractor newInstance(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetLoyaltyCardsInteractor(ncpMobileDaoProvider);
  }
}
