/*
 * Supplies SendUaChannelIdInteractor objects to Dagger. get() resolves a GetUidInteractor and an
 * NcpMobileService from its providers and passes them to the constructor, making a new interactor
 * on each call. create() only wraps the providers, and newInstance takes values that are already
 * resolved.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor;
import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendUaChannelIdInteractor_Factory implements Factory<SendUaChannelIdInteractor> {
  /**
   * The providers are stored at construction and used only inside get().
   */
  private final Provider<GetUidInteractor> getUidInteractorProvider;

  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  public SendUaChannelIdInteractor_Factory(Provider<GetUidInteractor> getUidInteractorProvider,
      Provider<NcpMobileService> ncpMobileServiceProvider) {
    this.getUidInteractorProvider = getUidInteractorProvider;
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
  }

  @Override
  public SendUaChannelIdInteractor get() {
    // The order must match the interactor constructor: the uid interactor first, then the service.
    return newInstance(getUidInteractorProvider.get(), ncpMobileServiceProvider.get());
  }

  public static SendUaChannelIdInteractor_Factory create(
      Provider<GetUidInteractor> getUidInteractorProvider,
      Provider<NcpMobileService> ncpMobileServiceProvider) {
    return new SendUaChannelIdInteractor_Factory(getUidInteractorProvider, ncpMobileServiceProvider);
  }

  /**
   * Lets a caller build the interactor from dependencies it already holds, with no providers
   * involved.
   */
  public static SendUaChannelIdInteractor newInstance(GetUidInteractor getUidInteractor,
      NcpMobileService ncpMobileService) {
    return new SendUaChannelIdInteractor(getUidInteractor, ncpMobileService);
  }
}
