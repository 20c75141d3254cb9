/*
 * Dagger factory: get() returns a fresh DateOfTripFormatter each time, and create() always returns
 * the same factory.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class DateOfTripFormatter_Factory implements Factory<DateOfTripFormatter> {
  @Override
  public DateOfTripFormatter get() {
    return newInstance();
  }

  public static DateOfTripFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateOfTripFormatter newInstance() {
    return new DateOfTripFormatter();
  }

  /**
   * The holder defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final DateOfTripFormatter_Factory INSTANCE = new DateOfTripFormatter_Factory();
  }
}
