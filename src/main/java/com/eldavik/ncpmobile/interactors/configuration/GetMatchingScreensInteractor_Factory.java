/*
 * Dagger Factory for GetMatchingScreensInteractor that holds Providers for the preference reader
 * and the Application. It resolves them only when an instance is requested.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMatchingScreensInteractor_Factory implements Factory<GetMatchingScreensInteractor> {
  private final Provider<GetScreenItemsInPrefsInteractor> getScreenItemsInPrefsInteractorProvider;

  private final Provider<Application> applicationProvider;

  public GetMatchingScreensInteractor_Factory(
      Provider<GetScreenItemsInPrefsInteractor> getScreenItemsInPrefsInteractorProvider,
      Provider<Application> applicationProvider) {
    this.getScreenItemsInPrefsInteractorProvider = getScreenItemsInPrefsInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Both providers are asked again on each call, in the constructor's parameter order.
   */
  @Override
  public GetMatchingScreensInteractor get() {
    return newInstance(getScreenItemsInPrefsInteractorProvider.get(), applicationProvider.get());
  }

  public static GetMatchingScreensInteractor_Factory create(
      Provider<GetScreenItemsInPrefsInteractor> getScreenItemsInPrefsInteractorProvider,
      Provider<Application> applicationProvider) {
    return new GetMatchingScreensInteractor_Factory(getScreenItemsInPrefsInteractorProvider, applicationProvider);
  }

  /**
   * Builds the interactor directly from already resolved dependencies, bypassing the providers.
   */
  public static GetMatchingScreensInteractor newInstance(
      GetScreenItemsInPrefsInteractor getScreenItemsInPrefsInteractor, Application application) {
    return new GetMatchingScreensInteractor(getScreenItemsInPrefsInteractor, application);
  }
}
