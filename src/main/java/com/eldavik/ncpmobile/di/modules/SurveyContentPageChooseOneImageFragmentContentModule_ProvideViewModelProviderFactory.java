/*
 * Implements Dagger's Factory for ViewModelProvider: get() pulls a fragment and a ViewModelFactory
 * from its two providers and passes them, with the held module, to the static
 * provideViewModelProvider, which calls the module and null-checks the result. The module and
 * providers are fixed at construction, and the factory keeps no other state.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of SurveyContentPageChooseOneImageFragment from the fragment and
 * the ViewModelFactory taken from the providers on each get().
 */
public final class SurveyContentPageChooseOneImageFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final SurveyContentPageChooseOneImageFragmentContentModule module;

  private final Provider<SurveyContentPageChooseOneImageFragment> fragmentProvider;

  /**
   * Resolved on each get(), after the fragment, so whatever the provider returns at that moment is
   * what the module receives.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * No argument is checked here; a null one only fails when get() dereferences it.
   */
  public SurveyContentPageChooseOneImageFragmentContentModule_ProvideViewModelProviderFactory(SurveyContentPageChooseOneImageFragmentContentModule module, Provider<SurveyContentPageChooseOneImageFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Java evaluates the arguments left to right, so fragmentProvider.get() runs before
    // viewModelFactoryProvider.get(); if the first throws, the second is never asked.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static SurveyContentPageChooseOneImageFragmentContentModule_ProvideViewModelProviderFactory create(SurveyContentPageChooseOneImageFragmentContentModule module, Provider<SurveyContentPageChooseOneImageFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SurveyContentPageChooseOneImageFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(SurveyContentPageChooseOneImageFragmentContentModule instance, SurveyContentPageChooseOneImageFragment fragment, ViewModelFactory viewModelFactory) {
    // Non-null values pass through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
