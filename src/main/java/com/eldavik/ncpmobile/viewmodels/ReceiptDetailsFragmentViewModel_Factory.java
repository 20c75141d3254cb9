/*
 * Dagger factory that builds ReceiptDetailsFragmentViewModel from three providers: the
 * default-status interactor, the receipt-details interactor and a boxed receipt id. get() pulls
 * one value from each provider per call and passes them to newInstance, which calls the injected
 * constructor directly. create and the public constructor are two equal ways to build the factory.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.GetMobRcptDefaultStatusInteractor;
import com.eldavik.ncpmobile.interactors.receipt.GetReceiptDetailsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptDetailsFragmentViewModel_Factory implements Factory<ReceiptDetailsFragmentViewModel> {
  private final Provider<GetMobRcptDefaultStatusInteractor> getMobRcptDefaultStatusInteractorProvider;

  private final Provider<GetReceiptDetailsInteractor> getReceiptDetailsInteractorProvider;

  /**
   * Supplies the value bound under the name on the constructor's receipt id parameter. It is boxed
   * as Long here and unboxed when the view model is built.
   */
  private final Provider<Long> receiptIdProvider;

  public ReceiptDetailsFragmentViewModel_Factory(
      Provider<GetMobRcptDefaultStatusInteractor> getMobRcptDefaultStatusInteractorProvider,
      Provider<GetReceiptDetailsInteractor> getReceiptDetailsInteractorProvider,
      Provider<Long> receiptIdProvider) {
    this.getMobRcptDefaultStatusInteractorProvider = getMobRcptDefaultStatusInteractorProvider;
    this.getReceiptDetailsInteractorProvider = getReceiptDetailsInteractorProvider;
    this.receiptIdProvider = receiptIdProvider;
  }

  @Override
  public ReceiptDetailsFragmentViewModel get() {
    // receiptIdProvider.get() is unboxed to long when it is passed to newInstance, so a null from
    // that provider throws NullPointerException here. Each call builds a fresh view model from
    // fresh provider values.
    return newInstance(getMobRcptDefaultStatusInteractorProvider.get(), getReceiptDetailsInteractorProvider.get(), receiptIdProvider.get());
  }

  public static ReceiptDetailsFragmentViewModel_Factory create(
      Provider<GetMobRcptDefaultStatusInteractor> getMobRcptDefaultStatusInteractorProvider,
      Provider<GetReceiptDetailsInteractor> getReceiptDetailsInteractorProvider,
      Provider<Long> receiptIdProvider) {
    return new ReceiptDetailsFragmentViewModel_Factory(getMobRcptDefaultStatusInteractorProvider, getReceiptDetailsInteractorProvider, receiptIdProvider);
  }

  public static ReceiptDetailsFragmentViewModel newInstance(
      GetMobRcptDefaultStatusInteractor getMobRcptDefaultStatusInteractor,
      GetReceiptDetailsInteractor getReceiptDetailsInteractor, long receiptId) {
    return new ReceiptDetailsFragmentViewModel(getMobRcptDefaultStatusInteractor, getReceiptDetailsInteractor, receiptId);
  }
}
