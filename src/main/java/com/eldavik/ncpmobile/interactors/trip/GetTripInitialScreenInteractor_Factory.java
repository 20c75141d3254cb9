/*
 * Builds GetTripInitialScreenInteractor under Dagger's Factory contract by resolving its two
 * dependencies from providers. Each get() call asks both providers for an instance and hands them
 * to newInstance, which calls the constructor. The static create method only wraps the providers
 * and resolves nothing until get() runs.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTripInitialScreenInteractor_Factory implements Factory<GetTripInitialScreenInteractor> {
  /**
   * Supplies the GetMobShwRcptInteractor that becomes the first constructor argument, read once
   * per get() call.
   */
  private final Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider;

  private final Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider;

  public GetTripInitialScreenInteractor_Factory(
      Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider,
      Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider) {
    this.getMobShwRcptInteractorProvider = getMobShwRcptInteractorProvider;
    this.getReceiptGroupInteractorProvider = getReceiptGroupInteractorProvider;
  }

  @Override
  public GetTripInitialScreenInteractor get() {
    // Arguments follow the constructor order, GetMobShwRcptInteractor first and
    // GetReceiptGroupInteractor second; the types differ, so swapping them fails to compile.
    return newInstance(getMobShwRcptInteractorProvider.get(), getReceiptGroupInteractorProvider.get());
  }

  public static GetTripInitialScreenInteractor_Factory create(Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider,
      Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider) {
    return new GetTripInitialScreenInteractor_Factory(getMobShwRcptInteractorProvider, getReceiptGroupInteractorProvider);
  }

  /**
   * Skips the providers so that a caller already holding both instances can build the interactor
   * directly.
   */
  public static GetTripInitialScreenInteractor newInstance(
      GetMobShwRcptInteractor getMobShwRcptInteractor,
      GetReceiptGroupInteractor getReceiptGroupInteractor) {
    return new GetTripInitialScreenInteractor(getMobShwRcptInteractor, getReceiptGroupInteractor);
  }
}
