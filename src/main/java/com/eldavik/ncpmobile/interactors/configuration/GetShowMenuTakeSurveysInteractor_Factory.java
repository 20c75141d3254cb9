/*
 * Supplies GetShowMenuTakeSurveysInteractor to the injector. The static create() keeps a
 * SharedPreferences provider, get() resolves it when called and passes it on to newInstance(),
 * which is the only constructor call and can also be used directly by code that already holds the
 * preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetShowMenuTakeSurveysInteractor. Each get() fetches the preferences from the provider and creates a new
 * interactor.
 */
public final class GetShowMenuTakeSurveysInteractor_Factory implements Factory<GetShowMenuTakeSurveysInteractor> {
  /**
   * Only stored here; the provider is first asked for the preferences in get().
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowMenuTakeSurveysInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowMenuTakeSurveysInteractor get() {
    // Asked again on every call, so whether interactors share one SharedPreferences depends on how
    // the provider is scoped.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowMenuTakeSurveysInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowMenuTakeSurveysInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowMenuTakeSurveysInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowMenuTakeSurveysInteractor(sharedPreferences);
  }
}
