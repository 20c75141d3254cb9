/*
 * Adapts TakePanelistPhotoActivityContentModule's provideViewModelProvider to a Dagger Factory.
 * get() takes the activity and then the ViewModelFactory from their providers and passes both,
 * with the module, to the static provideViewModelProvider, which delegates and null-checks the
 * result. The module and the two providers are fixed by the constructor and are the only state.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.activities.TakePanelistPhotoActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of TakePanelistPhotoActivity from the activity and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class TakePanelistPhotoActivityContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Supplies the actual ViewModelProvider; the factory adds only lookups and the null check.
   */
  private final TakePanelistPhotoActivityContentModule module;

  /**
   * Asked for the activity on every get(), before the ViewModelFactory provider.
   */
  private final Provider<TakePanelistPhotoActivity> activityProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * None of the three arguments is checked, so a null one shows up as NullPointerException only
   * when get() first uses it.
   */
  public TakePanelistPhotoActivityContentModule_ProvideViewModelProviderFactory(TakePanelistPhotoActivityContentModule module, Provider<TakePanelistPhotoActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Each call repeats both lookups and the module call; nothing is kept between calls.
    return provideViewModelProvider(this.module, this.activityProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static TakePanelistPhotoActivityContentModule_ProvideViewModelProviderFactory create(TakePanelistPhotoActivityContentModule module, Provider<TakePanelistPhotoActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TakePanelistPhotoActivityContentModule_ProvideViewModelProviderFactory(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(TakePanelistPhotoActivityContentModule instance, TakePanelistPhotoActivity activity, ViewModelFactory viewModelFactory) {
    // A null instance throws before the module is reached; activity and viewModelFactory pass
    // through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(activity, viewModelFactory));
  }
}
