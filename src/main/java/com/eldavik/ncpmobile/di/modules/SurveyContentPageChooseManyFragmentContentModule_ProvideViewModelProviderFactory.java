/*
 * Gives SurveyContentPageChooseManyFragment its ViewModelProvider by handing the fragment and
 * ViewModelFactory bindings to SurveyContentPageChooseManyFragmentContentModule. get() resolves
 * both providers and passes the results, with the stored module, to the static
 * provideViewModelProvider, which calls the module and checks its answer for null. create is a
 * static route to the constructor.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of SurveyContentPageChooseManyFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class SurveyContentPageChooseManyFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Stored without a null check, so a null module only surfaces as NullPointerException once get()
   * calls into it.
   */
  private final SurveyContentPageChooseManyFragmentContentModule module;

  private final Provider<SurveyContentPageChooseManyFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SurveyContentPageChooseManyFragmentContentModule_ProvideViewModelProviderFactory(SurveyContentPageChooseManyFragmentContentModule module, Provider<SurveyContentPageChooseManyFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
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
  public static SurveyContentPageChooseManyFragmentContentModule_ProvideViewModelProviderFactory create(SurveyContentPageChooseManyFragmentContentModule module, Provider<SurveyContentPageChooseManyFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SurveyContentPageChooseManyFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(SurveyContentPageChooseManyFragmentContentModule instance, SurveyContentPageChooseManyFragment fragment, ViewModelFactory viewModelFactory) {
    // A non-null ViewModelProvider is returned as the same reference, so callers that already hold
    // a fragment and a factory can use this without any Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
