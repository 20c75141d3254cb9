/*
 * Supplies SaveMethodOfPaymentTypesInteractor objects to Dagger. Its two stored providers go
 * unchanged through get() into newInstance, so each new interactor gets Provider objects and
 * fetches the DAO and database only when it needs them.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMethodOfPaymentTypesInteractor_Factory implements Factory<SaveMethodOfPaymentTypesInteractor> {
  /**
   * Kept as a Provider and never resolved inside this factory.
   */
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  public SaveMethodOfPaymentTypesInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
  }

  /**
   * Creates a separate interactor on every call.
   */
  @Override
  public SaveMethodOfPaymentTypesInteractor get() {
    return newInstance(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  /**
   * Static helper that builds the factory from the two providers.
   */
  public static SaveMethodOfPaymentTypesInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SaveMethodOfPaymentTypesInteractor_Factory(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  /**
   * Static counterpart of get() for building an interactor without a factory.
   */
  public static SaveMethodOfPaymentTypesInteractor newInstance(
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SaveMethodOfPaymentTypesInteractor(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }
}
