/*
 * Dagger factory that builds SetPanelistPhotoFileNameInteractor from a SharedPreferences provider.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPanelistPhotoFileNameInteractor_Factory implements Factory<SetPanelistPhotoFileNameInteractor> {
  /**
   * The type carries no name here, while the interactor's constructor asks for the
   * NCPMobileData-named preferences; the container decides which instance this provider supplies.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetPanelistPhotoFileNameInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetPanelistPhotoFileNameInteractor get() {
    // Resolves the provider on every call, so each interactor gets whatever preferences the
    // binding returns at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetPanelistPhotoFileNameInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetPanelistPhotoFileNameInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetPanelistPhotoFileNameInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetPanelistPhotoFileNameInteractor(sharedPreferences);
  }
}
