/*
 * Supplies IsReceiptHistoryVisibleInteractor instances to Dagger from two providers. create only
 * stores the providers. Each get() asks both providers for a dependency and hands them to
 * newInstance, which calls the constructor, so nothing is resolved until an interactor is
 * requested.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsReceiptHistoryVisibleInteractor_Factory implements Factory<IsReceiptHistoryVisibleInteractor> {
  private final Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider;

  private final Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider;

  public IsReceiptHistoryVisibleInteractor_Factory(
      Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider,
      Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider) {
    this.getMobShwRcptInteractorProvider = getMobShwRcptInteractorProvider;
    this.getReceiptGroupInteractorProvider = getReceiptGroupInteractorProvider;
  }

  @Override
  public IsReceiptHistoryVisibleInteractor get() {
    // Both providers are read on every call, so each get() builds a new interactor around whatever
    // instances the providers return at that moment.
    return newInstance(getMobShwRcptInteractorProvider.get(), getReceiptGroupInteractorProvider.get());
  }

  public static IsReceiptHistoryVisibleInteractor_Factory create(
      Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider,
      Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider) {
    return new IsReceiptHistoryVisibleInteractor_Factory(getMobShwRcptInteractorProvider, getReceiptGroupInteractorProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold both dependencies.
   */
  public static IsReceiptHistoryVisibleInteractor newInstance(GetMobShwRcptInteractor getMobShwRcptInteractor,
      GetReceiptGroupInteractor getReceiptGroupInteractor) {
    return new IsReceiptHistoryVisibleInteractor(getMobShwRcptInteractor, getReceiptGroupInteractor);
  }
}
