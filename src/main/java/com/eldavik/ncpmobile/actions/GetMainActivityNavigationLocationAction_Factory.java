/*
 * Dagger factory for GetMainActivityNavigationLocationAction: get() constructs a new action every
 * call, while create() returns one shared factory.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class GetMainActivityNavigationLocationAction_Factory implements Factory<GetMainActivityNavigationLocationAction> {
  @Override
  public GetMainActivityNavigationLocationAction get() {
    return newInstance();
  }

  public static GetMainActivityNavigationLocationAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetMainActivityNavigationLocationAction newInstance() {
    return new GetMainActivityNavigationLocationAction();
  }

  /**
   * Holder idiom: the factory is built lazily on the first create() call, and JVM class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final GetMainActivityNavigationLocationAction_Factory INSTANCE = new GetMainActivityNavigationLocationAction_Factory();
  }
}
