/*
 * Dagger members injector for SplashFragment, filling its dependencies from providers each time
 * injectMembers runs. The Android injector is set first through the DaggerFragment injector, then
 * the view model provider. Unlike the SpinToWinFragment injector, this one passes the view model
 * provider through the fragment's setViewModelProvider method instead of writing a field.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  /**
   * Providers are stored so that get() is called on each injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public SplashFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<SplashFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new SplashFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Base class injection runs before the fragment's own setter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectSetViewModelProvider(SplashFragment instance,
      ViewModelProvider viewModelProvider) {
    // The value goes through the setter, so whatever setViewModelProvider does with it runs during
    // injection.
    instance.setViewModelProvider(viewModelProvider);
  }
}
