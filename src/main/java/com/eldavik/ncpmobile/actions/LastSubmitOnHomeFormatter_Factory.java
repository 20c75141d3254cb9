/*
 * Dagger factory that returns a new LastSubmitOnHomeFormatter from each get(); create() returns a
 * single shared factory.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class LastSubmitOnHomeFormatter_Factory implements Factory<LastSubmitOnHomeFormatter> {
  @Override
  public LastSubmitOnHomeFormatter get() {
    return newInstance();
  }

  public static LastSubmitOnHomeFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastSubmitOnHomeFormatter newInstance() {
    return new LastSubmitOnHomeFormatter();
  }

  /**
   * The shared factory is created lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final LastSubmitOnHomeFormatter_Factory INSTANCE = new LastSubmitOnHomeFormatter_Factory();
  }
}
