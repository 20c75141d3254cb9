/*
 * Wraps the module's provideViewModelProvider method in a Dagger Factory. On each get() the
 * fragment and the ViewModelFactory are resolved from their providers and given to the module
 * through the static helper. The null-checked result is returned, and no result is retained.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.RewardListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of RewardListFragment from the fragment and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class RewardListFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Holds the building logic; this class supplies the inputs and checks the output only.
   */
  private final RewardListFragmentContentModule module;

  /**
   * Queried per get(), not in the constructor, so the fragment may be created later than this
   * factory.
   */
  private final Provider<RewardListFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RewardListFragmentContentModule_ProvideViewModelProviderFactory(RewardListFragmentContentModule module, Provider<RewardListFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Java evaluates the arguments left to right, so the fragment lookup precedes the
    // ViewModelFactory lookup.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Same as the constructor; a null provider is stored without a check and fails only at get().
   */
  public static RewardListFragmentContentModule_ProvideViewModelProviderFactory create(RewardListFragmentContentModule module, Provider<RewardListFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RewardListFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(RewardListFragmentContentModule instance, RewardListFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
