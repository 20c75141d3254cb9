/*
 * Dagger factory for the no-argument CreateGpsTagInteractor. create hands out one shared factory,
 * while get() still builds a new interactor on every call.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import dagger.internal.Factory;

public final class CreateGpsTagInteractor_Factory implements Factory<CreateGpsTagInteractor> {
  @Override
  public CreateGpsTagInteractor get() {
    return newInstance();
  }

  public static CreateGpsTagInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateGpsTagInteractor newInstance() {
    return new CreateGpsTagInteractor();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, which gives lazy, thread-safe
   * creation without locking.
   */
  private static final class InstanceHolder {
    private static final CreateGpsTagInteractor_Factory INSTANCE =
        new CreateGpsTagInteractor_Factory();
  }
}
