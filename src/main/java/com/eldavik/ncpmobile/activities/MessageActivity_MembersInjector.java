/*
 * Fills MessageActivity's two injected fields and its base-class android injector from three
 * providers. The constructor or create keeps the providers, and injectMembers takes one value from
 * each and writes them superclass first.
 */
package com.eldavik.ncpmobile.activities;

import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.models.MessageCenterData;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Provider for the message bound under the KEY_MESSAGE name; the value is written to the field
   * exactly as received.
   */
  private final Provider<MessageCenterData> messageProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider;

  public MessageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MessageCenterData> messageProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.messageProvider = messageProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider = setCurrentAppLanguageForResourcesInteractorProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MessageCenterData> messageProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider) {
    // Same argument order as the constructor, which only stores the three providers without
    // calling them.
    return new MessageActivity_MembersInjector(androidInjectorProvider, messageProvider, setCurrentAppLanguageForResourcesInteractorProvider);
  }

  /**
   * Values are fetched only here, with one get per provider per call. A provider that throws stops
   * injection before the later fields are set.
   */
  @Override
  public void injectMembers(MessageActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMessage(instance, messageProvider.get());
    injectSetCurrentAppLanguageForResourcesInteractor(instance, setCurrentAppLanguageForResourcesInteractorProvider.get());
  }

  @Named(MessageActivity.KEY_MESSAGE)
  public static void injectMessage(MessageActivity instance, MessageCenterData message) {
    instance.message = message;
  }

  /**
   * Public and static, so this field can be set without the others; a repeated call replaces the
   * earlier value.
   */
  public static void injectSetCurrentAppLanguageForResourcesInteractor(MessageActivity instance,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor) {
    instance.setCurrentAppLanguageForResourcesInteractor = setCurrentAppLanguageForResourcesInteractor;
  }
}
