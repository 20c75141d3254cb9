/*
 * Supplies GetShowFeedBackListInteractor to Dagger. On every get it fetches SharedPreferences from
 * the stored provider and wraps it in a new interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowFeedBackListInteractor_Factory implements Factory<GetShowFeedBackListInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowFeedBackListInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowFeedBackListInteractor get() {
    // No interactor is reused here, and each call constructs another one.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowFeedBackListInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowFeedBackListInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Creates the interactor from a preferences object the caller already has, without asking a
   * provider.
   */
  public static GetShowFeedBackListInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowFeedBackListInteractor(sharedPreferences);
  }
}
