/*
 * Produces SetHelpDeskEmailInteractor objects for Dagger. The factory keeps a SharedPreferences
 * provider, and each get call reads it and passes the preferences to newInstance, which runs the
 * constructor. create returns a new factory for a supplied provider.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetHelpDeskEmailInteractor_Factory implements Factory<SetHelpDeskEmailInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetHelpDeskEmailInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetHelpDeskEmailInteractor get() {
    // The provider is read on every get, so the interactor gets whatever preferences object the
    // provider returns at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetHelpDeskEmailInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetHelpDeskEmailInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetHelpDeskEmailInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetHelpDeskEmailInteractor(sharedPreferences);
  }
}
