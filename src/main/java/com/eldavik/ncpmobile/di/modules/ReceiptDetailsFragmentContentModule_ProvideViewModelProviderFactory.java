/*
 * Adapts the module's provideViewModelProvider method to Dagger's Factory interface. get() pulls
 * the fragment and the ViewModelFactory from their providers and hands both to the module through
 * the static helper. It then returns the checked result, and nothing is stored between calls.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.ReceiptDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of ReceiptDetailsFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class ReceiptDetailsFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Does the actual building; this class adds only the provider lookups and the null check.
   */
  private final ReceiptDetailsFragmentContentModule module;

  /**
   * Read on each get(), not in the constructor, so the fragment need not exist when this factory
   * is made.
   */
  private final Provider<ReceiptDetailsFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReceiptDetailsFragmentContentModule_ProvideViewModelProviderFactory(ReceiptDetailsFragmentContentModule module, Provider<ReceiptDetailsFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Java evaluates arguments left to right, so the fragment is fetched before the
    // ViewModelFactory.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Same as the constructor; a null provider is stored unchecked and fails only when get() calls
   * it.
   */
  public static ReceiptDetailsFragmentContentModule_ProvideViewModelProviderFactory create(ReceiptDetailsFragmentContentModule module, Provider<ReceiptDetailsFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReceiptDetailsFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(ReceiptDetailsFragmentContentModule instance, ReceiptDetailsFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
