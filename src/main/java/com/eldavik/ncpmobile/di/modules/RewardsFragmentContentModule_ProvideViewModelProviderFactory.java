/*
 * Exposes the module's provideViewModelProvider method as a Dagger Factory. get() resolves the
 * fragment and the ViewModelFactory and passes them to the module via the static helper. It
 * returns the result after the null check, with nothing stored between calls.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.RewardsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of RewardsFragment from the fragment and the ViewModelFactory taken
 * from the providers on each get().
 */
public final class RewardsFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Performs the real construction; this class only adds provider lookups and the null check.
   */
  private final RewardsFragmentContentModule module;

  /**
   * Looked up on each get(), not at construction, so the fragment need not exist when this factory
   * is made.
   */
  private final Provider<RewardsFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RewardsFragmentContentModule_ProvideViewModelProviderFactory(RewardsFragmentContentModule module, Provider<RewardsFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Java's left-to-right argument order fetches the fragment before the ViewModelFactory.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Equivalent to the constructor; neither provider is checked for null here, so a null one fails
   * at get().
   */
  public static RewardsFragmentContentModule_ProvideViewModelProviderFactory create(RewardsFragmentContentModule module, Provider<RewardsFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RewardsFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(RewardsFragmentContentModule instance, RewardsFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
