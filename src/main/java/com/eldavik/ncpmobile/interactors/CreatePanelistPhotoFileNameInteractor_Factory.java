/*
 * Dagger factory that supplies the file name creator with a GetUsernameInteractor taken from a
 * provider. get() resolves the provider and forwards to newInstance, while create() wraps a
 * provider without resolving it.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePanelistPhotoFileNameInteractor_Factory implements Factory<CreatePanelistPhotoFileNameInteractor> {
  private final Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  public CreatePanelistPhotoFileNameInteractor_Factory(
      Provider<GetUsernameInteractor> getUsernameInteractorProvider) {
    this.getUsernameInteractorProvider = getUsernameInteractorProvider;
  }

  /**
   * A new creator is built on each call, with the username interactor fetched fresh from the
   * provider. The creator only reads the username when its own create() method runs.
   */
  @Override
  public CreatePanelistPhotoFileNameInteractor get() {
    return newInstance(getUsernameInteractorProvider.get());
  }

  public static CreatePanelistPhotoFileNameInteractor_Factory create(
      Provider<GetUsernameInteractor> getUsernameInteractorProvider) {
    return new CreatePanelistPhotoFileNameInteractor_Factory(getUsernameInteractorProvider);
  }

  public static CreatePanelistPhotoFileNameInteractor newInstance(
      GetUsernameInteractor getUsernameInteractor) {
    return new CreatePanelistPhotoFileNameInteractor(getUsernameInteractor);
  }
}
