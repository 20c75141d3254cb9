/*
 * Dagger factory for the no-argument CreateStxTagInteractor. create returns one shared, stateless
 * factory from a lazily loaded holder class, while get() builds a new interactor every time.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import dagger.internal.Factory;

public final class CreateStxTagInteractor_Factory implements Factory<CreateStxTagInteractor> {
  @Override
  public CreateStxTagInteractor get() {
    return newInstance();
  }

  public static CreateStxTagInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateStxTagInteractor newInstance() {
    return new CreateStxTagInteractor();
  }

  private static final class InstanceHolder {
    private static final CreateStxTagInteractor_Factory INSTANCE =
        new CreateStxTagInteractor_Factory();
  }
}
