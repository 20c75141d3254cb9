/*
 * Turns the module's provideViewModelProvider method into a Dagger Factory. get() pulls the
 * fragment and the ViewModelFactory from their providers and hands both to the module through the
 * static helper. It returns the checked result and keeps no value between calls.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.SpinToWinFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of SpinToWinFragment from the fragment and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class SpinToWinFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Does the building; this class only resolves the inputs and checks the output.
   */
  private final SpinToWinFragmentContentModule module;

  /**
   * Read inside get() rather than the constructor, so the fragment may appear after this factory
   * exists.
   */
  private final Provider<SpinToWinFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SpinToWinFragmentContentModule_ProvideViewModelProviderFactory(SpinToWinFragmentContentModule module, Provider<SpinToWinFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Arguments are evaluated left to right in Java, so the fragment is obtained before the
    // ViewModelFactory.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Same as the constructor; a null provider is stored unchecked and only fails when get() calls
   * it.
   */
  public static SpinToWinFragmentContentModule_ProvideViewModelProviderFactory create(SpinToWinFragmentContentModule module, Provider<SpinToWinFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SpinToWinFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(SpinToWinFragmentContentModule instance, SpinToWinFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
