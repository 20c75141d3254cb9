/*
 * Supplies GetElementHasPassBackFlagInteractor instances through Dagger's Factory interface. It
 * holds a single provider for the custom-properties interactor. Each get() queries that provider
 * and builds a new interactor from the result.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetElementHasPassBackFlagInteractor_Factory implements Factory<GetElementHasPassBackFlagInteractor> {
  /**
   * Queried once on every call to get(); the factory keeps no result.
   */
  private final Provider<GetElementCustomPropertiesObservableInteractor> getElementCustomPropertiesObservableInteractorProvider;

  /**
   * Stores the provider without requesting anything from it.
   */
  public GetElementHasPassBackFlagInteractor_Factory(
      Provider<GetElementCustomPropertiesObservableInteractor> getElementCustomPropertiesObservableInteractorProvider) {
    this.getElementCustomPropertiesObservableInteractorProvider = getElementCustomPropertiesObservableInteractorProvider;
  }

  /**
   * No caching happens here, so each call produces a separate interactor.
   */
  @Override
  public GetElementHasPassBackFlagInteractor get() {
    return newInstance(getElementCustomPropertiesObservableInteractorProvider.get());
  }

  /**
   * Static construction path that wraps the provider in a new factory.
   */
  public static GetElementHasPassBackFlagInteractor_Factory create(
      Provider<GetElementCustomPropertiesObservableInteractor> getElementCustomPropertiesObservableInteractorProvider) {
    return new GetElementHasPassBackFlagInteractor_Factory(getElementCustomPropertiesObservableInteractorProvider);
  }

  /**
   * Direct construction from a concrete dependency. get() delegates here once it has resolved the
   * provider.
   */
  public static GetElementHasPassBackFlagInteractor newInstance(
      GetElementCustomPropertiesObservableInteractor getElementCustomPropertiesObservableInteractor) {
    return new GetElementHasPassBackFlagInteractor(getElementCustomPropertiesObservableInteractor);
  }
}
