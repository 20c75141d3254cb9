/*
 * A Dagger factory that creates GetPaymentDetailsOrderInteractor objects from a
 * GetBuildVariantInteractor provider.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentDetailsOrderInteractor_Factory implements Factory<GetPaymentDetailsOrderInteractor> {
  private final Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider;

  public GetPaymentDetailsOrderInteractor_Factory(
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider) {
    this.getBuildVariantInteractorProvider = getBuildVariantInteractorProvider;
  }

  @Override
  public GetPaymentDetailsOrderInteractor get() {
    // Every get asks the provider again and constructs a new interactor; the order lists are
    // static, so all instances share them.
    return newInstance(getBuildVariantInteractorProvider.get());
  }

  public static GetPaymentDetailsOrderInteractor_Factory create(
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider) {
    return new GetPaymentDetailsOrderInteractor_Factory(getBuildVariantInteractorProvider);
  }

  /**
   * Builds the interactor directly from a GetBuildVariantInteractor already in hand; get also
   * routes through here.
   */
  public static GetPaymentDetailsOrderInteractor newInstance(
      GetBuildVariantInteractor getBuildVariantInteractor) {
    return new GetPaymentDetailsOrderInteractor(getBuildVariantInteractor);
  }
}
