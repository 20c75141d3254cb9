/*
 * Dagger factory that builds GetAmazonRekogntionKeyInteractor from four providers: preferences,
 * decryptor, encryptor and the local password interactor. get() resolves each provider and hands
 * the values to newInstance, which calls the constructor in that order.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.actions.DecryptAesStringAction;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new interactor from every get(). Reuse across calls depends on the providers, not on
 * this class.
 */
public final class GetAmazonRekogntionKeyInteractor_Factory implements Factory<GetAmazonRekogntionKeyInteractor> {
  /**
   * Must yield the same preferences object the interactor reads and writes. The qualifier is
   * matched when this provider is bound, not inside the factory.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DecryptAesStringAction> decryptAesStringActionProvider;

  private final Provider<EncryptAesStringAction> encryptAesStringActionProvider;

  private final Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider;

  public GetAmazonRekogntionKeyInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DecryptAesStringAction> decryptAesStringActionProvider,
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.decryptAesStringActionProvider = decryptAesStringActionProvider;
    this.encryptAesStringActionProvider = encryptAesStringActionProvider;
    this.getEncryptionPasswordLocalInteractorProvider = getEncryptionPasswordLocalInteractorProvider;
  }

  @Override
  public GetAmazonRekogntionKeyInteractor get() {
    // All four providers are resolved on each call, so a provider that creates new objects gives
    // each interactor its own copies.
    return newInstance(sharedPreferencesProvider.get(), decryptAesStringActionProvider.get(), encryptAesStringActionProvider.get(), getEncryptionPasswordLocalInteractorProvider.get());
  }

  /**
   * Static helper that builds the factory from its providers.
   */
  public static GetAmazonRekogntionKeyInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DecryptAesStringAction> decryptAesStringActionProvider,
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider) {
    return new GetAmazonRekogntionKeyInteractor_Factory(sharedPreferencesProvider, decryptAesStringActionProvider, encryptAesStringActionProvider, getEncryptionPasswordLocalInteractorProvider);
  }

  /**
   * Builds the interactor from values that are already resolved, bypassing the providers.
   */
  public static GetAmazonRekogntionKeyInteractor newInstance(
      SharedPreferences sharedPreferences, DecryptAesStringAction decryptAesStringAction,
      EncryptAesStringAction encryptAesStringAction,
      GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor) {
    return new GetAmazonRekogntionKeyInteractor(sharedPreferences, decryptAesStringAction, encryptAesStringAction, getEncryptionPasswordLocalInteractor);
  }
}
