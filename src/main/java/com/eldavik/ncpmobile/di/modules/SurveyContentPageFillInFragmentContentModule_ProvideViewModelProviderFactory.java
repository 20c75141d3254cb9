/*
 * Implements Dagger's Factory for ViewModelProvider: get() gathers the fragment and the
 * ViewModelFactory from two providers and sends them, with the stored module, through the static
 * provideViewModelProvider, which calls the module and refuses a null result. The three references
 * are final and set only at construction.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of SurveyContentPageFillInFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class SurveyContentPageFillInFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final SurveyContentPageFillInFragmentContentModule module;

  /**
   * Read in get() only, so the fragment need not be available when the factory is created.
   */
  private final Provider<SurveyContentPageFillInFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SurveyContentPageFillInFragmentContentModule_ProvideViewModelProviderFactory(SurveyContentPageFillInFragmentContentModule module, Provider<SurveyContentPageFillInFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Argument order fixes the sequence: fragment, then ViewModelFactory, then the module; an
    // exception at one step skips the rest.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Mirrors the constructor and checks nothing.
   */
  public static SurveyContentPageFillInFragmentContentModule_ProvideViewModelProviderFactory create(SurveyContentPageFillInFragmentContentModule module, Provider<SurveyContentPageFillInFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SurveyContentPageFillInFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(SurveyContentPageFillInFragmentContentModule instance, SurveyContentPageFillInFragment fragment, ViewModelFactory viewModelFactory) {
    // A non-null value is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
