/*
 * Exposes TripShopperListFragmentContentModule's provideViewModelProvider as a Dagger Factory.
 * Each get() fetches the fragment and then the ViewModelFactory from their providers and sends
 * both, with the module, through the static provideViewModelProvider. That method delegates to the
 * module and null-checks the returned ViewModelProvider. The constructor fixes the three final
 * fields, which hold all the state.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.TripShopperListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of TripShopperListFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class TripShopperListFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Performs the actual building; this factory adds only the lookups and the null check.
   */
  private final TripShopperListFragmentContentModule module;

  private final Provider<TripShopperListFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Arguments are stored as given; a null module or provider fails with NullPointerException only
   * on the first get().
   */
  public TripShopperListFragmentContentModule_ProvideViewModelProviderFactory(TripShopperListFragmentContentModule module, Provider<TripShopperListFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // The fragment is resolved before the ViewModelFactory by left-to-right evaluation; each call
    // repeats both lookups and the module call.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static TripShopperListFragmentContentModule_ProvideViewModelProviderFactory create(TripShopperListFragmentContentModule module, Provider<TripShopperListFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TripShopperListFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(TripShopperListFragmentContentModule instance, TripShopperListFragment fragment, ViewModelFactory viewModelFactory) {
    // A null instance throws before the module is reached; fragment and factory pass through
    // unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
