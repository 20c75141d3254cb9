/*
 * Presents TripActivityContentModule's provideViewModelProvider as a Dagger Factory. get()
 * resolves the activity and then the ViewModelFactory from their providers and passes both with
 * the module to the static provideViewModelProvider, which delegates and null-checks the answer.
 * The three final fields, set by the constructor, are the whole state.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.activities.TripActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of TripActivity from the activity and the ViewModelFactory taken
 * from the providers on each get().
 */
public final class TripActivityContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Holds the building logic that the static method delegates to.
   */
  private final TripActivityContentModule module;

  private final Provider<TripActivity> activityProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * No argument is validated here; a null one causes NullPointerException on the first get().
   */
  public TripActivityContentModule_ProvideViewModelProviderFactory(TripActivityContentModule module, Provider<TripActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Activity first, then ViewModelFactory, by left-to-right evaluation; every call redoes both
    // lookups and the module call.
    return provideViewModelProvider(this.module, this.activityProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static TripActivityContentModule_ProvideViewModelProviderFactory create(TripActivityContentModule module, Provider<TripActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TripActivityContentModule_ProvideViewModelProviderFactory(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(TripActivityContentModule instance, TripActivity activity, ViewModelFactory viewModelFactory) {
    // A null instance throws before the module is called; the other arguments pass through
    // unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(activity, viewModelFactory));
  }
}
