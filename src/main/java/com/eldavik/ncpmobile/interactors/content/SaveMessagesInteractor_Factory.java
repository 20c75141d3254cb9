/*
 * Makes SaveMessagesInteractor objects for Dagger. The factory keeps the DAO and database
 * providers it was built with and, on every get(), passes them unresolved through newInstance to a
 * new interactor.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMessagesInteractor_Factory implements Factory<SaveMessagesInteractor> {
  /**
   * Forwarded without calling get(), so the interactor resolves it itself.
   */
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  public SaveMessagesInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
  }

  /**
   * No caching, so each call produces a distinct interactor.
   */
  @Override
  public SaveMessagesInteractor get() {
    return newInstance(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  /**
   * Static shortcut that wraps the two providers in a factory.
   */
  public static SaveMessagesInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SaveMessagesInteractor_Factory(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  /**
   * Builds an interactor directly, without needing a factory instance.
   */
  public static SaveMessagesInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SaveMessagesInteractor(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }
}
