/*
 * Dagger factory for InvalidBarcodesInteractor that hands over the database provider itself rather
 * than a resolved database.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvalidBarcodesInteractor_Factory implements Factory<InvalidBarcodesInteractor> {
  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  public InvalidBarcodesInteractor_Factory(
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
  }

  @Override
  public InvalidBarcodesInteractor get() {
    // The provider is passed unresolved, so the interactor calls get on it at each database access
    // instead of once here.
    return newInstance(ncpMobileDatabaseProvider);
  }

  public static InvalidBarcodesInteractor_Factory create(
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new InvalidBarcodesInteractor_Factory(ncpMobileDatabaseProvider);
  }

  public static InvalidBarcodesInteractor newInstance(
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new InvalidBarcodesInteractor(ncpMobileDatabaseProvider);
  }
}
