/*
 * Dagger factory for CheckForDeletedTriggersInteractor, which needs no dependencies. create()
 * returns one shared factory, while get() still builds a new interactor on every call.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import dagger.internal.Factory;

public final class CheckForDeletedTriggersInteractor_Factory implements Factory<CheckForDeletedTriggersInteractor> {
  @Override
  public CheckForDeletedTriggersInteractor get() {
    return newInstance();
  }

  public static CheckForDeletedTriggersInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckForDeletedTriggersInteractor newInstance() {
    return new CheckForDeletedTriggersInteractor();
  }

  /**
   * The holder class builds the shared factory only when create() first touches InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final CheckForDeletedTriggersInteractor_Factory INSTANCE = new CheckForDeletedTriggersInteractor_Factory();
  }
}
