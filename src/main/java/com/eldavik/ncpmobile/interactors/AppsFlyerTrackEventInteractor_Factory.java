/*
 * Dagger factory that builds the tracking interactor from an injected Application provider. get()
 * pulls the Application from the provider on each call and passes it to newInstance, which calls
 * the constructor directly.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerTrackEventInteractor_Factory implements Factory<AppsFlyerTrackEventInteractor> {
  private final Provider<Application> applicationProvider;

  public AppsFlyerTrackEventInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a new interactor; any reuse has to come from the component that wraps this
   * factory.
   */
  @Override
  public AppsFlyerTrackEventInteractor get() {
    return newInstance(applicationProvider.get());
  }

  public static AppsFlyerTrackEventInteractor_Factory create(
      Provider<Application> applicationProvider) {
    return new AppsFlyerTrackEventInteractor_Factory(applicationProvider);
  }

  public static AppsFlyerTrackEventInteractor newInstance(Application application) {
    return new AppsFlyerTrackEventInteractor(application);
  }
}
