/*
 * Builds a ViewModelProvider for a BuiltInSurveyFragment by passing the fragment and a
 * ViewModelFactory, both taken from providers, to the held BuiltInSurveyFragmentContentModule. The
 * static create and provideViewModelProvider methods let callers build the factory or run the
 * module call directly.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.BuiltInSurveyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuiltInSurveyFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final BuiltInSurveyFragmentContentModule module;

  /**
   * The fragment is looked up through this provider at each get call, not captured at
   * construction.
   */
  private final Provider<BuiltInSurveyFragment> fragmentProvider;

  /**
   * The ViewModelFactory is also resolved on every get call.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BuiltInSurveyFragmentContentModule_ProvideViewModelProviderFactory(BuiltInSurveyFragmentContentModule module, Provider<BuiltInSurveyFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Both providers are queried on each call, so every result is built from whatever fragment and
    // factory they return at that moment.
    return provideViewModelProvider(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static BuiltInSurveyFragmentContentModule_ProvideViewModelProviderFactory create(BuiltInSurveyFragmentContentModule module, Provider<BuiltInSurveyFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BuiltInSurveyFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ViewModelProvider provideViewModelProvider(BuiltInSurveyFragmentContentModule instance, BuiltInSurveyFragment fragment, ViewModelFactory viewModelFactory) {
    // Throws if the module returns null instead of handing a null provider to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
