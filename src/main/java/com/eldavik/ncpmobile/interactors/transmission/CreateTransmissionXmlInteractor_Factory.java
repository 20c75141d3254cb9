/*
 * Dagger factory that builds CreateTransmissionXmlInteractor from a Provider of its single
 * dependency, CreateCallTagInteractor.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTransmissionXmlInteractor_Factory implements Factory<CreateTransmissionXmlInteractor> {
  private final Provider<CreateCallTagInteractor> createCallTagInteractorProvider;

  public CreateTransmissionXmlInteractor_Factory(
      Provider<CreateCallTagInteractor> createCallTagInteractorProvider) {
    this.createCallTagInteractorProvider = createCallTagInteractorProvider;
  }

  @Override
  public CreateTransmissionXmlInteractor get() {
    // Resolves the Provider on each call, so each get() returns a new interactor holding whatever
    // the Provider supplies at that moment.
    return newInstance(createCallTagInteractorProvider.get());
  }

  public static CreateTransmissionXmlInteractor_Factory create(
      Provider<CreateCallTagInteractor> createCallTagInteractorProvider) {
    return new CreateTransmissionXmlInteractor_Factory(createCallTagInteractorProvider);
  }

  /**
   * Constructs the interactor directly from a ready CreateCallTagInteractor. get() also goes
   * through this method.
   */
  public static CreateTransmissionXmlInteractor newInstance(
      CreateCallTagInteractor createCallTagInteractor) {
    return new CreateTransmissionXmlInteractor(createCallTagInteractor);
  }
}
