/*
 * Supplies CreateCallTagInteractor instances to Dagger from a single FrSc interactor provider.
 * create() and the constructor store that provider, and it is only asked for a value when get()
 * runs.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCallTagInteractor_Factory implements Factory<CreateCallTagInteractor> {
  private final Provider<CreateFrScTagInteractor> createFrScTagInteractorProvider;

  public CreateCallTagInteractor_Factory(
      Provider<CreateFrScTagInteractor> createFrScTagInteractorProvider) {
    this.createFrScTagInteractorProvider = createFrScTagInteractorProvider;
  }

  @Override
  public CreateCallTagInteractor get() {
    return newInstance(createFrScTagInteractorProvider.get());
  }

  public static CreateCallTagInteractor_Factory create(
      Provider<CreateFrScTagInteractor> createFrScTagInteractorProvider) {
    return new CreateCallTagInteractor_Factory(createFrScTagInteractorProvider);
  }

  /**
   * Builds the interactor directly from a ready FrSc interactor, without the provider; get()
   * delegates here.
   */
  public static CreateCallTagInteractor newInstance(
      CreateFrScTagInteractor createFrScTagInteractor) {
    return new CreateCallTagInteractor(createFrScTagInteractor);
  }
}
