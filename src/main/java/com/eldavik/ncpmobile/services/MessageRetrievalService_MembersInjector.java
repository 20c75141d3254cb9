/*
 * Fills the showNotificationInteractor field of a MessageRetrievalService. The injector keeps a
 * provider, and each injectMembers call takes a value from it with get, then assigns the field
 * through the static helper.
 */
package com.eldavik.ncpmobile.services;

import com.eldavik.ncpmobile.interactors.ShowNotificationInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageRetrievalService_MembersInjector
    implements MembersInjector<MessageRetrievalService> {
  private final Provider<ShowNotificationInteractor> showNotificationInteractorProvider;

  public MessageRetrievalService_MembersInjector(
      Provider<ShowNotificationInteractor> showNotificationInteractorProvider) {
    this.showNotificationInteractorProvider = showNotificationInteractorProvider;
  }

  public static MembersInjector<MessageRetrievalService> create(
      Provider<ShowNotificationInteractor> showNotificationInteractorProvider) {
    return new MessageRetrievalService_MembersInjector(showNotificationInteractorProvider);
  }

  @Override
  public void injectMembers(MessageRetrievalService instance) {
    injectShowNotificationInteractor(instance, showNotificationInteractorProvider.get());
  }

  /**
   * Being static, this helper can set the field from an already available interactor without any
   * provider. It writes the field directly, so that field in MessageRetrievalService must stay
   * visible within the package.
   */
  public static void injectShowNotificationInteractor(
      MessageRetrievalService instance, ShowNotificationInteractor showNotificationInteractor) {
    instance.showNotificationInteractor = showNotificationInteractor;
  }
}
