/*
 * Adapts the module's provideViewModelProvider method to Dagger's Factory interface. get() takes
 * the fragment and the ViewModelFactory from their providers and passes both to the module through
 * the static helper. It then returns the result once it passes the null check, and nothing is kept
 * between calls.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.RewardHistoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of RewardHistoryFragment from the fragment and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class RewardHistoryFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Does the actual building; this factory adds only the provider lookups and the null check.
   */
  private final RewardHistoryFragmentContentModule module;

  /**
   * Read on every get(), not at construction, so the fragment does not need to exist when this
   * factory is made.
   */
  private final Provider<RewardHistoryFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RewardHistoryFragmentContentModule_ProvideViewModelProviderFactory(RewardHistoryFragmentContentModule module, Provider<RewardHistoryFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Left-to-right argument evaluation in Java means the fragment is fetched before the
    // ViewModelFactory.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Same as the constructor; the providers are not null-checked, so a null one fails only inside
   * get().
   */
  public static RewardHistoryFragmentContentModule_ProvideViewModelProviderFactory create(RewardHistoryFragmentContentModule module, Provider<RewardHistoryFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RewardHistoryFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(RewardHistoryFragmentContentModule instance, RewardHistoryFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
