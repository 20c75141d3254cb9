/*
 * Supplies OldShopperInfoInteractor objects to Dagger. get() takes a SharedPreferences from its
 * provider and passes it to the constructor, making a new interactor on each call.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OldShopperInfoInteractor_Factory implements Factory<OldShopperInfoInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OldShopperInfoInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OldShopperInfoInteractor get() {
    // The preferences are resolved when get() runs, and whichever SharedPreferences the provider
    // is bound to is what the interactor reads and writes.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static OldShopperInfoInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OldShopperInfoInteractor_Factory(sharedPreferencesProvider);
  }

  public static OldShopperInfoInteractor newInstance(SharedPreferences sharedPreferences) {
    return new OldShopperInfoInteractor(sharedPreferences);
  }
}
