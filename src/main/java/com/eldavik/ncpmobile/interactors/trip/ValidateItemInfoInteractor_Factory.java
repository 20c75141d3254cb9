/*
 * Builds ValidateItemInfoInteractor for Dagger from seven providers, one per constructor argument.
 * get asks every provider for a value each time and passes them in constructor order, so each call
 * yields a new interactor with whatever instances the providers hand out. create only wraps the
 * providers, and newInstance builds directly from ready-made dependencies without providers.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.actions.IsBarcodeValidAction;
import com.eldavik.ncpmobile.actions.IsGTINValidAction;
import com.eldavik.ncpmobile.actions.IsNsd02CodeAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateItemInfoInteractor_Factory implements Factory<ValidateItemInfoInteractor> {
  /**
   * Each provider is stored unresolved and is only queried when get runs.
   */
  private final Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider;

  private final Provider<IsBarcodeValidAction> isBarcodeValidActionProvider;

  private final Provider<IsItemPriceRequiredInteractor> isItemPriceRequiredInteractorProvider;

  private final Provider<GetCouponConfigurationInteractor> getCouponConfigurationInteractorProvider;

  private final Provider<IsItemQuantityRequiredInteractor> isItemQuantityRequiredInteractorProvider;

  private final Provider<IsNsd02CodeAction> isNsd02CodeActionProvider;

  private final Provider<IsGTINValidAction> isGTINValidActionProvider;

  /**
   * Keeps the providers as given; nothing is resolved here.
   */
  public ValidateItemInfoInteractor_Factory(Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider, Provider<IsBarcodeValidAction> isBarcodeValidActionProvider, Provider<IsItemPriceRequiredInteractor> isItemPriceRequiredInteractorProvider, Provider<GetCouponConfigurationInteractor> getCouponConfigurationInteractorProvider, Provider<IsItemQuantityRequiredInteractor> isItemQuantityRequiredInteractorProvider, Provider<IsNsd02CodeAction> isNsd02CodeActionProvider, Provider<IsGTINValidAction> isGTINValidActionProvider) {
    this.getItemDetailsConfigInteractorProvider = getItemDetailsConfigInteractorProvider;
    this.isBarcodeValidActionProvider = isBarcodeValidActionProvider;
    this.isItemPriceRequiredInteractorProvider = isItemPriceRequiredInteractorProvider;
    this.getCouponConfigurationInteractorProvider = getCouponConfigurationInteractorProvider;
    this.isItemQuantityRequiredInteractorProvider = isItemQuantityRequiredInteractorProvider;
    this.isNsd02CodeActionProvider = isNsd02CodeActionProvider;
    this.isGTINValidActionProvider = isGTINValidActionProvider;
  }

  @Override
  public ValidateItemInfoInteractor get() {
    // Calls each provider's get once per call, in the same order as the interactor constructor's
    // parameters.
    return newInstance(getItemDetailsConfigInteractorProvider.get(), isBarcodeValidActionProvider.get(), isItemPriceRequiredInteractorProvider.get(), getCouponConfigurationInteractorProvider.get(), isItemQuantityRequiredInteractorProvider.get(), isNsd02CodeActionProvider.get(), isGTINValidActionProvider.get());
  }

  /**
   * Static entry point that returns a new factory wrapping the supplied providers.
   */
  public static ValidateItemInfoInteractor_Factory create(Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider, Provider<IsBarcodeValidAction> isBarcodeValidActionProvider, Provider<IsItemPriceRequiredInteractor> isItemPriceRequiredInteractorProvider, Provider<GetCouponConfigurationInteractor> getCouponConfigurationInteractorProvider, Provider<IsItemQuantityRequiredInteractor> isItemQuantityRequiredInteractorProvider, Provider<IsNsd02CodeAction> isNsd02CodeActionProvider, Provider<IsGTINValidAction> isGTINValidActionProvider) {
    return new ValidateItemInfoInteractor_Factory(getItemDetailsConfigInteractorProvider, isBarcodeValidActionProvider, isItemPriceRequiredInteractorProvider, getCouponConfigurationInteractorProvider, isItemQuantityRequiredInteractorProvider, isNsd02CodeActionProvider, isGTINValidActionProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the interactor without going through any
   * provider.
   */
  public static ValidateItemInfoInteractor newInstance(GetItemDetailsConfigInteractor getItemDetailsConfigInteractor, IsBarcodeValidAction isBarcodeValidAction, IsItemPriceRequiredInteractor isItemPriceRequiredInteractor, GetCouponConfigurationInteractor getCouponConfigurationInteractor, IsItemQuantityRequiredInteractor isItemQuantityRequiredInteractor, IsNsd02CodeAction isNsd02CodeAction, IsGTINValidAction isGTINValidAction) {
    return new ValidateItemInfoInteractor(getItemDetailsConfigInteractor, isBarcodeValidAction, isItemPriceRequiredInteractor, getCouponConfigurationInteractor, isItemQuantityRequiredInteractor, isNsd02CodeAction, isGTINValidAction);
  }
}
