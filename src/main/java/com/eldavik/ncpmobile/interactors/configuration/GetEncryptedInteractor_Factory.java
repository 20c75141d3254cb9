/*
 * Creates GetEncryptedInteractor for the injection graph. get resolves
 * ncpMobileDataPreferencesProvider each time and hands the result to newInstance, so no interactor
 * is cached and each call returns a new one.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEncryptedInteractor_Factory implements Factory<GetEncryptedInteractor> {
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public GetEncryptedInteractor_Factory(Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {  this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public GetEncryptedInteractor get() {  
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  /**
   * Wraps the provider in a new factory without resolving it; resolution happens in get.
   */
  public static GetEncryptedInteractor_Factory create(Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {      return new GetEncryptedInteractor_Factory(ncpMobileDataPreferencesProvider);  }

  public static GetEncryptedInteractor newInstance(SharedPreferences ncpMobileDataPreferences) {    return new GetEncryptedInteractor(ncpMobileDataPreferences);  }
}
