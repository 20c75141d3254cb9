/*
 * Builds LoadInitialDataInteractor objects for Dagger from sixteen providers: fifteen supply
 * interactors and one supplies the SharedPreferences that holds app data. The constructor and
 * create only store the providers, so nothing is resolved until get is called. get then asks every
 * provider for a value, in parameter order, and hands the results to newInstance. newInstance
 * calls the interactor's constructor directly. It can also be called on its own with ready-made
 * dependencies, which skips the providers altogether.
 */
package com.eldavik.ncpmobile.interactors.content;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only Provider handles, so building the factory is cheap and no dependency is created at
 * that point. The factory caches nothing, and newInstance always uses new, so every get returns a
 * fresh LoadInitialDataInteractor.
 */
public final class LoadInitialDataInteractor_Factory implements Factory<LoadInitialDataInteractor> {
  /**
   * The sixteen provider fields are set once in the constructor and never reassigned. Their order
   * matches the parameter lists of the constructor, create, get and newInstance.
   */
  private final Provider<FetchConfigurationInteractor> fetchConfigurationInteractorProvider;

  private final Provider<FetchStoresInteractor> fetchStoresInteractorProvider;

  private final Provider<FetchPromotionsInteractor> fetchPromotionsInteractorProvider;

  private final Provider<FetchPaymentMethodsInteractor> fetchPaymentMethodsInteractorProvider;

  private final Provider<FetchCardTypesInteractor> fetchCardTypesInteractorProvider;

  private final Provider<FetchCouponSourcesInteractor> fetchCouponSourcesInteractorProvider;

  private final Provider<FetchMessagesInteractor> fetchMessagesInteractorProvider;

  private final Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;

  private final Provider<FetchLoyaltyCardsInteractor> fetchLoyaltyCardsInteractorProvider;

  private final Provider<FetchProductUsageListInteractor> fetchProductUsageListInteractorProvider;

  private final Provider<FetchFeedbackCategoriesInteractor> fetchFeedbackCategoriesInteractorProvider;

  private final Provider<FetchCodeBookInteractor> fetchCodeBookInteractorProvider;

  private final Provider<FetchPanelistComplianceInteractor> fetchPanelistComplianceInteractorProvider;

  private final Provider<RestoreShoppersFromBackupInteractor> restoreShoppersFromBackupInteractorProvider;

  private final Provider<RestoreFavoriteStoresFromBackupInteractor> restoreFavoriteStoresFromBackupInteractorProvider;

