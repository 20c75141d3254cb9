/*
 * Presents TripInitialFragmentContentModule's provideViewModelProvider as a Dagger Factory. get()
 * resolves the fragment and then the ViewModelFactory from their providers and passes both, with
 * the module, to the static provideViewModelProvider, which calls the module and null-checks the
 * answer. The constructor sets the three final fields that are the only state.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.TripInitialFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of TripInitialFragment from the fragment and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class TripInitialFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Does the real work; the factory only supplies inputs and checks the output.
   */
  private final TripInitialFragmentContentModule module;

  private final Provider<TripInitialFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Arguments are kept unvalidated, so a null module or provider fails only on the first get().
   */
  public TripInitialFragmentContentModule_ProvideViewModelProviderFactory(TripInitialFragmentContentModule module, Provider<TripInitialFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // The fragment is fetched before the ViewModelFactory by left-to-right evaluation; nothing is
    // cached, so repeated calls repeat both lookups.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static TripInitialFragmentContentModule_ProvideViewModelProviderFactory create(TripInitialFragmentContentModule module, Provider<TripInitialFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TripInitialFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(TripInitialFragmentContentModule instance, TripInitialFragment fragment, ViewModelFactory viewModelFactory) {
    // A null instance throws before the module runs; fragment and factory reach it unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
