/*
 * Supplies SaveShopperInteractor for Dagger. The factory keeps one provider per collaborator: the
 * shopper reader, updater, adder and backup writer. When an interactor is requested, it resolves
 * all four and builds the interactor from those instances.
 */
package com.eldavik.ncpmobile.interactors.content;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are held for the factory's life and asked for fresh values on every get().
 */
public final class SaveShopperInteractor_Factory implements Factory<SaveShopperInteractor> {
  private final Provider<GetShoppersInteractor> getShoppersInteractorProvider;

  private final Provider<UpdateShopperInteractor> updateShopperInteractorProvider;

  private final Provider<AddShopperInteractor> addShopperInteractorProvider;

  private final Provider<SetShoppersInPrefsBackupFileInteractor> setShoppersInPrefsBackupFileInteractorProvider;

  public SaveShopperInteractor_Factory(Provider<GetShoppersInteractor> getShoppersInteractorProvider,
      Provider<UpdateShopperInteractor> updateShopperInteractorProvider,
      Provider<AddShopperInteractor> addShopperInteractorProvider,
      Provider<SetShoppersInPrefsBackupFileInteractor> setShoppersInPrefsBackupFileInteractorProvider) {
    this.getShoppersInteractorProvider = getShoppersInteractorProvider;
    this.updateShopperInteractorProvider = updateShopperInteractorProvider;
    this.addShopperInteractorProvider = addShopperInteractorProvider;
    this.setShoppersInPrefsBackupFileInteractorProvider = setShoppersInPrefsBackupFileInteractorProvider;
  }

  @Override
  public SaveShopperInteractor get() {
    // All four providers are resolved at construction, so the interactor keeps fixed collaborator
    // instances. Whether they are shared depends on the scopes the providers were bound with.
    return newInstance(getShoppersInteractorProvider.get(), updateShopperInteractorProvider.get(), addShopperInteractorProvider.get(), setShoppersInPrefsBackupFileInteractorProvider.get());
  }

  /**
   * Wraps the four providers in a new factory without resolving any of them yet.
   */
  public static SaveShopperInteractor_Factory create(
      Provider<GetShoppersInteractor> getShoppersInteractorProvider,
      Provider<UpdateShopperInteractor> updateShopperInteractorProvider,
      Provider<AddShopperInteractor> addShopperInteractorProvider,
      Provider<SetShoppersInPrefsBackupFileInteractor> setShoppersInPrefsBackupFileInteractorProvider) {
    return new SaveShopperInteractor_Factory(getShoppersInteractorProvider, updateShopperInteractorProvider, addShopperInteractorProvider, setShoppersInPrefsBackupFileInteractorProvider);
  }

  /**
   * Constructs the interactor from concrete collaborators, in the same argument order as its
   * constructor.
   */
  public static SaveShopperInteractor newInstance(GetShoppersInteractor getShoppersInteractor,
      UpdateShopperInteractor updateShopperInteractor, AddShopperInteractor addShopperInteractor,
      SetShoppersInPrefsBackupFileInteractor setShoppersInPrefsBackupFileInteractor) {
    return new SaveShopperInteractor(getShoppersInteractor, updateShopperInteractor, addShopperInteractor, setShoppersInPrefsBackupFileInteractor);
  }
}
