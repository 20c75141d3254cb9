/*
 * Dagger factory for FetchMessagesInteractor. It holds a single provider for the save interactor
 * and resolves it only when get builds a new interactor through newInstance.
 */
package com.eldavik.ncpmobile.interactors.content;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchMessagesInteractor_Factory implements Factory<FetchMessagesInteractor> {
  private final Provider<SaveMessagesInteractor> saveMessagesInteractorProvider;

  public FetchMessagesInteractor_Factory(
      Provider<SaveMessagesInteractor> saveMessagesInteractorProvider) {
    this.saveMessagesInteractorProvider = saveMessagesInteractorProvider;
  }

  /**
   * Each call yields a separate interactor. Whether the save interactor is shared depends on the
   * provider's scope.
   */
  @Override
  public FetchMessagesInteractor get() {
    return newInstance(saveMessagesInteractorProvider.get());
  }

  public static FetchMessagesInteractor_Factory create(
      Provider<SaveMessagesInteractor> saveMessagesInteractorProvider) {
    return new FetchMessagesInteractor_Factory(saveMessagesInteractorProvider);
  }

  /**
   * Builds the interactor from a save interactor already in hand, without the provider.
   */
  public static FetchMessagesInteractor newInstance(
      SaveMessagesInteractor saveMessagesInteractor) {
    return new FetchMessagesInteractor(saveMessagesInteractor);
  }
}
