/*
 * Dagger factory that creates FetchUnsecureConfigurationInteractor from three providers, one per
 * constructor argument, by way of newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only providers, never an instance, so each get() returns a new interactor.
 */
public final class FetchUnsecureConfigurationInteractor_Factory implements Factory<FetchUnsecureConfigurationInteractor> {
  /**
   * Kept unresolved; nothing is requested from any provider until get() is called.
   */
  private final Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

  private final Provider<SetUnsecuredConfigurationDataInteractor> setUnsecuredConfigurationDataInteractorProvider;

  private final Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider;

  public FetchUnsecureConfigurationInteractor_Factory(
      Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider,
      Provider<SetUnsecuredConfigurationDataInteractor> setUnsecuredConfigurationDataInteractorProvider,
      Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider) {
    this.getLanguageCountryInteractorProvider = getLanguageCountryInteractorProvider;
    this.setUnsecuredConfigurationDataInteractorProvider = setUnsecuredConfigurationDataInteractorProvider;
    this.getUnsecuredConfigurationRawInteractorProvider = getUnsecuredConfigurationRawInteractorProvider;
  }

  @Override
  public FetchUnsecureConfigurationInteractor get() {
    // Resolves all three providers on every call and passes the values in constructor order:
    // language-country, setter, raw fetcher.
    return newInstance(getLanguageCountryInteractorProvider.get(), setUnsecuredConfigurationDataInteractorProvider.get(), getUnsecuredConfigurationRawInteractorProvider.get());
  }

  /**
   * Static creation helper that forwards the three providers to the constructor unchanged.
   */
  public static FetchUnsecureConfigurationInteractor_Factory create(
      Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider,
      Provider<SetUnsecuredConfigurationDataInteractor> setUnsecuredConfigurationDataInteractorProvider,
      Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider) {
    return new FetchUnsecureConfigurationInteractor_Factory(getLanguageCountryInteractorProvider, setUnsecuredConfigurationDataInteractorProvider, getUnsecuredConfigurationRawInteractorProvider);
  }

  /**
   * Builds the interactor straight from resolved dependencies without touching any provider, for
   * use where the three objects already exist.
   */
  public static FetchUnsecureConfigurationInteractor newInstance(
      GetLanguageCountryInteractor getLanguageCountryInteractor,
      SetUnsecuredConfigurationDataInteractor setUnsecuredConfigurationDataInteractor,
      GetUnsecuredConfigurationRawInteractor getUnsecuredConfigurationRawInteractor) {
    return new FetchUnsecureConfigurationInteractor(getLanguageCountryInteractor, setUnsecuredConfigurationDataInteractor, getUnsecuredConfigurationRawInteractor);
  }
}
