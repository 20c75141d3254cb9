/*
 * Wraps SurveyContentPageTextOnlyFragmentContentModule's provideViewModelProvider as a Dagger
 * Factory. Each get() resolves the fragment and then the ViewModelFactory from their providers and
 * sends both, with the module, through the static provideViewModelProvider. That method delegates
 * to the module and null-checks what it returns. The final fields set by the constructor hold all
 * the state.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.SurveyContentPageTextOnlyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of SurveyContentPageTextOnlyFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class SurveyContentPageTextOnlyFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Holds the provideViewModelProvider logic; the factory only supplies its inputs and checks its
   * output.
   */
  private final SurveyContentPageTextOnlyFragmentContentModule module;

  private final Provider<SurveyContentPageTextOnlyFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * No argument is validated, so a null module or provider fails with NullPointerException at
   * get() time.
   */
  public SurveyContentPageTextOnlyFragmentContentModule_ProvideViewModelProviderFactory(SurveyContentPageTextOnlyFragmentContentModule module, Provider<SurveyContentPageTextOnlyFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // The fragment is resolved before the ViewModelFactory by left-to-right evaluation. No result
    // is kept, so repeated calls repeat both lookups.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static SurveyContentPageTextOnlyFragmentContentModule_ProvideViewModelProviderFactory create(SurveyContentPageTextOnlyFragmentContentModule module, Provider<SurveyContentPageTextOnlyFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SurveyContentPageTextOnlyFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(SurveyContentPageTextOnlyFragmentContentModule instance, SurveyContentPageTextOnlyFragment fragment, ViewModelFactory viewModelFactory) {
    // A null instance throws before the module is called; the other two arguments pass through
    // unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
