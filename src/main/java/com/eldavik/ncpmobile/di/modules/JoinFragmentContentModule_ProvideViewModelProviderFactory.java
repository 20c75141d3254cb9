/*
 * Supplies JoinFragment with a ViewModelProvider made by JoinFragmentContentModule. The module's
 * inputs are the fragment and a ViewModelFactory, both fetched from their providers on each get().
 * get() hands them to the static provideViewModelProvider, where the module call and the non-null
 * check take place. Nothing is cached between calls.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.JoinFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of JoinFragment from the fragment and the ViewModelFactory taken
 * from the providers on each get().
 */
public final class JoinFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final JoinFragmentContentModule module;

  /**
   * A provider, so the fragment is looked up lazily each time instead of being fixed when the
   * factory is built.
   */
  private final Provider<JoinFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores references only; invalid arguments fail later, when get() uses them.
   */
  public JoinFragmentContentModule_ProvideViewModelProviderFactory(JoinFragmentContentModule module, Provider<JoinFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // If the fragment provider throws, the ViewModelFactory provider is not called, because
    // arguments are evaluated left to right.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * A new factory per call, same as invoking the constructor directly.
   */
  public static JoinFragmentContentModule_ProvideViewModelProviderFactory create(JoinFragmentContentModule module, Provider<JoinFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new JoinFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(JoinFragmentContentModule instance, JoinFragment fragment, ViewModelFactory viewModelFactory) {
    // A non-null module result is returned unchanged by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
