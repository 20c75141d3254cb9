/*
 * Loads the app's server content and records that it did, so later calls to load can skip the
 * work. load reads a "firsttimecomplete" flag from the NCPMobileData preferences and runs
 * loadContent only when the flag is false or missing, while forceLoadContent runs loadContent
 * regardless. loadContent chains the fetch and restore interactors strictly one after another and
 * writes the flag last. As a result, the flag is set only when every step completes. Everything
 * returned is a Completable, so no step of the chain starts until the caller subscribes.
 */
package com.eldavik.ncpmobile.interactors.content;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Named;

/******************************************************************************
 * This class represent the entry point for the app any time we need to get
 * content from the server
 ******************************************************************************/
public class LoadInitialDataInteractor {

  private final FetchConfigurationInteractor fetchConfigurationInteractor;

  private final FetchStoresInteractor fetchStoresInteractor;

  private final FetchPromotionsInteractor fetchPromotionsInteractor;

  private final FetchPaymentMethodsInteractor fetchPaymentMethodsInteractor;

  private final FetchCardTypesInteractor fetchCardTypesInteractor;

  private final FetchCouponSourcesInteractor fetchCouponSourcesInteractor;

  private final FetchMessagesInteractor fetchMessagesInteractor;

  private final FetchCustomerInfoInteractor fetchCustomerInfoInteractor;

  private final FetchLoyaltyCardsInteractor fetchLoyaltyCardsInteractor;

  private final FetchProductUsageListInteractor fetchProductUsageListInteractor;

  private final FetchFeedbackCategoriesInteractor fetchFeedbackCategoriesInteractor;

  private final FetchCodeBookInteractor fetchCodeBookInteractor;

  private final FetchPanelistComplianceInteractor fetchPanelistComplianceInteractor;

  /**
   * The two restore interactors run after all thirteen fetches in loadPanelistContent.
   */
  private final RestoreShoppersFromBackupInteractor restoreShoppersFromBackupInteractor;

  private final RestoreFavoriteStoresFromBackupInteractor
      restoreFavoriteStoresFromBackupInteractor;

  /**
   * Holds the firsttimecomplete flag: load reads it, and markFirstTimeLoadComplete writes it.
   */
  private final SharedPreferences ncpMobileDataPreferences;

  @Inject
  public LoadInitialDataInteractor(FetchConfigurationInteractor fetchConfigurationInteractor,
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
      @Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences) {
    this.fetchConfigurationInteractor = fetchConfigurationInteractor;
    this.fetchStoresInteractor = fetchStoresInteractor;
    this.fetchPromotionsInteractor = fetchPromotionsInteractor;
    this.fetchPaymentMethodsInteractor = fetchPaymentMethodsInteractor;
    this.fetchCardTypesInteractor = fetchCardTypesInteractor;
    this.fetchCouponSourcesInteractor = fetchCouponSourcesInteractor;
    this.fetchMessagesInteractor = fetchMessagesInteractor;
    this.fetchCustomerInfoInteractor = fetchCustomerInfoInteractor;
    this.fetchLoyaltyCardsInteractor = fetchLoyaltyCardsInteractor;
    this.fetchProductUsageListInteractor = fetchProductUsageListInteractor;
    this.fetchFeedbackCategoriesInteractor = fetchFeedbackCategoriesInteractor;
    this.fetchCodeBookInteractor = fetchCodeBookInteractor;
    this.fetchPanelistComplianceInteractor = fetchPanelistComplianceInteractor;
    this.restoreShoppersFromBackupInteractor = restoreShoppersFromBackupInteractor;
    this.restoreFavoriteStoresFromBackupInteractor = restoreFavoriteStoresFromBackupInteractor;
    this.ncpMobileDataPreferences = ncpMobileDataPreferences;
  }

  /**
   * A stored true completes at once, with no fetching. A stored false or a missing key, as on a
   * fresh install, runs the full content load.
   */
  public Completable load() {
    return isFirstTimeComplete().flatMapCompletable(
        firsttimecomplete -> firsttimecomplete ? Completable.complete() : loadContent()
    );
  }

  /**
   * Ignores the flag, but still sets it at the end on success, so later load calls skip the work.
   */
  public Completable forceLoadContent() {
    return loadContent();
  }

  /**
   * andThen makes the flag write wait until every content step finishes. If any step errors, the
   * chain stops there and the flag stays unset. The next load then starts again from the first
   * step, including steps that already succeeded.
   */
  private Completable loadContent() {
    return loadPanelistContent()
        .andThen(markFirstTimeLoadComplete());
  }

  // Not used: loadContent() always loads the panelist content.
  private Completable loadCandidateContent() {
    return fetchConfigurationInteractor.fetch()
        .andThen(fetchMessagesInteractor.fetch());
  }

  /**
   * The methods of all fifteen fetch and restore interactors are called while this chain is built.
   * Each returned Completable is subscribed only after the previous one completes, and the first
   * error ends the chain. Configuration is fetched first and the two backup restores run last, so
   * moving a step changes which content is already in place when the later steps run.
   */
  private Completable loadPanelistContent() {
    return fetchConfigurationInteractor.fetch()
        .andThen(fetchStoresInteractor.fetch())
        .andThen(fetchPromotionsInteractor.fetch())
        .andThen(fetchPaymentMethodsInteractor.fetch())
        .andThen(fetchCardTypesInteractor.fetch())
        .andThen(fetchCouponSourcesInteractor.fetch())
        .andThen(fetchMessagesInteractor.fetch())
        .andThen(fetchCustomerInfoInteractor.fetch())
        .andThen(fetchLoyaltyCardsInteractor.fetch())
        .andThen(fetchProductUsageListInteractor.fetch())
        .andThen(fetchFeedbackCategoriesInteractor.fetch())
        .andThen(fetchCodeBookInteractor.fetch())
        .andThen(fetchPanelistComplianceInteractor.fetch())
        .andThen(restoreShoppersFromBackupInteractor.restore())
        .andThen(restoreFavoriteStoresFromBackupInteractor.restore());
  }

  /**
   * firstOrError takes the first value from the preference stream, which is false when the key has
   * never been written. If that stream errors or emits nothing, load fails.
   */
  private Single<Boolean> isFirstTimeComplete() {
    return RxSharedPreferences.getBooleanValue(ncpMobileDataPreferences, "firsttimecomplete", false)
        .firstOrError();
  }

  /**
   * fromAction delays the write until the chain reaches this step. commit then writes the flag
   * synchronously on whichever thread is running the chain.
   */
  private Completable markFirstTimeLoadComplete() {
    return Completable.fromAction(
        () -> ncpMobileDataPreferences.edit().putBoolean("firsttimecomplete", true).commit()
    );
  }
}
