/*
 * Dagger factory: get() builds a new IsNsd02CodeAction per call, and create() returns one shared
 * factory.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class IsNsd02CodeAction_Factory implements Factory<IsNsd02CodeAction> {
  @Override
  public IsNsd02CodeAction get() {
    return newInstance();
  }

  public static IsNsd02CodeAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsNsd02CodeAction newInstance() {
    return new IsNsd02CodeAction();
  }

  /**
   * Created once, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final IsNsd02CodeAction_Factory INSTANCE = new IsNsd02CodeAction_Factory();
  }
}
