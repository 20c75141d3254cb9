/*
 * Produces an NcpAuthService by passing a GetMainServiceUrlInteractor to
 * NetworkModule.provideNcpAuthService. The factory keeps the module and the interactor's provider.
 * Each get() resolves the interactor and forwards it to the static method, which calls the module
 * and throws NullPointerException on a null result.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.interactors.configuration.GetMainServiceUrlInteractor;
import com.eldavik.ncpmobile.network.NcpAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ncp auth service that NetworkModule reads from the GetMainServiceUrlInteractor.
 * Nothing is cached here; each get() asks the module again.
 */
public final class NetworkModule_ProvideNcpAuthServiceFactory implements Factory<NcpAuthService> {
  private final NetworkModule module;

  /**
   * The interactor is requested anew on every get(), so each service the module builds receives a
   * freshly resolved interactor.
   */
  private final Provider<GetMainServiceUrlInteractor> getMainServiceUrlInteractorProvider;

  public NetworkModule_ProvideNcpAuthServiceFactory(NetworkModule module, Provider<GetMainServiceUrlInteractor> getMainServiceUrlInteractorProvider) {
    this.module = module;
    this.getMainServiceUrlInteractorProvider = getMainServiceUrlInteractorProvider;
  }

  @Override
  public NcpAuthService get() {
    return provideNcpAuthService(this.module, this.getMainServiceUrlInteractorProvider.get());
  }

  public static NetworkModule_ProvideNcpAuthServiceFactory create(NetworkModule module, Provider<GetMainServiceUrlInteractor> getMainServiceUrlInteractorProvider) {
    return new NetworkModule_ProvideNcpAuthServiceFactory(module, getMainServiceUrlInteractorProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static NcpAuthService provideNcpAuthService(NetworkModule instance, GetMainServiceUrlInteractor getMainServiceUrlInteractor) {
    // The interactor goes straight to the module, which alone decides how it shapes the service.
    return Preconditions.checkNotNullFromProvides(instance.provideNcpAuthService(getMainServiceUrlInteractor));
  }
}
