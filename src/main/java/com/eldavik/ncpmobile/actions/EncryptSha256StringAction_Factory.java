/*
 * Dagger factory that builds a new EncryptSha256StringAction per get() call, with create()
 * returning one shared factory.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class EncryptSha256StringAction_Factory implements Factory<EncryptSha256StringAction> {
  @Override
  public EncryptSha256StringAction get() {
    return newInstance();
  }

  public static EncryptSha256StringAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EncryptSha256StringAction newInstance() {
    return new EncryptSha256StringAction();
  }

  /**
   * The shared instance is made only when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final EncryptSha256StringAction_Factory INSTANCE = new EncryptSha256StringAction_Factory();
  }
}
