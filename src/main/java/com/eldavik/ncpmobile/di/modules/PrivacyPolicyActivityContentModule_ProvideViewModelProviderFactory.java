/*
 * Provides a ViewModelProvider for PrivacyPolicyActivity by passing the activity and a
 * ViewModelFactory to PrivacyPolicyActivityContentModule. The factory holds the module and
 * providers for both inputs, fixed at construction. Each get() resolves the activity, then the
 * ViewModelFactory, and hands both to the static provideViewModelProvider. That method calls the
 * module and throws NullPointerException if the module returns null. Since nothing is cached, each
 * get() leads to its own module call.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.activities.PrivacyPolicyActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of PrivacyPolicyActivity from the activity and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class PrivacyPolicyActivityContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final PrivacyPolicyActivityContentModule module;

  /**
   * Resolved afresh on every get(), so the module always receives the activity this provider
   * returns at that moment.
   */
  private final Provider<PrivacyPolicyActivity> activityProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PrivacyPolicyActivityContentModule_ProvideViewModelProviderFactory(PrivacyPolicyActivityContentModule module, Provider<PrivacyPolicyActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    return provideViewModelProvider(this.module, this.activityProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static PrivacyPolicyActivityContentModule_ProvideViewModelProviderFactory create(PrivacyPolicyActivityContentModule module, Provider<PrivacyPolicyActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PrivacyPolicyActivityContentModule_ProvideViewModelProviderFactory(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(PrivacyPolicyActivityContentModule instance, PrivacyPolicyActivity activity, ViewModelFactory viewModelFactory) {
    // The activity and factory reach the module as given; a null result never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(activity, viewModelFactory));
  }
}
