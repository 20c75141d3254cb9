/*
 * Creates the ViewModelProvider for IntroSlideShowActivity through
 * IntroSlideShowActivityContentModule, using the activity and a ViewModelFactory as inputs. Both
 * are fetched from providers each time get() runs and are passed to the static
 * provideViewModelProvider. That method holds the module call and the null check. The class keeps
 * no result, so every get() builds again through the module.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.activities.IntroSlideShowActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of IntroSlideShowActivity from the activity and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class IntroSlideShowActivityContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * The one module object behind every result this factory returns.
   */
  private final IntroSlideShowActivityContentModule module;

  private final Provider<IntroSlideShowActivity> activityProvider;

  /**
   * Consulted on each get(); whether the same ViewModelFactory is returned depends on this
   * provider, not on this class.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores all three references without checks; a null argument surfaces only when get()
   * dereferences it.
   */
  public IntroSlideShowActivityContentModule_ProvideViewModelProviderFactory(IntroSlideShowActivityContentModule module, Provider<IntroSlideShowActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Activity first, then the ViewModelFactory; if the activity provider throws, the second
    // provider is never asked.
    return provideViewModelProvider(this.module, this.activityProvider.get(), this.viewModelFactoryProvider.get());
  }

  public static IntroSlideShowActivityContentModule_ProvideViewModelProviderFactory create(IntroSlideShowActivityContentModule module, Provider<IntroSlideShowActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new IntroSlideShowActivityContentModule_ProvideViewModelProviderFactory(module, activityProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(IntroSlideShowActivityContentModule instance, IntroSlideShowActivity activity, ViewModelFactory viewModelFactory) {
    // checkNotNullFromProvides passes a non-null module result straight back to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(activity, viewModelFactory));
  }
}
