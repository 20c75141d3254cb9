/*
 * Dagger factory that builds a HasPermissionInteractor from the application its provider supplies;
 * create wraps the provider, and newInstance calls the constructor directly.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasPermissionInteractor_Factory implements Factory<HasPermissionInteractor> {
  private final Provider<Application> applicationProvider;

  public HasPermissionInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads the provider on every call and builds a new interactor each time, so this factory keeps
   * no instance.
   */
  @Override
  public HasPermissionInteractor get() {
    return newInstance(applicationProvider.get());
  }

  public static HasPermissionInteractor_Factory create(
      Provider<Application> applicationProvider) {
    return new HasPermissionInteractor_Factory(applicationProvider);
  }

  public static HasPermissionInteractor newInstance(Application application) {
    return new HasPermissionInteractor(application);
  }
}
