/*
 * Dagger factory for ReceiptHistoryFragmentViewModel. It holds providers for the default-status
 * interactor and the receipt-history interactor. get() draws one instance from each, in that
 * order, and passes them to newInstance, which calls the injected constructor. create and the
 * public constructor are two equal ways to build the factory.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.GetMobRcptDefaultStatusInteractor;
import com.eldavik.ncpmobile.interactors.receipt.GetReceiptHistoryInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptHistoryFragmentViewModel_Factory implements Factory<ReceiptHistoryFragmentViewModel> {
  private final Provider<GetMobRcptDefaultStatusInteractor> getMobRcptDefaultStatusInteractorProvider;

  private final Provider<GetReceiptHistoryInteractor> getReceiptHistoryInteractorProvider;

  public ReceiptHistoryFragmentViewModel_Factory(
      Provider<GetMobRcptDefaultStatusInteractor> getMobRcptDefaultStatusInteractorProvider,
      Provider<GetReceiptHistoryInteractor> getReceiptHistoryInteractorProvider) {
    this.getMobRcptDefaultStatusInteractorProvider = getMobRcptDefaultStatusInteractorProvider;
    this.getReceiptHistoryInteractorProvider = getReceiptHistoryInteractorProvider;
  }

  @Override
  public ReceiptHistoryFragmentViewModel get() {
    // Each call builds a new view model. Whether the interactors are shared between calls depends
    // on how their providers are scoped.
    return newInstance(getMobRcptDefaultStatusInteractorProvider.get(), getReceiptHistoryInteractorProvider.get());
  }

  public static ReceiptHistoryFragmentViewModel_Factory create(
      Provider<GetMobRcptDefaultStatusInteractor> getMobRcptDefaultStatusInteractorProvider,
      Provider<GetReceiptHistoryInteractor> getReceiptHistoryInteractorProvider) {
    return new ReceiptHistoryFragmentViewModel_Factory(getMobRcptDefaultStatusInteractorProvider, getReceiptHistoryInteractorProvider);
  }

  public static ReceiptHistoryFragmentViewModel newInstance(
      GetMobRcptDefaultStatusInteractor getMobRcptDefaultStatusInteractor,
      GetReceiptHistoryInteractor getReceiptHistoryInteractor) {
    return new ReceiptHistoryFragmentViewModel(getMobRcptDefaultStatusInteractor, getReceiptHistoryInteractor);
  }
}
