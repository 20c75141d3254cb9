/*
 * Dagger factory for the unread-message counter, which has no dependencies; create() hands out one
 * factory held in a static holder class.
 */
package com.eldavik.ncpmobile.interactors;

import dagger.internal.Factory;

public final class CalculateUnreadMessagesCountInteractor_Factory implements Factory<CalculateUnreadMessagesCountInteractor> {
  /**
   * Each get() still constructs a separate counter, though the counter keeps no state.
   */
  @Override
  public CalculateUnreadMessagesCountInteractor get() {
    return newInstance();
  }

  public static CalculateUnreadMessagesCountInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculateUnreadMessagesCountInteractor newInstance() {
    return new CalculateUnreadMessagesCountInteractor();
  }

  private static final class InstanceHolder {
    private static final CalculateUnreadMessagesCountInteractor_Factory INSTANCE = new CalculateUnreadMessagesCountInteractor_Factory();
  }
}
