/*
 * Gives LoginFragment a ViewModelProvider built by LoginFragmentContentModule from the fragment
 * and a ViewModelFactory. On every get() both inputs come fresh from their providers and go to the
 * static provideViewModelProvider, which calls the module and rejects a null result. The static
 * method can also be called directly by code that already holds a fragment and a factory.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.LoginFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of LoginFragment from the fragment and the ViewModelFactory taken
 * from the providers on each get().
 */
public final class LoginFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * One module instance serves every get(); the actual building happens in its
   * provideViewModelProvider.
   */
  private final LoginFragmentContentModule module;

  private final Provider<LoginFragment> fragmentProvider;

  /**
   * Asked again on each call; this class never keeps a ViewModelFactory.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Nothing is validated here, so a null module or provider shows up as a NullPointerException
   * during get().
   */
  public LoginFragmentContentModule_ProvideViewModelProviderFactory(LoginFragmentContentModule module, Provider<LoginFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Arguments are evaluated left to right: fragment first, then the ViewModelFactory.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static LoginFragmentContentModule_ProvideViewModelProviderFactory create(LoginFragmentContentModule module, Provider<LoginFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LoginFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(LoginFragmentContentModule instance, LoginFragment fragment, ViewModelFactory viewModelFactory) {
    // When the module returns a non-null value, checkNotNullFromProvides passes it back unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
