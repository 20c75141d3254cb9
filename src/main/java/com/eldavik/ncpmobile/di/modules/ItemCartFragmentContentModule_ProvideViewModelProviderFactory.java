/*
 * Provides ItemCartFragment with a ViewModelProvider that ItemCartFragmentContentModule builds
 * from the fragment and a ViewModelFactory. Every get() takes fresh values from both providers and
 * delegates to the static provideViewModelProvider. That method calls the module and refuses a
 * null result. The static form lets the same step run without a factory object.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.ItemCartFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of ItemCartFragment from the fragment and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class ItemCartFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final ItemCartFragmentContentModule module;

  /**
   * Holding a provider defers fetching the fragment until get() runs.
   */
  private final Provider<ItemCartFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Plain assignment with no validation, so bad arguments only fail inside get().
   */
  public ItemCartFragmentContentModule_ProvideViewModelProviderFactory(ItemCartFragmentContentModule module, Provider<ItemCartFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Java's left-to-right evaluation means the fragment is fetched before the ViewModelFactory.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Every call yields a distinct factory, as the constructor would.
   */
  public static ItemCartFragmentContentModule_ProvideViewModelProviderFactory create(ItemCartFragmentContentModule module, Provider<ItemCartFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ItemCartFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(ItemCartFragmentContentModule instance, ItemCartFragment fragment, ViewModelFactory viewModelFactory) {
    // When the module's result is not null, checkNotNullFromProvides returns it unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
