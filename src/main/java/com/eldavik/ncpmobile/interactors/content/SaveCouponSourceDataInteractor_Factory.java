/*
 * Builds SaveCouponSourceDataInteractor instances for Dagger. The two stored providers pass
 * unchanged through get() into newInstance, so each interactor receives Provider objects rather
 * than a resolved DAO or database.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCouponSourceDataInteractor_Factory implements Factory<SaveCouponSourceDataInteractor> {
  /**
   * Kept as a provider so the interactor can look up the DAO lazily inside save.
   */
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  public SaveCouponSourceDataInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
  }

  /**
   * Returns a new interactor on every call; nothing is cached.
   */
  @Override
  public SaveCouponSourceDataInteractor get() {
    return newInstance(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static SaveCouponSourceDataInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SaveCouponSourceDataInteractor_Factory(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  public static SaveCouponSourceDataInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SaveCouponSourceDataInteractor(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }
}
