/*
 * Supplies LastSubmitOnMyAccountFormatter objects to Dagger. create() returns one shared factory
 * held in a nested holder class, so it is built on first use. Each get() builds a fresh formatter
 * through newInstance().
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class LastSubmitOnMyAccountFormatter_Factory
    implements Factory<LastSubmitOnMyAccountFormatter> {
  @Override
  public LastSubmitOnMyAccountFormatter get() {
    return newInstance();
  }

  public static LastSubmitOnMyAccountFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastSubmitOnMyAccountFormatter newInstance() {
    return new LastSubmitOnMyAccountFormatter();
  }

  private static final class InstanceHolder {
    private static final LastSubmitOnMyAccountFormatter_Factory INSTANCE = new LastSubmitOnMyAccountFormatter_Factory();
  }
}
