/*
 * Supplies GetEncryptionPasswordLocalInteractor to the injection graph through a Provider of the
 * Application. The provider is only consulted when get() runs. Each call then builds a fresh
 * interactor through newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEncryptionPasswordLocalInteractor_Factory
    implements Factory<GetEncryptionPasswordLocalInteractor> {
  private final Provider<Application> applicationProvider;

  public GetEncryptionPasswordLocalInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetEncryptionPasswordLocalInteractor get() {
    return newInstance(applicationProvider.get());
  }

  public static GetEncryptionPasswordLocalInteractor_Factory create(
      Provider<Application> applicationProvider) {
    return new GetEncryptionPasswordLocalInteractor_Factory(applicationProvider);
  }

  /**
   * Static route that skips the provider, for code that already holds an Application. It builds
   * the interactor exactly as get() does.
   */
  public static GetEncryptionPasswordLocalInteractor newInstance(Application application) {
    return new GetEncryptionPasswordLocalInteractor(application);
  }
}
