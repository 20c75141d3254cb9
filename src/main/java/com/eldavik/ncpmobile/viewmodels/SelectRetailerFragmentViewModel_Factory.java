/*
 * Dagger factory that builds SelectRetailerFragmentViewModel from a provider of the favorite store
 * list interactor, using the same create, get and newInstance pattern as the other factories.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreList2Interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectRetailerFragmentViewModel_Factory implements Factory<SelectRetailerFragmentViewModel> {
  private final Provider<GetFavoriteStoreList2Interactor> getFavoriteStoreList2InteractorProvider;

  public SelectRetailerFragmentViewModel_Factory(
      Provider<GetFavoriteStoreList2Interactor> getFavoriteStoreList2InteractorProvider) {
    this.getFavoriteStoreList2InteractorProvider = getFavoriteStoreList2InteractorProvider;
  }

  @Override
  public SelectRetailerFragmentViewModel get() {
    // Each call asks the provider again and returns a new view model.
    return newInstance(getFavoriteStoreList2InteractorProvider.get());
  }

  public static SelectRetailerFragmentViewModel_Factory create(
      Provider<GetFavoriteStoreList2Interactor> getFavoriteStoreList2InteractorProvider) {
    return new SelectRetailerFragmentViewModel_Factory(getFavoriteStoreList2InteractorProvider);
  }

  public static SelectRetailerFragmentViewModel newInstance(
      GetFavoriteStoreList2Interactor getFavoriteStoreList2Interactor) {
    // Passes the interactor straight to the injected constructor, with no check for null.
    return new SelectRetailerFragmentViewModel(getFavoriteStoreList2Interactor);
  }
}
