/*
 * Dagger factory for CreateShTagInteractor. get() fetches the Application from its provider and
 * builds a new interactor on each call; create wraps a provider in a new factory, and newInstance
 * calls the constructor directly.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateShTagInteractor_Factory implements Factory<CreateShTagInteractor> {
  private final Provider<Application> applicationProvider;

  public CreateShTagInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreateShTagInteractor get() {
    return newInstance(applicationProvider.get());
  }

  public static CreateShTagInteractor_Factory create(Provider<Application> applicationProvider) {
    return new CreateShTagInteractor_Factory(applicationProvider);
  }

  public static CreateShTagInteractor newInstance(Application application) {
    return new CreateShTagInteractor(application);
  }
}
