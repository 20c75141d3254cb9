/*
 * Builds IsItemQuantityRequiredInteractor under Dagger's Factory contract and holds one provider
 * per dependency. get() resolves all three providers in constructor order and passes them to
 * newInstance. The static create method only wraps the providers, and newInstance calls the
 * constructor directly with ready instances.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.actions.IsNsd02CodeAction;
import com.eldavik.ncpmobile.interactors.configuration.GetUsesNsdo2Interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsItemQuantityRequiredInteractor_Factory implements Factory<IsItemQuantityRequiredInteractor> {
  private final Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider;

  private final Provider<GetUsesNsdo2Interactor> getUsesNsdo2InteractorProvider;

  private final Provider<IsNsd02CodeAction> isNsd02CodeActionProvider;

  public IsItemQuantityRequiredInteractor_Factory(
      Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider,
      Provider<GetUsesNsdo2Interactor> getUsesNsdo2InteractorProvider,
      Provider<IsNsd02CodeAction> isNsd02CodeActionProvider) {
    this.getItemDetailsConfigInteractorProvider = getItemDetailsConfigInteractorProvider;
    this.getUsesNsdo2InteractorProvider = getUsesNsdo2InteractorProvider;
    this.isNsd02CodeActionProvider = isNsd02CodeActionProvider;
  }

  @Override
  public IsItemQuantityRequiredInteractor get() {
    // Arguments go in the order item details config, NSD02 setting, then code check. All three
    // types differ, so a mismatched order fails to compile.
    return newInstance(getItemDetailsConfigInteractorProvider.get(), getUsesNsdo2InteractorProvider.get(), isNsd02CodeActionProvider.get());
  }

  /**
   * Builds a factory without resolving anything; the providers are read only when get() is called,
   * once per call.
   */
  public static IsItemQuantityRequiredInteractor_Factory create(
      Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider,
      Provider<GetUsesNsdo2Interactor> getUsesNsdo2InteractorProvider,
      Provider<IsNsd02CodeAction> isNsd02CodeActionProvider) {
    return new IsItemQuantityRequiredInteractor_Factory(getItemDetailsConfigInteractorProvider, getUsesNsdo2InteractorProvider, isNsd02CodeActionProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the interactor without providers.
   */
  public static IsItemQuantityRequiredInteractor newInstance(
      GetItemDetailsConfigInteractor getItemDetailsConfigInteractor,
      GetUsesNsdo2Interactor getUsesNsdo2Interactor, IsNsd02CodeAction isNsd02CodeAction) {
    return new IsItemQuantityRequiredInteractor(getItemDetailsConfigInteractor, getUsesNsdo2Interactor, isNsd02CodeAction);
  }
}
