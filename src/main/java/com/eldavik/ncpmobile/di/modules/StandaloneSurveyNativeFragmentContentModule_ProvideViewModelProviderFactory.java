/*
 * Gives StandaloneSurveyNativeFragment its ViewModelProvider by handing the fragment and
 * ViewModelFactory bindings to StandaloneSurveyNativeFragmentContentModule. get() resolves both
 * providers and passes the results, with the stored module, to the static
 * provideViewModelProvider, which calls the module and checks its answer for null. create is a
 * static route to the constructor.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of StandaloneSurveyNativeFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class StandaloneSurveyNativeFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Stored without a null check, so a null module only surfaces as NullPointerException once get()
   * calls into it.
   */
  private final StandaloneSurveyNativeFragmentContentModule module;

  private final Provider<StandaloneSurveyNativeFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StandaloneSurveyNativeFragmentContentModule_ProvideViewModelProviderFactory(StandaloneSurveyNativeFragmentContentModule module, Provider<StandaloneSurveyNativeFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Java evaluates arguments left to right, so the fragment is resolved before the
    // ViewModelFactory, and a provider that throws stops the call before the module runs.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Yields the same object as the constructor.
   */
  public static StandaloneSurveyNativeFragmentContentModule_ProvideViewModelProviderFactory create(StandaloneSurveyNativeFragmentContentModule module, Provider<StandaloneSurveyNativeFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StandaloneSurveyNativeFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(StandaloneSurveyNativeFragmentContentModule instance, StandaloneSurveyNativeFragment fragment, ViewModelFactory viewModelFactory) {
    // A non-null ViewModelProvider is returned as the same reference, so callers that already hold
    // a fragment and a factory can use this without any Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
