/*
 * Turns SurveyContentPageSliderFragmentContentModule's provideViewModelProvider into a Dagger
 * Factory. get() fetches the fragment and then the ViewModelFactory from their providers, and
 * passes both with the module to the static provideViewModelProvider. That method forwards to the
 * module and null-checks the answer. The three final fields, set once by the constructor, are all
 * the state.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of SurveyContentPageSliderFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class SurveyContentPageSliderFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Does the actual building; this class adds only the lookups and the null check.
   */
  private final SurveyContentPageSliderFragmentContentModule module;

  private final Provider<SurveyContentPageSliderFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Arguments are stored unchecked, so a null module or provider fails with NullPointerException
   * on the first get(), not here.
   */
  public SurveyContentPageSliderFragmentContentModule_ProvideViewModelProviderFactory(SurveyContentPageSliderFragmentContentModule module, Provider<SurveyContentPageSliderFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Java evaluates arguments left to right, so the fragment is fetched before the
    // ViewModelFactory. Nothing is cached, so every call repeats both lookups and the module call.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static SurveyContentPageSliderFragmentContentModule_ProvideViewModelProviderFactory create(SurveyContentPageSliderFragmentContentModule module, Provider<SurveyContentPageSliderFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SurveyContentPageSliderFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(SurveyContentPageSliderFragmentContentModule instance, SurveyContentPageSliderFragment fragment, ViewModelFactory viewModelFactory) {
    // A null instance throws before the module runs; fragment and viewModelFactory reach the
    // module unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
