/*
 * Supplies GetPanelistPhotoFileNameInteractor instances to Dagger. The factory holds a Provider of
 * SharedPreferences. Each get() pulls preferences from that provider and passes them to
 * newInstance, so a new interactor is built on every call. create() wraps a provider in a new
 * factory, and newInstance() constructs an interactor from preferences the caller already holds.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPanelistPhotoFileNameInteractor_Factory implements Factory<GetPanelistPhotoFileNameInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetPanelistPhotoFileNameInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetPanelistPhotoFileNameInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetPanelistPhotoFileNameInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetPanelistPhotoFileNameInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetPanelistPhotoFileNameInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetPanelistPhotoFileNameInteractor(sharedPreferences);
  }
}
