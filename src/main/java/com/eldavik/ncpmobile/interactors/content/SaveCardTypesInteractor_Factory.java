/*
 * Builds SaveCardTypesInteractor objects for Dagger. It resolves the DAO provider on every get and
 * passes the resulting instance, so each interactor keeps the DAO it was given at construction.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCardTypesInteractor_Factory implements Factory<SaveCardTypesInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public SaveCardTypesInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public SaveCardTypesInteractor get() {
    return newInstance(ncpMobileDaoProvider.get());
  }

  public static SaveCardTypesInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new SaveCardTypesInteractor_Factory(ncpMobileDaoProvider);
  }

  public static SaveCardTypesInteractor newInstance(NcpMobileDao ncpMobileDao) {
    return new SaveCardTypesInteractor(ncpMobileDao);
  }
}
