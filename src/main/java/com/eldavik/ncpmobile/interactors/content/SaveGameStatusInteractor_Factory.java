/*
 * Factory that Dagger uses to produce SaveGameStatusInteractor. It keeps two providers and passes
 * them, still unresolved, to the interactor's constructor each time get() is called.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveGameStatusInteractor_Factory implements Factory<SaveGameStatusInteractor> {
  /**
   * Never resolved here, only passed on.
   */
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  public SaveGameStatusInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
  }

  /**
   * Returns a fresh interactor on every call.
   */
  @Override
  public SaveGameStatusInteractor get() {
    return newInstance(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  /**
   * Static helper that wraps the two providers in a new factory.
   */
  public static SaveGameStatusInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SaveGameStatusInteractor_Factory(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  /**
   * Static counterpart of get() that can be called without a factory instance.
   */
  public static SaveGameStatusInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SaveGameStatusInteractor(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }
}
