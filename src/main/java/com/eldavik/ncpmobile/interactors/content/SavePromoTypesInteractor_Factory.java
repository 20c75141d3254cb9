/*
 * Supplies SavePromoTypesInteractor for Dagger. The factory holds DAO and database providers and
 * resolves both when it creates an interactor.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePromoTypesInteractor_Factory implements Factory<SavePromoTypesInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  public SavePromoTypesInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
  }

  @Override
  public SavePromoTypesInteractor get() {
    // Both providers are resolved here, at construction. The interactor then keeps those two
    // instances for its whole life.
    return newInstance(ncpMobileDaoProvider.get(), ncpMobileDatabaseProvider.get());
  }

  public static SavePromoTypesInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SavePromoTypesInteractor_Factory(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  /**
   * Takes concrete instances, matching the interactor's constructor, rather than providers.
   */
  public static SavePromoTypesInteractor newInstance(NcpMobileDao ncpMobileDao,
      NcpMobileDatabase ncpMobileDatabase) {
    return new SavePromoTypesInteractor(ncpMobileDao, ncpMobileDatabase);
  }
}
