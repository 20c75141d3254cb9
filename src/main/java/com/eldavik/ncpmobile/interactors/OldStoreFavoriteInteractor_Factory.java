/*
 * Supplies OldStoreFavoriteInteractor objects to Dagger. get() resolves a SharedPreferences and a
 * GetUsernameInteractor from its two providers and passes them, in that order, to the constructor,
 * making a new interactor per call. create() and the public constructor only store the providers,
 * and newInstance builds the interactor from values that are already resolved.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OldStoreFavoriteInteractor_Factory implements Factory<OldStoreFavoriteInteractor> {
  /**
   * Both providers are final and set once, so one factory always draws from the same bindings.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  public OldStoreFavoriteInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.getUsernameInteractorProvider = getUsernameInteractorProvider;
  }

  @Override
  public OldStoreFavoriteInteractor get() {
    // The argument order must match the interactor constructor: preferences first, then the
    // username interactor.
    return newInstance(sharedPreferencesProvider.get(), getUsernameInteractorProvider.get());
  }

  public static OldStoreFavoriteInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider) {
    return new OldStoreFavoriteInteractor_Factory(sharedPreferencesProvider, getUsernameInteractorProvider);
  }

  /**
   * Skips providers entirely, for callers that already have both dependencies.
   */
  public static OldStoreFavoriteInteractor newInstance(SharedPreferences sharedPreferences,
      GetUsernameInteractor getUsernameInteractor) {
    return new OldStoreFavoriteInteractor(sharedPreferences, getUsernameInteractor);
  }
}
