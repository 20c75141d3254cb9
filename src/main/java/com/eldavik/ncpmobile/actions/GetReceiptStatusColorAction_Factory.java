/*
 * Dagger factory that constructs a new GetReceiptStatusColorAction on every get(), while create()
 * returns one shared factory.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class GetReceiptStatusColorAction_Factory implements Factory<GetReceiptStatusColorAction> {
  @Override
  public GetReceiptStatusColorAction get() {
    return newInstance();
  }

  public static GetReceiptStatusColorAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetReceiptStatusColorAction newInstance() {
    return new GetReceiptStatusColorAction();
  }

  /**
   * The shared factory is created lazily, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final GetReceiptStatusColorAction_Factory INSTANCE = new GetReceiptStatusColorAction_Factory();
  }
}
