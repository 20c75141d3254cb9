/*
 * Builds SaveUserConfiguationInteractor for Dagger from nine providers. The constructor or the
 * static create method only stores the providers. Each get() call pulls one value from every
 * provider and passes them to newInstance, which calls the interactor's constructor. The
 * SharedPreferences, the RCConfiguration, the username, auth-token and encryption-password
 * interactors, the AES encryption and preference-writing actions, and the two screen-item
 * interactors are handed over by position, so the order must match the interactor's constructor
 * parameter list.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.actions.PutOrDeleteValueInPreferencesAction;
import com.eldavik.ncpmobile.interactors.GetUniqueScreenItemsInteractor;
import com.eldavik.receiptcapture.sdk.RCConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUserConfiguationInteractor_Factory implements Factory<SaveUserConfiguationInteractor> {
  /**
   * Provider for the SharedPreferences passed first to the interactor; which preferences file it
   * yields is decided by the binding that created this factory, not here.
   */
  private final Provider<SharedPreferences> ncpMobiledDataPreferencesProvider;

  private final Provider<RCConfiguration> rcConfigurationProvider;

  private final Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  private final Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;

  private final Provider<EncryptAesStringAction> encryptAesStringActionProvider;

  private final Provider<PutOrDeleteValueInPreferencesAction> putOrDeleteValueInPreferencesActionProvider;

  private final Provider<GetUniqueScreenItemsInteractor> getUniqueScreenItemsInteractorProvider;

  private final Provider<SetScreenItemsInPrefsInteractor> setScreenItemsInPrefsInteractorProvider;

  private final Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider;

  /**
   * Only stores the providers; no provider is queried until get() runs, so building the factory
   * creates no dependency.
   */
  public SaveUserConfiguationInteractor_Factory(
      Provider<SharedPreferences> ncpMobiledDataPreferencesProvider,
      Provider<RCConfiguration> rcConfigurationProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<PutOrDeleteValueInPreferencesAction> putOrDeleteValueInPreferencesActionProvider,
      Provider<GetUniqueScreenItemsInteractor> getUniqueScreenItemsInteractorProvider,
      Provider<SetScreenItemsInPrefsInteractor> setScreenItemsInPrefsInteractorProvider,
      Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider) {
    this.ncpMobiledDataPreferencesProvider = ncpMobiledDataPreferencesProvider;
    this.rcConfigurationProvider = rcConfigurationProvider;
    this.getUsernameInteractorProvider = getUsernameInteractorProvider;
    this.getAuthTokenInteractorProvider = getAuthTokenInteractorProvider;
    this.encryptAesStringActionProvider = encryptAesStringActionProvider;
    this.putOrDeleteValueInPreferencesActionProvider = putOrDeleteValueInPreferencesActionProvider;
    this.getUniqueScreenItemsInteractorProvider = getUniqueScreenItemsInteractorProvider;
    this.setScreenItemsInPrefsInteractorProvider = setScreenItemsInPrefsInteractorProvider;
    this.getEncryptionPasswordLocalInteractorProvider = getEncryptionPasswordLocalInteractorProvider;
  }

  /**
   * Each call asks every provider for a value in field order and builds a new interactor, so
   * whether dependencies are shared between interactors depends on what each provider returns, not
   * on this factory.
   */
  @Override
  public SaveUserConfiguationInteractor get() {
    // If any provider throws, no interactor is built and the exception propagates out of get().
    return newInstance(ncpMobiledDataPreferencesProvider.get(), rcConfigurationProvider.get(), getUsernameInteractorProvider.get(), getAuthTokenInteractorProvider.get(), encryptAesStringActionProvider.get(), putOrDeleteValueInPreferencesActionProvider.get(), getUniqueScreenItemsInteractorProvider.get(), setScreenItemsInPrefsInteractorProvider.get(), getEncryptionPasswordLocalInteractorProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same nine
   * providers in the same order.
   */
  public static SaveUserConfiguationInteractor_Factory create(
      Provider<SharedPreferences> ncpMobiledDataPreferencesProvider,
      Provider<RCConfiguration> rcConfigurationProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<PutOrDeleteValueInPreferencesAction> putOrDeleteValueInPreferencesActionProvider,
      Provider<GetUniqueScreenItemsInteractor> getUniqueScreenItemsInteractorProvider,
      Provider<SetScreenItemsInPrefsInteractor> setScreenItemsInPrefsInteractorProvider,
      Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider) {
    return new SaveUserConfiguationInteractor_Factory(ncpMobiledDataPreferencesProvider, rcConfigurationProvider, getUsernameInteractorProvider, getAuthTokenInteractorProvider, encryptAesStringActionProvider, putOrDeleteValueInPreferencesActionProvider, getUniqueScreenItemsInteractorProvider, setScreenItemsInPrefsInteractorProvider, getEncryptionPasswordLocalInteractorProvider);
  }

  /**
   * Builds the interactor directly from already-resolved dependencies without going through any
   * provider; the arguments are forwarded unchanged in the order the interactor's constructor
   * declares them.
   */
  public static SaveUserConfiguationInteractor newInstance(
      SharedPreferences ncpMobiledDataPreferences, RCConfiguration rcConfiguration,
      GetUsernameInteractor getUsernameInteractor, GetAuthTokenInteractor getAuthTokenInteractor,
      EncryptAesStringAction encryptAesStringAction,
      PutOrDeleteValueInPreferencesAction putOrDeleteValueInPreferencesAction,
      GetUniqueScreenItemsInteractor getUniqueScreenItemsInteractor,
      SetScreenItemsInPrefsInteractor setScreenItemsInPrefsInteractor,
      GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor) {
    return new SaveUserConfiguationInteractor(ncpMobiledDataPreferences, rcConfiguration, getUsernameInteractor, getAuthTokenInteractor, encryptAesStringAction, putOrDeleteValueInPreferencesAction, getUniqueScreenItemsInteractor, setScreenItemsInPrefsInteractor, getEncryptionPasswordLocalInteractor);
  }
}
