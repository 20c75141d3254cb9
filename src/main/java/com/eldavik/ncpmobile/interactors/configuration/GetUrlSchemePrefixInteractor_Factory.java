/*
 * Builds GetUrlSchemePrefixInteractor: get() takes the Application from its provider each time and
 * builds a new interactor. create() wraps a provider in a new factory, and newInstance() builds
 * the interactor straight from an Application.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUrlSchemePrefixInteractor_Factory implements Factory<GetUrlSchemePrefixInteractor> {
  private final Provider<Application> applicationProvider;

  public GetUrlSchemePrefixInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * The provider is read on each call, not at construction.
   */
  @Override
  public GetUrlSchemePrefixInteractor get() {
    return newInstance(applicationProvider.get());
  }

  public static GetUrlSchemePrefixInteractor_Factory create(
      Provider<Application> applicationProvider) {
    return new GetUrlSchemePrefixInteractor_Factory(applicationProvider);
  }

  public static GetUrlSchemePrefixInteractor newInstance(Application application) {
    return new GetUrlSchemePrefixInteractor(application);
  }
}
