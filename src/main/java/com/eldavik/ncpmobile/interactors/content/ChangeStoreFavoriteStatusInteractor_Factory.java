/*
 * Dagger factory for ChangeStoreFavoriteStatusInteractor. The database and DAO providers pass
 * straight through, since the interactor resolves them inside its reactive chain and transaction.
 * The favorite-list reader and the backup writer are resolved on every get() and passed as
 * instances. get and direct callers share one constructor call in newInstance, so a change to the
 * interactor's constructor must be mirrored in the create, constructor and newInstance signatures.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeStoreFavoriteStatusInteractor_Factory implements Factory<ChangeStoreFavoriteStatusInteractor> {
  /**
   * Handed on unresolved, because the interactor calls get() on it to begin, commit and end each
   * transaction.
   */
  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<GetFavoriteStoreListInteractor> getFavoriteStoreListInteractorProvider;

  private final Provider<SetFavoriteStoresInPrefsBackupFileInteractor> setFavoriteStoresInPrefsBackupFileInteractorProvider;

  public ChangeStoreFavoriteStatusInteractor_Factory(
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider,
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<GetFavoriteStoreListInteractor> getFavoriteStoreListInteractorProvider,
      Provider<SetFavoriteStoresInPrefsBackupFileInteractor> setFavoriteStoresInPrefsBackupFileInteractorProvider) {
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.getFavoriteStoreListInteractorProvider = getFavoriteStoreListInteractorProvider;
    this.setFavoriteStoresInPrefsBackupFileInteractorProvider = setFavoriteStoresInPrefsBackupFileInteractorProvider;
  }

  @Override
  public ChangeStoreFavoriteStatusInteractor get() {
    // Only the last two providers are resolved here, and each call yields a new interactor.
    return newInstance(ncpMobileDatabaseProvider, ncpMobileDaoProvider, getFavoriteStoreListInteractorProvider.get(), setFavoriteStoresInPrefsBackupFileInteractorProvider.get());
  }

  public static ChangeStoreFavoriteStatusInteractor_Factory create(
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider,
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<GetFavoriteStoreListInteractor> getFavoriteStoreListInteractorProvider,
      Provider<SetFavoriteStoresInPrefsBackupFileInteractor> setFavoriteStoresInPrefsBackupFileInteractorProvider) {
    return new ChangeStoreFavoriteStatusInteractor_Factory(ncpMobileDatabaseProvider, ncpMobileDaoProvider, getFavoriteStoreListInteractorProvider, setFavoriteStoresInPrefsBackupFileInteractorProvider);
  }

  /**
   * Mirrors the interactor's constructor parameter for parameter: two providers followed by two
   * resolved instances.
   */
  public static ChangeStoreFavoriteStatusInteractor newInstance(
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider, Provider<NcpMobileDao> ncpMobileDaoProvider,
      GetFavoriteStoreListInteractor getFavoriteStoreListInteractor,
      SetFavoriteStoresInPrefsBackupFileInteractor setFavoriteStoresInPrefsBackupFileInteractor) {
    return new ChangeStoreFavoriteStatusInteractor(ncpMobileDatabaseProvider, ncpMobileDaoProvider, getFavoriteStoreListInteractor, setFavoriteStoresInPrefsBackupFileInteractor);
  }
}
