/*
 * Dagger factory for the wheel rotation calculator; since nothing is injected, create() returns
 * one shared factory held in a static nested holder class, initialized the first time create()
 * runs.
 */
package com.eldavik.ncpmobile.interactors;

import dagger.internal.Factory;

public final class GetGameWheelMultiplierRotationInteractor_Factory implements Factory<GetGameWheelMultiplierRotationInteractor> {
  /**
   * Each get() returns a new calculator instance.
   */
  @Override
  public GetGameWheelMultiplierRotationInteractor get() {
    return newInstance();
  }

  public static GetGameWheelMultiplierRotationInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetGameWheelMultiplierRotationInteractor newInstance() {
    return new GetGameWheelMultiplierRotationInteractor();
  }

  private static final class InstanceHolder {
    private static final GetGameWheelMultiplierRotationInteractor_Factory INSTANCE = new GetGameWheelMultiplierRotationInteractor_Factory();
  }
}
