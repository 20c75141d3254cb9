/*
 * Turns MessageActivityContentModule's message method into a Dagger Factory of MessageCenterData
 * taken from the MessageActivity; every get() reads the activity from its provider and repeats the
 * module call, so this class never reuses a MessageCenterData itself.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.activities.MessageActivity;
import com.eldavik.ncpmobile.models.MessageCenterData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "activity_message" value that MessageActivityContentModule reads from the
 * MessageActivity. Nothing is cached here; each get() asks the module again.
 */
public final class MessageActivityContentModule_ProvideMessageFactory implements Factory<MessageCenterData> {
  private final MessageActivityContentModule module;

  /**
   * Not resolved at construction; it is read only when get() runs.
   */
  private final Provider<MessageActivity> activityProvider;

  public MessageActivityContentModule_ProvideMessageFactory(MessageActivityContentModule module, Provider<MessageActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MessageCenterData get() {
    return provideMessage(this.module, this.activityProvider.get());
  }

  public static MessageActivityContentModule_ProvideMessageFactory create(MessageActivityContentModule module, Provider<MessageActivity> activityProvider) {
    return new MessageActivityContentModule_ProvideMessageFactory(module, activityProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException.
   */
  public static MessageCenterData provideMessage(MessageActivityContentModule instance, MessageActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessage(activity));
  }
}
