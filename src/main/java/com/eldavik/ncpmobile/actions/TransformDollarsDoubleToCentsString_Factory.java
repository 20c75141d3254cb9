/*
 * Provides TransformDollarsDoubleToCentsString objects to Dagger. create() returns the single
 * factory kept in a holder class and built when first needed, and each get() call produces a new
 * converter through newInstance().
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class TransformDollarsDoubleToCentsString_Factory
    implements Factory<TransformDollarsDoubleToCentsString> {
  @Override
  public TransformDollarsDoubleToCentsString get() {
    return newInstance();
  }

  public static TransformDollarsDoubleToCentsString_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransformDollarsDoubleToCentsString newInstance() {
    return new TransformDollarsDoubleToCentsString();
  }

  private static final class InstanceHolder {
    private static final TransformDollarsDoubleToCentsString_Factory INSTANCE = new TransformDollarsDoubleToCentsString_Factory();
  }
}
