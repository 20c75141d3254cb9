/*
 * Dagger factory that builds ShopTrackerFragmentViewModel from seven providers, one per interactor
 * the view model injects. The constructor and create() store the providers. get() reads each
 * provider once per call and passes the values to the public constructor through newInstance, in
 * the same order as the constructor's parameters. Because the seven parameters all have different
 * types, a change to their order or count in the view model fails to compile here instead of
 * mixing up dependencies at run time.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.GetMessageForShopTrackerErrorInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShopTrackerKeyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsProductionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetShopTrackerGuidInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopTrackerFragmentViewModel_Factory implements Factory<ShopTrackerFragmentViewModel> {
  /**
   * Each provider field is stored unchanged and is not read until get() is called, so it is never
   * resolved while the factory is being built.
   */
  private final Provider<GetShopTrackerGuidInteractor> getShopTrackerGuidInteractorProvider;

  private final Provider<GetShopTrackerKeyInteractor> getShopTrackerKeyInteractorProvider;

  private final Provider<IsProductionInteractor> isProductionInteractorProvider;

  private final Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;

  private final Provider<GetUidInteractor> getUidInteractorProvider;

  private final Provider<GetCurrentVersionInteractor> getCurrentVersionInteractorProvider;

  private final Provider<GetMessageForShopTrackerErrorInteractor> getMessageForShopTrackerErrorInteractorProvider;

  /**
   * Stores the seven providers in parameter order; no provider is checked for null or resolved
   * here.
   */
  public ShopTrackerFragmentViewModel_Factory(
      Provider<GetShopTrackerGuidInteractor> getShopTrackerGuidInteractorProvider,
      Provider<GetShopTrackerKeyInteractor> getShopTrackerKeyInteractorProvider,
      Provider<IsProductionInteractor> isProductionInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
      Provider<GetUidInteractor> getUidInteractorProvider,
      Provider<GetCurrentVersionInteractor> getCurrentVersionInteractorProvider,
      Provider<GetMessageForShopTrackerErrorInteractor> getMessageForShopTrackerErrorInteractorProvider) {
    this.getShopTrackerGuidInteractorProvider = getShopTrackerGuidInteractorProvider;
    this.getShopTrackerKeyInteractorProvider = getShopTrackerKeyInteractorProvider;
    this.isProductionInteractorProvider = isProductionInteractorProvider;
    this.getAuthTokenInteractorProvider = getAuthTokenInteractorProvider;
    this.getUidInteractorProvider = getUidInteractorProvider;
    this.getCurrentVersionInteractorProvider = getCurrentVersionInteractorProvider;
    this.getMessageForShopTrackerErrorInteractorProvider = getMessageForShopTrackerErrorInteractorProvider;
  }

  @Override
  public ShopTrackerFragmentViewModel get() {
    // Every call resolves all seven providers again and returns a new view model, so nothing is
    // cached between calls; whether a provider itself returns a shared instance depends on how it
    // is bound.
    return newInstance(getShopTrackerGuidInteractorProvider.get(), getShopTrackerKeyInteractorProvider.get(), isProductionInteractorProvider.get(), getAuthTokenInteractorProvider.get(), getUidInteractorProvider.get(), getCurrentVersionInteractorProvider.get(), getMessageForShopTrackerErrorInteractorProvider.get());
  }

  /**
   * Static entry point equal to the public constructor, with the providers passed in the same
   * order.
   */
  public static ShopTrackerFragmentViewModel_Factory create(
      Provider<GetShopTrackerGuidInteractor> getShopTrackerGuidInteractorProvider,
      Provider<GetShopTrackerKeyInteractor> getShopTrackerKeyInteractorProvider,
      Provider<IsProductionInteractor> isProductionInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
      Provider<GetUidInteractor> getUidInteractorProvider,
      Provider<GetCurrentVersionInteractor> getCurrentVersionInteractorProvider,
      Provider<GetMessageForShopTrackerErrorInteractor> getMessageForShopTrackerErrorInteractorProvider) {
    return new ShopTrackerFragmentViewModel_Factory(getShopTrackerGuidInteractorProvider, getShopTrackerKeyInteractorProvider, isProductionInteractorProvider, getAuthTokenInteractorProvider, getUidInteractorProvider, getCurrentVersionInteractorProvider, getMessageForShopTrackerErrorInteractorProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies; the argument order must match the
   * view model's constructor.
   */
  public static ShopTrackerFragmentViewModel newInstance(
      GetShopTrackerGuidInteractor getShopTrackerGuidInteractor,
      GetShopTrackerKeyInteractor getShopTrackerKeyInteractor,
      IsProductionInteractor isProductionInteractor, GetAuthTokenInteractor getAuthTokenInteractor,
      GetUidInteractor getUidInteractor, GetCurrentVersionInteractor getCurrentVersionInteractor,
      GetMessageForShopTrackerErrorInteractor getMessageForShopTrackerErrorInteractor) {
    return new ShopTrackerFragmentViewModel(getShopTrackerGuidInteractor, getShopTrackerKeyInteractor, isProductionInteractor, getAuthTokenInteractor, getUidInteractor, getCurrentVersionInteractor, getMessageForShopTrackerErrorInteractor);
  }
}
