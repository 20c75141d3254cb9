/*
 * Implements Dagger's Factory for ViewModelProvider: each get() fetches the fragment and the
 * ViewModelFactory from their providers and lets the static provideViewModelProvider pass them to
 * the held module, rejecting a null result. Fields are final, set once by the constructor or
 * create(), and no other state is kept.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of SurveyContentPageEssayFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class SurveyContentPageEssayFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final SurveyContentPageEssayFragmentContentModule module;

  private final Provider<SurveyContentPageEssayFragment> fragmentProvider;

  /**
   * Asked only after the fragment has been resolved within get().
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores its arguments without validation.
   */
  public SurveyContentPageEssayFragmentContentModule_ProvideViewModelProviderFactory(SurveyContentPageEssayFragmentContentModule module, Provider<SurveyContentPageEssayFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Because Java evaluates arguments left to right, a failure in fragmentProvider.get() means
    // the ViewModelFactory provider is never called for that get().
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static SurveyContentPageEssayFragmentContentModule_ProvideViewModelProviderFactory create(SurveyContentPageEssayFragmentContentModule module, Provider<SurveyContentPageEssayFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SurveyContentPageEssayFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(SurveyContentPageEssayFragmentContentModule instance, SurveyContentPageEssayFragment fragment, ViewModelFactory viewModelFactory) {
    // Returns the module's provider as is when non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
