/*
 * Dagger Factory for GetLoginConfigurationInteractor that holds three Providers and resolves them
 * only when an instance is requested. Each get() call asks every provider again, so whether the
 * dependencies are shared between instances depends on how those providers are bound.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoginConfigurationInteractor_Factory implements Factory<GetLoginConfigurationInteractor> {
  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider;

  private final Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public GetLoginConfigurationInteractor_Factory(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider,
      Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
    this.getUnsecuredConfigurationRawInteractorProvider = getUnsecuredConfigurationRawInteractorProvider;
    this.getLanguageCountryInteractorProvider = getLanguageCountryInteractorProvider;
  }

  @Override
  public GetLoginConfigurationInteractor get() {
    // Arguments are passed in the constructor's parameter order: session, configuration loader,
    // language-country lookup.
    return newInstance(applicationSessionProvider.get(), getUnsecuredConfigurationRawInteractorProvider.get(), getLanguageCountryInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory without resolving any of
   * them.
   */
  public static GetLoginConfigurationInteractor_Factory create(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider,
      Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider) {
    return new GetLoginConfigurationInteractor_Factory(applicationSessionProvider, getUnsecuredConfigurationRawInteractorProvider, getLanguageCountryInteractorProvider);
  }

  /**
   * Builds the interactor straight from dependencies that are already at hand, skipping the
   * providers entirely.
   */
  public static GetLoginConfigurationInteractor newInstance(ApplicationSession applicationSession,
      GetUnsecuredConfigurationRawInteractor getUnsecuredConfigurationRawInteractor,
      GetLanguageCountryInteractor getLanguageCountryInteractor) {
    return new GetLoginConfigurationInteractor(applicationSession, getUnsecuredConfigurationRawInteractor, getLanguageCountryInteractor);
  }
}
