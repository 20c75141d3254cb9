/*
 * Builds a ViewModelProvider for a CodeBookFragment by passing the fragment and a
 * ViewModelFactory, both taken from providers, to the held CodeBookFragmentContentModule. The
 * static create and provideViewModelProvider methods let callers build the factory or run the
 * module call directly.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.CodeBookFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CodeBookFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final CodeBookFragmentContentModule module;

  /**
   * The fragment is looked up through this provider at each get call, not captured at
   * construction.
   */
  private final Provider<CodeBookFragment> fragmentProvider;

  /**
   * The ViewModelFactory is resolved on every get call as well.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CodeBookFragmentContentModule_ProvideViewModelProviderFactory(CodeBookFragmentContentModule module, Provider<CodeBookFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Both providers are queried on each call, so no ViewModelProvider is cached here.
    return provideViewModelProvider(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static CodeBookFragmentContentModule_ProvideViewModelProviderFactory create(CodeBookFragmentContentModule module, Provider<CodeBookFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CodeBookFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ViewModelProvider provideViewModelProvider(CodeBookFragmentContentModule instance, CodeBookFragment fragment, ViewModelFactory viewModelFactory) {
    // Throws if the module returns null, so the fragment never receives a null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
