/*
 * Dagger factory whose get() returns a fresh GetFullUpcAction each call; create() returns a single
 * shared factory.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class GetFullUpcAction_Factory implements Factory<GetFullUpcAction> {
  @Override
  public GetFullUpcAction get() {
    return newInstance();
  }

  public static GetFullUpcAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetFullUpcAction newInstance() {
    return new GetFullUpcAction();
  }

  /**
   * Created once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final GetFullUpcAction_Factory INSTANCE = new GetFullUpcAction_Factory();
  }
}
