/*
 * Dagger factory for the dependency-free SetLanguageForResourcesInteractor.
 */
package com.eldavik.ncpmobile.interactors;

import dagger.internal.Factory;

public final class SetLanguageForResourcesInteractor_Factory implements Factory<SetLanguageForResourcesInteractor> {
  @Override
  public SetLanguageForResourcesInteractor get() {
    // Each call builds a new interactor.
    return newInstance();
  }

  /**
   * Returns one shared factory, created lazily when InstanceHolder is first loaded; the factory
   * keeps no state of its own.
   */
  public static SetLanguageForResourcesInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetLanguageForResourcesInteractor newInstance() {
    return new SetLanguageForResourcesInteractor();
  }

  private static final class InstanceHolder {
    private static final SetLanguageForResourcesInteractor_Factory INSTANCE = new SetLanguageForResourcesInteractor_Factory();
  }
}
