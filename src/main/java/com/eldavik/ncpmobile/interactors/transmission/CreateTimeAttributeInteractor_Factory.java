/*
 * Dagger factory for CreateTimeAttributeInteractor, which has no dependencies, so one shared
 * factory instance is kept.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import dagger.internal.Factory;

public final class CreateTimeAttributeInteractor_Factory implements Factory<CreateTimeAttributeInteractor> {
  @Override
  public CreateTimeAttributeInteractor get() {
    return newInstance();
  }

  public static CreateTimeAttributeInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateTimeAttributeInteractor newInstance() {
    return new CreateTimeAttributeInteractor();
  }

  /**
   * The holder class is initialized, and the single factory built, the first time create() reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CreateTimeAttributeInteractor_Factory INSTANCE = new CreateTimeAttributeInteractor_Factory();
  }
}
