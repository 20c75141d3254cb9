/*
 * Dagger factory whose get() builds a new CreateLoadingDialogAction each call, while create()
 * returns one shared factory.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class CreateLoadingDialogAction_Factory implements Factory<CreateLoadingDialogAction> {
  @Override
  public CreateLoadingDialogAction get() {
    return newInstance();
  }

  public static CreateLoadingDialogAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateLoadingDialogAction newInstance() {
    return new CreateLoadingDialogAction();
  }

  /**
   * INSTANCE is built lazily on the first create() call, and JVM class initialization runs that
   * only once.
   */
  private static final class InstanceHolder {
    private static final CreateLoadingDialogAction_Factory INSTANCE = new CreateLoadingDialogAction_Factory();
  }
}
