/*
 * Builds SaveLoginStateInteractor instances for dependency injection from eight providers held in
 * final fields. The constructor or the static create method stores the providers, and each get
 * call asks every provider for a value and passes the eight results to newInstance. newInstance
 * forwards them unchanged, in the same order, to the SaveLoginStateInteractor constructor, so it
 * can also be called directly with ready-made dependencies. Nothing is cached here, so each get
 * call returns a new interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.interactors.auth.ClearLoggedOutUserDataInteractor;
import com.eldavik.ncpmobile.interactors.auth.InitializeLoggedInUserInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLoginStateInteractor_Factory implements Factory<SaveLoginStateInteractor> {
  /**
   * Each provider is queried lazily, only when get runs, rather than when the factory is built, so
   * a dependency whose provider fails is not touched until an interactor is actually requested.
   */
  private final Provider<ApplicationSession> applicationSessionProvider;

  /**
   * Supplies the preferences store handed to the interactor as its second constructor argument.
   */
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  private final Provider<InitializeLoggedInUserInteractor> initializeLoggedInUserInteractorProvider;

  private final Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;

  private final Provider<SetLanguageSettingInPreferencesInteractor>
      setLanguageSettingInPreferencesInteractorProvider;

  private final Provider<EncryptAesStringAction> encryptAesStringActionProvider;

  private final Provider<ClearLoggedOutUserDataInteractor>
      clearLoggedOutUserDataInteractorProvider;

  private final Provider<GetEncryptionPasswordLocalInteractor>
      getEncryptionPasswordLocalInteractorProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory has no side effects
   * and the order of the arguments here must match the field each one lands in.
   */
  public SaveLoginStateInteractor_Factory(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider,
      Provider<InitializeLoggedInUserInteractor> initializeLoggedInUserInteractorProvider,
      Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider,
      Provider<SetLanguageSettingInPreferencesInteractor>
          setLanguageSettingInPreferencesInteractorProvider,
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<ClearLoggedOutUserDataInteractor> clearLoggedOutUserDataInteractorProvider,
      Provider<GetEncryptionPasswordLocalInteractor>
          getEncryptionPasswordLocalInteractorProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
    this.initializeLoggedInUserInteractorProvider = initializeLoggedInUserInteractorProvider;
    this.fetchCustomerInfoInteractorProvider = fetchCustomerInfoInteractorProvider;
    this.setLanguageSettingInPreferencesInteractorProvider =
        setLanguageSettingInPreferencesInteractorProvider;
    this.encryptAesStringActionProvider = encryptAesStringActionProvider;
    this.clearLoggedOutUserDataInteractorProvider = clearLoggedOutUserDataInteractorProvider;
    this.getEncryptionPasswordLocalInteractorProvider =
        getEncryptionPasswordLocalInteractorProvider;
  }

  /**
   * Calls get on every provider once per invocation, in the same order as the
   * SaveLoginStateInteractor constructor parameters, so two calls to get yield two separate
   * interactors, and whether their dependencies are shared is decided by each provider.
   */
  @Override
  public SaveLoginStateInteractor get() {
    return newInstance(
        applicationSessionProvider.get(),
        ncpMobileDataPreferencesProvider.get(),
        initializeLoggedInUserInteractorProvider.get(),
        fetchCustomerInfoInteractorProvider.get(),
        setLanguageSettingInPreferencesInteractorProvider.get(),
        encryptAesStringActionProvider.get(),
        clearLoggedOutUserDataInteractorProvider.get(),
        getEncryptionPasswordLocalInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it keeps the same eight-provider argument
   * order so callers wiring providers by position get the same mapping as with new.
   */
  public static SaveLoginStateInteractor_Factory create(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider,
      Provider<InitializeLoggedInUserInteractor> initializeLoggedInUserInteractorProvider,
      Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider,
      Provider<SetLanguageSettingInPreferencesInteractor>
          setLanguageSettingInPreferencesInteractorProvider,
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<ClearLoggedOutUserDataInteractor> clearLoggedOutUserDataInteractorProvider,
      Provider<GetEncryptionPasswordLocalInteractor>
          getEncryptionPasswordLocalInteractorProvider) {
    return new SaveLoginStateInteractor_Factory(
        applicationSessionProvider,
        ncpMobileDataPreferencesProvider,
        initializeLoggedInUserInteractorProvider,
        fetchCustomerInfoInteractorProvider,
        setLanguageSettingInPreferencesInteractorProvider,
        encryptAesStringActionProvider,
        clearLoggedOutUserDataInteractorProvider,
        getEncryptionPasswordLocalInteractorProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build an interactor without providers;
   * get routes through here so both paths construct the interactor the same way.
   */
  public static SaveLoginStateInteractor newInstance(
      ApplicationSession applicationSession,
      SharedPreferences ncpMobileDataPreferences,
      InitializeLoggedInUserInteractor initializeLoggedInUserInteractor,
      FetchCustomerInfoInteractor fetchCustomerInfoInteractor,
      SetLanguageSettingInPreferencesInteractor setLanguageSettingInPreferencesInteractor,
      EncryptAesStringAction encryptAesStringAction,
      ClearLoggedOutUserDataInteractor clearLoggedOutUserDataInteractor,
      GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor) {
    // Arguments are passed positionally, so reordering the SaveLoginStateInteractor constructor
    // parameters requires reordering this call, newInstance, create and get together.
    return new SaveLoginStateInteractor(
        applicationSession,
        ncpMobileDataPreferences,
        initializeLoggedInUserInteractor,
        fetchCustomerInfoInteractor,
        setLanguageSettingInPreferencesInteractor,
        encryptAesStringAction,
        clearLoggedOutUserDataInteractor,
        getEncryptionPasswordLocalInteractor);
  }
}
