/*
 * Builds GetEncryptionPasswordInteractor instances for the dependency-injection graph. The factory
 * keeps a Provider of the Application. Each get() asks that provider for the Application and
 * passes it to newInstance, which calls the public constructor. So every get() returns a new
 * interactor, not a cached one.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEncryptionPasswordInteractor_Factory
    implements Factory<GetEncryptionPasswordInteractor> {
  private final Provider<Application> applicationProvider;

  public GetEncryptionPasswordInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetEncryptionPasswordInteractor get() {
    return newInstance(applicationProvider.get());
  }

  public static GetEncryptionPasswordInteractor_Factory create(
      Provider<Application> applicationProvider) {
    return new GetEncryptionPasswordInteractor_Factory(applicationProvider);
  }

  public static GetEncryptionPasswordInteractor newInstance(Application application) {
    return new GetEncryptionPasswordInteractor(application);
  }
}
