/*
 * Dagger factory for the ViewModelProvider of CscoreInfoFragment. get pulls a fragment and a
 * ViewModelFactory from its two providers, then passes them to the module's
 * provideViewModelProvider through the static helper. The static create and
 * provideViewModelProvider let component code build this factory, or call the module directly,
 * without an instance.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.CscoreInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of CscoreInfoFragment from the fragment and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class CscoreInfoFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * The module instance whose provideViewModelProvider does the real construction; this class only
   * gathers the arguments for it.
   */
  private final CscoreInfoFragmentContentModule module;

  private final Provider<CscoreInfoFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CscoreInfoFragmentContentModule_ProvideViewModelProviderFactory(CscoreInfoFragmentContentModule module, Provider<CscoreInfoFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Both providers are asked anew on every call, so whether the same fragment or
    // ViewModelFactory comes back depends on how they are bound.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static CscoreInfoFragmentContentModule_ProvideViewModelProviderFactory create(CscoreInfoFragmentContentModule module, Provider<CscoreInfoFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CscoreInfoFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(CscoreInfoFragmentContentModule instance, CscoreInfoFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
