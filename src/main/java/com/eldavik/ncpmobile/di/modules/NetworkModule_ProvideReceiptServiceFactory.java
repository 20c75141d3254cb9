/*
 * Creates a ReceiptService by giving a GetReceiptServiceUrlInteractor to
 * NetworkModule.provideReceiptService. The factory holds the module and the interactor's provider.
 * On each get() it resolves the interactor and calls the static provideReceiptService, which
 * invokes the module and throws NullPointerException if the module returns null.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.interactors.configuration.GetReceiptServiceUrlInteractor;
import com.eldavik.ncpmobile.network.ReceiptService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the receipt service that NetworkModule reads from the GetReceiptServiceUrlInteractor.
 * Nothing is cached here; each get() asks the module again.
 */
public final class NetworkModule_ProvideReceiptServiceFactory implements Factory<ReceiptService> {
  private final NetworkModule module;

  /**
   * Asked on every get(), so a new ReceiptService from the module always receives the interactor
   * the provider hands back at that moment.
   */
  private final Provider<GetReceiptServiceUrlInteractor> getReceiptServiceUrlInteractorProvider;

  public NetworkModule_ProvideReceiptServiceFactory(NetworkModule module, Provider<GetReceiptServiceUrlInteractor> getReceiptServiceUrlInteractorProvider) {
    this.module = module;
    this.getReceiptServiceUrlInteractorProvider = getReceiptServiceUrlInteractorProvider;
  }

  @Override
  public ReceiptService get() {
    return provideReceiptService(this.module, this.getReceiptServiceUrlInteractorProvider.get());
  }

  public static NetworkModule_ProvideReceiptServiceFactory create(NetworkModule module, Provider<GetReceiptServiceUrlInteractor> getReceiptServiceUrlInteractorProvider) {
    return new NetworkModule_ProvideReceiptServiceFactory(module, getReceiptServiceUrlInteractorProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ReceiptService provideReceiptService(NetworkModule instance, GetReceiptServiceUrlInteractor getReceiptServiceUrlInteractor) {
    // The module alone decides how the interactor is used; a null result stops here with an
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.provideReceiptService(getReceiptServiceUrlInteractor));
  }
}
