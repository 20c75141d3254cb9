/*
 * Supplies IsUserCandidateInteractor instances to Dagger from a single SharedPreferences provider.
 * create stores it, and get() resolves it on each call and passes it to newInstance, which calls
 * the constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserCandidateInteractor_Factory implements Factory<IsUserCandidateInteractor> {
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public IsUserCandidateInteractor_Factory(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public IsUserCandidateInteractor get() {
    // Each call builds a separate interactor around the preferences object the provider returns at
    // that moment.
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  public static IsUserCandidateInteractor_Factory create(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new IsUserCandidateInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  public static IsUserCandidateInteractor newInstance(SharedPreferences ncpMobileDataPreferences) {
    return new IsUserCandidateInteractor(ncpMobileDataPreferences);
  }
}
