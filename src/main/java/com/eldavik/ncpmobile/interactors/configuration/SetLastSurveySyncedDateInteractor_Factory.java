/*
 * Dagger factory that builds SetLastSurveySyncedDateInteractor objects. It holds a
 * SharedPreferences provider, and get() passes the provider's current value through newInstance,
 * so every call constructs a fresh interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLastSurveySyncedDateInteractor_Factory implements Factory<SetLastSurveySyncedDateInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetLastSurveySyncedDateInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetLastSurveySyncedDateInteractor get() {
    // The provider is asked again on each call, so whether instances share one preferences object
    // depends on how that provider is scoped.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetLastSurveySyncedDateInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetLastSurveySyncedDateInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetLastSurveySyncedDateInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new SetLastSurveySyncedDateInteractor(sharedPreferences);
  }
}
