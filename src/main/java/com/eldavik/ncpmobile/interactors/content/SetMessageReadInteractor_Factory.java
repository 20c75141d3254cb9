/*
 * Supplies SetMessageReadInteractor for Dagger. The DAO provider is passed through unresolved, so
 * the DAO is looked up on each set call.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMessageReadInteractor_Factory implements Factory<SetMessageReadInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public SetMessageReadInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public SetMessageReadInteractor get() {
    // Forwards the provider itself rather than calling get() on it.
    return newInstance(ncpMobileDaoProvider);
  }

  public static SetMessageReadInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new SetMessageReadInteractor_Factory(ncpMobileDaoProvider);
  }

  public static SetMessageReadInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new SetMessageReadInteractor(ncpMobileDaoProvider);
  }
}
