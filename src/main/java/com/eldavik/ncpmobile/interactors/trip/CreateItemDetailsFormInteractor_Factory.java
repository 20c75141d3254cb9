/*
 * Dagger factory that produces CreateItemDetailsFormInteractor from seven providers, one for each
 * constructor parameter. The constructor and create only store the providers. get resolves all
 * seven and forwards them through newInstance, which keeps the constructor's parameter order. A
 * new interactor is built on every get call.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.actions.IsBarcodeValidAction;
import com.eldavik.ncpmobile.actions.IsGTINValidAction;
import com.eldavik.ncpmobile.actions.IsNsd02CodeAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateItemDetailsFormInteractor_Factory implements Factory<CreateItemDetailsFormInteractor> {
  /**
   * Each field holds a provider, not an instance, so the dependency is fetched only when get runs.
   */
  private final Provider<IsBarcodeValidAction> isBarcodeValidActionProvider;

  private final Provider<IsNsd02CodeAction> isNsd02CodeActionProvider;

  private final Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider;

  private final Provider<IsItemPriceRequiredInteractor> isItemPriceRequiredInteractorProvider;

  private final Provider<GetCouponConfigurationInteractor> getCouponConfigurationInteractorProvider;

  private final Provider<IsItemQuantityRequiredInteractor> isItemQuantityRequiredInteractorProvider;

  private final Provider<IsGTINValidAction> isGTINValidActionProvider;

  /**
   * Providers are stored as given; no dependency is resolved during construction.
   */
  public CreateItemDetailsFormInteractor_Factory(
      Provider<IsBarcodeValidAction> isBarcodeValidActionProvider,
      Provider<IsNsd02CodeAction> isNsd02CodeActionProvider,
      Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider,
      Provider<IsItemPriceRequiredInteractor> isItemPriceRequiredInteractorProvider,
      Provider<GetCouponConfigurationInteractor> getCouponConfigurationInteractorProvider,
      Provider<IsItemQuantityRequiredInteractor> isItemQuantityRequiredInteractorProvider,
      Provider<IsGTINValidAction> isGTINValidActionProvider) {
    this.isBarcodeValidActionProvider = isBarcodeValidActionProvider;
    this.isNsd02CodeActionProvider = isNsd02CodeActionProvider;
    this.getItemDetailsConfigInteractorProvider = getItemDetailsConfigInteractorProvider;
    this.isItemPriceRequiredInteractorProvider = isItemPriceRequiredInteractorProvider;
    this.getCouponConfigurationInteractorProvider = getCouponConfigurationInteractorProvider;
    this.isItemQuantityRequiredInteractorProvider = isItemQuantityRequiredInteractorProvider;
    this.isGTINValidActionProvider = isGTINValidActionProvider;
  }

  @Override
  public CreateItemDetailsFormInteractor get() {
    // All seven providers are called on every get, in constructor order: barcode check, NSD02
    // check, config, price requirement, coupon configuration, quantity requirement, GTIN check.
    // Whether the same instances come back each time depends on how the providers are scoped.
    return newInstance(isBarcodeValidActionProvider.get(), isNsd02CodeActionProvider.get(), getItemDetailsConfigInteractorProvider.get(), isItemPriceRequiredInteractorProvider.get(), getCouponConfigurationInteractorProvider.get(), isItemQuantityRequiredInteractorProvider.get(), isGTINValidActionProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory; it does no resolution itself.
   */
  public static CreateItemDetailsFormInteractor_Factory create(
      Provider<IsBarcodeValidAction> isBarcodeValidActionProvider,
      Provider<IsNsd02CodeAction> isNsd02CodeActionProvider,
      Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider,
      Provider<IsItemPriceRequiredInteractor> isItemPriceRequiredInteractorProvider,
      Provider<GetCouponConfigurationInteractor> getCouponConfigurationInteractorProvider,
      Provider<IsItemQuantityRequiredInteractor> isItemQuantityRequiredInteractorProvider,
      Provider<IsGTINValidAction> isGTINValidActionProvider) {
    return new CreateItemDetailsFormInteractor_Factory(isBarcodeValidActionProvider, isNsd02CodeActionProvider, getItemDetailsConfigInteractorProvider, isItemPriceRequiredInteractorProvider, getCouponConfigurationInteractorProvider, isItemQuantityRequiredInteractorProvider, isGTINValidActionProvider);
  }

  /**
   * Builds the interactor directly from resolved instances, without providers, by calling its
   * constructor with the arguments in the same order.
   */
  public static CreateItemDetailsFormInteractor newInstance(
      IsBarcodeValidAction isBarcodeValidAction, IsNsd02CodeAction isNsd02CodeAction,
      GetItemDetailsConfigInteractor getItemDetailsConfigInteractor,
      IsItemPriceRequiredInteractor isItemPriceRequiredInteractor,
      GetCouponConfigurationInteractor getCouponConfigurationInteractor,
      IsItemQuantityRequiredInteractor isItemQuantityRequiredInteractor,
      IsGTINValidAction isGTINValidAction) {
    return new CreateItemDetailsFormInteractor(isBarcodeValidAction, isNsd02CodeAction, getItemDetailsConfigInteractor, isItemPriceRequiredInteractor, getCouponConfigurationInteractor, isItemQuantityRequiredInteractor, isGTINValidAction);
  }
}
