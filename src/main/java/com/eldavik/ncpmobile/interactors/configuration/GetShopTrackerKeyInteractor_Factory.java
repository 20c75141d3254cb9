/*
 * Supplies GetShopTrackerKeyInteractor to Dagger. It takes the Application from a provider each
 * time get runs and passes it to newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShopTrackerKeyInteractor_Factory implements Factory<GetShopTrackerKeyInteractor> {
  private final Provider<Application> applicationProvider;

  public GetShopTrackerKeyInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetShopTrackerKeyInteractor get() {
    // Each call constructs a new interactor, and the provider decides whether the Application
    // behind them is the same object.
    return newInstance(applicationProvider.get());
  }

  public static GetShopTrackerKeyInteractor_Factory create(
      Provider<Application> applicationProvider) {
    return new GetShopTrackerKeyInteractor_Factory(applicationProvider);
  }

  /**
   * Builds one from an Application the caller already holds.
   */
  public static GetShopTrackerKeyInteractor newInstance(Application application) {
    return new GetShopTrackerKeyInteractor(application);
  }
}
