/*
 * Dagger factory that makes a new DecryptAesStringAction on each get(); create() hands back one
 * shared factory object.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class DecryptAesStringAction_Factory implements Factory<DecryptAesStringAction> {
  @Override
  public DecryptAesStringAction get() {
    return newInstance();
  }

  public static DecryptAesStringAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DecryptAesStringAction newInstance() {
    return new DecryptAesStringAction();
  }

  /**
   * The shared factory is built once, lazily, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final DecryptAesStringAction_Factory INSTANCE = new DecryptAesStringAction_Factory();
  }
}
