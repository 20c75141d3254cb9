/*
 * Builds IsItemPriceRequiredInteractor under Dagger's Factory contract and keeps one provider per
 * constructor dependency. On each get() both providers are resolved and passed to newInstance. The
 * static create method wraps providers without resolving them, and newInstance calls the
 * constructor with ready instances.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.actions.IsNsd02CodeAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsItemPriceRequiredInteractor_Factory implements Factory<IsItemPriceRequiredInteractor> {
  private final Provider<IsNsd02CodeAction> isNsd02CodeActionProvider;

  private final Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider;

  public IsItemPriceRequiredInteractor_Factory(
      Provider<IsNsd02CodeAction> isNsd02CodeActionProvider,
      Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider) {
    this.isNsd02CodeActionProvider = isNsd02CodeActionProvider;
    this.getItemDetailsConfigInteractorProvider = getItemDetailsConfigInteractorProvider;
  }

  @Override
  public IsItemPriceRequiredInteractor get() {
    // Each call resolves both dependencies again from the providers, so whether instances are
    // shared depends on how the providers are scoped, not on this factory.
    return newInstance(isNsd02CodeActionProvider.get(), getItemDetailsConfigInteractorProvider.get());
  }

  /**
   * No provider is read here; resolution waits until get() is called.
   */
  public static IsItemPriceRequiredInteractor_Factory create(
      Provider<IsNsd02CodeAction> isNsd02CodeActionProvider,
      Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider) {
    return new IsItemPriceRequiredInteractor_Factory(isNsd02CodeActionProvider, getItemDetailsConfigInteractorProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the interactor without providers.
   */
  public static IsItemPriceRequiredInteractor newInstance(IsNsd02CodeAction isNsd02CodeAction,
      GetItemDetailsConfigInteractor getItemDetailsConfigInteractor) {
    return new IsItemPriceRequiredInteractor(isNsd02CodeAction, getItemDetailsConfigInteractor);
  }
}
