/*
 * Dagger factory for SetReceiptStatusAction. create() always returns the same holder-kept factory,
 * and get() builds a new action through newInstance().
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class SetReceiptStatusAction_Factory implements Factory<SetReceiptStatusAction> {
  @Override
  public SetReceiptStatusAction get() {
    return newInstance();
  }

  public static SetReceiptStatusAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetReceiptStatusAction newInstance() {
    return new SetReceiptStatusAction();
  }

  private static final class InstanceHolder {
    private static final SetReceiptStatusAction_Factory INSTANCE = new SetReceiptStatusAction_Factory();
  }
}
