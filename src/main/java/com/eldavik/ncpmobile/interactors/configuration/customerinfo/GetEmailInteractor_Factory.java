/*
 * Builds GetEmailInteractor objects for Dagger from providers for the data preferences, the AES
 * decrypt and encrypt actions and the local encryption password interactor. get() asks each
 * provider for a value and passes the results to newInstance in constructor order. newInstance
 * calls the constructor directly. No instance is kept, so each get() returns a new interactor
 * built from whatever the providers return at that moment.
 */
package com.eldavik.ncpmobile.interactors.configuration.customerinfo;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.actions.DecryptAesStringAction;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordLocalInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEmailInteractor_Factory implements Factory<GetEmailInteractor> {
  /**
   * Must supply the preferences bound to "NCPMobileData". The interactor both reads and rewrites
   * "user_login_email" there, so any other file would break the link with
   * FetchCustomerInfoInteractor, which writes that key.
   */
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  /**
   * The decrypt and encrypt actions must use the same scheme, since a value written by encrypt is
   * later read with decrypt.
   */
  private final Provider<DecryptAesStringAction> decryptAesStringActionProvider;

  private final Provider<EncryptAesStringAction> encryptAesStringActionProvider;

  private final Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider;

  public GetEmailInteractor_Factory(Provider<SharedPreferences> ncpMobileDataPreferencesProvider,
      Provider<DecryptAesStringAction> decryptAesStringActionProvider,
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
    this.decryptAesStringActionProvider = decryptAesStringActionProvider;
    this.encryptAesStringActionProvider = encryptAesStringActionProvider;
    this.getEncryptionPasswordLocalInteractorProvider = getEncryptionPasswordLocalInteractorProvider;
  }

  @Override
  public GetEmailInteractor get() {
    // The argument order is preferences, decrypt, encrypt, password interactor. It must match the
    // interactor's constructor, and each value is taken fresh from its provider.
    return newInstance(ncpMobileDataPreferencesProvider.get(), decryptAesStringActionProvider.get(), encryptAesStringActionProvider.get(), getEncryptionPasswordLocalInteractorProvider.get());
  }

  /**
   * Only stores the providers; none is queried until get() is called.
   */
  public static GetEmailInteractor_Factory create(Provider<SharedPreferences> ncpMobileDataPreferencesProvider, Provider<DecryptAesStringAction> decryptAesStringActionProvider, Provider<EncryptAesStringAction> encryptAesStringActionProvider, Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider) {
    return new GetEmailInteractor_Factory(ncpMobileDataPreferencesProvider, decryptAesStringActionProvider, encryptAesStringActionProvider, getEncryptionPasswordLocalInteractorProvider);
  }

  /**
   * For callers that already hold all four dependencies.
   */
  public static GetEmailInteractor newInstance(SharedPreferences ncpMobileDataPreferences, DecryptAesStringAction decryptAesStringAction, EncryptAesStringAction encryptAesStringAction, GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor) {
    return new GetEmailInteractor(ncpMobileDataPreferences, decryptAesStringAction, encryptAesStringAction, getEncryptionPasswordLocalInteractor);
  }
}
