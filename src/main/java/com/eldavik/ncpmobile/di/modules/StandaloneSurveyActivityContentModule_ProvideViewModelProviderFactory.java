/*
 * Wraps the module's provideViewModelProvider method as a Dagger Factory for the
 * StandaloneSurveyActivity. get() first resolves the activity and the ViewModelFactory from their
 * providers, then passes them to the module through the static helper. It returns the null-checked
 * ViewModelProvider and keeps no result between calls.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.activities.StandaloneSurveyActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of StandaloneSurveyActivity from the activity and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class StandaloneSurveyActivityContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Does the actual building; this class adds only the provider lookups and the null check.
   */
  private final StandaloneSurveyActivityContentModule module;

  /**
   * Read on each get(), not in the constructor, so the activity need not exist when this factory
   * is made.
   */
  private final Provider<StandaloneSurveyActivity> activityProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StandaloneSurveyActivityContentModule_ProvideViewModelProviderFactory(StandaloneSurveyActivityContentModule module, Provider<StandaloneSurveyActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Java evaluates arguments left to right, so the activity is fetched before the
    // ViewModelFactory.
    return provideViewModelProvider(this.module, this.activityProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Same as the constructor; a null provider is stored unchecked and only fails when get() calls
   * it.
   */
  public static StandaloneSurveyActivityContentModule_ProvideViewModelProviderFactory create(StandaloneSurveyActivityContentModule module, Provider<StandaloneSurveyActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StandaloneSurveyActivityContentModule_ProvideViewModelProviderFactory(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(StandaloneSurveyActivityContentModule instance, StandaloneSurveyActivity activity, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(activity, viewModelFactory));
  }
}
