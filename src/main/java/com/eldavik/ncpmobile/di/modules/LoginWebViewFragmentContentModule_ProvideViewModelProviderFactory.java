/*
 * Turns a LoginWebViewFragment and a ViewModelFactory into a ViewModelProvider by way of
 * LoginWebViewFragmentContentModule. The constructor and create() only store the module and the
 * two providers. Each get() resolves both providers and passes the results to the static
 * provideViewModelProvider, which calls the module and rejects a null result. Because no result is
 * kept, two get() calls lead to two separate module calls.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.LoginWebViewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of LoginWebViewFragment from the fragment and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class LoginWebViewFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final LoginWebViewFragmentContentModule module;

  /**
   * Read on every get() before the ViewModelFactory provider, because Java evaluates the arguments
   * at the call in get() from left to right.
   */
  private final Provider<LoginWebViewFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LoginWebViewFragmentContentModule_ProvideViewModelProviderFactory(LoginWebViewFragmentContentModule module, Provider<LoginWebViewFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static LoginWebViewFragmentContentModule_ProvideViewModelProviderFactory create(LoginWebViewFragmentContentModule module, Provider<LoginWebViewFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LoginWebViewFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(LoginWebViewFragmentContentModule instance, LoginWebViewFragment fragment, ViewModelFactory viewModelFactory) {
    // The fragment and factory reach the module unchanged, and whatever the module returns is
    // handed back only after the null check passes.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
