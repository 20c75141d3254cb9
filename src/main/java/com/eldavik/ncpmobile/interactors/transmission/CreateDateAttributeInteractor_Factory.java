/*
 * Supplies CreateDateAttributeInteractor instances to Dagger. It has no dependencies, so create()
 * hands out one shared factory, while get() still builds a new interactor on each call.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import dagger.internal.Factory;

public final class CreateDateAttributeInteractor_Factory
    implements Factory<CreateDateAttributeInteractor> {
  @Override
  public CreateDateAttributeInteractor get() {
    return newInstance();
  }

  public static CreateDateAttributeInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateDateAttributeInteractor newInstance() {
    return new CreateDateAttributeInteractor();
  }

  /**
   * Lazy holder: the shared factory is made when create() first touches this class, and class
   * initialisation makes that step thread safe.
   */
  private static final class InstanceHolder {
    private static final CreateDateAttributeInteractor_Factory INSTANCE = new CreateDateAttributeInteractor_Factory();
  }
}
