/*
 * Supplies FaqFragmentViewModel instances for injection. get() asks both providers for their
 * current values and calls newInstance, so each get() yields a new view model, while create only
 * stores the providers.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.network.NcpAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqFragmentViewModel_Factory implements Factory<FaqFragmentViewModel> {
  private final Provider<NcpAuthService> ncpAuthServiceProvider;

  private final Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

  public FaqFragmentViewModel_Factory(Provider<NcpAuthService> ncpAuthServiceProvider,
      Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider) {
    this.ncpAuthServiceProvider = ncpAuthServiceProvider;
    this.getLanguageCountryInteractorProvider = getLanguageCountryInteractorProvider;
  }

  @Override
  public FaqFragmentViewModel get() {
    // The provider values are read on each call rather than held by the factory.
    return newInstance(ncpAuthServiceProvider.get(), getLanguageCountryInteractorProvider.get());
  }

  public static FaqFragmentViewModel_Factory create(
      Provider<NcpAuthService> ncpAuthServiceProvider,
      Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider) {
    return new FaqFragmentViewModel_Factory(ncpAuthServiceProvider, getLanguageCountryInteractorProvider);
  }

  /**
   * Builds the view model directly from ready instances without going through providers.
   */
  public static FaqFragmentViewModel newInstance(NcpAuthService ncpAuthService,
      GetLanguageCountryInteractor getLanguageCountryInteractor) {
    return new FaqFragmentViewModel(ncpAuthService, getLanguageCountryInteractor);
  }
}
