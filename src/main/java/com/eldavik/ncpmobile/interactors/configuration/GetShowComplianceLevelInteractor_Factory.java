/*
 * Supplies GetShowComplianceLevelInteractor to Dagger. On each get it asks the stored
 * SharedPreferences provider for a value and passes it to newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowComplianceLevelInteractor_Factory implements Factory<GetShowComplianceLevelInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowComplianceLevelInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowComplianceLevelInteractor get() {
    // A new interactor is built per call, and the provider's scope alone decides whether the
    // preferences object is shared.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowComplianceLevelInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowComplianceLevelInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds directly from an existing preferences object and bypasses the provider.
   */
  public static GetShowComplianceLevelInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowComplianceLevelInteractor(sharedPreferences);
  }
}
