/*
 * Provides SaveFeedbackCategoriesInteractor objects to Dagger. The factory is made with two
 * providers through create or its constructor, and every get() forwards those providers to
 * newInstance, which calls the interactor's constructor.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFeedbackCategoriesInteractor_Factory implements Factory<SaveFeedbackCategoriesInteractor> {
  /**
   * Forwarded as it is; resolving it is left to the interactor.
   */
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  public SaveFeedbackCategoriesInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
  }

  /**
   * Each call yields a separate interactor that shares the same two providers.
   */
  @Override
  public SaveFeedbackCategoriesInteractor get() {
    return newInstance(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  public static SaveFeedbackCategoriesInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SaveFeedbackCategoriesInteractor_Factory(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  /**
   * Can be used directly to build an interactor without a factory object.
   */
  public static SaveFeedbackCategoriesInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SaveFeedbackCategoriesInteractor(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }
}
