/*
 * Stateless Dagger factory. create returns one shared instance kept in a lazily loaded holder
 * class, while get builds a new UpdateTriggerHitCountInteractor on every call.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import dagger.internal.Factory;

public final class UpdateTriggerHitCountInteractor_Factory implements Factory<UpdateTriggerHitCountInteractor> {
  @Override
  public UpdateTriggerHitCountInteractor get() {
    return newInstance();
  }

  public static UpdateTriggerHitCountInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateTriggerHitCountInteractor newInstance() {
    return new UpdateTriggerHitCountInteractor();
  }

  /**
   * Loaded on the first use of create, so the shared factory is built only once.
   */
  private static final class InstanceHolder {
    private static final UpdateTriggerHitCountInteractor_Factory INSTANCE = new UpdateTriggerHitCountInteractor_Factory();
  }
}
