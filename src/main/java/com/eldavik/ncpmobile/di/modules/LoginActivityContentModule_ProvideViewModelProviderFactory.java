/*
 * Creates the ViewModelProvider used by LoginActivity through LoginActivityContentModule, from the
 * activity and a ViewModelFactory. get() fetches both from their providers on every call and
 * defers to the static provideViewModelProvider. That method calls the module and rejects a null
 * result. No result is held between calls, so the module is reached every time.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.activities.LoginActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of LoginActivity from the activity and the ViewModelFactory taken
 * from the providers on each get().
 */
public final class LoginActivityContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final LoginActivityContentModule module;

  /**
   * Resolved per get(), so the activity needs to be available only when a ViewModelProvider is
   * requested.
   */
  private final Provider<LoginActivity> activityProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Assignment only; a null argument is not detected until get() dereferences it.
   */
  public LoginActivityContentModule_ProvideViewModelProviderFactory(LoginActivityContentModule module, Provider<LoginActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // The activity is fetched before the ViewModelFactory; an exception from the first provider
    // skips the second.
    return provideViewModelProvider(this.module, this.activityProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Returns a new factory each call, equivalent to the constructor.
   */
  public static LoginActivityContentModule_ProvideViewModelProviderFactory create(LoginActivityContentModule module, Provider<LoginActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LoginActivityContentModule_ProvideViewModelProviderFactory(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(LoginActivityContentModule instance, LoginActivity activity, ViewModelFactory viewModelFactory) {
    // checkNotNullFromProvides returns the same non-null object that the module produced.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(activity, viewModelFactory));
  }
}
