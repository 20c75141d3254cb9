/*
 * Supplies the SharedPreferences returned by SharedPreferencesModule.provideJoinPreferences for
 * the Application taken from its provider. Each get call resolves the Application again and
 * delegates to the static helper, which rejects a null result.
 */
package com.eldavik.ncpmobile.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideJoinPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesModule_ProvideJoinPreferencesFactory(SharedPreferencesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is stored between calls, so each call goes back to the module with the current
    // Application.
    return provideJoinPreferences(this.module, this.applicationProvider.get());
  }

  public static SharedPreferencesModule_ProvideJoinPreferencesFactory create(SharedPreferencesModule module, Provider<Application> applicationProvider) {
    return new SharedPreferencesModule_ProvideJoinPreferencesFactory(module, applicationProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if provideJoinPreferences returns null.
   */
  public static SharedPreferences provideJoinPreferences(SharedPreferencesModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideJoinPreferences(application));
  }
}
