/*
 * Builds LoginFragmentViewModel instances for Dagger from six providers, one for each constructor
 * argument. The constructor only stores the providers. Each get call asks every provider for a
 * value and hands the results to newInstance in the constructor's argument order. create is a
 * static equivalent of the constructor, and newInstance lets a caller build the view model from
 * values it has already resolved.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor;
import com.eldavik.ncpmobile.interactors.auth.LoginInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpDeskEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoginFragmentViewModel_Factory implements Factory<LoginFragmentViewModel> {
  /**
   * Providers are kept instead of their values, so dependencies are resolved when get runs.
   * Whether a provider returns a shared object or a new one depends on how it is bound.
   */
  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

  private final Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider;

  private final Provider<GetHelpDeskEmailInteractor> getHelpEmailInteractorProvider;

  /**
   * Supplies the Scheduler passed to the view model as its ioScheduler argument.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public LoginFragmentViewModel_Factory(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider,
      Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider,
      Provider<GetHelpDeskEmailInteractor> getHelpEmailInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.getLanguageCountryInteractorProvider = getLanguageCountryInteractorProvider;
    this.getUnsecuredConfigurationRawInteractorProvider = getUnsecuredConfigurationRawInteractorProvider;
    this.getHelpEmailInteractorProvider = getHelpEmailInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public LoginFragmentViewModel get() {
    // Every call resolves all six providers and then constructs with new. Two get calls therefore
    // return two separate view models, and nothing is cached here.
    return newInstance(applicationSessionProvider.get(),
        loginInteractorProvider.get(),
        getLanguageCountryInteractorProvider.get(),
        getUnsecuredConfigurationRawInteractorProvider.get(),
        getHelpEmailInteractorProvider.get(),
        ioSchedulerProvider.get());
  }

  public static LoginFragmentViewModel_Factory create(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider,
      Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider,
      Provider<GetHelpDeskEmailInteractor> getHelpEmailInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // Passes the six providers unchanged to the constructor.
    return new LoginFragmentViewModel_Factory(applicationSessionProvider, loginInteractorProvider, getLanguageCountryInteractorProvider, getUnsecuredConfigurationRawInteractorProvider, getHelpEmailInteractorProvider, ioSchedulerProvider);
  }

  public static LoginFragmentViewModel newInstance(ApplicationSession applicationSession,
      LoginInteractor loginInteractor, GetLanguageCountryInteractor getLanguageCountryInteractor,
      GetUnsecuredConfigurationRawInteractor getUnsecuredConfigurationRawInteractor,
      GetHelpDeskEmailInteractor getHelpEmailInteractor, Scheduler ioScheduler) {
    // Construction path that skips the providers and takes values the caller has already resolved,
    // in the same order as the LoginFragmentViewModel constructor.
    return new LoginFragmentViewModel(applicationSession, loginInteractor, getLanguageCountryInteractor, getUnsecuredConfigurationRawInteractor, getHelpEmailInteractor, ioScheduler);
  }
}
