/*
 * Supplies SaveCodeBookInteractor objects to the Dagger graph. The factory holds two providers,
 * and each get() call hands those same Provider objects, not values drawn from them, to
 * newInstance, which builds a fresh interactor.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCodeBookInteractor_Factory implements Factory<SaveCodeBookInteractor> {
  /**
   * Passed on unresolved, so the interactor decides when and how often to call get() on it.
   */
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  public SaveCodeBookInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
  }

  /**
   * Nothing is cached here, so every call returns a new interactor instance.
   */
  @Override
  public SaveCodeBookInteractor get() {
    return newInstance(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  public static SaveCodeBookInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SaveCodeBookInteractor_Factory(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  public static SaveCodeBookInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SaveCodeBookInteractor(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }
}
