/*
 * Builds MainActivityViewModel instances for Dagger from 48 javax.inject.Provider objects, one for
 * each constructor argument of the view model. The constructor and create() only store the
 * providers and resolve nothing. get() calls every provider once, in field order, and hands the
 * results to newInstance(), which calls the view model constructor. The field list and the
 * parameter lists of the constructor, create() and newInstance() keep one fixed order, and values
 * pass between them only by position. Whether two get() calls receive the same interactor object
 * depends on the scope behind each provider, not on this class.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.AppsFlyerTrackEventInteractor;
import com.eldavik.ncpmobile.interactors.CalculateAvailableSurveyCountInteractor;
import com.eldavik.ncpmobile.interactors.HasAppsFlyerKeyInteractor;
import com.eldavik.ncpmobile.interactors.SendUaChannelIdInteractor;
import com.eldavik.ncpmobile.interactors.ShowNotificationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchUnsecureConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistIdInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuFaqInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuLogoutInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuMessageCenterInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuMyAccountInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuRewardsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuTakeSurveysInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowReferAFriendInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowShopTrackerInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTutorialInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsReceiptHistoryVisibleInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsSpinToWinEnabledInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetDidReviewInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCardTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCodeBookInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCouponSourcesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchFeedbackCategoriesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchLoyaltyCardsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPanelistComplianceInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPaymentMethodsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchProductUsageListInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPromotionsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchStoresInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchSurveysInteractor;
import com.eldavik.ncpmobile.interactors.content.GetSurveysInteractor;
import com.eldavik.ncpmobile.interactors.transmission.TransmitPendingTripListInteractor;
import com.eldavik.ncpmobile.interactors.triggers.FetchBuiltInSurveysInteractor;
import com.eldavik.ncpmobile.interactors.triggers.FetchSurveyTriggersInteractor;
import com.eldavik.ncpmobile.interactors.trip.ClearPostTripInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetNextPostTripActionInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.SaveReceiptCaptureResultForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.TakeNextPostTripMessageInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for MainActivityViewModel. Each get() asks every provider again and builds a new
 * view model.
 */
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Supplies the 1st view model argument. Like every provider field here, it is set once in the
   * constructor and read only inside get().
   */
  private final Provider<ApplicationSession> applicationSessionProvider;

  /**
   * Supplies the 2nd argument and is called right after the session provider in each get().
   */
  private final Provider<GetTripsInteractor> getTripsInteractorProvider;

  /**
   * Supplies the 3rd argument. Its provider is not called until get() runs, so building the
   * factory never creates this interactor.
   */
  private final Provider<TransmitPendingTripListInteractor> transmitPendingTripListInteractorProvider;

  /**
   * Supplies the 4th argument, one provider call per get().
   */
  private final Provider<GetSurveysInteractor> getSurveysInteractorProvider;

  /**
   * Supplies the 5th argument, resolved after the four before it within the same get() call.
   */
  private final Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  /**
   * Supplies the 6th argument.
   */
  private final Provider<GetShowShopTrackerInteractor> getShowShopTrackerInteractorProvider;

  /**
   * Supplies the 7th argument. Its type differs from the 4th argument's survey interactor, so the
   * two cannot be swapped by mistake without a type error, unless one type is assignable to the
   * other.
   */
  private final Provider<FetchSurveysInteractor> fetchSurveysInteractorProvider;

  /**
   * Supplies the 8th argument.
   */
  private final Provider<SendUaChannelIdInteractor> sendUaChannelIdInteractorProvider;

  /**
   * Supplies the 9th argument.
   */
  private final Provider<FetchSurveyTriggersInteractor> fetchSurveyTriggersInteractorProvider;

  /**
   * Supplies the 10th argument, the last of the first ten providers get() resolves.
   */
  private final Provider<FetchBuiltInSurveysInteractor> fetchBuiltInSurveysInteractorProvider;

  /**
   * Supplies the 11th argument.
   */
  private final Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider;

  /**
   * Supplies the 12th argument.
   */
  private final Provider<SaveReceiptCaptureResultForTripInteractor> saveReceiptCaptureResultForTripInteractorProvider;

  /**
   * Supplies the 13th argument. It is the first of three post-trip interactor providers that sit
   * next to each other in every list.
   */
  private final Provider<GetNextPostTripActionInteractor> getNextPostTripActionInteractorProvider;

  /**
   * Supplies the 14th argument.
   */
  private final Provider<TakeNextPostTripMessageInteractor> takeNextPostTripMessageInteractorProvider;

  /**
   * Supplies the 15th argument, the last of the three adjacent post-trip providers.
   */
  private final Provider<ClearPostTripInfoInteractor> clearPostTripInfoInteractorProvider;

  /**
   * Supplies the 16th argument.
   */
  private final Provider<SetDidReviewInteractor> setDidReviewInteractorProvider;

  /**
   * Supplies the 17th argument.
   */
  private final Provider<IsSpinToWinEnabledInteractor> isSpinToWinEnabledInteractorProvider;

  /**
   * Supplies the 18th argument.
   */
  private final Provider<IsReceiptHistoryVisibleInteractor> isReceiptHistoryVisibleInteractorProvider;

  /**
   * Supplies the 19th argument.
   */
  private final Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;

  /**
   * Supplies the 20th argument. It is distinct from the provider for the 42nd argument, which has
   * its own interactor type.
   */
  private final Provider<FetchConfigurationInteractor> fetchConfigurationInteractorProvider;

  /**
   * Supplies the 21st argument.
   */
  private final Provider<GetCandidateStatusInteractor> getCandidateStatusInteractorProvider;

  /**
   * Supplies the 22nd argument.
   */
  private final Provider<GetPanelistIdInteractor> getPanelistIdInteractorProvider;

  /**
   * Supplies the 23rd argument.
   */
  private final Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;

  /**
   * Supplies the 24th argument. It is the first of the menu-visibility providers, which run from
   * the 24th to the 30th argument.
   */
  private final Provider<GetShowMenuTakeSurveysInteractor> getShowMenuTakeSurveysInteractorProvider;

  /**
   * Supplies the 25th argument.
   */
  private final Provider<GetShowMenuRewardsInteractor> getShowMenuRewardsInteractorProvider;

  /**
   * Supplies the 26th argument.
   */
  private final Provider<GetShowMenuMessageCenterInteractor> getShowMenuMessageCenterInteractorProvider;

  /**
   * Supplies the 27th argument.
   */
  private final Provider<GetShowMenuMyAccountInteractor> getShowMenuMyAccountInteractorProvider;

  /**
   * Supplies the 28th argument. It falls inside the menu group but has its own type.
   */
  private final Provider<GetShowReferAFriendInteractor> getShowReferAFriendInteractorProvider;

  /**
   * Supplies the 29th argument.
   */
  private final Provider<GetShowMenuFaqInteractor> getShowMenuFaqInteractorProvider;

  /**
   * Supplies the 30th argument, the last of the menu-visibility providers.
   */
  private final Provider<GetShowMenuLogoutInteractor> getShowMenuLogoutInteractorProvider;

  /**
   * Supplies the 31st argument.
   */
  private final Provider<CalculateAvailableSurveyCountInteractor> calculateAvailableSurveyCountInteractorProvider;

  /**
   * Supplies the 32nd argument.
   */
  private final Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider;

  /**
   * Supplies the 33rd argument.
   */
  private final Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider;

  /**
   * Supplies the 34th argument. It is the first of the content fetch providers that run through
   * the 41st argument.
   */
  private final Provider<FetchCodeBookInteractor> fetchCodeBookInteractorProvider;

  /**
   * Supplies the 35th argument.
   */
  private final Provider<FetchStoresInteractor> fetchStoresInteractorProvider;

  /**
   * Supplies the 36th argument.
   */
  private final Provider<FetchPromotionsInteractor> fetchPromotionsInteractorProvider;

  /**
   * Supplies the 37th argument.
   */
  private final Provider<FetchPaymentMethodsInteractor> fetchPaymentMethodsInteractorProvider;

  /**
   * Supplies the 38th argument.
   */
  private final Provider<FetchCardTypesInteractor> fetchCardTypesInteractorProvider;

  /**
   * Supplies the 39th argument.
   */
  private final Provider<FetchCouponSourcesInteractor> fetchCouponSourcesInteractorProvider;

  /**
   * Supplies the 40th argument.
   */
  private final Provider<FetchLoyaltyCardsInteractor> fetchLoyaltyCardsInteractorProvider;

  /**
   * Supplies the 41st argument, the last of the adjacent content fetch providers.
   */
  private final Provider<FetchProductUsageListInteractor> fetchProductUsageListInteractorProvider;

  /**
   * Supplies the 42nd argument.
   */
  private final Provider<FetchUnsecureConfigurationInteractor> fetchUnsecureConfigurationInteractorProvider;

  /**
   * Supplies the 43rd argument.
   */
  private final Provider<HasAppsFlyerKeyInteractor> hasAppsFlyerKeyInteractorProvider;

  /**
   * Supplies the 44th argument, which follows directly after the key check interactor in every
   * list.
   */
  private final Provider<AppsFlyerTrackEventInteractor> appsFlyerTrackEventInteractorProvider;

  /**
   * Supplies the 45th argument.
   */
  private final Provider<FetchPanelistComplianceInteractor> fetchPanelistComplianceInteractorProvider;

  /**
   * Supplies the 46th argument.
   */
  private final Provider<FetchFeedbackCategoriesInteractor> fetchFeedbackCategoriesInteractorProvider;

  /**
   * Supplies the 47th argument.
   */
  private final Provider<ShowNotificationInteractor> showNotificationInteractorProvider;

  /**
   * Supplies the 48th and last argument, so it is the final provider called in each get().
   */
  private final Provider<GetShowTutorialInteractor> getShowTutorialInteractorProvider;

  /**
   * Only stores the providers. A null provider is not detected here; it fails with a
   * NullPointerException when get() first calls it.
   */
  public MainActivityViewModel_Factory(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<GetTripsInteractor> getTripsInteractorProvider,
      Provider<TransmitPendingTripListInteractor> transmitPendingTripListInteractorProvider,
      Provider<GetSurveysInteractor> getSurveysInteractorProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<GetShowShopTrackerInteractor> getShowShopTrackerInteractorProvider,
      Provider<FetchSurveysInteractor> fetchSurveysInteractorProvider,
      Provider<SendUaChannelIdInteractor> sendUaChannelIdInteractorProvider,
      Provider<FetchSurveyTriggersInteractor> fetchSurveyTriggersInteractorProvider,
      Provider<FetchBuiltInSurveysInteractor> fetchBuiltInSurveysInteractorProvider,
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider,
      Provider<SaveReceiptCaptureResultForTripInteractor> saveReceiptCaptureResultForTripInteractorProvider,
      Provider<GetNextPostTripActionInteractor> getNextPostTripActionInteractorProvider,
      Provider<TakeNextPostTripMessageInteractor> takeNextPostTripMessageInteractorProvider,
      Provider<ClearPostTripInfoInteractor> clearPostTripInfoInteractorProvider,
      Provider<SetDidReviewInteractor> setDidReviewInteractorProvider,
      Provider<IsSpinToWinEnabledInteractor> isSpinToWinEnabledInteractorProvider,
      Provider<IsReceiptHistoryVisibleInteractor> isReceiptHistoryVisibleInteractorProvider,
      Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider,
      Provider<FetchConfigurationInteractor> fetchConfigurationInteractorProvider,
      Provider<GetCandidateStatusInteractor> getCandidateStatusInteractorProvider,
      Provider<GetPanelistIdInteractor> getPanelistIdInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
      Provider<GetShowMenuTakeSurveysInteractor> getShowMenuTakeSurveysInteractorProvider,
      Provider<GetShowMenuRewardsInteractor> getShowMenuRewardsInteractorProvider,
      Provider<GetShowMenuMessageCenterInteractor> getShowMenuMessageCenterInteractorProvider,
      Provider<GetShowMenuMyAccountInteractor> getShowMenuMyAccountInteractorProvider,
      Provider<GetShowReferAFriendInteractor> getShowReferAFriendInteractorProvider,
      Provider<GetShowMenuFaqInteractor> getShowMenuFaqInteractorProvider,
      Provider<GetShowMenuLogoutInteractor> getShowMenuLogoutInteractorProvider,
      Provider<CalculateAvailableSurveyCountInteractor> calculateAvailableSurveyCountInteractorProvider,
      Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider,
      Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider,
      Provider<FetchCodeBookInteractor> fetchCodeBookInteractorProvider,
      Provider<FetchStoresInteractor> fetchStoresInteractorProvider,
      Provider<FetchPromotionsInteractor> fetchPromotionsInteractorProvider,
      Provider<FetchPaymentMethodsInteractor> fetchPaymentMethodsInteractorProvider,
      Provider<FetchCardTypesInteractor> fetchCardTypesInteractorProvider,
      Provider<FetchCouponSourcesInteractor> fetchCouponSourcesInteractorProvider,
      Provider<FetchLoyaltyCardsInteractor> fetchLoyaltyCardsInteractorProvider,
      Provider<FetchProductUsageListInteractor> fetchProductUsageListInteractorProvider,
      Provider<FetchUnsecureConfigurationInteractor> fetchUnsecureConfigurationInteractorProvider,
      Provider<HasAppsFlyerKeyInteractor> hasAppsFlyerKeyInteractorProvider,
      Provider<AppsFlyerTrackEventInteractor> appsFlyerTrackEventInteractorProvider,
      Provider<FetchPanelistComplianceInteractor> fetchPanelistComplianceInteractorProvider,
      Provider<FetchFeedbackCategoriesInteractor> fetchFeedbackCategoriesInteractorProvider,
      Provider<ShowNotificationInteractor> showNotificationInteractorProvider,
      Provider<GetShowTutorialInteractor> getShowTutorialInteractorProvider) {
    // Assignments follow the parameter order. Because every field is final, each must be assigned
    // exactly once in this constructor or the class does not compile.
    this.applicationSessionProvider = applicationSessionProvider;
    this.getTripsInteractorProvider = getTripsInteractorProvider;
    this.transmitPendingTripListInteractorProvider = transmitPendingTripListInteractorProvider;
    this.getSurveysInteractorProvider = getSurveysInteractorProvider;
    this.isUserCandidateInteractorProvider = isUserCandidateInteractorProvider;
    this.getShowShopTrackerInteractorProvider = getShowShopTrackerInteractorProvider;
    this.fetchSurveysInteractorProvider = fetchSurveysInteractorProvider;
    this.sendUaChannelIdInteractorProvider = sendUaChannelIdInteractorProvider;
    this.fetchSurveyTriggersInteractorProvider = fetchSurveyTriggersInteractorProvider;
    this.fetchBuiltInSurveysInteractorProvider = fetchBuiltInSurveysInteractorProvider;
    this.getBuildVariantInteractorProvider = getBuildVariantInteractorProvider;
    this.saveReceiptCaptureResultForTripInteractorProvider = saveReceiptCaptureResultForTripInteractorProvider;
    this.getNextPostTripActionInteractorProvider = getNextPostTripActionInteractorProvider;
    this.takeNextPostTripMessageInteractorProvider = takeNextPostTripMessageInteractorProvider;
    this.clearPostTripInfoInteractorProvider = clearPostTripInfoInteractorProvider;
    this.setDidReviewInteractorProvider = setDidReviewInteractorProvider;
    this.isSpinToWinEnabledInteractorProvider = isSpinToWinEnabledInteractorProvider;
    this.isReceiptHistoryVisibleInteractorProvider = isReceiptHistoryVisibleInteractorProvider;
    this.fetchCustomerInfoInteractorProvider = fetchCustomerInfoInteractorProvider;
    this.fetchConfigurationInteractorProvider = fetchConfigurationInteractorProvider;
    this.getCandidateStatusInteractorProvider = getCandidateStatusInteractorProvider;
    this.getPanelistIdInteractorProvider = getPanelistIdInteractorProvider;
    this.getAuthTokenInteractorProvider = getAuthTokenInteractorProvider;
    this.getShowMenuTakeSurveysInteractorProvider = getShowMenuTakeSurveysInteractorProvider;
    // The menu-visibility fields are assigned here as a block, matching the 24th through 30th
    // parameters.
    this.getShowMenuRewardsInteractorProvider = getShowMenuRewardsInteractorProvider;
    this.getShowMenuMessageCenterInteractorProvider = getShowMenuMessageCenterInteractorProvider;
    this.getShowMenuMyAccountInteractorProvider = getShowMenuMyAccountInteractorProvider;
    this.getShowReferAFriendInteractorProvider = getShowReferAFriendInteractorProvider;
    this.getShowMenuFaqInteractorProvider = getShowMenuFaqInteractorProvider;
    this.getShowMenuLogoutInteractorProvider = getShowMenuLogoutInteractorProvider;
    this.calculateAvailableSurveyCountInteractorProvider = calculateAvailableSurveyCountInteractorProvider;
    this.getMobShwRcptInteractorProvider = getMobShwRcptInteractorProvider;
    this.getReceiptGroupInteractorProvider = getReceiptGroupInteractorProvider;
    // The content fetch fields, from the 34th to the 41st parameter, are assigned in the same
    // order they are passed to newInstance().
    this.fetchCodeBookInteractorProvider = fetchCodeBookInteractorProvider;
    this.fetchStoresInteractorProvider = fetchStoresInteractorProvider;
    this.fetchPromotionsInteractorProvider = fetchPromotionsInteractorProvider;
    this.fetchPaymentMethodsInteractorProvider = fetchPaymentMethodsInteractorProvider;
    this.fetchCardTypesInteractorProvider = fetchCardTypesInteractorProvider;
    this.fetchCouponSourcesInteractorProvider = fetchCouponSourcesInteractorProvider;
    this.fetchLoyaltyCardsInteractorProvider = fetchLoyaltyCardsInteractorProvider;
    this.fetchProductUsageListInteractorProvider = fetchProductUsageListInteractorProvider;
    this.fetchUnsecureConfigurationInteractorProvider = fetchUnsecureConfigurationInteractorProvider;
    this.hasAppsFlyerKeyInteractorProvider = hasAppsFlyerKeyInteractorProvider;
    this.appsFlyerTrackEventInteractorProvider = appsFlyerTrackEventInteractorProvider;
    this.fetchPanelistComplianceInteractorProvider = fetchPanelistComplianceInteractorProvider;
    this.fetchFeedbackCategoriesInteractorProvider = fetchFeedbackCategoriesInteractorProvider;
    this.showNotificationInteractorProvider = showNotificationInteractorProvider;
    // The last assignment; after it all 48 fields are set and the factory holds no other state.
    this.getShowTutorialInteractorProvider = getShowTutorialInteractorProvider;
  }

  /**
   * Satisfies Dagger's Factory, which extends javax.inject.Provider, so this factory can itself be
   * handed wherever a Provider of the view model is expected.
   */
  @Override
  public MainActivityViewModel get() {
    // Calls the 48 providers left to right, as Java evaluates arguments in that order. If, say,
    // the 20th provider throws, the first 19 have already run, and no view model is built. Every
    // call builds a new view model even when the providers return shared objects.
    return newInstance(applicationSessionProvider.get(), getTripsInteractorProvider.get(), transmitPendingTripListInteractorProvider.get(), getSurveysInteractorProvider.get(), isUserCandidateInteractorProvider.get(), getShowShopTrackerInteractorProvider.get(), fetchSurveysInteractorProvider.get(), sendUaChannelIdInteractorProvider.get(), fetchSurveyTriggersInteractorProvider.get(), fetchBuiltInSurveysInteractorProvider.get(), getBuildVariantInteractorProvider.get(), saveReceiptCaptureResultForTripInteractorProvider.get(), getNextPostTripActionInteractorProvider.get(), takeNextPostTripMessageInteractorProvider.get(), clearPostTripInfoInteractorProvider.get(), setDidReviewInteractorProvider.get(), isSpinToWinEnabledInteractorProvider.get(), isReceiptHistoryVisibleInteractorProvider.get(), fetchCustomerInfoInteractorProvider.get(), fetchConfigurationInteractorProvider.get(), getCandidateStatusInteractorProvider.get(), getPanelistIdInteractorProvider.get(), getAuthTokenInteractorProvider.get(), getShowMenuTakeSurveysInteractorProvider.get(), getShowMenuRewardsInteractorProvider.get(), getShowMenuMessageCenterInteractorProvider.get(), getShowMenuMyAccountInteractorProvider.get(), getShowReferAFriendInteractorProvider.get(), getShowMenuFaqInteractorProvider.get(), getShowMenuLogoutInteractorProvider.get(), calculateAvailableSurveyCountInteractorProvider.get(), getMobShwRcptInteractorProvider.get(), getReceiptGroupInteractorProvider.get(), fetchCodeBookInteractorProvider.get(), fetchStoresInteractorProvider.get(), fetchPromotionsInteractorProvider.get(), fetchPaymentMethodsInteractorProvider.get(), fetchCardTypesInteractorProvider.get(), fetchCouponSourcesInteractorProvider.get(), fetchLoyaltyCardsInteractorProvider.get(), fetchProductUsageListInteractorProvider.get(), fetchUnsecureConfigurationInteractorProvider.get(), hasAppsFlyerKeyInteractorProvider.get(), appsFlyerTrackEventInteractorProvider.get(), fetchPanelistComplianceInteractorProvider.get(), fetchFeedbackCategoriesInteractorProvider.get(), showNotificationInteractorProvider.get(), getShowTutorialInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor. Each call returns a new factory, so two calls with the
   * same providers give two factories that share those providers.
   */
  public static MainActivityViewModel_Factory create(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<GetTripsInteractor> getTripsInteractorProvider,
      Provider<TransmitPendingTripListInteractor> transmitPendingTripListInteractorProvider,
      Provider<GetSurveysInteractor> getSurveysInteractorProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<GetShowShopTrackerInteractor> getShowShopTrackerInteractorProvider,
      Provider<FetchSurveysInteractor> fetchSurveysInteractorProvider,
      Provider<SendUaChannelIdInteractor> sendUaChannelIdInteractorProvider,
      Provider<FetchSurveyTriggersInteractor> fetchSurveyTriggersInteractorProvider,
      Provider<FetchBuiltInSurveysInteractor> fetchBuiltInSurveysInteractorProvider,
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider,
      Provider<SaveReceiptCaptureResultForTripInteractor> saveReceiptCaptureResultForTripInteractorProvider,
      Provider<GetNextPostTripActionInteractor> getNextPostTripActionInteractorProvider,
      Provider<TakeNextPostTripMessageInteractor> takeNextPostTripMessageInteractorProvider,
      Provider<ClearPostTripInfoInteractor> clearPostTripInfoInteractorProvider,
      Provider<SetDidReviewInteractor> setDidReviewInteractorProvider,
      Provider<IsSpinToWinEnabledInteractor> isSpinToWinEnabledInteractorProvider,
      Provider<IsReceiptHistoryVisibleInteractor> isReceiptHistoryVisibleInteractorProvider,
      Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider,
      Provider<FetchConfigurationInteractor> fetchConfigurationInteractorProvider,
      Provider<GetCandidateStatusInteractor> getCandidateStatusInteractorProvider,
      Provider<GetPanelistIdInteractor> getPanelistIdInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider,
      Provider<GetShowMenuTakeSurveysInteractor> getShowMenuTakeSurveysInteractorProvider,
      Provider<GetShowMenuRewardsInteractor> getShowMenuRewardsInteractorProvider,
      Provider<GetShowMenuMessageCenterInteractor> getShowMenuMessageCenterInteractorProvider,
      Provider<GetShowMenuMyAccountInteractor> getShowMenuMyAccountInteractorProvider,
      Provider<GetShowReferAFriendInteractor> getShowReferAFriendInteractorProvider,
      Provider<GetShowMenuFaqInteractor> getShowMenuFaqInteractorProvider,
      Provider<GetShowMenuLogoutInteractor> getShowMenuLogoutInteractorProvider,
      Provider<CalculateAvailableSurveyCountInteractor> calculateAvailableSurveyCountInteractorProvider,
      Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider,
      Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider,
      Provider<FetchCodeBookInteractor> fetchCodeBookInteractorProvider,
      Provider<FetchStoresInteractor> fetchStoresInteractorProvider,
      Provider<FetchPromotionsInteractor> fetchPromotionsInteractorProvider,
      Provider<FetchPaymentMethodsInteractor> fetchPaymentMethodsInteractorProvider,
      Provider<FetchCardTypesInteractor> fetchCardTypesInteractorProvider,
      Provider<FetchCouponSourcesInteractor> fetchCouponSourcesInteractorProvider,
      Provider<FetchLoyaltyCardsInteractor> fetchLoyaltyCardsInteractorProvider,
      Provider<FetchProductUsageListInteractor> fetchProductUsageListInteractorProvider,
      Provider<FetchUnsecureConfigurationInteractor> fetchUnsecureConfigurationInteractorProvider,
      Provider<HasAppsFlyerKeyInteractor> hasAppsFlyerKeyInteractorProvider,
      Provider<AppsFlyerTrackEventInteractor> appsFlyerTrackEventInteractorProvider,
      Provider<FetchPanelistComplianceInteractor> fetchPanelistComplianceInteractorProvider,
      Provider<FetchFeedbackCategoriesInteractor> fetchFeedbackCategoriesInteractorProvider,
      Provider<ShowNotificationInteractor> showNotificationInteractorProvider,
      Provider<GetShowTutorialInteractor> getShowTutorialInteractorProvider) {
    // Passes the providers through unchanged and in declaration order. No provider is called here.
    return new MainActivityViewModel_Factory(applicationSessionProvider, getTripsInteractorProvider, transmitPendingTripListInteractorProvider, getSurveysInteractorProvider, isUserCandidateInteractorProvider, getShowShopTrackerInteractorProvider, fetchSurveysInteractorProvider, sendUaChannelIdInteractorProvider, fetchSurveyTriggersInteractorProvider, fetchBuiltInSurveysInteractorProvider, getBuildVariantInteractorProvider, saveReceiptCaptureResultForTripInteractorProvider, getNextPostTripActionInteractorProvider, takeNextPostTripMessageInteractorProvider, clearPostTripInfoInteractorProvider, setDidReviewInteractorProvider, isSpinToWinEnabledInteractorProvider, isReceiptHistoryVisibleInteractorProvider, fetchCustomerInfoInteractorProvider, fetchConfigurationInteractorProvider, getCandidateStatusInteractorProvider, getPanelistIdInteractorProvider, getAuthTokenInteractorProvider, getShowMenuTakeSurveysInteractorProvider, getShowMenuRewardsInteractorProvider, getShowMenuMessageCenterInteractorProvider, getShowMenuMyAccountInteractorProvider, getShowReferAFriendInteractorProvider, getShowMenuFaqInteractorProvider, getShowMenuLogoutInteractorProvider, calculateAvailableSurveyCountInteractorProvider, getMobShwRcptInteractorProvider, getReceiptGroupInteractorProvider, fetchCodeBookInteractorProvider, fetchStoresInteractorProvider, fetchPromotionsInteractorProvider, fetchPaymentMethodsInteractorProvider, fetchCardTypesInteractorProvider, fetchCouponSourcesInteractorProvider, fetchLoyaltyCardsInteractorProvider, fetchProductUsageListInteractorProvider, fetchUnsecureConfigurationInteractorProvider, hasAppsFlyerKeyInteractorProvider, appsFlyerTrackEventInteractorProvider, fetchPanelistComplianceInteractorProvider, fetchFeedbackCategoriesInteractorProvider, showNotificationInteractorProvider, getShowTutorialInteractorProvider);
  }

  /**
   * Builds the view model from ready-made values with no providers involved, so code that already
   * holds the 48 interactors can call it directly. It does no null or other checks of its own.
   */
  public static MainActivityViewModel newInstance(ApplicationSession applicationSession, GetTripsInteractor getTripsInteractor, TransmitPendingTripListInteractor transmitPendingTripListInteractor, GetSurveysInteractor getSurveysInteractor, IsUserCandidateInteractor isUserCandidateInteractor, GetShowShopTrackerInteractor getShowShopTrackerInteractor, FetchSurveysInteractor fetchSurveysInteractor, SendUaChannelIdInteractor sendUaChannelIdInteractor, FetchSurveyTriggersInteractor fetchSurveyTriggersInteractor, FetchBuiltInSurveysInteractor fetchBuiltInSurveysInteractor, GetBuildVariantInteractor getBuildVariantInteractor, SaveReceiptCaptureResultForTripInteractor saveReceiptCaptureResultForTripInteractor, GetNextPostTripActionInteractor getNextPostTripActionInteractor, TakeNextPostTripMessageInteractor takeNextPostTripMessageInteractor, ClearPostTripInfoInteractor clearPostTripInfoInteractor, SetDidReviewInteractor setDidReviewInteractor, IsSpinToWinEnabledInteractor isSpinToWinEnabledInteractor, IsReceiptHistoryVisibleInteractor isReceiptHistoryVisibleInteractor, FetchCustomerInfoInteractor fetchCustomerInfoInteractor, FetchConfigurationInteractor fetchConfigurationInteractor, GetCandidateStatusInteractor getCandidateStatusInteractor, GetPanelistIdInteractor getPanelistIdInteractor, GetAuthTokenInteractor getAuthTokenInteractor, GetShowMenuTakeSurveysInteractor getShowMenuTakeSurveysInteractor, GetShowMenuRewardsInteractor getShowMenuRewardsInteractor, GetShowMenuMessageCenterInteractor getShowMenuMessageCenterInteractor, GetShowMenuMyAccountInteractor getShowMenuMyAccountInteractor, GetShowReferAFriendInteractor getShowReferAFriendInteractor, GetShowMenuFaqInteractor getShowMenuFaqInteractor, GetShowMenuLogoutInteractor getShowMenuLogoutInteractor, CalculateAvailableSurveyCountInteractor calculateAvailableSurveyCountInteractor, GetMobShwRcptInteractor getMobShwRcptInteractor, GetReceiptGroupInteractor getReceiptGroupInteractor, FetchCodeBookInteractor fetchCodeBookInteractor, FetchStoresInteractor fetchStoresInteractor, FetchPromotionsInteractor fetchPromotionsInteractor, FetchPaymentMethodsInteractor fetchPaymentMethodsInteractor, FetchCardTypesInteractor fetchCardTypesInteractor, FetchCouponSourcesInteractor fetchCouponSourcesInteractor, FetchLoyaltyCardsInteractor fetchLoyaltyCardsInteractor, FetchProductUsageListInteractor fetchProductUsageListInteractor, FetchUnsecureConfigurationInteractor fetchUnsecureConfigurationInteractor, HasAppsFlyerKeyInteractor hasAppsFlyerKeyInteractor, AppsFlyerTrackEventInteractor appsFlyerTrackEventInteractor, FetchPanelistComplianceInteractor fetchPanelistComplianceInteractor, FetchFeedbackCategoriesInteractor fetchFeedbackCategoriesInteractor, ShowNotificationInteractor showNotificationInteractor, GetShowTutorialInteractor getShowTutorialInteractor) {
    // A direct constructor call. Any change to the view model's constructor parameters must be
    // repeated in the same position in the fields, the constructor, create(), get() and this
    // method.
    return new MainActivityViewModel(applicationSession, getTripsInteractor, transmitPendingTripListInteractor, getSurveysInteractor, isUserCandidateInteractor, getShowShopTrackerInteractor, fetchSurveysInteractor, sendUaChannelIdInteractor, fetchSurveyTriggersInteractor, fetchBuiltInSurveysInteractor, getBuildVariantInteractor, saveReceiptCaptureResultForTripInteractor, getNextPostTripActionInteractor, takeNextPostTripMessageInteractor, clearPostTripInfoInteractor, setDidReviewInteractor, isSpinToWinEnabledInteractor, isReceiptHistoryVisibleInteractor, fetchCustomerInfoInteractor, fetchConfigurationInteractor, getCandidateStatusInteractor, getPanelistIdInteractor, getAuthTokenInteractor, getShowMenuTakeSurveysInteractor, getShowMenuRewardsInteractor, getShowMenuMessageCenterInteractor, getShowMenuMyAccountInteractor, getShowReferAFriendInteractor, getShowMenuFaqInteractor, getShowMenuLogoutInteractor, calculateAvailableSurveyCountInteractor, getMobShwRcptInteractor, getReceiptGroupInteractor, fetchCodeBookInteractor, fetchStoresInteractor, fetchPromotionsInteractor, fetchPaymentMethodsInteractor, fetchCardTypesInteractor, fetchCouponSourcesInteractor, fetchLoyaltyCardsInteractor, fetchProductUsageListInteractor, fetchUnsecureConfigurationInteractor, hasAppsFlyerKeyInteractor, appsFlyerTrackEventInteractor, fetchPanelistComplianceInteractor, fetchFeedbackCategoriesInteractor, showNotificationInteractor, getShowTutorialInteractor);
  }
}
