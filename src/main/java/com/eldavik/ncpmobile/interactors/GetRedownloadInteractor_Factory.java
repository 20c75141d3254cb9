/*
 * Supplies GetRedownloadInteractor instances to Dagger. The factory holds three Providers: one for
 * preferences, one for the old-shopper interactor and one for the old-favourite-store interactor.
 * Each get() resolves all three and builds a new interactor through newInstance. create() wraps
 * three providers in a new factory, and newInstance() builds an interactor from dependencies
 * already resolved.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRedownloadInteractor_Factory implements Factory<GetRedownloadInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<OldShopperInfoInteractor> oldShopperInfoInteractorProvider;

  private final Provider<OldStoreFavoriteInteractor> oldStoreFavoriteInteractorProvider;

  public GetRedownloadInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OldShopperInfoInteractor> oldShopperInfoInteractorProvider,
      Provider<OldStoreFavoriteInteractor> oldStoreFavoriteInteractorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.oldShopperInfoInteractorProvider = oldShopperInfoInteractorProvider;
    this.oldStoreFavoriteInteractorProvider = oldStoreFavoriteInteractorProvider;
  }

  @Override
  public GetRedownloadInteractor get() {
    // The providers are resolved in constructor-argument order on every call, so each new
    // interactor receives whatever instances the providers hand out at that moment.
    return newInstance(sharedPreferencesProvider.get(), oldShopperInfoInteractorProvider.get(),
        oldStoreFavoriteInteractorProvider.get());
  }

  public static GetRedownloadInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OldShopperInfoInteractor> oldShopperInfoInteractorProvider,
      Provider<OldStoreFavoriteInteractor> oldStoreFavoriteInteractorProvider) {
    return new GetRedownloadInteractor_Factory(sharedPreferencesProvider, oldShopperInfoInteractorProvider, oldStoreFavoriteInteractorProvider);
  }

  public static GetRedownloadInteractor newInstance(SharedPreferences sharedPreferences,
      OldShopperInfoInteractor oldShopperInfoInteractor,
      OldStoreFavoriteInteractor oldStoreFavoriteInteractor) {
    return new GetRedownloadInteractor(sharedPreferences, oldShopperInfoInteractor, oldStoreFavoriteInteractor);
  }
}
