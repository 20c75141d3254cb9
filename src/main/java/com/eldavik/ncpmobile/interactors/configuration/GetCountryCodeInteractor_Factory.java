/*
 * Creates GetCountryCodeInteractor objects for injection. get asks applicationProvider for the
 * Application on each call and forwards it to newInstance, which calls the constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountryCodeInteractor_Factory implements Factory<GetCountryCodeInteractor> {
  private final Provider<Application> applicationProvider;

  public GetCountryCodeInteractor_Factory(Provider<Application> applicationProvider) {  this.applicationProvider = applicationProvider;
  }

  @Override
  public GetCountryCodeInteractor get() {  
    return newInstance(applicationProvider.get());
  }

  /**
   * Builds a factory around the provider without calling it.
   */
  public static GetCountryCodeInteractor_Factory create(Provider<Application> applicationProvider) {      return new GetCountryCodeInteractor_Factory(applicationProvider);  }

  public static GetCountryCodeInteractor newInstance(Application application) {    return new GetCountryCodeInteractor(application);  }
}
