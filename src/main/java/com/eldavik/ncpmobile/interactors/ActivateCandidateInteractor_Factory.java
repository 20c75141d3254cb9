/*
 * Builds ActivateCandidateInteractor instances for dependency injection from three providers: the
 * auth service, the AES encryption action and the source of the encryption password. get asks each
 * provider for a value on every call and passes the values to the constructor in that order, so it
 * returns a new interactor each time. Whether the dependencies themselves are shared depends on
 * how the providers are scoped.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;
import com.eldavik.ncpmobile.network.NcpAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateCandidateInteractor_Factory implements Factory<ActivateCandidateInteractor> {
  private final Provider<NcpAuthService> ncpAuthServiceProvider;

  private final Provider<EncryptAesStringAction> encryptAesStringActionProvider;

  private final Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider;

  public ActivateCandidateInteractor_Factory(Provider<NcpAuthService> ncpAuthServiceProvider,
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider) {
    this.ncpAuthServiceProvider = ncpAuthServiceProvider;
    this.encryptAesStringActionProvider = encryptAesStringActionProvider;
    this.getEncryptionPasswordInteractorProvider = getEncryptionPasswordInteractorProvider;
  }

  @Override
  public ActivateCandidateInteractor get() {
    return newInstance(ncpAuthServiceProvider.get(), encryptAesStringActionProvider.get(), getEncryptionPasswordInteractorProvider.get());
  }

  /**
   * Static creator that does the same as the constructor; it only stores the providers and fetches
   * nothing until get is called.
   */
  public static ActivateCandidateInteractor_Factory create(
      Provider<NcpAuthService> ncpAuthServiceProvider,
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider) {
    return new ActivateCandidateInteractor_Factory(ncpAuthServiceProvider, encryptAesStringActionProvider, getEncryptionPasswordInteractorProvider);
  }

  /**
   * Builds the interactor directly from values the caller already has, with no providers; get goes
   * through here, so both paths build it the same way.
   */
  public static ActivateCandidateInteractor newInstance(NcpAuthService ncpAuthService,
      EncryptAesStringAction encryptAesStringAction,
      GetEncryptionPasswordInteractor getEncryptionPasswordInteractor) {
    return new ActivateCandidateInteractor(ncpAuthService, encryptAesStringAction, getEncryptionPasswordInteractor);
  }
}
