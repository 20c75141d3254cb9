/*
 * Supplies MessageFragmentViewModel objects for dependency injection from a service provider and a
 * message provider. get resolves both providers and passes the results to newInstance, which calls
 * the constructor directly. create is a static way to build the factory.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.models.MessageCenterData;
import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageFragmentViewModel_Factory implements Factory<MessageFragmentViewModel> {
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<MessageCenterData> messageProvider;

  public MessageFragmentViewModel_Factory(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<MessageCenterData> messageProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.messageProvider = messageProvider;
  }

  @Override
  public MessageFragmentViewModel get() {
    // Both providers are queried on every call, so each view model gets whatever message the
    // message provider supplies at that moment.
    return newInstance(ncpMobileServiceProvider.get(), messageProvider.get());
  }

  public static MessageFragmentViewModel_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<MessageCenterData> messageProvider) {
    return new MessageFragmentViewModel_Factory(ncpMobileServiceProvider, messageProvider);
  }

  public static MessageFragmentViewModel newInstance(
      NcpMobileService ncpMobileService, MessageCenterData message) {
    return new MessageFragmentViewModel(ncpMobileService, message);
  }
}
