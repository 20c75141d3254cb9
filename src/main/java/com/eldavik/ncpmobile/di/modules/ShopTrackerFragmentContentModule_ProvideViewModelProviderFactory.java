/*
 * Supplies a ViewModelProvider for ShopTrackerFragment. On every get call it pulls the fragment
 * and a ViewModelFactory from their providers and asks ShopTrackerFragmentContentModule to build
 * the provider from them. The static provideViewModelProvider contains the module call and a null
 * check, and both the static route and get go through it.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.ShopTrackerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopTrackerFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final ShopTrackerFragmentContentModule module;

  /**
   * Resolved on each get call, so the provider built always belongs to the fragment this provider
   * returns at that moment.
   */
  private final Provider<ShopTrackerFragment> fragmentProvider;

  /**
   * Resolved on each get call after the fragment and passed with it to the module.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ShopTrackerFragmentContentModule_ProvideViewModelProviderFactory(ShopTrackerFragmentContentModule module, Provider<ShopTrackerFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Delegating to the static helper keeps the null check in one place for both routes.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static ShopTrackerFragmentContentModule_ProvideViewModelProviderFactory create(ShopTrackerFragmentContentModule module, Provider<ShopTrackerFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ShopTrackerFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * Fails with a NullPointerException from checkNotNullFromProvides if the module returns null.
   */
  public static ViewModelProvider provideViewModelProvider(ShopTrackerFragmentContentModule instance, ShopTrackerFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
