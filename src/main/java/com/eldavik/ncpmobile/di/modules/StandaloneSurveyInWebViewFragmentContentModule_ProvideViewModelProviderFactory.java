/*
 * Exposes the module's provideViewModelProvider method as a Dagger Factory for
 * StandaloneSurveyInWebViewFragment. get() resolves the fragment and the ViewModelFactory from
 * their providers and passes both to the module via the static helper. It returns the result only
 * after the null check, and nothing is kept from one call to the next.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyInWebViewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of StandaloneSurveyInWebViewFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class StandaloneSurveyInWebViewFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Performs the real construction; this class contributes only the provider lookups and the null
   * check.
   */
  private final StandaloneSurveyInWebViewFragmentContentModule module;

  /**
   * Looked up on every get(), not at construction, so the fragment may be created after this
   * factory.
   */
  private final Provider<StandaloneSurveyInWebViewFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StandaloneSurveyInWebViewFragmentContentModule_ProvideViewModelProviderFactory(StandaloneSurveyInWebViewFragmentContentModule module, Provider<StandaloneSurveyInWebViewFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // By Java's left-to-right argument order, the fragment is obtained before the
    // ViewModelFactory.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Same as the constructor; neither provider is null-checked here, so a null one surfaces only
   * when get() runs.
   */
  public static StandaloneSurveyInWebViewFragmentContentModule_ProvideViewModelProviderFactory create(StandaloneSurveyInWebViewFragmentContentModule module, Provider<StandaloneSurveyInWebViewFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StandaloneSurveyInWebViewFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(StandaloneSurveyInWebViewFragmentContentModule instance, StandaloneSurveyInWebViewFragment fragment, ViewModelFactory viewModelFactory) {
    // Static, so the module call and the null check can be used without creating a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
