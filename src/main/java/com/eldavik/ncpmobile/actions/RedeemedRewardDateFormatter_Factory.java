/*
 * Hands Dagger RedeemedRewardDateFormatter objects. One factory is held in a nested holder class
 * for create(), and each get() call constructs a new formatter.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class RedeemedRewardDateFormatter_Factory
    implements Factory<RedeemedRewardDateFormatter> {
  @Override
  public RedeemedRewardDateFormatter get() {
    return newInstance();
  }

  public static RedeemedRewardDateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedeemedRewardDateFormatter newInstance() {
    return new RedeemedRewardDateFormatter();
  }

  private static final class InstanceHolder {
    private static final RedeemedRewardDateFormatter_Factory INSTANCE = new RedeemedRewardDateFormatter_Factory();
  }
}
