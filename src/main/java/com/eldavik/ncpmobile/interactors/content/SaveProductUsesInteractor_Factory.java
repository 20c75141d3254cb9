/*
 * Supplies SaveProductUsesInteractor instances for Dagger. The factory stores the DAO and database
 * providers and passes them unresolved into every interactor it creates.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveProductUsesInteractor_Factory implements Factory<SaveProductUsesInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  public SaveProductUsesInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
  }

  @Override
  public SaveProductUsesInteractor get() {
    // A new interactor is made per call. The providers are forwarded as they are, so the lookup is
    // deferred to save.
    return newInstance(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  public static SaveProductUsesInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SaveProductUsesInteractor_Factory(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  /**
   * Static construction path that takes the same two providers get() uses.
   */
  public static SaveProductUsesInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SaveProductUsesInteractor(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }
}
