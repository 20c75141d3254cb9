/*
 * Dagger factory for CreateRcptTagInteractor, holding one provider per constructor dependency: the
 * receipt-group lookup and the date, time and Sh tag writers. get() draws one instance from every
 * provider per call and hands them to newInstance in constructor order. create wraps four
 * providers in a new factory, and newInstance calls the constructor with ready-made dependencies.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateRcptTagInteractor_Factory implements Factory<CreateRcptTagInteractor> {
  private final Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider;

  private final Provider<CreateDateAttributeInteractor> createDateAttributeInteractorProvider;

  private final Provider<CreateTimeAttributeInteractor> createTimeAttributeInteractorProvider;

  private final Provider<CreateShTagInteractor> createShTagInteractorProvider;

  public CreateRcptTagInteractor_Factory(
      Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider,
      Provider<CreateDateAttributeInteractor> createDateAttributeInteractorProvider,
      Provider<CreateTimeAttributeInteractor> createTimeAttributeInteractorProvider,
      Provider<CreateShTagInteractor> createShTagInteractorProvider) {
    this.getReceiptGroupInteractorProvider = getReceiptGroupInteractorProvider;
    this.createDateAttributeInteractorProvider = createDateAttributeInteractorProvider;
    this.createTimeAttributeInteractorProvider = createTimeAttributeInteractorProvider;
    this.createShTagInteractorProvider = createShTagInteractorProvider;
  }

  @Override
  public CreateRcptTagInteractor get() {
    // Each provider is queried on every get(), so two interactors from this factory share a
    // CreateShTagInteractor only if its provider returns the same object.
    return newInstance(
        getReceiptGroupInteractorProvider.get(),
        createDateAttributeInteractorProvider.get(),
        createTimeAttributeInteractorProvider.get(),
        createShTagInteractorProvider.get());
  }

  public static CreateRcptTagInteractor_Factory create(
      Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider,
      Provider<CreateDateAttributeInteractor> createDateAttributeInteractorProvider,
      Provider<CreateTimeAttributeInteractor> createTimeAttributeInteractorProvider,
      Provider<CreateShTagInteractor> createShTagInteractorProvider) {
    return new CreateRcptTagInteractor_Factory(
        getReceiptGroupInteractorProvider,
        createDateAttributeInteractorProvider,
        createTimeAttributeInteractorProvider,
        createShTagInteractorProvider);
  }

  /**
   * The parameter order mirrors the constructor: group lookup, date writer, time writer, then Sh
   * writer. Each has a distinct type, so reordering them would not compile.
   */
  public static CreateRcptTagInteractor newInstance(
      GetReceiptGroupInteractor getReceiptGroupInteractor,
      CreateDateAttributeInteractor createDateAttributeInteractor,
      CreateTimeAttributeInteractor createTimeAttributeInteractor,
      CreateShTagInteractor createShTagInteractor) {
    return new CreateRcptTagInteractor(
        getReceiptGroupInteractor,
        createDateAttributeInteractor,
        createTimeAttributeInteractor,
        createShTagInteractor);
  }
}
