/*
 * Supplies the SharedPreferences from SharedPreferencesModule.provideNcpMobileDataPreferences. On
 * each get call it resolves the Application from its provider and passes it to the module through
 * the static helper, which fails on a null result.
 */
package com.eldavik.ncpmobile.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideNcpMobileDataPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesModule_ProvideNcpMobileDataPreferencesFactory(SharedPreferencesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched on each call and the module is asked again; this factory keeps no
    // SharedPreferences of its own.
    return provideNcpMobileDataPreferences(this.module, this.applicationProvider.get());
  }

  public static SharedPreferencesModule_ProvideNcpMobileDataPreferencesFactory create(SharedPreferencesModule module, Provider<Application> applicationProvider) {
    return new SharedPreferencesModule_ProvideNcpMobileDataPreferencesFactory(module, applicationProvider);
  }

  /**
   * A null from provideNcpMobileDataPreferences becomes a NullPointerException here, so callers
   * never see null.
   */
  public static SharedPreferences provideNcpMobileDataPreferences(SharedPreferencesModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideNcpMobileDataPreferences(application));
  }
}
