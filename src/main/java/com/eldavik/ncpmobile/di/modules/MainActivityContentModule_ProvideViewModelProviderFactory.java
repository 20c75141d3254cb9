/*
 * Builds a ViewModelProvider for MainActivity by passing the activity and a ViewModelFactory to
 * MainActivityContentModule. The three fields are fixed at construction and hold providers, not
 * values. The activity and factory are therefore looked up on each get() and handed to the static
 * provideViewModelProvider. The static method is the single place where the module is called and
 * its result checked for null.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.activities.MainActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of MainActivity from the activity and the ViewModelFactory taken
 * from the providers on each get().
 */
public final class MainActivityContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final MainActivityContentModule module;

  /**
   * Nothing here is remembered between calls, so the module receives whatever activity this
   * provider returns at the time of each get().
   */
  private final Provider<MainActivity> activityProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MainActivityContentModule_ProvideViewModelProviderFactory(MainActivityContentModule module, Provider<MainActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // The activity is fetched before the ViewModelFactory, following Java's left-to-right argument
    // evaluation, and a failure in either provider stops the module call.
    return provideViewModelProvider(this.module, this.activityProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static MainActivityContentModule_ProvideViewModelProviderFactory create(MainActivityContentModule module, Provider<MainActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MainActivityContentModule_ProvideViewModelProviderFactory(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(MainActivityContentModule instance, MainActivity activity, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(activity, viewModelFactory));
  }
}