  /**
   * Supplies the SharedPreferences that goes in as the last constructor argument. Like the
   * interactor providers, it is asked for a value again on every get.
   */
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  /**
   * Only assigns fields and calls no provider, so a dependency's own construction cost or failure
   * is deferred until get runs.
   */
  public LoadInitialDataInteractor_Factory(
      Provider<FetchConfigurationInteractor> fetchConfigurationInteractorProvider,
      Provider<FetchStoresInteractor> fetchStoresInteractorProvider,
      Provider<FetchPromotionsInteractor> fetchPromotionsInteractorProvider,
      Provider<FetchPaymentMethodsInteractor> fetchPaymentMethodsInteractorProvider,
      Provider<FetchCardTypesInteractor> fetchCardTypesInteractorProvider,
      Provider<FetchCouponSourcesInteractor> fetchCouponSourcesInteractorProvider,
      Provider<FetchMessagesInteractor> fetchMessagesInteractorProvider,
      Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider,
      Provider<FetchLoyaltyCardsInteractor> fetchLoyaltyCardsInteractorProvider,
      Provider<FetchProductUsageListInteractor> fetchProductUsageListInteractorProvider,
      Provider<FetchFeedbackCategoriesInteractor> fetchFeedbackCategoriesInteractorProvider,
      Provider<FetchCodeBookInteractor> fetchCodeBookInteractorProvider,
      Provider<FetchPanelistComplianceInteractor> fetchPanelistComplianceInteractorProvider,
      Provider<RestoreShoppersFromBackupInteractor> restoreShoppersFromBackupInteractorProvider,
      Provider<RestoreFavoriteStoresFromBackupInteractor> restoreFavoriteStoresFromBackupInteractorProvider,
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    // The order of these assignments does not matter, because each field is independent and none
    // is read before get.
    this.fetchConfigurationInteractorProvider = fetchConfigurationInteractorProvider;
    this.fetchStoresInteractorProvider = fetchStoresInteractorProvider;
    this.fetchPromotionsInteractorProvider = fetchPromotionsInteractorProvider;
    this.fetchPaymentMethodsInteractorProvider = fetchPaymentMethodsInteractorProvider;
    this.fetchCardTypesInteractorProvider = fetchCardTypesInteractorProvider;
    this.fetchCouponSourcesInteractorProvider = fetchCouponSourcesInteractorProvider;
    this.fetchMessagesInteractorProvider = fetchMessagesInteractorProvider;
    this.fetchCustomerInfoInteractorProvider = fetchCustomerInfoInteractorProvider;
    this.fetchLoyaltyCardsInteractorProvider = fetchLoyaltyCardsInteractorProvider;
    this.fetchProductUsageListInteractorProvider = fetchProductUsageListInteractorProvider;
    this.fetchFeedbackCategoriesInteractorProvider = fetchFeedbackCategoriesInteractorProvider;
    this.fetchCodeBookInteractorProvider = fetchCodeBookInteractorProvider;
    this.fetchPanelistComplianceInteractorProvider = fetchPanelistComplianceInteractorProvider;
    this.restoreShoppersFromBackupInteractorProvider = restoreShoppersFromBackupInteractorProvider;
    this.restoreFavoriteStoresFromBackupInteractorProvider = restoreFavoriteStoresFromBackupInteractorProvider;
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public LoadInitialDataInteractor get() {
    // Java evaluates arguments left to right, so the providers are called in field order, from
    // configuration first to preferences last. If any provider throws, the exception leaves get
    // and no interactor is built. Providers after the failing one are not called, but those before
    // it have already produced their values.
    return newInstance(fetchConfigurationInteractorProvider.get(), fetchStoresInteractorProvider.get(), fetchPromotionsInteractorProvider.get(), fetchPaymentMethodsInteractorProvider.get(), fetchCardTypesInteractorProvider.get(), fetchCouponSourcesInteractorProvider.get(), fetchMessagesInteractorProvider.get(), fetchCustomerInfoInteractorProvider.get(), fetchLoyaltyCardsInteractorProvider.get(), fetchProductUsageListInteractorProvider.get(), fetchFeedbackCategoriesInteractorProvider.get(), fetchCodeBookInteractorProvider.get(), fetchPanelistComplianceInteractorProvider.get(), restoreShoppersFromBackupInteractorProvider.get(), restoreFavoriteStoresFromBackupInteractorProvider.get(), ncpMobileDataPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same sixteen providers in the same order
   * and adds no checks of its own.
   */
  public static LoadInitialDataInteractor_Factory create(
      Provider<FetchConfigurationInteractor> fetchConfigurationInteractorProvider,
      Provider<FetchStoresInteractor> fetchStoresInteractorProvider,
      Provider<FetchPromotionsInteractor> fetchPromotionsInteractorProvider,
      Provider<FetchPaymentMethodsInteractor> fetchPaymentMethodsInteractorProvider,
      Provider<FetchCardTypesInteractor> fetchCardTypesInteractorProvider,
      Provider<FetchCouponSourcesInteractor> fetchCouponSourcesInteractorProvider,
      Provider<FetchMessagesInteractor> fetchMessagesInteractorProvider,
      Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider,
      Provider<FetchLoyaltyCardsInteractor> fetchLoyaltyCardsInteractorProvider,
      Provider<FetchProductUsageListInteractor> fetchProductUsageListInteractorProvider,
      Provider<FetchFeedbackCategoriesInteractor> fetchFeedbackCategoriesInteractorProvider,
      Provider<FetchCodeBookInteractor> fetchCodeBookInteractorProvider,
      Provider<FetchPanelistComplianceInteractor> fetchPanelistComplianceInteractorProvider,
      Provider<RestoreShoppersFromBackupInteractor> restoreShoppersFromBackupInteractorProvider,
      Provider<RestoreFavoriteStoresFromBackupInteractor> restoreFavoriteStoresFromBackupInteractorProvider,
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new LoadInitialDataInteractor_Factory(fetchConfigurationInteractorProvider, fetchStoresInteractorProvider, fetchPromotionsInteractorProvider, fetchPaymentMethodsInteractorProvider, fetchCardTypesInteractorProvider, fetchCouponSourcesInteractorProvider, fetchMessagesInteractorProvider, fetchCustomerInfoInteractorProvider, fetchLoyaltyCardsInteractorProvider, fetchProductUsageListInteractorProvider, fetchFeedbackCategoriesInteractorProvider, fetchCodeBookInteractorProvider, fetchPanelistComplianceInteractorProvider, restoreShoppersFromBackupInteractorProvider, restoreFavoriteStoresFromBackupInteractorProvider, ncpMobileDataPreferencesProvider);
  }

  /**
   * Builds the interactor straight from already resolved dependencies. All sixteen parameter types
   * are different, so if LoadInitialDataInteractor's constructor changes its order or number of
   * parameters, this call stops compiling instead of passing a value to the wrong parameter.
   */
  public static LoadInitialDataInteractor newInstance(
      FetchConfigurationInteractor fetchConfigurationInteractor,
      FetchStoresInteractor fetchStoresInteractor,
      FetchPromotionsInteractor fetchPromotionsInteractor,
      FetchPaymentMethodsInteractor fetchPaymentMethodsInteractor,
      FetchCardTypesInteractor fetchCardTypesInteractor,
      FetchCouponSourcesInteractor fetchCouponSourcesInteractor,
      FetchMessagesInteractor fetchMessagesInteractor,
      FetchCustomerInfoInteractor fetchCustomerInfoInteractor,
      FetchLoyaltyCardsInteractor fetchLoyaltyCardsInteractor,
      FetchProductUsageListInteractor fetchProductUsageListInteractor,
      FetchFeedbackCategoriesInteractor fetchFeedbackCategoriesInteractor,
      FetchCodeBookInteractor fetchCodeBookInteractor,
      FetchPanelistComplianceInteractor fetchPanelistComplianceInteractor,
      RestoreShoppersFromBackupInteractor restoreShoppersFromBackupInteractor,
      RestoreFavoriteStoresFromBackupInteractor restoreFavoriteStoresFromBackupInteractor,
      SharedPreferences ncpMobileDataPreferences) {
    return new LoadInitialDataInteractor(fetchConfigurationInteractor, fetchStoresInteractor, fetchPromotionsInteractor, fetchPaymentMethodsInteractor, fetchCardTypesInteractor, fetchCouponSourcesInteractor, fetchMessagesInteractor, fetchCustomerInfoInteractor, fetchLoyaltyCardsInteractor, fetchProductUsageListInteractor, fetchFeedbackCategoriesInteractor, fetchCodeBookInteractor, fetchPanelistComplianceInteractor, restoreShoppersFromBackupInteractor, restoreFavoriteStoresFromBackupInteractor, ncpMobileDataPreferences);
  }
}
