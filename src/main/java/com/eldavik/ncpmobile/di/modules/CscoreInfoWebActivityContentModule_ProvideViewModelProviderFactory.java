/*
 * Dagger factory for the ViewModelProvider of CscoreInfoWebActivity. get pulls the activity and a
 * ViewModelFactory from its two providers and hands them, in that order, to the module's
 * provideViewModelProvider by way of the static helper. create and the static helper let component
 * code build this factory, or reach the module, without an instance.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.activities.CscoreInfoWebActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of CscoreInfoWebActivity from the activity and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class CscoreInfoWebActivityContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final CscoreInfoWebActivityContentModule module;

  /**
   * Yields the activity being injected; it is read on each get, not at construction.
   */
  private final Provider<CscoreInfoWebActivity> activityProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CscoreInfoWebActivityContentModule_ProvideViewModelProviderFactory(CscoreInfoWebActivityContentModule module, Provider<CscoreInfoWebActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // No result is kept here: every call reads both providers and asks the module again, so any
    // sharing of the ViewModelProvider must come from the module or the component.
    return provideViewModelProvider(this.module, this.activityProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static CscoreInfoWebActivityContentModule_ProvideViewModelProviderFactory create(CscoreInfoWebActivityContentModule module, Provider<CscoreInfoWebActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CscoreInfoWebActivityContentModule_ProvideViewModelProviderFactory(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(CscoreInfoWebActivityContentModule instance, CscoreInfoWebActivity activity, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(activity, viewModelFactory));
  }
}
