/*
 * Dagger factory for InitializeApplicationInteractor. It holds one provider per constructor
 * dependency, and each get call pulls a value from all ten and passes them to newInstance, which
 * calls the constructor. create is a static way to build the factory from the same providers.
 * newInstance lets a caller that already holds the dependencies construct the interactor without
 * any providers.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Application;

import com.eldavik.ncpmobile.interactors.auth.ConfigureUrbanAirshipForLoggedInUserInteractor;
import com.eldavik.ncpmobile.interactors.auth.ConfigureUrbanAirshipForLoggedOutUserInteractor;
import com.eldavik.ncpmobile.interactors.auth.InitializeReceiptCaptureSdkInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageSettingFromPreferencesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserLoggedInInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.receiptcapture.sdk.RCConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeApplicationInteractor_Factory implements Factory<InitializeApplicationInteractor> {
  /**
   * Providers are stored unresolved, and none is read until get is called, so building the factory
   * builds no dependency.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<RCConfiguration> rcConfigurationProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<IsUserLoggedInInteractor> isUserLoggedInInteractorProvider;

  private final Provider<ConfigureUrbanAirshipForLoggedInUserInteractor> configureUrbanAirshipForLoggedInUserInteractorProvider;

  private final Provider<ConfigureUrbanAirshipForLoggedOutUserInteractor> configureUrbanAirshipForLoggedOutUserInteractorProvider;

  private final Provider<InitializeReceiptCaptureSdkInteractor> initializeReceiptCaptureSdkInteractorProvider;

  private final Provider<GetLanguageSettingFromPreferencesInteractor> getLanguageSettingFromPreferencesInteractorProvider;

  private final Provider<GetRedownloadInteractor> getRedownloadInteractorProvider;

  /**
   * Each provider field pairs with one constructor parameter of the interactor, in the same
   * position as the constructor lists them.
   */
  private final Provider<SetRedownloadInteractor> setRedownloadInteractorProvider;

  /**
   * All ten parameter types differ, so passing providers in the wrong order fails to compile
   * rather than silently mixing dependencies.
   */
  public InitializeApplicationInteractor_Factory(Provider<Application> applicationProvider,
      Provider<RCConfiguration> rcConfigurationProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<IsUserLoggedInInteractor> isUserLoggedInInteractorProvider,
      Provider<ConfigureUrbanAirshipForLoggedInUserInteractor> configureUrbanAirshipForLoggedInUserInteractorProvider,
      Provider<ConfigureUrbanAirshipForLoggedOutUserInteractor> configureUrbanAirshipForLoggedOutUserInteractorProvider,
      Provider<InitializeReceiptCaptureSdkInteractor> initializeReceiptCaptureSdkInteractorProvider,
      Provider<GetLanguageSettingFromPreferencesInteractor> getLanguageSettingFromPreferencesInteractorProvider,
      Provider<GetRedownloadInteractor> getRedownloadInteractorProvider,
      Provider<SetRedownloadInteractor> setRedownloadInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.rcConfigurationProvider = rcConfigurationProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.isUserLoggedInInteractorProvider = isUserLoggedInInteractorProvider;
    this.configureUrbanAirshipForLoggedInUserInteractorProvider = configureUrbanAirshipForLoggedInUserInteractorProvider;
    this.configureUrbanAirshipForLoggedOutUserInteractorProvider = configureUrbanAirshipForLoggedOutUserInteractorProvider;
    this.initializeReceiptCaptureSdkInteractorProvider = initializeReceiptCaptureSdkInteractorProvider;
    this.getLanguageSettingFromPreferencesInteractorProvider = getLanguageSettingFromPreferencesInteractorProvider;
    this.getRedownloadInteractorProvider = getRedownloadInteractorProvider;
    this.setRedownloadInteractorProvider = setRedownloadInteractorProvider;
  }

  /**
   * Resolves every provider on each call, so whether dependencies are shared or fresh depends on
   * each provider's own scoping, while the interactor itself is always new.
   */
  @Override
  public InitializeApplicationInteractor get() {
    // Arguments are evaluated left to right, so the application provider is resolved first and the
    // set-redownload provider last; a provider that throws stops construction before any
    // interactor exists.
    return newInstance(applicationProvider.get(), rcConfigurationProvider.get(), applicationSessionProvider.get(), isUserLoggedInInteractorProvider.get(), configureUrbanAirshipForLoggedInUserInteractorProvider.get(), configureUrbanAirshipForLoggedOutUserInteractorProvider.get(), initializeReceiptCaptureSdkInteractorProvider.get(), getLanguageSettingFromPreferencesInteractorProvider.get(), getRedownloadInteractorProvider.get(), setRedownloadInteractorProvider.get());
  }

  /**
   * Same as calling the constructor, offered as a static entry point that returns this factory
   * type.
   */
  public static InitializeApplicationInteractor_Factory create(
      Provider<Application> applicationProvider, Provider<RCConfiguration> rcConfigurationProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<IsUserLoggedInInteractor> isUserLoggedInInteractorProvider,
      Provider<ConfigureUrbanAirshipForLoggedInUserInteractor> configureUrbanAirshipForLoggedInUserInteractorProvider,
      Provider<ConfigureUrbanAirshipForLoggedOutUserInteractor> configureUrbanAirshipForLoggedOutUserInteractorProvider,
      Provider<InitializeReceiptCaptureSdkInteractor> initializeReceiptCaptureSdkInteractorProvider,
      Provider<GetLanguageSettingFromPreferencesInteractor> getLanguageSettingFromPreferencesInteractorProvider,
      Provider<GetRedownloadInteractor> getRedownloadInteractorProvider,
      Provider<SetRedownloadInteractor> setRedownloadInteractorProvider) {
    return new InitializeApplicationInteractor_Factory(applicationProvider, rcConfigurationProvider, applicationSessionProvider, isUserLoggedInInteractorProvider, configureUrbanAirshipForLoggedInUserInteractorProvider, configureUrbanAirshipForLoggedOutUserInteractorProvider, initializeReceiptCaptureSdkInteractorProvider, getLanguageSettingFromPreferencesInteractorProvider, getRedownloadInteractorProvider, setRedownloadInteractorProvider);
  }

  /**
   * Bypasses all providers: the caller supplies ready instances, and the interactor is built
   * directly from them.
   */
  public static InitializeApplicationInteractor newInstance(Application application,
      RCConfiguration rcConfiguration, ApplicationSession applicationSession,
      IsUserLoggedInInteractor isUserLoggedInInteractor,
      ConfigureUrbanAirshipForLoggedInUserInteractor configureUrbanAirshipForLoggedInUserInteractor,
      ConfigureUrbanAirshipForLoggedOutUserInteractor configureUrbanAirshipForLoggedOutUserInteractor,
      InitializeReceiptCaptureSdkInteractor initializeReceiptCaptureSdkInteractor,
      GetLanguageSettingFromPreferencesInteractor getLanguageSettingFromPreferencesInteractor,
      GetRedownloadInteractor getRedownloadInteractor,
      SetRedownloadInteractor setRedownloadInteractor) {
    // Passes the arguments straight through in constructor order with no null checks, so a null
    // dependency reaches the interactor as is.
    return new InitializeApplicationInteractor(application, rcConfiguration, applicationSession, isUserLoggedInInteractor, configureUrbanAirshipForLoggedInUserInteractor, configureUrbanAirshipForLoggedOutUserInteractor, initializeReceiptCaptureSdkInteractor, getLanguageSettingFromPreferencesInteractor, getRedownloadInteractor, setRedownloadInteractor);
  }
}
