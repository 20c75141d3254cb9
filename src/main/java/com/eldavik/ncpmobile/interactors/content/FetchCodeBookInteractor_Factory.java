/*
 * Builds FetchCodeBookInteractor instances for Dagger from three providers. The constructor stores
 * the providers. Each get call takes one value from every provider and passes them through
 * newInstance to the interactor constructor, so the parameter order in newInstance must match that
 * constructor.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCodeBookInteractor_Factory
    implements Factory<FetchCodeBookInteractor> {
  /**
   * These providers are read only inside get, so no dependency is resolved until an interactor is
   * requested.
   */
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<SaveCodeBookInteractor> saveCodeBookInteractorProvider;

  private final Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

  public FetchCodeBookInteractor_Factory(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SaveCodeBookInteractor> saveCodeBookInteractorProvider,
      Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.saveCodeBookInteractorProvider = saveCodeBookInteractorProvider;
    this.getLanguageCountryInteractorProvider = getLanguageCountryInteractorProvider;
  }

  /**
   * Builds a new interactor on every call. The scopes of the providers decide whether the service
   * and the two interactors are shared between those instances.
   */
  @Override
  public FetchCodeBookInteractor get() {
    return newInstance(
        ncpMobileServiceProvider.get(),
        saveCodeBookInteractorProvider.get(),
        getLanguageCountryInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor. It wraps the same three providers without resolving any
   * of them.
   */
  public static FetchCodeBookInteractor_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SaveCodeBookInteractor> saveCodeBookInteractorProvider,
      Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider) {
    return new FetchCodeBookInteractor_Factory(ncpMobileServiceProvider, saveCodeBookInteractorProvider, getLanguageCountryInteractorProvider);
  }

  /**
   * Builds the interactor directly from ready dependencies and bypasses the providers. get also
   * builds through this method.
   */
  public static FetchCodeBookInteractor newInstance(
      NcpMobileService ncpMobileService,
      SaveCodeBookInteractor saveCodeBookInteractor,
      GetLanguageCountryInteractor getLanguageCountryInteractor) {
    return new FetchCodeBookInteractor(ncpMobileService, saveCodeBookInteractor, getLanguageCountryInteractor);
  }
}
