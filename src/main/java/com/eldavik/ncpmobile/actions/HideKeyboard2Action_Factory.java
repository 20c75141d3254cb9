/*
 * Dagger factory: each get() returns a new HideKeyboard2Action, and create() returns one shared
 * factory.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class HideKeyboard2Action_Factory implements Factory<HideKeyboard2Action> {
  @Override
  public HideKeyboard2Action get() {
    return newInstance();
  }

  public static HideKeyboard2Action_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HideKeyboard2Action newInstance() {
    return new HideKeyboard2Action();
  }

  /**
   * Built once, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final HideKeyboard2Action_Factory INSTANCE = new HideKeyboard2Action_Factory();
  }
}
