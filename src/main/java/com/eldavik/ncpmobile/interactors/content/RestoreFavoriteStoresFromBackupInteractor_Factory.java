/*
 * Builds RestoreFavoriteStoresFromBackupInteractor objects for Dagger. get passes the database and
 * DAO providers themselves to the interactor and resolves only the backup-file interactor. The
 * interactor therefore looks up the database and DAO each time restore uses them, instead of
 * holding fixed instances.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreFavoriteStoresFromBackupInteractor_Factory implements Factory<RestoreFavoriteStoresFromBackupInteractor> {
  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<GetFavoriteStoresFromPrefsBackupFileInteractor> getFavoriteStoresFromPrefsBackupFileInteractorProvider;

  public RestoreFavoriteStoresFromBackupInteractor_Factory(
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider,
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<GetFavoriteStoresFromPrefsBackupFileInteractor> getFavoriteStoresFromPrefsBackupFileInteractorProvider) {
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.getFavoriteStoresFromPrefsBackupFileInteractorProvider = getFavoriteStoresFromPrefsBackupFileInteractorProvider;
  }

  @Override
  public RestoreFavoriteStoresFromBackupInteractor get() {
    // The first two arguments are Provider objects, not their values. newInstance's parameters are
    // typed as providers, so calling get on them here would not compile.
    return newInstance(ncpMobileDatabaseProvider, ncpMobileDaoProvider, getFavoriteStoresFromPrefsBackupFileInteractorProvider.get());
  }

  public static RestoreFavoriteStoresFromBackupInteractor_Factory create(
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider,
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<GetFavoriteStoresFromPrefsBackupFileInteractor> getFavoriteStoresFromPrefsBackupFileInteractorProvider) {
    return new RestoreFavoriteStoresFromBackupInteractor_Factory(ncpMobileDatabaseProvider, ncpMobileDaoProvider, getFavoriteStoresFromPrefsBackupFileInteractorProvider);
  }

  /**
   * Takes the database and DAO as providers to match the interactor's constructor, which stores
   * them and calls get only while a restore runs.
   */
  public static RestoreFavoriteStoresFromBackupInteractor newInstance(
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider, Provider<NcpMobileDao> ncpMobileDaoProvider,
      GetFavoriteStoresFromPrefsBackupFileInteractor getFavoriteStoresFromPrefsBackupFileInteractor) {
    return new RestoreFavoriteStoresFromBackupInteractor(ncpMobileDatabaseProvider, ncpMobileDaoProvider, getFavoriteStoresFromPrefsBackupFileInteractor);
  }
}
