/*
 * Dagger factory for CreateMopTagInteractor. get() pulls the payment-method lookup from its
 * provider each time and passes it to newInstance. create wraps a provider in a new factory, and
 * newInstance calls the constructor directly.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.interactors.configuration.GetShowPaymentMethodInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMopTagInteractor_Factory implements Factory<CreateMopTagInteractor> {
  private final Provider<GetShowPaymentMethodInteractor> getShowPaymentMethodInteractorProvider;

  public CreateMopTagInteractor_Factory(
      Provider<GetShowPaymentMethodInteractor> getShowPaymentMethodInteractorProvider) {
    this.getShowPaymentMethodInteractorProvider = getShowPaymentMethodInteractorProvider;
  }

  @Override
  public CreateMopTagInteractor get() {
    // A new interactor is built on every get(). Only the provider's own binding decides whether
    // the lookup instance is shared.
    return newInstance(getShowPaymentMethodInteractorProvider.get());
  }

  public static CreateMopTagInteractor_Factory create(
      Provider<GetShowPaymentMethodInteractor> getShowPaymentMethodInteractorProvider) {
    return new CreateMopTagInteractor_Factory(getShowPaymentMethodInteractorProvider);
  }

  public static CreateMopTagInteractor newInstance(
      GetShowPaymentMethodInteractor getShowPaymentMethodInteractor) {
    return new CreateMopTagInteractor(getShowPaymentMethodInteractor);
  }
}
