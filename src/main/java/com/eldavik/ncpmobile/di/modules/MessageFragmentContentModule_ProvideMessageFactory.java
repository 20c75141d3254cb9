/*
 * Mirrors the message-activity factory but for the MessageFragment: get() obtains the fragment
 * from its provider and passes it with the held module to the static provideMessage, which returns
 * the module's MessageCenterData or throws.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.MessageFragment;
import com.eldavik.ncpmobile.models.MessageCenterData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "fragment_message" value that MessageFragmentContentModule reads from the
 * MessageFragment. Nothing is cached here; each get() asks the module again.
 */
public final class MessageFragmentContentModule_ProvideMessageFactory implements Factory<MessageCenterData> {
  private final MessageFragmentContentModule module;

  private final Provider<MessageFragment> fragmentProvider;

  /**
   * Stores both arguments unchecked; a null module or provider fails only on the first get().
   */
  public MessageFragmentContentModule_ProvideMessageFactory(MessageFragmentContentModule module, Provider<MessageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MessageCenterData get() {
    return provideMessage(this.module, this.fragmentProvider.get());
  }

  public static MessageFragmentContentModule_ProvideMessageFactory create(MessageFragmentContentModule module, Provider<MessageFragment> fragmentProvider) {
    return new MessageFragmentContentModule_ProvideMessageFactory(module, fragmentProvider);
  }

  /**
   * Callers already holding a fragment can use this directly; a null message from the module
   * throws a NullPointerException here.
   */
  public static MessageCenterData provideMessage(MessageFragmentContentModule instance, MessageFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessage(fragment));
  }
}
