/*
 * Dagger factory that builds an IsLocationPermissionGrantedInteractor from the application its
 * provider supplies; create wraps the provider, and newInstance calls the constructor.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsLocationPermissionGrantedInteractor_Factory implements Factory<IsLocationPermissionGrantedInteractor> {
  private final Provider<Application> applicationProvider;

  public IsLocationPermissionGrantedInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IsLocationPermissionGrantedInteractor get() {
    // Resolves the application at each call and returns a new interactor every time; this factory
    // keeps no instance.
    return newInstance(applicationProvider.get());
  }

  public static IsLocationPermissionGrantedInteractor_Factory create(
      Provider<Application> applicationProvider) {
    return new IsLocationPermissionGrantedInteractor_Factory(applicationProvider);
  }

  public static IsLocationPermissionGrantedInteractor newInstance(Application application) {
    return new IsLocationPermissionGrantedInteractor(application);
  }
}
