/*
 * Dagger factory that returns a new TransformMatrixInteractor on every get(). The factory itself
 * is one shared instance, created lazily through a nested holder class.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

public final class TransformMatrixInteractor_Factory implements Factory<TransformMatrixInteractor> {
  @Override
  public TransformMatrixInteractor get() {
    return newInstance();
  }

  public static TransformMatrixInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransformMatrixInteractor newInstance() {
    return new TransformMatrixInteractor();
  }

  private static final class InstanceHolder {
    private static final TransformMatrixInteractor_Factory INSTANCE = new TransformMatrixInteractor_Factory();
  }
}
