/*
 * Adapts the module's provideViewModelProvider method to Dagger's Factory interface. get() takes
 * the fragment and the ViewModelFactory from their providers and passes both to the module through
 * the static helper. It returns the null-checked result, and nothing is stored between calls.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.SplashFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of SplashFragment from the fragment and the ViewModelFactory taken
 * from the providers on each get().
 */
public final class SplashFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Holds the building logic; this factory adds only the lookups and the null check.
   */
  private final SplashFragmentContentModule module;

  /**
   * Resolved on every get(), not at construction, so the fragment need not exist yet when this
   * factory is made.
   */
  private final Provider<SplashFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SplashFragmentContentModule_ProvideViewModelProviderFactory(SplashFragmentContentModule module, Provider<SplashFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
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
   * Equivalent to the constructor; providers are stored without null checks, so a null one fails
   * only inside get().
   */
  public static SplashFragmentContentModule_ProvideViewModelProviderFactory create(SplashFragmentContentModule module, Provider<SplashFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SplashFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(SplashFragmentContentModule instance, SplashFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
