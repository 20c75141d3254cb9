/*
 * Turns TutorialActivityContentModule's provideViewModelProvider into a Dagger Factory. get()
 * takes the activity and then the ViewModelFactory from their providers and passes both, with the
 * module, to the static provideViewModelProvider, which delegates and null-checks the result. The
 * three final fields set in the constructor are the only state.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.activities.TutorialActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of TutorialActivity from the activity and the ViewModelFactory
 * taken from the providers on each get().
 */
public final class TutorialActivityContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Does the real building; the factory only supplies inputs and checks the output.
   */
  private final TutorialActivityContentModule module;

  private final Provider<TutorialActivity> activityProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores arguments without checks, so a null one fails only when get() first uses it.
   */
  public TutorialActivityContentModule_ProvideViewModelProviderFactory(TutorialActivityContentModule module, Provider<TutorialActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // The activity is fetched before the ViewModelFactory by left-to-right evaluation; nothing is
    // cached between calls.
    return provideViewModelProvider(this.module, this.activityProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static TutorialActivityContentModule_ProvideViewModelProviderFactory create(TutorialActivityContentModule module, Provider<TutorialActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TutorialActivityContentModule_ProvideViewModelProviderFactory(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(TutorialActivityContentModule instance, TutorialActivity activity, ViewModelFactory viewModelFactory) {
    // A null instance throws before the module runs; activity and factory are forwarded unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(activity, viewModelFactory));
  }
}
