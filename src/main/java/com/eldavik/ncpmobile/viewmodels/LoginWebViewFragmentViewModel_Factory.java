/*
 * Creates LoginWebViewFragmentViewModel for Dagger from five providers that match its injected
 * constructor. get resolves each provider when it is called and forwards the values to
 * newInstance, which calls the constructor. create is a static equivalent of the constructor. The
 * mode provider supplies the @Named("mode") string, and the view model branches on its exact value
 * to choose which URL to load and what to report on a failed login.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor;
import com.eldavik.ncpmobile.interactors.auth.LoginInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUrlSchemePrefixInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWebViewFragmentViewModel_Factory implements Factory<LoginWebViewFragmentViewModel> {
  /**
   * Supplies the mode string. Its exact value decides the URL that is loaded and is the payload of
   * the failure event.
   */
  private final Provider<String> modeProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

  private final Provider<GetUrlSchemePrefixInteractor> getUrlSchemePrefixInteractorProvider;

  private final Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider;

  public LoginWebViewFragmentViewModel_Factory(Provider<String> modeProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider,
      Provider<GetUrlSchemePrefixInteractor> getUrlSchemePrefixInteractorProvider,
      Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider) {
    this.modeProvider = modeProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.getLanguageCountryInteractorProvider = getLanguageCountryInteractorProvider;
    this.getUrlSchemePrefixInteractorProvider = getUrlSchemePrefixInteractorProvider;
    this.getUnsecuredConfigurationRawInteractorProvider = getUnsecuredConfigurationRawInteractorProvider;
  }

  /**
   * Every call resolves all five providers and builds a new view model. Nothing is cached between
   * calls.
   */
  @Override
  public LoginWebViewFragmentViewModel get() {
    return newInstance(modeProvider.get(),
        loginInteractorProvider.get(),
        getLanguageCountryInteractorProvider.get(),
        getUrlSchemePrefixInteractorProvider.get(),
        getUnsecuredConfigurationRawInteractorProvider.get());
  }

  /**
   * Passes its five providers straight to the constructor.
   */
  public static LoginWebViewFragmentViewModel_Factory create(Provider<String> modeProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider,
      Provider<GetUrlSchemePrefixInteractor> getUrlSchemePrefixInteractorProvider,
      Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider) {
    return new LoginWebViewFragmentViewModel_Factory(modeProvider, loginInteractorProvider, getLanguageCountryInteractorProvider, getUrlSchemePrefixInteractorProvider, getUnsecuredConfigurationRawInteractorProvider);
  }

  /**
   * Builds the view model from values already resolved by the caller, bypassing the providers. The
   * argument order matches the view model's constructor.
   */
  public static LoginWebViewFragmentViewModel newInstance(String mode,
      LoginInteractor loginInteractor, GetLanguageCountryInteractor getLanguageCountryInteractor,
      GetUrlSchemePrefixInteractor getUrlSchemePrefixInteractor,
      GetUnsecuredConfigurationRawInteractor getUnsecuredConfigurationRawInteractor) {
    return new LoginWebViewFragmentViewModel(mode, loginInteractor, getLanguageCountryInteractor, getUrlSchemePrefixInteractor, getUnsecuredConfigurationRawInteractor);
  }
}
