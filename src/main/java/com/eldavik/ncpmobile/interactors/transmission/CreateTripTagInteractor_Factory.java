/*
 * Dagger factory for CreateTripTagInteractor, holding one Provider per constructor dependency: the
 * show-receipt flag, the receipt group, the receipt tag writer and the TTx tag writer. get()
 * resolves all four Providers in that order and hands the values to newInstance. create() wraps
 * the Providers without resolving them.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTripTagInteractor_Factory implements Factory<CreateTripTagInteractor> {
  /**
   * Providers are kept rather than values, so each get() picks up whatever the bindings supply at
   * that moment.
   */
  private final Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider;

  private final Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider;

  private final Provider<CreateRcptTagInteractor> createRcptTagInteractorProvider;

  /**
   * Supplies the TTx writer that the trip tag falls back to whenever no receipt tag is chosen.
   */
  private final Provider<CreateTTxTagInteractor> createTTxTagInteractorProvider;

  public CreateTripTagInteractor_Factory(
      Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider,
      Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider,
      Provider<CreateRcptTagInteractor> createRcptTagInteractorProvider,
      Provider<CreateTTxTagInteractor> createTTxTagInteractorProvider) {
    this.getMobShwRcptInteractorProvider = getMobShwRcptInteractorProvider;
    this.getReceiptGroupInteractorProvider = getReceiptGroupInteractorProvider;
    this.createRcptTagInteractorProvider = createRcptTagInteractorProvider;
    this.createTTxTagInteractorProvider = createTTxTagInteractorProvider;
  }

  @Override
  public CreateTripTagInteractor get() {
    // Makes a new CreateTripTagInteractor on every call, with arguments in the constructor's
    // order.
    return newInstance(getMobShwRcptInteractorProvider.get(), getReceiptGroupInteractorProvider.get(), createRcptTagInteractorProvider.get(), createTTxTagInteractorProvider.get());
  }

  public static CreateTripTagInteractor_Factory create(
      Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider,
      Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider,
      Provider<CreateRcptTagInteractor> createRcptTagInteractorProvider,
      Provider<CreateTTxTagInteractor> createTTxTagInteractorProvider) {
    // Only stores the Providers. Nothing is resolved until get().
    return new CreateTripTagInteractor_Factory(getMobShwRcptInteractorProvider, getReceiptGroupInteractorProvider, createRcptTagInteractorProvider, createTTxTagInteractorProvider);
  }

  public static CreateTripTagInteractor newInstance(
      GetMobShwRcptInteractor getMobShwRcptInteractor,
      GetReceiptGroupInteractor getReceiptGroupInteractor,
      CreateRcptTagInteractor createRcptTagInteractor,
      CreateTTxTagInteractor createTTxTagInteractor) {
    // Direct construction path, which get() also uses.
    return new CreateTripTagInteractor(getMobShwRcptInteractor, getReceiptGroupInteractor, createRcptTagInteractor, createTTxTagInteractor);
  }
}
