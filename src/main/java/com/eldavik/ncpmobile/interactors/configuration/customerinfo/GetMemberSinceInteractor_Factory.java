/*
 * Builds GetMemberSinceInteractor objects for Dagger from one preferences provider, making a new
 * interactor on each get().
 */
package com.eldavik.ncpmobile.interactors.configuration.customerinfo;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMemberSinceInteractor_Factory implements Factory<GetMemberSinceInteractor> {
  /**
   * Must be the provider bound to "NCPMobileData", because the interactor reads "membersince" from
   * that file.
   */
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public GetMemberSinceInteractor_Factory(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public GetMemberSinceInteractor get() {
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  public static GetMemberSinceInteractor_Factory create(Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new GetMemberSinceInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  public static GetMemberSinceInteractor newInstance(SharedPreferences ncpMobileDataPreferences) {
    return new GetMemberSinceInteractor(ncpMobileDataPreferences);
  }
}
