/*
 * Dagger factory for the integer start mode of a TripActivity. The constructor or create() stores
 * the module and an activity provider. Each get() resolves the activity and hands both to the
 * static provideStartMode, which calls the module's method of the same name. The primitive int it
 * returns is boxed as an Integer.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.activities.TripActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the "start_mode" value that TripActivityContentModule reads from the TripActivity.
 * Nothing is cached here; each get() asks the module again.
 */
public final class TripActivityContentModule_ProvideStartModeFactory implements Factory<Integer> {
  private final TripActivityContentModule module;

  private final Provider<TripActivity> activityProvider;

  public TripActivityContentModule_ProvideStartModeFactory(TripActivityContentModule module, Provider<TripActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    // The activity is looked up on every call rather than captured once.
    return provideStartMode(this.module, this.activityProvider.get());
  }

  public static TripActivityContentModule_ProvideStartModeFactory create(TripActivityContentModule module, Provider<TripActivity> activityProvider) {
    return new TripActivityContentModule_ProvideStartModeFactory(module, activityProvider);
  }

  /**
   * Usable without a factory instance; the primitive return rules out a null mode.
   */
  public static int provideStartMode(TripActivityContentModule instance, TripActivity activity) {
    return instance.provideStartMode(activity);
  }
}
