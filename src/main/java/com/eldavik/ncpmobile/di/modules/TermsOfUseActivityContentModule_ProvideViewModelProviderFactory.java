/*
 * Adapts TermsOfUseActivityContentModule's provideViewModelProvider to a Dagger Factory. get()
 * takes the activity and then the ViewModelFactory from their providers and hands both, with the
 * module, to the static provideViewModelProvider, which delegates and null-checks the result. The
 * constructor fixes the three final fields that make up all the state.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.activities.TermsOfUseActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of TermsOfUseActivity from the activity and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class TermsOfUseActivityContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Performs the real building; this class only gathers inputs and checks the output.
   */
  private final TermsOfUseActivityContentModule module;

  private final Provider<TermsOfUseActivity> activityProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Arguments are stored unchecked; a null module or provider fails only when get() dereferences
   * it.
   */
  public TermsOfUseActivityContentModule_ProvideViewModelProviderFactory(TermsOfUseActivityContentModule module, Provider<TermsOfUseActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // The activity is fetched before the ViewModelFactory by left-to-right argument evaluation,
    // and no result is cached.
    return provideViewModelProvider(this.module, this.activityProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static TermsOfUseActivityContentModule_ProvideViewModelProviderFactory create(TermsOfUseActivityContentModule module, Provider<TermsOfUseActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TermsOfUseActivityContentModule_ProvideViewModelProviderFactory(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(TermsOfUseActivityContentModule instance, TermsOfUseActivity activity, ViewModelFactory viewModelFactory) {
    // A null instance throws before the module runs; the activity and factory go to the module
    // unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(activity, viewModelFactory));
  }
}
