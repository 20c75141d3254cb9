/*
 * Dagger factory producing a new GetDeviceNameAction on each get(); create() returns one shared
 * factory.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class GetDeviceNameAction_Factory implements Factory<GetDeviceNameAction> {
  @Override
  public GetDeviceNameAction get() {
    return newInstance();
  }

  public static GetDeviceNameAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDeviceNameAction newInstance() {
    return new GetDeviceNameAction();
  }

  /**
   * Lazily built when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final GetDeviceNameAction_Factory INSTANCE = new GetDeviceNameAction_Factory();
  }
}
