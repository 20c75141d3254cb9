/*
 * Builds GetLastCodebookFetchTimeAsCalendarInteractor instances for Dagger from a
 * SharedPreferences provider; get resolves the provider at call time and passes the result to
 * newInstance, so each get call yields a new interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastCodebookFetchTimeAsCalendarInteractor_Factory implements Factory<GetLastCodebookFetchTimeAsCalendarInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetLastCodebookFetchTimeAsCalendarInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetLastCodebookFetchTimeAsCalendarInteractor get() {
    // The provider is queried on every call, so the interactor gets whichever SharedPreferences
    // the provider returns at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetLastCodebookFetchTimeAsCalendarInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetLastCodebookFetchTimeAsCalendarInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetLastCodebookFetchTimeAsCalendarInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new GetLastCodebookFetchTimeAsCalendarInteractor(sharedPreferences);
  }
}
