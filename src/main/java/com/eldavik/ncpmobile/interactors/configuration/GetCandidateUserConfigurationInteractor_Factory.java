/*
 * Supplies GetCandidateUserConfigurationInteractor objects from four providers: the auth service,
 * the auth-token and language-code interactors, and the ctoken interactor. create() only stores
 * the providers. Each get() calls every provider once and passes the results to newInstance(),
 * which runs the constructor. A new interactor is built on each call, and no instance is cached
 * here.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.interactors.CreateCtokenInteractor;
import com.eldavik.ncpmobile.network.NcpAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCandidateUserConfigurationInteractor_Factory
    implements Factory<GetCandidateUserConfigurationInteractor> {
  /**
   * The factory holds providers rather than values, so dependencies are resolved when get() runs,
   * not when the factory is built.
   */
  private final Provider<NcpAuthService> ncpAuthServiceProvider;

  private final Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;

  private final Provider<GetCurrentLanguageCodeInteractor>
      getCurrentLanguageCodeInteractorProvider;

  private final Provider<CreateCtokenInteractor> createCtokenInteractorProvider;

  public GetCandidateUserConfigurationInteractor_Factory(
      Provider<NcpAuthService> ncpAuthServiceProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
      Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider,
      Provider<CreateCtokenInteractor> createCtokenInteractorProvider) {
    this.ncpAuthServiceProvider = ncpAuthServiceProvider;
    this.getAuthTokenInteractorProvider = getAuthTokenInteractorProvider;
    this.getCurrentLanguageCodeInteractorProvider = getCurrentLanguageCodeInteractorProvider;
    this.createCtokenInteractorProvider = createCtokenInteractorProvider;
  }

  @Override
  public GetCandidateUserConfigurationInteractor get() {
    // Arguments go by position and must stay in the constructor's order: service, token
    // interactor, language interactor, ctoken interactor.
    return newInstance(
        ncpAuthServiceProvider.get(),
        getAuthTokenInteractorProvider.get(),
        getCurrentLanguageCodeInteractorProvider.get(),
        createCtokenInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the providers; none of them is called until get().
   */
  public static GetCandidateUserConfigurationInteractor_Factory create(
      Provider<NcpAuthService> ncpAuthServiceProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
      Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider,
      Provider<CreateCtokenInteractor> createCtokenInteractorProvider) {
    return new GetCandidateUserConfigurationInteractor_Factory(
        ncpAuthServiceProvider,
        getAuthTokenInteractorProvider,
        getCurrentLanguageCodeInteractorProvider,
        createCtokenInteractorProvider);
  }

  /**
   * Builds the interactor from dependencies the caller already holds, without touching any
   * provider.
   */
  public static GetCandidateUserConfigurationInteractor newInstance(
      NcpAuthService ncpAuthService,
      GetAuthTokenInteractor getAuthTokenInteractor,
      GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor,
      CreateCtokenInteractor createCtokenInteractor) {
    return new GetCandidateUserConfigurationInteractor(
        ncpAuthService,
        getAuthTokenInteractor,
        getCurrentLanguageCodeInteractor,
        createCtokenInteractor);
  }
}
