/*
 * Supplies HasAppsFlyerKeyInteractor instances to Dagger. The factory holds a Provider of
 * Application. Each get() resolves it and passes the Application to newInstance, so a new
 * interactor is built on every call. create() wraps a provider in a new factory, and newInstance()
 * takes an Application directly.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasAppsFlyerKeyInteractor_Factory implements Factory<HasAppsFlyerKeyInteractor> {
  private final Provider<Application> applicationProvider;

  public HasAppsFlyerKeyInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HasAppsFlyerKeyInteractor get() {
    return newInstance(applicationProvider.get());
  }

  public static HasAppsFlyerKeyInteractor_Factory create(
      Provider<Application> applicationProvider) {
    return new HasAppsFlyerKeyInteractor_Factory(applicationProvider);
  }

  public static HasAppsFlyerKeyInteractor newInstance(Application application) {
    return new HasAppsFlyerKeyInteractor(application);
  }
}
