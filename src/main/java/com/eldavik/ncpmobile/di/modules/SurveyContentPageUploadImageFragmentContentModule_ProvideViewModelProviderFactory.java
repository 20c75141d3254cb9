/*
 * Wraps SurveyContentPageUploadImageFragmentContentModule's provideViewModelProvider as a Dagger
 * Factory. Each get() resolves the fragment, then the ViewModelFactory, from their providers and
 * sends both with the module through the static provideViewModelProvider. That method calls the
 * module and null-checks the returned ViewModelProvider. The constructor sets the three final
 * fields, which are the only state.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of SurveyContentPageUploadImageFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class SurveyContentPageUploadImageFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Owns the building logic; this factory only gathers the inputs and checks the output.
   */
  private final SurveyContentPageUploadImageFragmentContentModule module;

  private final Provider<SurveyContentPageUploadImageFragment> fragmentProvider;

  /**
   * Asked once per get(), after the fragment provider.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Arguments are stored unvalidated; a null one fails with NullPointerException on the first
   * get().
   */
  public SurveyContentPageUploadImageFragmentContentModule_ProvideViewModelProviderFactory(SurveyContentPageUploadImageFragmentContentModule module, Provider<SurveyContentPageUploadImageFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Left-to-right evaluation fixes the order: fragment first, then ViewModelFactory. No result
    // is cached between calls.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static SurveyContentPageUploadImageFragmentContentModule_ProvideViewModelProviderFactory create(SurveyContentPageUploadImageFragmentContentModule module, Provider<SurveyContentPageUploadImageFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SurveyContentPageUploadImageFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(SurveyContentPageUploadImageFragmentContentModule instance, SurveyContentPageUploadImageFragment fragment, ViewModelFactory viewModelFactory) {
    // A null instance throws before the module runs; the fragment and factory reach the module
    // unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
