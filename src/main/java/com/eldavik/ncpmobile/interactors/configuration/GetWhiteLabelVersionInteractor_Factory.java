/*
 * Dagger Factory that builds a GetWhiteLabelVersionInteractor: get pulls an Application from the
 * stored provider and hands it to newInstance, so each call yields a new interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetWhiteLabelVersionInteractor_Factory implements Factory<GetWhiteLabelVersionInteractor> {
  private final Provider<Application> applicationProvider;

  public GetWhiteLabelVersionInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetWhiteLabelVersionInteractor get() {
    // Asks the provider again on every call; no interactor is cached here.
    return newInstance(applicationProvider.get());
  }

  public static GetWhiteLabelVersionInteractor_Factory create(
      Provider<Application> applicationProvider) {
    return new GetWhiteLabelVersionInteractor_Factory(applicationProvider);
  }

  // Static construction path that skips the provider, for use where an Application is already at
  // hand; get delegates here.
  public static GetWhiteLabelVersionInteractor newInstance(Application application) {
    return new GetWhiteLabelVersionInteractor(application);
  }
}
