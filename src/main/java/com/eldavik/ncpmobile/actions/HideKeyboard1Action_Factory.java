/*
 * Dagger factory: each get() returns a new HideKeyboard1Action, and create() returns one shared
 * factory.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class HideKeyboard1Action_Factory implements Factory<HideKeyboard1Action> {
  @Override
  public HideKeyboard1Action get() {
    return newInstance();
  }

  public static HideKeyboard1Action_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HideKeyboard1Action newInstance() {
    return new HideKeyboard1Action();
  }

  /**
   * Built once, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final HideKeyboard1Action_Factory INSTANCE = new HideKeyboard1Action_Factory();
  }
}
