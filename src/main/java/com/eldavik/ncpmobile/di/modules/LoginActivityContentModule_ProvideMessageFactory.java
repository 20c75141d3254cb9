/*
 * Adapts LoginActivityContentModule's provideMessage, which reads an int from the LoginActivity,
 * to a Factory of Integer; the activity provider is consulted on each get().
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.activities.LoginActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the "activity_mode" value that LoginActivityContentModule reads from the LoginActivity.
 * Nothing is cached here; each get() asks the module again.
 */
public final class LoginActivityContentModule_ProvideMessageFactory implements Factory<Integer> {
  private final LoginActivityContentModule module;

  private final Provider<LoginActivity> activityProvider;

  public LoginActivityContentModule_ProvideMessageFactory(LoginActivityContentModule module, Provider<LoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Autoboxing turns the int from provideMessage into the Integer the Factory contract returns.
   */
  @Override
  public Integer get() {
    return provideMessage(this.module, this.activityProvider.get());
  }

  public static LoginActivityContentModule_ProvideMessageFactory create(LoginActivityContentModule module, Provider<LoginActivity> activityProvider) {
    return new LoginActivityContentModule_ProvideMessageFactory(module, activityProvider);
  }

  /**
   * The result is a primitive int, so it cannot be null and, unlike the other provide methods
   * here, goes back without a Preconditions check.
   */
  public static int provideMessage(LoginActivityContentModule instance, LoginActivity activity) {
    return instance.provideMessage(activity);
  }
}
