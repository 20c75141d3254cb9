/*
 * Dagger factory for MessageDateFormatter. create() always returns the same holder-kept factory,
 * and get() delegates to newInstance(), which constructs a new formatter each time.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class MessageDateFormatter_Factory implements Factory<MessageDateFormatter> {
  @Override
  public MessageDateFormatter get() {
    return newInstance();
  }

  public static MessageDateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageDateFormatter newInstance() {
    return new MessageDateFormatter();
  }

  private static final class InstanceHolder {
    private static final MessageDateFormatter_Factory INSTANCE = new MessageDateFormatter_Factory();
  }
}
