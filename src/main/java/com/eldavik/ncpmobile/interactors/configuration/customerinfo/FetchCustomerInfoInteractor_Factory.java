/*
 * Builds FetchCustomerInfoInteractor objects for Dagger from providers for the network service,
 * the data preferences, the AES encrypt action and the local encryption password interactor. get()
 * asks each provider for a value and passes the results to newInstance in constructor order, which
 * calls the constructor directly. Nothing is cached, so every get() yields a separate interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration.customerinfo;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordLocalInteractor;
import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCustomerInfoInteractor_Factory implements Factory<FetchCustomerInfoInteractor> {
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  private final Provider<EncryptAesStringAction> encryptAesStringActionProvider;

  private final Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider;

  public FetchCustomerInfoInteractor_Factory(Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider,
      Provider<EncryptAesStringAction> encryptAesStringActionProvider,
      Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
    this.encryptAesStringActionProvider = encryptAesStringActionProvider;
    this.getEncryptionPasswordLocalInteractorProvider = getEncryptionPasswordLocalInteractorProvider;
  }

  @Override
  public FetchCustomerInfoInteractor get() {
    // The order of the arguments follows the constructor: service, preferences, encrypt action,
    // password interactor. The values come fresh from the providers on each call.
    return newInstance(ncpMobileServiceProvider.get(), ncpMobileDataPreferencesProvider.get(), encryptAesStringActionProvider.get(), getEncryptionPasswordLocalInteractorProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static FetchCustomerInfoInteractor_Factory create(Provider<NcpMobileService> ncpMobileServiceProvider, Provider<SharedPreferences> ncpMobileDataPreferencesProvider, Provider<EncryptAesStringAction> encryptAesStringActionProvider, Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider) {
    return new FetchCustomerInfoInteractor_Factory(ncpMobileServiceProvider, ncpMobileDataPreferencesProvider, encryptAesStringActionProvider, getEncryptionPasswordLocalInteractorProvider);
  }

  /**
   * For callers that already hold the four dependencies and want to bypass the providers.
   */
  public static FetchCustomerInfoInteractor newInstance(NcpMobileService ncpMobileService, SharedPreferences ncpMobileDataPreferences, EncryptAesStringAction encryptAesStringAction, GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor) {
    return new FetchCustomerInfoInteractor(ncpMobileService, ncpMobileDataPreferences, encryptAesStringAction, getEncryptionPasswordLocalInteractor);
  }
}
