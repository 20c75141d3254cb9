/*
 * Supplies CreateDealTagInteractor instances to Dagger from one coupon-writer provider. The
 * provider is stored when the factory is created and asked for a value only when get() runs.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateDealTagInteractor_Factory implements Factory<CreateDealTagInteractor> {
  private final Provider<CreateCpnTagInteractor> createCpnTagInteractorProvider;

  public CreateDealTagInteractor_Factory(
      Provider<CreateCpnTagInteractor> createCpnTagInteractorProvider) {
    this.createCpnTagInteractorProvider = createCpnTagInteractorProvider;
  }

  @Override
  public CreateDealTagInteractor get() {
    return newInstance(createCpnTagInteractorProvider.get());
  }

  public static CreateDealTagInteractor_Factory create(
      Provider<CreateCpnTagInteractor> createCpnTagInteractorProvider) {
    return new CreateDealTagInteractor_Factory(createCpnTagInteractorProvider);
  }

  /**
   * Direct construction path used by get(); callers that already hold a coupon writer can use it
   * without a provider.
   */
  public static CreateDealTagInteractor newInstance(
      CreateCpnTagInteractor createCpnTagInteractor) {
    return new CreateDealTagInteractor(createCpnTagInteractor);
  }
}
