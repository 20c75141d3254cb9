/*
 * Dagger factory: get() builds a new IsGTINValidAction per call, and create() returns one shared
 * factory.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class IsGTINValidAction_Factory implements Factory<IsGTINValidAction> {
  @Override
  public IsGTINValidAction get() {
    return newInstance();
  }

  public static IsGTINValidAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsGTINValidAction newInstance() {
    return new IsGTINValidAction();
  }

  /**
   * Created once, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final IsGTINValidAction_Factory INSTANCE = new IsGTINValidAction_Factory();
  }
}
