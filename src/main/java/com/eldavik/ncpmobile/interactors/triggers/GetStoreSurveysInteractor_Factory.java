/*
 * Dagger factory for GetStoreSurveysInteractor. It keeps the Gson provider itself, not a resolved
 * Gson, because the interactor asks the provider for a Gson on each get call.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreSurveysInteractor_Factory implements Factory<GetStoreSurveysInteractor> {
  private final Provider<Gson> gsonProvider;

  public GetStoreSurveysInteractor_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetStoreSurveysInteractor get() {
    // Each call builds a new interactor around the same provider.
    return newInstance(gsonProvider);
  }

  public static GetStoreSurveysInteractor_Factory create(Provider<Gson> gsonProvider) {
    return new GetStoreSurveysInteractor_Factory(gsonProvider);
  }

  public static GetStoreSurveysInteractor newInstance(Provider<Gson> gsonProvider) {
    return new GetStoreSurveysInteractor(gsonProvider);
  }
}
