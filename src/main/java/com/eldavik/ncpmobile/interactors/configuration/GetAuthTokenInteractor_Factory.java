/*
 * Builds GetAuthTokenInteractor objects for dependency injection from five providers: a session, a
 * preferences store, decrypt and encrypt actions, and an encryption-password interactor. create()
 * stores the providers. Each get() then asks every provider for a value and hands the values to
 * newInstance(), which calls the constructor directly. Nothing is cached here, so whether two
 * interactors share a dependency depends only on what the providers return.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.actions.DecryptAesStringAction;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuthTokenInteractor_Factory
    implements Factory<GetAuthTokenInteractor> {
  /**
   * The factory holds providers rather than values, so dependencies are resolved each time get()
   * runs, not when the factory is built.
   */
  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  private final Provider<DecryptAesStringAction> decryptAesStringActionProvider;

  private final Provider<EncryptAesStringAction> encryptAesStringActionProvider;

  private final Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider;

  public GetAuthTokenInteractor_Factory(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider,
      Provider<DecryptAesStringAction> decryptAesStringActionProvider,
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
    this.decryptAesStringActionProvider = decryptAesStringActionProvider;
    this.encryptAesStringActionProvider = encryptAesStringActionProvider;
    this.getEncryptionPasswordLocalInteractorProvider = getEncryptionPasswordLocalInteractorProvider;
  }

  @Override
  public GetAuthTokenInteractor get() {
    // Arguments are passed by position, so this order must match newInstance() and the
    // interactor's constructor. Each provider is called once per get(), so a provider that makes
    // new objects gives each interactor its own set.
    return newInstance(
        applicationSessionProvider.get(),
        ncpMobileDataPreferencesProvider.get(),
        decryptAesStringActionProvider.get(),
        encryptAesStringActionProvider.get(),
        getEncryptionPasswordLocalInteractorProvider.get());
  }

  /**
   * Static entry point that only captures the providers and calls none of them; no dependency is
   * resolved until get().
   */
  public static GetAuthTokenInteractor_Factory create(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider,
      Provider<DecryptAesStringAction> decryptAesStringActionProvider,
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider) {
    return new GetAuthTokenInteractor_Factory(
        applicationSessionProvider,
        ncpMobileDataPreferencesProvider,
        decryptAesStringActionProvider,
        encryptAesStringActionProvider,
        getEncryptionPasswordLocalInteractorProvider);
  }

  /**
   * Builds the interactor straight from values the caller already holds and skips the providers
   * entirely.
   */
  public static GetAuthTokenInteractor newInstance(
      ApplicationSession applicationSession,
      SharedPreferences ncpMobileDataPreferences,
      DecryptAesStringAction decryptAesStringAction,
      EncryptAesStringAction encryptAesStringAction,
      GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor) {
    return new GetAuthTokenInteractor(
        applicationSession,
        ncpMobileDataPreferences,
        decryptAesStringAction,
        encryptAesStringAction,
        getEncryptionPasswordLocalInteractor);
  }
}
