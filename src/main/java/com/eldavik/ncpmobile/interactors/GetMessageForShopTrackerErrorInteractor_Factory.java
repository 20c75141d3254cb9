/*
 * Supplies GetMessageForShopTrackerErrorInteractor instances to Dagger. The factory keeps a
 * Provider of Application. Each get() asks that provider for an Application and hands it to
 * newInstance, so every call builds a fresh interactor. create() wraps a provider in a new
 * factory, and newInstance() builds an interactor directly from an Application already in hand.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessageForShopTrackerErrorInteractor_Factory implements Factory<GetMessageForShopTrackerErrorInteractor> {
  private final Provider<Application> applicationProvider;

  public GetMessageForShopTrackerErrorInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetMessageForShopTrackerErrorInteractor get() {
    return newInstance(applicationProvider.get());
  }

  public static GetMessageForShopTrackerErrorInteractor_Factory create(
      Provider<Application> applicationProvider) {
    return new GetMessageForShopTrackerErrorInteractor_Factory(applicationProvider);
  }

  public static GetMessageForShopTrackerErrorInteractor newInstance(Application application) {
    return new GetMessageForShopTrackerErrorInteractor(application);
  }
}
