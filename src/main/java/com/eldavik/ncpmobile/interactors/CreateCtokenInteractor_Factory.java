/*
 * Dagger factory for the ctoken creator that holds one provider for the AES encryption action and
 * one for the encryption password interactor. get() resolves both and passes them to newInstance,
 * which calls the constructor with the arguments in the same order. create() only stores the
 * providers, so nothing is resolved until get() is called.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCtokenInteractor_Factory implements Factory<CreateCtokenInteractor> {
  private final Provider<EncryptAesStringAction> encryptAesStringActionProvider;

  private final Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider;

  public CreateCtokenInteractor_Factory(
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider) {
    this.encryptAesStringActionProvider = encryptAesStringActionProvider;
    this.getEncryptionPasswordInteractorProvider = getEncryptionPasswordInteractorProvider;
  }

  /**
   * Providers are resolved on each call; whether the same action or password interactor comes back
   * depends on how the component scopes those providers.
   */
  @Override
  public CreateCtokenInteractor get() {
    return newInstance(encryptAesStringActionProvider.get(),
        getEncryptionPasswordInteractorProvider.get());
  }

  public static CreateCtokenInteractor_Factory create(
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider) {
    return new CreateCtokenInteractor_Factory(encryptAesStringActionProvider, getEncryptionPasswordInteractorProvider);
  }

  /**
   * Builds the interactor straight from dependencies that are already at hand, without going
   * through the providers.
   */
  public static CreateCtokenInteractor newInstance(
      EncryptAesStringAction encryptAesStringAction,
      GetEncryptionPasswordInteractor getEncryptionPasswordInteractor) {
    return new CreateCtokenInteractor(encryptAesStringAction, getEncryptionPasswordInteractor);
  }
}
