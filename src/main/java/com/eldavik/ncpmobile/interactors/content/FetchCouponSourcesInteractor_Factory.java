/*
 * Dagger factory for FetchCouponSourcesInteractor. It keeps two providers, and on each get it
 * takes one value from each and builds the interactor through newInstance. The parameters of
 * newInstance follow the order of the interactor constructor.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCouponSourcesInteractor_Factory
    implements Factory<FetchCouponSourcesInteractor> {
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<SaveCouponSourceDataInteractor> saveCouponSourceDataInteractorProvider;

  public FetchCouponSourcesInteractor_Factory(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SaveCouponSourceDataInteractor> saveCouponSourceDataInteractorProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.saveCouponSourceDataInteractorProvider = saveCouponSourceDataInteractorProvider;
  }

  /**
   * Creates a fresh interactor on each call. The scopes of the providers decide whether the
   * service and the save interactor are shared between those instances.
   */
  @Override
  public FetchCouponSourcesInteractor get() {
    return newInstance(
        ncpMobileServiceProvider.get(), saveCouponSourceDataInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor. It resolves nothing until get is called.
   */
  public static FetchCouponSourcesInteractor_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SaveCouponSourceDataInteractor> saveCouponSourceDataInteractorProvider) {
    return new FetchCouponSourcesInteractor_Factory(ncpMobileServiceProvider, saveCouponSourceDataInteractorProvider);
  }

  /**
   * Builds the interactor from dependencies already in hand, without going through the providers.
   */
  public static FetchCouponSourcesInteractor newInstance(
      NcpMobileService ncpMobileService,
      SaveCouponSourceDataInteractor saveCouponSourceDataInteractor) {
    return new FetchCouponSourcesInteractor(ncpMobileService, saveCouponSourceDataInteractor);
  }
}
