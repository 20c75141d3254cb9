/*
 * Dagger factory for GetBitmapDrawableFromVectorDrawableAction: each get() builds a new action,
 * and create() always returns the same factory object.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class GetBitmapDrawableFromVectorDrawableAction_Factory implements Factory<GetBitmapDrawableFromVectorDrawableAction> {
  @Override
  public GetBitmapDrawableFromVectorDrawableAction get() {
    return newInstance();
  }

  public static GetBitmapDrawableFromVectorDrawableAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetBitmapDrawableFromVectorDrawableAction newInstance() {
    return new GetBitmapDrawableFromVectorDrawableAction();
  }

  /**
   * Holder idiom: INSTANCE is created on the first create() call, and JVM class loading guarantees
   * it is created only once.
   */
  private static final class InstanceHolder {
    private static final GetBitmapDrawableFromVectorDrawableAction_Factory INSTANCE = new GetBitmapDrawableFromVectorDrawableAction_Factory();
  }
}
