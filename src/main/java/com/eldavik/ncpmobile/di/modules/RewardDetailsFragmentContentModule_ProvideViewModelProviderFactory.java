/*
 * Turns the module's provideViewModelProvider method into a Dagger Factory. get() pulls the
 * fragment and the ViewModelFactory from their providers and sends both to the module through the
 * static helper. It returns the checked ViewModelProvider without storing it for later calls.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.RewardDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of RewardDetailsFragment from the fragment and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class RewardDetailsFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Does the building itself; this class only resolves its inputs and checks its output.
   */
  private final RewardDetailsFragmentContentModule module;

  /**
   * Resolved on each get() instead of at construction, so the fragment can come into being after
   * this factory.
   */
  private final Provider<RewardDetailsFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RewardDetailsFragmentContentModule_ProvideViewModelProviderFactory(RewardDetailsFragmentContentModule module, Provider<RewardDetailsFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Java evaluates these arguments left to right, so the fragment is fetched before the
    // ViewModelFactory.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Equivalent to the constructor; a null provider is kept as is and fails only once get() calls
   * it.
   */
  public static RewardDetailsFragmentContentModule_ProvideViewModelProviderFactory create(RewardDetailsFragmentContentModule module, Provider<RewardDetailsFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RewardDetailsFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(RewardDetailsFragmentContentModule instance, RewardDetailsFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
