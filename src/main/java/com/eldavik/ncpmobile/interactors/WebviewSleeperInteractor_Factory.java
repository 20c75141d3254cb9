/*
 * Dagger factory that builds a WebviewSleeperInteractor from the Application. get() resolves the
 * provider on each call and constructs a new interactor through newInstance, while create() and
 * newInstance() give static access.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebviewSleeperInteractor_Factory implements Factory<WebviewSleeperInteractor> {
  private final Provider<Application> applicationProvider;

  public WebviewSleeperInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebviewSleeperInteractor get() {
    // The Application is fetched at call time, not when the factory is built.
    return newInstance(applicationProvider.get());
  }

  public static WebviewSleeperInteractor_Factory create(Provider<Application> applicationProvider) {
    return new WebviewSleeperInteractor_Factory(applicationProvider);
  }

  public static WebviewSleeperInteractor newInstance(Application application) {
    return new WebviewSleeperInteractor(application);
  }
}
