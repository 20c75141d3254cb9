/*
 * Wraps the module's provideViewModelProvider method as a Dagger Factory. Each get() first
 * resolves the fragment and the ViewModelFactory from their providers, then passes them to the
 * module through the static helper. It returns the null-checked ViewModelProvider and keeps no
 * result between calls.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.ReceiptHistoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of ReceiptHistoryFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class ReceiptHistoryFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Holds the logic that builds the ViewModelProvider; this factory only supplies its inputs and
   * checks its output.
   */
  private final ReceiptHistoryFragmentContentModule module;

  /**
   * Queried per get() rather than at construction, so the fragment may be created after this
   * factory.
   */
  private final Provider<ReceiptHistoryFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReceiptHistoryFragmentContentModule_ProvideViewModelProviderFactory(ReceiptHistoryFragmentContentModule module, Provider<ReceiptHistoryFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Arguments are evaluated left to right in Java, so the fragment lookup runs before the
    // ViewModelFactory lookup.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are kept as given, so a null one only fails
   * inside get().
   */
  public static ReceiptHistoryFragmentContentModule_ProvideViewModelProviderFactory create(ReceiptHistoryFragmentContentModule module, Provider<ReceiptHistoryFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReceiptHistoryFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(ReceiptHistoryFragmentContentModule instance, ReceiptHistoryFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
