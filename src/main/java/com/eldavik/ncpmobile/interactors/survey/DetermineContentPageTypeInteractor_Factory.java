/*
 * Dagger factory for the dependency-free DetermineContentPageTypeInteractor. A single factory is
 * created lazily through the holder class on the first create() call, and it returns a new
 * interactor from each get().
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

public final class DetermineContentPageTypeInteractor_Factory implements Factory<DetermineContentPageTypeInteractor> {
  @Override
  public DetermineContentPageTypeInteractor get() {
    return newInstance();
  }

  public static DetermineContentPageTypeInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetermineContentPageTypeInteractor newInstance() {
    return new DetermineContentPageTypeInteractor();
  }

  private static final class InstanceHolder {
    private static final DetermineContentPageTypeInteractor_Factory INSTANCE = new DetermineContentPageTypeInteractor_Factory();
  }
}
