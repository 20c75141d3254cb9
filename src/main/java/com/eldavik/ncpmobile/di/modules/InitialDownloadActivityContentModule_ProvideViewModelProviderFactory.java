/*
 * Builds the ViewModelProvider that InitialDownloadActivity uses, by asking
 * InitialDownloadActivityContentModule for one made from the activity and a ViewModelFactory.
 * get() takes both from their providers on every call and delegates to the static
 * provideViewModelProvider, which calls the module and checks for null. Because the static method
 * takes plain arguments, callers that already hold an activity and a factory can skip the
 * providers entirely.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.activities.InitialDownloadActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of InitialDownloadActivity from the activity and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class InitialDownloadActivityContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Shared by every get(); the ViewModelProvider itself comes from this module's
   * provideViewModelProvider.
   */
  private final InitialDownloadActivityContentModule module;

  /**
   * Resolved on each get(), not at construction, so the activity does not have to exist when the
   * factory is built.
   */
  private final Provider<InitialDownloadActivity> activityProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores; a null module or provider throws NullPointerException on the first get(), not
   * here.
   */
  public InitialDownloadActivityContentModule_ProvideViewModelProviderFactory(InitialDownloadActivityContentModule module, Provider<InitialDownloadActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // The activity is fetched before the ViewModelFactory, following Java's left-to-right argument
    // evaluation.
    return provideViewModelProvider(this.module, this.activityProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static InitialDownloadActivityContentModule_ProvideViewModelProviderFactory create(InitialDownloadActivityContentModule module, Provider<InitialDownloadActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InitialDownloadActivityContentModule_ProvideViewModelProviderFactory(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(InitialDownloadActivityContentModule instance, InitialDownloadActivity activity, ViewModelFactory viewModelFactory) {
    // A non-null result comes back from checkNotNullFromProvides unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(activity, viewModelFactory));
  }
}
