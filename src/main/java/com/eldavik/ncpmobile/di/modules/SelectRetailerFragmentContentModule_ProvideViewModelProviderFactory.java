/*
 * Supplies a ViewModelProvider for SelectRetailerFragment. It resolves the fragment and a
 * ViewModelFactory from their providers on every get call and passes them to
 * SelectRetailerFragmentContentModule.provideViewModelProvider. The static
 * provideViewModelProvider holds that module call and a null check, and get delegates to it, so
 * both routes behave alike.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectRetailerFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final SelectRetailerFragmentContentModule module;

  /**
   * Fragment source; because get asks it on every call, a provider that hands out different
   * fragments yields a provider for whichever fragment it returns.
   */
  private final Provider<SelectRetailerFragment> fragmentProvider;

  /**
   * Factory source passed to the module together with the fragment; resolved after the fragment on
   * each call.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectRetailerFragmentContentModule_ProvideViewModelProviderFactory(SelectRetailerFragmentContentModule module, Provider<SelectRetailerFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // This class keeps no result, so two get calls make two module calls.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static SelectRetailerFragmentContentModule_ProvideViewModelProviderFactory create(SelectRetailerFragmentContentModule module, Provider<SelectRetailerFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SelectRetailerFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null rather than passing the null on.
   */
  public static ViewModelProvider provideViewModelProvider(SelectRetailerFragmentContentModule instance, SelectRetailerFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
