/*
 * Dagger factory for the gender label mapper, which has no dependencies, so create() returns the
 * single factory held in a static holder class.
 */
package com.eldavik.ncpmobile.interactors;

import dagger.internal.Factory;

public final class GenderValueToLabelInteractor_Factory implements Factory<GenderValueToLabelInteractor> {
  /**
   * Builds a fresh mapper on each call.
   */
  @Override
  public GenderValueToLabelInteractor get() {
    return newInstance();
  }

  public static GenderValueToLabelInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenderValueToLabelInteractor newInstance() {
    return new GenderValueToLabelInteractor();
  }

  private static final class InstanceHolder {
    private static final GenderValueToLabelInteractor_Factory INSTANCE = new GenderValueToLabelInteractor_Factory();
  }
}
