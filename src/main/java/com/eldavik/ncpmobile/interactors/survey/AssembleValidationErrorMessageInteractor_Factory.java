/*
 * Supplies dependency-free AssembleValidationErrorMessageInteractor instances to Dagger: one
 * shared factory, and a fresh interactor from each get().
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

public final class AssembleValidationErrorMessageInteractor_Factory implements Factory<AssembleValidationErrorMessageInteractor> {
  @Override
  public AssembleValidationErrorMessageInteractor get() {
    return newInstance();
  }

  public static AssembleValidationErrorMessageInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssembleValidationErrorMessageInteractor newInstance() {
    return new AssembleValidationErrorMessageInteractor();
  }

  /**
   * The JVM initializes this holder only on first access to INSTANCE, so the single factory is
   * created lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final AssembleValidationErrorMessageInteractor_Factory INSTANCE = new AssembleValidationErrorMessageInteractor_Factory();
  }
}
