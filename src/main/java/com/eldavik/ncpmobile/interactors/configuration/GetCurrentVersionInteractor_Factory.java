/*
 * Produces GetCurrentVersionInteractor instances by resolving the Application provider inside get
 * and passing the result to newInstance, which invokes the constructor that takes an Application.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentVersionInteractor_Factory implements Factory<GetCurrentVersionInteractor> {
  private final Provider<Application> applicationProvider;

  public GetCurrentVersionInteractor_Factory(Provider<Application> applicationProvider) {  this.applicationProvider = applicationProvider;
  }

  @Override
  public GetCurrentVersionInteractor get() {  
    return newInstance(applicationProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so each later get call resolves it again.
   */
  public static GetCurrentVersionInteractor_Factory create(Provider<Application> applicationProvider) {      return new GetCurrentVersionInteractor_Factory(applicationProvider);  }

  public static GetCurrentVersionInteractor newInstance(Application application) {    return new GetCurrentVersionInteractor(application);  }
}
