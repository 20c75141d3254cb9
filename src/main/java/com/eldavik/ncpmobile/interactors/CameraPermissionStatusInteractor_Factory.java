/*
 * Dagger factory that builds the camera permission status interactor from a SharedPreferences
 * provider. The provider passed to create() is expected to supply the "NCPMobileData" preferences
 * that the interactor's constructor is qualified with, and it is resolved again at each get().
 */
package com.eldavik.ncpmobile.interactors;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPermissionStatusInteractor_Factory implements Factory<CameraPermissionStatusInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CameraPermissionStatusInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call creates a new interactor, but all of them read and write the same preference key.
   */
  @Override
  public CameraPermissionStatusInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static CameraPermissionStatusInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CameraPermissionStatusInteractor_Factory(sharedPreferencesProvider);
  }

  public static CameraPermissionStatusInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new CameraPermissionStatusInteractor(sharedPreferences);
  }
}
