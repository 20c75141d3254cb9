/*
 * Supplies GetConfigMaxWebTriggerPopupSurveysInteractor objects for injection. create() stores a
 * SharedPreferences provider, and each get() draws preferences from it and builds a new interactor
 * through newInstance().
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigMaxWebTriggerPopupSurveysInteractor_Factory
    implements Factory<GetConfigMaxWebTriggerPopupSurveysInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetConfigMaxWebTriggerPopupSurveysInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetConfigMaxWebTriggerPopupSurveysInteractor get() {
    // Nothing is cached here, so each call produces a separate interactor built from whatever
    // preferences object the provider returns at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetConfigMaxWebTriggerPopupSurveysInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetConfigMaxWebTriggerPopupSurveysInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Constructs the interactor directly from a preferences object, skipping the provider, for
   * callers that already hold one.
   */
  public static GetConfigMaxWebTriggerPopupSurveysInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new GetConfigMaxWebTriggerPopupSurveysInteractor(sharedPreferences);
  }
}
