/*
 * Builds MessageCenterDataAdapter instances for dependency injection. get takes a
 * MessageDateFormatter from the provider on every call, so each call returns a new adapter.
 */
package com.eldavik.ncpmobile.adapters;

import com.eldavik.ncpmobile.actions.MessageDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterDataAdapter_Factory implements Factory<MessageCenterDataAdapter> {
  private final Provider<MessageDateFormatter> messageDateFormatterProvider;

  public MessageCenterDataAdapter_Factory(
      Provider<MessageDateFormatter> messageDateFormatterProvider) {
    this.messageDateFormatterProvider = messageDateFormatterProvider;
  }

  @Override
  public MessageCenterDataAdapter get() {
    return newInstance(messageDateFormatterProvider.get());
  }

  public static MessageCenterDataAdapter_Factory create(
      Provider<MessageDateFormatter> messageDateFormatterProvider) {
    return new MessageCenterDataAdapter_Factory(messageDateFormatterProvider);
  }

  /**
   * Builds an adapter directly from a formatter, without any provider.
   */
  public static MessageCenterDataAdapter newInstance(MessageDateFormatter messageDateFormatter) {
    return new MessageCenterDataAdapter(messageDateFormatter);
  }
}
