/*
 * Dagger factory returning a new EncryptAesStringAction from each get(); create() returns a single
 * shared factory.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class EncryptAesStringAction_Factory implements Factory<EncryptAesStringAction> {
  @Override
  public EncryptAesStringAction get() {
    return newInstance();
  }

  public static EncryptAesStringAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EncryptAesStringAction newInstance() {
    return new EncryptAesStringAction();
  }

  /**
   * Built lazily on the first create() call; JVM class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final EncryptAesStringAction_Factory INSTANCE = new EncryptAesStringAction_Factory();
  }
}
