/*
 * Supplies ValidateLoginFormInteractor instances through one shared factory object.
 */
package com.eldavik.ncpmobile.interactors.auth;

import dagger.internal.Factory;

public final class ValidateLoginFormInteractor_Factory implements Factory<ValidateLoginFormInteractor> {
  @Override
  public ValidateLoginFormInteractor get() {
    return newInstance();
  }

  public static ValidateLoginFormInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateLoginFormInteractor newInstance() {
    return new ValidateLoginFormInteractor();
  }

  /**
   * The holder class is initialised on the first create call, which creates the factory lazily;
   * get still returns a new interactor each time.
   */
  private static final class InstanceHolder {
    private static final ValidateLoginFormInteractor_Factory INSTANCE = new ValidateLoginFormInteractor_Factory();
  }
}
