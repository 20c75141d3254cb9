/*
 * Dagger factory for ValidateTripPaymentDetailsInteractor, which needs no dependencies. create
 * always returns one shared factory, while get builds a new interactor on every call.
 */
package com.eldavik.ncpmobile.interactors.trip;

import dagger.internal.Factory;

public final class ValidateTripPaymentDetailsInteractor_Factory implements Factory<ValidateTripPaymentDetailsInteractor> {
  @Override
  public ValidateTripPaymentDetailsInteractor get() {
    return newInstance();
  }

  public static ValidateTripPaymentDetailsInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateTripPaymentDetailsInteractor newInstance() {
    return new ValidateTripPaymentDetailsInteractor();
  }

  /**
   * The JVM creates INSTANCE when this holder class is first used, which happens on the first call
   * to create.
   */
  private static final class InstanceHolder {
    private static final ValidateTripPaymentDetailsInteractor_Factory INSTANCE = new ValidateTripPaymentDetailsInteractor_Factory();
  }
}
