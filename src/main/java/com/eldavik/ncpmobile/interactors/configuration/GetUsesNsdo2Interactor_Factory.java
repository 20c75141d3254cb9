/*
 * Builds GetUsesNsdo2Interactor, taking the Application from its provider on each get() call and
 * returning a new interactor. create() wraps a provider in a new factory; newInstance() builds the
 * interactor from an Application directly, bypassing providers.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUsesNsdo2Interactor_Factory implements Factory<GetUsesNsdo2Interactor> {
  private final Provider<Application> applicationProvider;

  public GetUsesNsdo2Interactor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetUsesNsdo2Interactor get() {
    return newInstance(applicationProvider.get());
  }

  public static GetUsesNsdo2Interactor_Factory create(Provider<Application> applicationProvider) {
    return new GetUsesNsdo2Interactor_Factory(applicationProvider);
  }

  public static GetUsesNsdo2Interactor newInstance(Application application) {
    return new GetUsesNsdo2Interactor(application);
  }
}
