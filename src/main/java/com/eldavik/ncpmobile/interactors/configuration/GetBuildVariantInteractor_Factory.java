/*
 * Supplies GetBuildVariantInteractor objects, which need no dependencies, so create() can hand out
 * one stateless factory while get() still builds a new interactor on each call.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import dagger.internal.Factory;

public final class GetBuildVariantInteractor_Factory
    implements Factory<GetBuildVariantInteractor> {
  @Override
  public GetBuildVariantInteractor get() {
    return newInstance();
  }

  public static GetBuildVariantInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetBuildVariantInteractor newInstance() {
    return new GetBuildVariantInteractor();
  }

  /**
   * The JVM initializes this holder once, on the first call to create(), so every caller receives
   * the same factory.
   */
  private static final class InstanceHolder {
    private static final GetBuildVariantInteractor_Factory INSTANCE =
        new GetBuildVariantInteractor_Factory();
  }
}
