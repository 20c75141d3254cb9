/*
 * Assembles an NcpMobileService from a GetMainServiceUrlInteractor and three interceptors by
 * delegating to NetworkModule.provideNcpMobileService. The factory stores the module and four
 * providers and resolves none of them at construction. Each get() fetches all four inputs and
 * passes them to the static provideNcpMobileService. That method calls the module and throws
 * NullPointerException if it returns null. Because nothing is kept between calls, every get()
 * repeats all four lookups and the module call.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.interactors.configuration.GetMainServiceUrlInteractor;
import com.eldavik.ncpmobile.network.NcpMobileService;
import com.eldavik.ncpmobile.network.interceptors.NcpAuthenticationInterceptor;
import com.eldavik.ncpmobile.network.interceptors.NcpLangInterceptor;
import com.eldavik.ncpmobile.network.interceptors.NcpVersionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ncp mobile service that NetworkModule reads from the GetMainServiceUrlInteractor
 * and NcpAuthenticationInterceptor and NcpLangInterceptor and NcpVersionInterceptor. Nothing is
 * cached here; each get() asks the module again.
 */
public final class NetworkModule_ProvideNcpMobileServiceFactory implements Factory<NcpMobileService> {
  private final NetworkModule module;

  /**
   * First of the four inputs resolved in get(), ahead of the three interceptor providers.
   */
  private final Provider<GetMainServiceUrlInteractor> getMainServiceUrlInteractorProvider;

  /**
   * The authentication, language and version interceptor providers are resolved in that order
   * after the URL interactor; if one throws, the later ones are not asked and the module is not
   * called.
   */
  private final Provider<NcpAuthenticationInterceptor> ncpAuthenticationInterceptorProvider;

  private final Provider<NcpLangInterceptor> ncpLangInterceptorProvider;

  private final Provider<NcpVersionInterceptor> ncpVersionInterceptorProvider;

  /**
   * All five references are only stored here, so a provider that cannot yet supply its value does
   * not stop this factory from being built.
   */
  public NetworkModule_ProvideNcpMobileServiceFactory(NetworkModule module, Provider<GetMainServiceUrlInteractor> getMainServiceUrlInteractorProvider, Provider<NcpAuthenticationInterceptor> ncpAuthenticationInterceptorProvider, Provider<NcpLangInterceptor> ncpLangInterceptorProvider, Provider<NcpVersionInterceptor> ncpVersionInterceptorProvider) {
    this.module = module;
    this.getMainServiceUrlInteractorProvider = getMainServiceUrlInteractorProvider;
    this.ncpAuthenticationInterceptorProvider = ncpAuthenticationInterceptorProvider;
    this.ncpLangInterceptorProvider = ncpLangInterceptorProvider;
    this.ncpVersionInterceptorProvider = ncpVersionInterceptorProvider;
  }

  @Override
  public NcpMobileService get() {
    // Java evaluates these arguments left to right, so the lookups run as interactor,
    // authentication, language, version, and only then does the static method run.
    return provideNcpMobileService(this.module, this.getMainServiceUrlInteractorProvider.get(), this.ncpAuthenticationInterceptorProvider.get(), this.ncpLangInterceptorProvider.get(), this.ncpVersionInterceptorProvider.get());
  }

  public static NetworkModule_ProvideNcpMobileServiceFactory create(NetworkModule module, Provider<GetMainServiceUrlInteractor> getMainServiceUrlInteractorProvider, Provider<NcpAuthenticationInterceptor> ncpAuthenticationInterceptorProvider, Provider<NcpLangInterceptor> ncpLangInterceptorProvider, Provider<NcpVersionInterceptor> ncpVersionInterceptorProvider) {
    return new NetworkModule_ProvideNcpMobileServiceFactory(module, getMainServiceUrlInteractorProvider, ncpAuthenticationInterceptorProvider, ncpLangInterceptorProvider, ncpVersionInterceptorProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static NcpMobileService provideNcpMobileService(NetworkModule instance, GetMainServiceUrlInteractor getMainServiceUrlInteractor, NcpAuthenticationInterceptor ncpAuthenticationInterceptor, NcpLangInterceptor ncpLangInterceptor, NcpVersionInterceptor ncpVersionInterceptor) {
    // The interactor and interceptors reach the module in the same order as the parameters, and
    // the result is returned only if it is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideNcpMobileService(getMainServiceUrlInteractor, ncpAuthenticationInterceptor, ncpLangInterceptor, ncpVersionInterceptor));
  }
}
