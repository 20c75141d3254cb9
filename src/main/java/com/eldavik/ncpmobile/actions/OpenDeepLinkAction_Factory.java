/*
 * Provides OpenDeepLinkAction objects to Dagger. A single factory is kept in a holder class for
 * create(), and get() makes a new action on every call.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class OpenDeepLinkAction_Factory implements Factory<OpenDeepLinkAction> {
  @Override
  public OpenDeepLinkAction get() {
    return newInstance();
  }

  public static OpenDeepLinkAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenDeepLinkAction newInstance() {
    return new OpenDeepLinkAction();
  }

  private static final class InstanceHolder {
    private static final OpenDeepLinkAction_Factory INSTANCE = new OpenDeepLinkAction_Factory();
  }
}
