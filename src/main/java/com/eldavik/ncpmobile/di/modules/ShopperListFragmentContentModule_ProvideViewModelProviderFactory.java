/*
 * Supplies a ViewModelProvider for ShopperListFragment. Each get call takes the fragment and a
 * ViewModelFactory from their providers and hands them to
 * ShopperListFragmentContentModule.provideViewModelProvider. The static helper of the same name
 * does the module call and null check, so it gives the same result when called directly with the
 * three arguments.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.ShopperListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperListFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final ShopperListFragmentContentModule module;

  /**
   * Fragment source, asked once on every get call; nothing from it is kept afterward.
   */
  private final Provider<ShopperListFragment> fragmentProvider;

  /**
   * ViewModelFactory source, asked after the fragment on every get call.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ShopperListFragmentContentModule_ProvideViewModelProviderFactory(ShopperListFragmentContentModule module, Provider<ShopperListFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Two get calls make two module calls, since this class holds no result.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static ShopperListFragmentContentModule_ProvideViewModelProviderFactory create(ShopperListFragmentContentModule module, Provider<ShopperListFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ShopperListFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * Throws a NullPointerException if the module's provideViewModelProvider gives back null.
   */
  public static ViewModelProvider provideViewModelProvider(ShopperListFragmentContentModule instance, ShopperListFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
