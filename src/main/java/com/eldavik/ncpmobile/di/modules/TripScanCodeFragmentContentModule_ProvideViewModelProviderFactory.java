/*
 * Exposes TripScanCodeFragmentContentModule's provideViewModelProvider as a Dagger Factory. Each
 * get() fetches the fragment, then the ViewModelFactory, from their providers and sends both with
 * the module through the static provideViewModelProvider. That method delegates to the module and
 * null-checks the returned value. The three final fields, fixed by the constructor, are the whole
 * state.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.TripScanCodeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of TripScanCodeFragment from the fragment and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class TripScanCodeFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Owns the building logic; this class only resolves inputs and checks the output.
   */
  private final TripScanCodeFragmentContentModule module;

  private final Provider<TripScanCodeFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Nothing is validated at construction; a null argument surfaces as NullPointerException on the
   * first get().
   */
  public TripScanCodeFragmentContentModule_ProvideViewModelProviderFactory(TripScanCodeFragmentContentModule module, Provider<TripScanCodeFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Left-to-right evaluation asks for the fragment before the ViewModelFactory; results are not
    // kept between calls.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static TripScanCodeFragmentContentModule_ProvideViewModelProviderFactory create(TripScanCodeFragmentContentModule module, Provider<TripScanCodeFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TripScanCodeFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(TripScanCodeFragmentContentModule instance, TripScanCodeFragment fragment, ViewModelFactory viewModelFactory) {
    // A null instance throws before the module runs; the fragment and factory are forwarded
    // unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
