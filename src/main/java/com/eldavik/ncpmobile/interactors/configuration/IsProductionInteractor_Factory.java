/*
 * Dagger Factory for IsProductionInteractor, which needs no dependencies, so one shared factory
 * serves every caller while get still builds a new interactor each time.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsProductionInteractor_Factory implements Factory<IsProductionInteractor> {
  @Override
  public IsProductionInteractor get() {
    return newInstance();
  }

  public static IsProductionInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsProductionInteractor newInstance() {
    return new IsProductionInteractor();
  }

  // The holder class defers creating the shared factory until create first touches it; class
  // initialization makes that creation happen once.
  private static final class InstanceHolder {
    private static final IsProductionInteractor_Factory INSTANCE = new IsProductionInteractor_Factory();
  }
}
