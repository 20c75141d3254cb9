/*
 * Gives FaqFragment a ViewModelProvider made by FaqFragmentContentModule from the fragment and a
 * ViewModelFactory. Each get() fetches both inputs from their providers and passes them to the
 * static provideViewModelProvider. That method calls the module and refuses a null result. No
 * result is kept between calls.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.FaqFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of FaqFragment from the fragment and the ViewModelFactory taken
 * from the providers on each get().
 */
public final class FaqFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final FaqFragmentContentModule module;

  /**
   * Read on every get(), never stored after a call, so a later get() can see a different fragment
   * if the provider returns one.
   */
  private final Provider<FaqFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores references only; a null argument is not caught until get() uses it.
   */
  public FaqFragmentContentModule_ProvideViewModelProviderFactory(FaqFragmentContentModule module, Provider<FaqFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Fragment first, then the ViewModelFactory, because Java evaluates the arguments left to
    // right.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; every call returns a new factory.
   */
  public static FaqFragmentContentModule_ProvideViewModelProviderFactory create(FaqFragmentContentModule module, Provider<FaqFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FaqFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(FaqFragmentContentModule instance, FaqFragment fragment, ViewModelFactory viewModelFactory) {
    // The module's result is returned as is once checkNotNullFromProvides has confirmed it is not
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
