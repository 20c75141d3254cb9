/*
 * Supplies GetLanguageCountryInteractor to the injection graph. The Application is taken from the
 * stored Provider on each get(), and newInstance wraps it in a new interactor. create() and
 * newInstance() are the static entry points for building with or without a provider.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLanguageCountryInteractor_Factory implements Factory<GetLanguageCountryInteractor> {
  private final Provider<Application> applicationProvider;

  public GetLanguageCountryInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetLanguageCountryInteractor get() {
    return newInstance(applicationProvider.get());
  }

  public static GetLanguageCountryInteractor_Factory create(
      Provider<Application> applicationProvider) {
    return new GetLanguageCountryInteractor_Factory(applicationProvider);
  }

  public static GetLanguageCountryInteractor newInstance(Application application) {
    return new GetLanguageCountryInteractor(application);
  }
}
