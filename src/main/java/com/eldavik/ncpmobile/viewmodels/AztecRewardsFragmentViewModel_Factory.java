/*
 * Supplies AztecRewardsFragmentViewModel instances through Dagger's Factory contract by holding
 * one Provider per constructor argument. The static create method wraps the five providers in a
 * factory. get pulls a value from each provider and hands them to newInstance. newInstance calls
 * the view model constructor directly, so the same construction path is available without
 * providers. No instance is cached, so every get call yields a new view model.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.GetEncryptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardsUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor;
import com.eldavik.ncpmobile.network.NcpAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AztecRewardsFragmentViewModel_Factory implements Factory<AztecRewardsFragmentViewModel> {
  /**
   * One provider per constructor dependency, in constructor parameter order; nothing is resolved
   * until get is called.
   */
  private final Provider<NcpAuthService> ncpAuthServiceProvider;

  private final Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

  private final Provider<GetRewardsUrlInteractor> getRewardsUrlInteractorProvider;

  private final Provider<GetEmailInteractor> getEmailInteractorProvider;

  private final Provider<GetEncryptedInteractor> getEncryptedInteractorProvider;

  public AztecRewardsFragmentViewModel_Factory(
      Provider<NcpAuthService> ncpAuthServiceProvider,
      Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider,
      Provider<GetRewardsUrlInteractor> getRewardsUrlInteractorProvider,
      Provider<GetEmailInteractor> getEmailInteractorProvider,
      Provider<GetEncryptedInteractor> getEncryptedInteractorProvider) {
    this.ncpAuthServiceProvider = ncpAuthServiceProvider;
    this.getLanguageCountryInteractorProvider = getLanguageCountryInteractorProvider;
    this.getRewardsUrlInteractorProvider = getRewardsUrlInteractorProvider;
    this.getEmailInteractorProvider = getEmailInteractorProvider;
    this.getEncryptedInteractorProvider = getEncryptedInteractorProvider;
  }

  /**
   * Resolves the five providers at call time, so any scoping those providers apply decides whether
   * dependencies are shared between view models built here.
   */
  @Override
  public AztecRewardsFragmentViewModel get() {
    return newInstance(ncpAuthServiceProvider.get(), getLanguageCountryInteractorProvider.get(), getRewardsUrlInteractorProvider.get(), getEmailInteractorProvider.get(), getEncryptedInteractorProvider.get());
  }

  /**
   * Only forwards the providers to the constructor and keeps no registry, so each call builds a
   * separate factory.
   */
  public static AztecRewardsFragmentViewModel_Factory create(
      Provider<NcpAuthService> ncpAuthServiceProvider,
      Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider,
      Provider<GetRewardsUrlInteractor> getRewardsUrlInteractorProvider,
      Provider<GetEmailInteractor> getEmailInteractorProvider,
      Provider<GetEncryptedInteractor> getEncryptedInteractorProvider) {
    return new AztecRewardsFragmentViewModel_Factory(ncpAuthServiceProvider, getLanguageCountryInteractorProvider, getRewardsUrlInteractorProvider, getEmailInteractorProvider, getEncryptedInteractorProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, letting callers that hold
   * them skip the Provider wrappers.
   */
  public static AztecRewardsFragmentViewModel newInstance(NcpAuthService ncpAuthService,
      GetLanguageCountryInteractor getLanguageCountryInteractor,
      GetRewardsUrlInteractor getRewardsUrlInteractor, GetEmailInteractor getEmailInteractor,
      GetEncryptedInteractor getEncryptedInteractor) {
    return new AztecRewardsFragmentViewModel(ncpAuthService, getLanguageCountryInteractor, getRewardsUrlInteractor, getEmailInteractor, getEncryptedInteractor);
  }
}
