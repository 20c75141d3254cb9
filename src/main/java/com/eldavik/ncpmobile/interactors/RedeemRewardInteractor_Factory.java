/*
 * Supplies RedeemRewardInteractor objects to Dagger from five providers: the auth service,
 * username, auth token, AES encryption action and encryption password. get() resolves each
 * provider once per call and hands the values to newInstance, which calls the interactor
 * constructor in the same parameter order. create() and the public constructor only store the
 * providers, so no dependency is resolved until get() is called. newInstance lets code that
 * already holds resolved values skip providers entirely.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.network.NcpAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemRewardInteractor_Factory implements Factory<RedeemRewardInteractor> {
  /**
   * Each provider field maps one-to-one to a constructor parameter of RedeemRewardInteractor.
   */
  private final Provider<NcpAuthService> ncpAuthServiceProvider;

  private final Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  private final Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;

  private final Provider<EncryptAesStringAction> encryptAesStringActionProvider;

  private final Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider;

  public RedeemRewardInteractor_Factory(Provider<NcpAuthService> ncpAuthServiceProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider) {
    // Only stores references; no provider is called here, so building the factory never triggers
    // dependency creation.
    this.ncpAuthServiceProvider = ncpAuthServiceProvider;
    this.getUsernameInteractorProvider = getUsernameInteractorProvider;
    this.getAuthTokenInteractorProvider = getAuthTokenInteractorProvider;
    this.encryptAesStringActionProvider = encryptAesStringActionProvider;
    this.getEncryptionPasswordInteractorProvider = getEncryptionPasswordInteractorProvider;
  }

  @Override
  public RedeemRewardInteractor get() {
    // Makes a new interactor on every call. Whether the service and other dependencies are shared
    // depends on the scope of each provider's binding.
    return newInstance(ncpAuthServiceProvider.get(), getUsernameInteractorProvider.get(), getAuthTokenInteractorProvider.get(), encryptAesStringActionProvider.get(), getEncryptionPasswordInteractorProvider.get());
  }

  /**
   * Does the same as the constructor. The five providers must be passed in the same order as the
   * fields.
   */
  public static RedeemRewardInteractor_Factory create(
      Provider<NcpAuthService> ncpAuthServiceProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider) {
    return new RedeemRewardInteractor_Factory(ncpAuthServiceProvider, getUsernameInteractorProvider, getAuthTokenInteractorProvider, encryptAesStringActionProvider, getEncryptionPasswordInteractorProvider);
  }

  /**
   * The parameter order here must match the RedeemRewardInteractor constructor exactly, since the
   * values are forwarded positionally.
   */
  public static RedeemRewardInteractor newInstance(NcpAuthService ncpAuthService,
      GetUsernameInteractor getUsernameInteractor, GetAuthTokenInteractor getAuthTokenInteractor,
      EncryptAesStringAction encryptAesStringAction,
      GetEncryptionPasswordInteractor getEncryptionPasswordInteractor) {
    return new RedeemRewardInteractor(ncpAuthService, getUsernameInteractor, getAuthTokenInteractor, encryptAesStringAction, getEncryptionPasswordInteractor);
  }
}
