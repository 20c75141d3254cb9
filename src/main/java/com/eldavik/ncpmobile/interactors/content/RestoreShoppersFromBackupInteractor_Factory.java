/*
 * Builds RestoreShoppersFromBackupInteractor objects for Dagger. The DAO provider is passed
 * through unresolved, while the backup-file interactor is resolved on each get.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreShoppersFromBackupInteractor_Factory implements Factory<RestoreShoppersFromBackupInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<GetShoppersFromPrefsBackupFileInteractor> getShoppersFromPrefsBackupFileInteractorProvider;

  public RestoreShoppersFromBackupInteractor_Factory(
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<GetShoppersFromPrefsBackupFileInteractor> getShoppersFromPrefsBackupFileInteractorProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.getShoppersFromPrefsBackupFileInteractorProvider = getShoppersFromPrefsBackupFileInteractorProvider;
  }

  @Override
  public RestoreShoppersFromBackupInteractor get() {
    // Each get creates a new interactor with a freshly fetched backup-file interactor. All of
    // these interactors share the same DAO provider, which is only resolved when a restore writes.
    return newInstance(ncpMobileDaoProvider, getShoppersFromPrefsBackupFileInteractorProvider.get());
  }

  public static RestoreShoppersFromBackupInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<GetShoppersFromPrefsBackupFileInteractor> getShoppersFromPrefsBackupFileInteractorProvider) {
    return new RestoreShoppersFromBackupInteractor_Factory(ncpMobileDaoProvider, getShoppersFromPrefsBackupFileInteractorProvider);
  }

  /**
   * Takes the DAO as a Provider to match the interactor's constructor, so code that builds the
   * interactor by hand must also supply a Provider rather than a DAO instance.
   */
  public static RestoreShoppersFromBackupInteractor newInstance(
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      GetShoppersFromPrefsBackupFileInteractor getShoppersFromPrefsBackupFileInteractor) {
    return new RestoreShoppersFromBackupInteractor(ncpMobileDaoProvider, getShoppersFromPrefsBackupFileInteractor);
  }
}
