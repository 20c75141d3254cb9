/*
 * Dagger factory for GetAmazonRekogntionPrivateKeyInteractor. The constructor stores four
 * providers. get() resolves them in constructor order (preferences, decryptor, encryptor, password
 * interactor) and passes the values to newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.actions.DecryptAesStringAction;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers only and never caches an interactor, so each get() produces a fresh one.
 */
public final class GetAmazonRekogntionPrivateKeyInteractor_Factory implements Factory<GetAmazonRekogntionPrivateKeyInteractor> {
  /**
   * Must resolve to the preferences that hold the private key entry. The named qualifier is
   * matched where this provider is bound.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DecryptAesStringAction> decryptAesStringActionProvider;

  private final Provider<EncryptAesStringAction> encryptAesStringActionProvider;

  private final Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider;

  public GetAmazonRekogntionPrivateKeyInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DecryptAesStringAction> decryptAesStringActionProvider,
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.decryptAesStringActionProvider = decryptAesStringActionProvider;
    this.encryptAesStringActionProvider = encryptAesStringActionProvider;
    this.getEncryptionPasswordLocalInteractorProvider = getEncryptionPasswordLocalInteractorProvider;
  }

  /**
   * Every call resolves all four providers again. Whether dependencies are shared between
   * interactors depends on the providers' own scoping.
   */
  @Override
  public GetAmazonRekogntionPrivateKeyInteractor get() {
    return newInstance(sharedPreferencesProvider.get(), decryptAesStringActionProvider.get(), encryptAesStringActionProvider.get(), getEncryptionPasswordLocalInteractorProvider.get());
  }

  /**
   * Static factory method that wraps the given providers in a new factory.
   */
  public static GetAmazonRekogntionPrivateKeyInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DecryptAesStringAction> decryptAesStringActionProvider,
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider) {
    return new GetAmazonRekogntionPrivateKeyInteractor_Factory(sharedPreferencesProvider, decryptAesStringActionProvider, encryptAesStringActionProvider, getEncryptionPasswordLocalInteractorProvider);
  }

  /**
   * Constructs the interactor directly from resolved dependencies, without going through any
   * provider.
   */
  public static GetAmazonRekogntionPrivateKeyInteractor newInstance(
      SharedPreferences sharedPreferences, DecryptAesStringAction decryptAesStringAction,
      EncryptAesStringAction encryptAesStringAction,
      GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor) {
    return new GetAmazonRekogntionPrivateKeyInteractor(sharedPreferences, decryptAesStringAction, encryptAesStringAction, getEncryptionPasswordLocalInteractor);
  }
}
