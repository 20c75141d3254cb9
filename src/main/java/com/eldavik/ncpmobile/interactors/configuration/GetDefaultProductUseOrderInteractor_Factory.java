/*
 * Creates GetDefaultProductUseOrderInteractor for the injection graph from two providers, one for
 * the Application and one for GetBuildVariantInteractor. get resolves both, the Application first,
 * and passes them to newInstance in constructor order, so each call builds a new interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDefaultProductUseOrderInteractor_Factory implements Factory<GetDefaultProductUseOrderInteractor> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider;

  public GetDefaultProductUseOrderInteractor_Factory(Provider<Application> applicationProvider, Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider) {  this.applicationProvider = applicationProvider;  this.getBuildVariantInteractorProvider = getBuildVariantInteractorProvider;
  }

  @Override
  public GetDefaultProductUseOrderInteractor get() {  
    return newInstance(applicationProvider.get(), getBuildVariantInteractorProvider.get());
  }

  /**
   * Wraps both providers in a new factory; neither is resolved until get is called.
   */
  public static GetDefaultProductUseOrderInteractor_Factory create(Provider<Application> applicationProvider, Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider) {      return new GetDefaultProductUseOrderInteractor_Factory(applicationProvider, getBuildVariantInteractorProvider);  }

  /**
   * The argument order matches the constructor: the Application first, then the build-variant
   * interactor.
   */
  public static GetDefaultProductUseOrderInteractor newInstance(Application application, GetBuildVariantInteractor getBuildVariantInteractor) {    return new GetDefaultProductUseOrderInteractor(application, getBuildVariantInteractor);  }
}
