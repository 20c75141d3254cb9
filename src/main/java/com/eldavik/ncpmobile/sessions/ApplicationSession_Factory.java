/*
 * Supplies ApplicationSession objects. create returns one shared factory held in a lazily loaded
 * holder class, and each get call builds a new session through newInstance.
 */
package com.eldavik.ncpmobile.sessions;

import dagger.internal.Factory;

public final class ApplicationSession_Factory implements Factory<ApplicationSession> {
  @Override
  public ApplicationSession get() {
    return newInstance();
  }

  public static ApplicationSession_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationSession newInstance() {
    return new ApplicationSession();
  }

  private static final class InstanceHolder {
    private static final ApplicationSession_Factory INSTANCE = new ApplicationSession_Factory();
  }
}
