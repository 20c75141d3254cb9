/*
 * Builds EditShopperFragmentViewModel instances from three providers for Dagger injection. get()
 * pulls a value from each provider and passes them to newInstance, which calls the constructor, so
 * every get() returns a new view model.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.content.DeleteShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveShopperInteractor;
import com.eldavik.ncpmobile.models.ShopperInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditShopperFragmentViewModel_Factory implements Factory<EditShopperFragmentViewModel> {
  private final Provider<SaveShopperInteractor> saveShopperInteractorProvider;

  private final Provider<DeleteShopperInteractor> deleteShopperInteractorProvider;

  private final Provider<ShopperInfo> initialShopperInfoProvider;

  public EditShopperFragmentViewModel_Factory(
      Provider<SaveShopperInteractor> saveShopperInteractorProvider,
      Provider<DeleteShopperInteractor> deleteShopperInteractorProvider,
      Provider<ShopperInfo> initialShopperInfoProvider) {
    this.saveShopperInteractorProvider = saveShopperInteractorProvider;
    this.deleteShopperInteractorProvider = deleteShopperInteractorProvider;
    this.initialShopperInfoProvider = initialShopperInfoProvider;
  }

  @Override
  public EditShopperFragmentViewModel get() {
    // The providers are queried on every call and not cached, so each view model gets whatever
    // ShopperInfo and interactors the providers supply at that moment.
    return newInstance(saveShopperInteractorProvider.get(), deleteShopperInteractorProvider.get(), initialShopperInfoProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get() is called.
   */
  public static EditShopperFragmentViewModel_Factory create(
      Provider<SaveShopperInteractor> saveShopperInteractorProvider,
      Provider<DeleteShopperInteractor> deleteShopperInteractorProvider,
      Provider<ShopperInfo> initialShopperInfoProvider) {
    return new EditShopperFragmentViewModel_Factory(saveShopperInteractorProvider, deleteShopperInteractorProvider, initialShopperInfoProvider);
  }

  /**
   * Builds the view model directly from ready instances, the same constructor call that get()
   * uses.
   */
  public static EditShopperFragmentViewModel newInstance(SaveShopperInteractor saveShopperInteractor,
      DeleteShopperInteractor deleteShopperInteractor, ShopperInfo initialShopperInfo) {
    return new EditShopperFragmentViewModel(saveShopperInteractor, deleteShopperInteractor, initialShopperInfo);
  }
}
