/*
 * Supplies SavePanelistComplianceInfoInteractor instances to the Dagger graph. The factory keeps
 * the two providers and passes the providers themselves, not resolved objects, to each new
 * interactor.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePanelistComplianceInfoInteractor_Factory implements Factory<SavePanelistComplianceInfoInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  public SavePanelistComplianceInfoInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
  }

  @Override
  public SavePanelistComplianceInfoInteractor get() {
    // Each call builds a fresh interactor. Because the providers are handed over unresolved, the
    // DAO and database are only obtained when save runs.
    return newInstance(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  public static SavePanelistComplianceInfoInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SavePanelistComplianceInfoInteractor_Factory(ncpMobileDaoProvider,
        ncpMobileDatabaseProvider);
  }

  /**
   * Builds an interactor directly from providers, so callers outside the factory get the same
   * wiring as get().
   */
  public static SavePanelistComplianceInfoInteractor newInstance(
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SavePanelistComplianceInfoInteractor(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }
}
