/*
 * Creates SaveLoyaltyCardsInteractor objects for the Dagger graph. On each get(), it hands its two
 * stored providers, unchanged, to the interactor's constructor through newInstance.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLoyaltyCardsInteractor_Factory implements Factory<SaveLoyaltyCardsInteractor> {
  /**
   * Held as a Provider so the DAO is resolved later, when save calls get().
   */
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  public SaveLoyaltyCardsInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
  }

  /**
   * Builds a new interactor every time; no instance is reused.
   */
  @Override
  public SaveLoyaltyCardsInteractor get() {
    return newInstance(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  /**
   * Static way to build the factory from its two providers.
   */
  public static SaveLoyaltyCardsInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SaveLoyaltyCardsInteractor_Factory(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  public static SaveLoyaltyCardsInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SaveLoyaltyCardsInteractor(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }
}
