/*
 * Dagger factory giving a new IsBarcodeValidAction on each get(); create() always returns the same
 * factory.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class IsBarcodeValidAction_Factory implements Factory<IsBarcodeValidAction> {
  @Override
  public IsBarcodeValidAction get() {
    return newInstance();
  }

  public static IsBarcodeValidAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsBarcodeValidAction newInstance() {
    return new IsBarcodeValidAction();
  }

  /**
   * The shared factory is built lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final IsBarcodeValidAction_Factory INSTANCE = new IsBarcodeValidAction_Factory();
  }
}
