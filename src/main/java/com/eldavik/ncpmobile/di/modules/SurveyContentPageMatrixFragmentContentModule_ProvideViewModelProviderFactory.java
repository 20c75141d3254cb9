/*
 * Implements Dagger's Factory for ViewModelProvider: get() resolves a fragment and a
 * ViewModelFactory from their providers and forwards them, alongside the fixed module, to the
 * static provideViewModelProvider, which invokes the module and rejects null. The factory's three
 * references are final and assigned once.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of SurveyContentPageMatrixFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class SurveyContentPageMatrixFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Receiver of provideViewModelProvider; held for the factory's lifetime.
   */
  private final SurveyContentPageMatrixFragmentContentModule module;

  private final Provider<SurveyContentPageMatrixFragment> fragmentProvider;

  /**
   * Queried in get() after the fragment, never at construction.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SurveyContentPageMatrixFragmentContentModule_ProvideViewModelProviderFactory(SurveyContentPageMatrixFragmentContentModule module, Provider<SurveyContentPageMatrixFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Left-to-right argument evaluation means the fragment is fetched before the ViewModelFactory;
    // if either provider throws, the module is not called.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Builds the same factory as the constructor, storing arguments unchecked.
   */
  public static SurveyContentPageMatrixFragmentContentModule_ProvideViewModelProviderFactory create(SurveyContentPageMatrixFragmentContentModule module, Provider<SurveyContentPageMatrixFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SurveyContentPageMatrixFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(SurveyContentPageMatrixFragmentContentModule instance, SurveyContentPageMatrixFragment fragment, ViewModelFactory viewModelFactory) {
    // Returns the module's value unchanged when non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
