/*
 * Dagger factory for GetRewardsEnabledInteractor. It stores an Application provider, resolves it
 * on every get, and builds a new interactor through newInstance, which calls the constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRewardsEnabledInteractor_Factory implements Factory<GetRewardsEnabledInteractor> {
  private final Provider<Application> applicationProvider;

  public GetRewardsEnabledInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetRewardsEnabledInteractor get() {
    return newInstance(applicationProvider.get());
  }

  public static GetRewardsEnabledInteractor_Factory create(
      Provider<Application> applicationProvider) {
    return new GetRewardsEnabledInteractor_Factory(applicationProvider);
  }

  /**
   * Static path taking an Application directly, with no provider.
   */
  public static GetRewardsEnabledInteractor newInstance(Application application) {
    return new GetRewardsEnabledInteractor(application);
  }
}
