/*
 * Produces a ViewModelProvider for HomeFragment by delegating to HomeFragmentContentModule with
 * the fragment and a ViewModelFactory. get() fetches both from their providers and then passes
 * them to the static provideViewModelProvider. That method performs the module call and the
 * non-null check. The factory holds only references and keeps no result between calls.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of HomeFragment from the fragment and the ViewModelFactory taken
 * from the providers on each get().
 */
public final class HomeFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final HomeFragmentContentModule module;

  /**
   * A provider rather than a fragment, so the fragment is resolved late, at each get().
   */
  private final Provider<HomeFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Does no work beyond storing; a null argument causes a NullPointerException once get() reaches
   * it.
   */
  public HomeFragmentContentModule_ProvideViewModelProviderFactory(HomeFragmentContentModule module, Provider<HomeFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Argument order fixes the call order: the fragment first, then the ViewModelFactory.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Creates a new factory on every call; it does the same as the public constructor.
   */
  public static HomeFragmentContentModule_ProvideViewModelProviderFactory create(HomeFragmentContentModule module, Provider<HomeFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HomeFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(HomeFragmentContentModule instance, HomeFragment fragment, ViewModelFactory viewModelFactory) {
    // If the module returns a non-null provider, checkNotNullFromProvides returns that same object
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
