/*
 * Supplies GetRewardHistoryInteractor instances to Dagger from four Providers: the auth service,
 * the hashing action, the username interactor and the auth-token interactor. Each get() resolves
 * all four and hands them to newInstance, so every call produces a new interactor.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.actions.EncryptSha256StringAction;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.network.NcpAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRewardHistoryInteractor_Factory implements Factory<GetRewardHistoryInteractor> {
  private final Provider<NcpAuthService> ncpAuthServiceProvider;

  private final Provider<EncryptSha256StringAction> encryptSha256StringActionProvider;

  private final Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  private final Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;

  public GetRewardHistoryInteractor_Factory(Provider<NcpAuthService> ncpAuthServiceProvider,
      Provider<EncryptSha256StringAction> encryptSha256StringActionProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider) {
    this.ncpAuthServiceProvider = ncpAuthServiceProvider;
    this.encryptSha256StringActionProvider = encryptSha256StringActionProvider;
    this.getUsernameInteractorProvider = getUsernameInteractorProvider;
    this.getAuthTokenInteractorProvider = getAuthTokenInteractorProvider;
  }

  @Override
  public GetRewardHistoryInteractor get() {
    // All four providers are asked on every call, in constructor-argument order, so each
    // interactor receives whatever instances the providers return right then.
    return newInstance(ncpAuthServiceProvider.get(), encryptSha256StringActionProvider.get(), getUsernameInteractorProvider.get(), getAuthTokenInteractorProvider.get());
  }

  /**
   * Returns a new factory each time it is called. Two calls with the same providers give two
   * distinct factories that build equivalent interactors.
   */
  public static GetRewardHistoryInteractor_Factory create(
      Provider<NcpAuthService> ncpAuthServiceProvider,
      Provider<EncryptSha256StringAction> encryptSha256StringActionProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider) {
    return new GetRewardHistoryInteractor_Factory(ncpAuthServiceProvider, encryptSha256StringActionProvider, getUsernameInteractorProvider, getAuthTokenInteractorProvider);
  }

  /**
   * Constructs the interactor directly from already resolved dependencies, skipping the providers
   * entirely.
   */
  public static GetRewardHistoryInteractor newInstance(NcpAuthService ncpAuthService,
      EncryptSha256StringAction encryptSha256StringAction,
      GetUsernameInteractor getUsernameInteractor, GetAuthTokenInteractor getAuthTokenInteractor) {
    return new GetRewardHistoryInteractor(ncpAuthService, encryptSha256StringAction, getUsernameInteractor, getAuthTokenInteractor);
  }
}
