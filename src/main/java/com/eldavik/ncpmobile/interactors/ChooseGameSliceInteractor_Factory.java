/*
 * Dagger factory for the slice chooser; with nothing to inject, create() returns a single factory
 * kept in a static holder that is initialized on first use.
 */
package com.eldavik.ncpmobile.interactors;

import dagger.internal.Factory;

public final class ChooseGameSliceInteractor_Factory implements Factory<ChooseGameSliceInteractor> {
  /**
   * Returns a new chooser on every call.
   */
  @Override
  public ChooseGameSliceInteractor get() {
    return newInstance();
  }

  public static ChooseGameSliceInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseGameSliceInteractor newInstance() {
    return new ChooseGameSliceInteractor();
  }

  private static final class InstanceHolder {
    private static final ChooseGameSliceInteractor_Factory INSTANCE = new ChooseGameSliceInteractor_Factory();
  }
}
