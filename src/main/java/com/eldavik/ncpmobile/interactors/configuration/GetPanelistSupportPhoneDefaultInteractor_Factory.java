/*
 * A Dagger factory that creates GetPanelistSupportPhoneDefaultInteractor objects from a
 * GetBuildVariantInteractor provider.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPanelistSupportPhoneDefaultInteractor_Factory implements Factory<GetPanelistSupportPhoneDefaultInteractor> {
  private final Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider;

  public GetPanelistSupportPhoneDefaultInteractor_Factory(
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider) {
    this.getBuildVariantInteractorProvider = getBuildVariantInteractorProvider;
  }

  @Override
  public GetPanelistSupportPhoneDefaultInteractor get() {
    // The variant interactor is fetched from its provider on each call, so each get yields a new
    // default-phone interactor holding whatever instance the provider returns at that moment.
    return newInstance(getBuildVariantInteractorProvider.get());
  }

  public static GetPanelistSupportPhoneDefaultInteractor_Factory create(
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider) {
    return new GetPanelistSupportPhoneDefaultInteractor_Factory(getBuildVariantInteractorProvider);
  }

  /**
   * Direct construction path, used by get and by callers that already hold a
   * GetBuildVariantInteractor.
   */
  public static GetPanelistSupportPhoneDefaultInteractor newInstance(
      GetBuildVariantInteractor getBuildVariantInteractor) {
    return new GetPanelistSupportPhoneDefaultInteractor(getBuildVariantInteractor);
  }
}
