/*
 * Builds HomeFragmentViewModel instances as a Dagger Factory. The constructor stores one Provider
 * per interactor, 28 in all, and each get() call resolves every provider and passes the results,
 * in a fixed order, to newInstance. newInstance is the only place that calls the view model
 * constructor. create is a static wrapper around the constructor, and newInstance can also be
 * called directly with interactors already in hand, skipping the providers. Besides its final
 * provider fields the factory holds no state, so one instance can serve any number of get() calls.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.AppsFlyerTrackEventInteractor;
import com.eldavik.ncpmobile.interactors.GetPanelistPhotoFileNameInteractor;
import com.eldavik.ncpmobile.interactors.GetRedownloadInteractor;
import com.eldavik.ncpmobile.interactors.HasAppsFlyerKeyInteractor;
import com.eldavik.ncpmobile.interactors.OldShopperInfoInteractor;
import com.eldavik.ncpmobile.interactors.OldStoreFavoriteInteractor;
import com.eldavik.ncpmobile.interactors.SetRedownloadInteractor;
import com.eldavik.ncpmobile.interactors.UpdateInfoStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateHasClickedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetIsCandidateSurveyUrlNativeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastTransmitDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardPointsCountInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTutorialInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetSurveyBaseUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsComplianceInfoVisibleInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetCandidateHasClickedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.interactors.content.AddShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.ChangeStoreFavoriteStatusInteractor;
import com.eldavik.ncpmobile.interactors.content.GetPanelistComplianceInteractor;
import com.eldavik.ncpmobile.interactors.content.GetTutorialStatusInteractor;
import com.eldavik.ncpmobile.interactors.content.GetWelcomeMessageInteractor;
import com.eldavik.ncpmobile.interactors.content.LoadInitialDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory makes this class a javax.inject.Provider of
 * HomeFragmentViewModel, so anything that accepts a Provider can use it to obtain view models. The
 * type argument ties get() to exactly this view model class.
 */
public final class HomeFragmentViewModel_Factory implements Factory<HomeFragmentViewModel> {
  /**
   * Each provider field is assigned once in the constructor and never changed. None is resolved
   * until get() runs, so building the factory constructs no interactor at all. Field order matches
   * parameter order in the constructor, create and newInstance.
   */
  private final Provider<GetPanelistComplianceInteractor> getPanelistComplianceInteractorProvider;

  private final Provider<GetLastTransmitDateInteractor> getLastTransmitDateInteractorProvider;

  private final Provider<GetRewardPointsCountInteractor> getRewardPointsCountInteractorProvider;

  /**
   * The candidate-related providers (this one and the click getter and setter further down) are
   * three separate bindings. The view model receives each as its own argument, so the factory
   * never combines their results.
   */
  private final Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  private final Provider<IsComplianceInfoVisibleInteractor> isComplianceInfoVisibleInteractorProvider;

  private final Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider;

  private final Provider<GetIsCandidateSurveyUrlNativeInteractor> getIsCandidateSurveyUrlNativeInteractorProvider;

  /**
   * The survey base URL provider sits right after the native-URL flag provider. Both are passed
   * side by side as the seventh and eighth constructor arguments.
   */
  private final Provider<GetSurveyBaseUrlInteractor> getSurveyBaseUrlInteractorProvider;

  private final Provider<GetWelcomeMessageInteractor> getWelcomeMessageInteractorProvider;

  private final Provider<GetPanelistPhotoFileNameInteractor> getPanelistPhotoFileNameInteractorProvider;

  private final Provider<GetFirstNameInteractor> getFirstNameInteractorProvider;

  private final Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider;

  /**
   * Uses the name GetMobShwRcptInteractor as it stands. Like every other field, it is only
   * forwarded to the view model and is never read in this class.
   */
  private final Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider;

  private final Provider<GetCandidateHasClickedInteractor> getCandidateHasClickedInteractorProvider;

  private final Provider<SetCandidateHasClickedInteractor> setCandidateHasClickedInteractorProvider;

  /**
   * The AppsFlyer key provider and the AppsFlyer tracking provider (the last field) are
   * independent bindings. The factory never checks one before resolving the other.
   */
  private final Provider<HasAppsFlyerKeyInteractor> hasAppsFlyerKeyInteractorProvider;

  private final Provider<GetRedownloadInteractor> getRedownloadInteractorProvider;

  private final Provider<SetRedownloadInteractor> setRedownloadInteractorProvider;

  /**
   * The same LoadInitialDataInteractor type is also the single dependency of
   * InitialDownloadActivityViewModel. Whether the two view models get the same instance depends on
   * how that binding is scoped, not on either factory.
   */
  private final Provider<LoadInitialDataInteractor> loadInitialDataInteractorProvider;

  private final Provider<OldShopperInfoInteractor> oldShopperInfoInteractorProvider;

  private final Provider<AddShopperInteractor> addShopperInteractorProvider;

  private final Provider<OldStoreFavoriteInteractor> oldStoreFavoriteInteractorProvider;

  private final Provider<ChangeStoreFavoriteStatusInteractor> changeStoreFavoriteStatusInteractorProvider;

  /**
   * Customer-info fetching comes from its own provider, separate from the first-name and
   * receipt-group providers above it, so each is resolved separately.
   */
  private final Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;

  private final Provider<GetShowTutorialInteractor> getShowTutorialInteractorProvider;

  private final Provider<GetTutorialStatusInteractor> getTutorialStatusInteractorProvider;

  private final Provider<UpdateInfoStatusInteractor> updateInfoStatusInteractorProvider;

  /**
   * Last of the 28 providers and last in every argument list. Adding a new dependency means
   * extending this field list and all four parameter lists in the same position.
   */
  private final Provider<AppsFlyerTrackEventInteractor> appsFlyerTrackEventInteractorProvider;

  /**
   * Only copies each provider into its field. It runs no null checks and calls no get(), so a null
   * provider causes no error here; the failure shows up later, as a NullPointerException when
   * get() calls that provider.
   */
  public HomeFragmentViewModel_Factory(
      Provider<GetPanelistComplianceInteractor> getPanelistComplianceInteractorProvider,
      Provider<GetLastTransmitDateInteractor> getLastTransmitDateInteractorProvider,
      Provider<GetRewardPointsCountInteractor> getRewardPointsCountInteractorProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<IsComplianceInfoVisibleInteractor> isComplianceInfoVisibleInteractorProvider,
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider,
      Provider<GetIsCandidateSurveyUrlNativeInteractor> getIsCandidateSurveyUrlNativeInteractorProvider,
      Provider<GetSurveyBaseUrlInteractor> getSurveyBaseUrlInteractorProvider,
      Provider<GetWelcomeMessageInteractor> getWelcomeMessageInteractorProvider,
      Provider<GetPanelistPhotoFileNameInteractor> getPanelistPhotoFileNameInteractorProvider,
      Provider<GetFirstNameInteractor> getFirstNameInteractorProvider,
      Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider,
      Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider,
      Provider<GetCandidateHasClickedInteractor> getCandidateHasClickedInteractorProvider,
      Provider<SetCandidateHasClickedInteractor> setCandidateHasClickedInteractorProvider,
      Provider<HasAppsFlyerKeyInteractor> hasAppsFlyerKeyInteractorProvider,
      Provider<GetRedownloadInteractor> getRedownloadInteractorProvider,
      Provider<SetRedownloadInteractor> setRedownloadInteractorProvider,
      Provider<LoadInitialDataInteractor> loadInitialDataInteractorProvider,
      Provider<OldShopperInfoInteractor> oldShopperInfoInteractorProvider,
      Provider<AddShopperInteractor> addShopperInteractorProvider,
      Provider<OldStoreFavoriteInteractor> oldStoreFavoriteInteractorProvider,
      Provider<ChangeStoreFavoriteStatusInteractor> changeStoreFavoriteStatusInteractorProvider,
      Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider,
      Provider<GetShowTutorialInteractor> getShowTutorialInteractorProvider,
      Provider<GetTutorialStatusInteractor> getTutorialStatusInteractorProvider,
      Provider<UpdateInfoStatusInteractor> updateInfoStatusInteractorProvider,
      Provider<AppsFlyerTrackEventInteractor> appsFlyerTrackEventInteractorProvider) {
    // Assignments follow parameter order. Every parameter has a distinct Provider type, so
    // assigning one to the wrong field would fail to compile rather than wire the wrong
    // interactor.
    this.getPanelistComplianceInteractorProvider = getPanelistComplianceInteractorProvider;
    this.getLastTransmitDateInteractorProvider = getLastTransmitDateInteractorProvider;
    this.getRewardPointsCountInteractorProvider = getRewardPointsCountInteractorProvider;
    this.isUserCandidateInteractorProvider = isUserCandidateInteractorProvider;
    this.isComplianceInfoVisibleInteractorProvider = isComplianceInfoVisibleInteractorProvider;
    this.getBuildVariantInteractorProvider = getBuildVariantInteractorProvider;
    this.getIsCandidateSurveyUrlNativeInteractorProvider = getIsCandidateSurveyUrlNativeInteractorProvider;
    this.getSurveyBaseUrlInteractorProvider = getSurveyBaseUrlInteractorProvider;
    this.getWelcomeMessageInteractorProvider = getWelcomeMessageInteractorProvider;
    this.getPanelistPhotoFileNameInteractorProvider = getPanelistPhotoFileNameInteractorProvider;
    this.getFirstNameInteractorProvider = getFirstNameInteractorProvider;
    this.getReceiptGroupInteractorProvider = getReceiptGroupInteractorProvider;
    this.getMobShwRcptInteractorProvider = getMobShwRcptInteractorProvider;
    this.getCandidateHasClickedInteractorProvider = getCandidateHasClickedInteractorProvider;
    this.setCandidateHasClickedInteractorProvider = setCandidateHasClickedInteractorProvider;
    this.hasAppsFlyerKeyInteractorProvider = hasAppsFlyerKeyInteractorProvider;
    this.getRedownloadInteractorProvider = getRedownloadInteractorProvider;
    this.setRedownloadInteractorProvider = setRedownloadInteractorProvider;
    this.loadInitialDataInteractorProvider = loadInitialDataInteractorProvider;
    this.oldShopperInfoInteractorProvider = oldShopperInfoInteractorProvider;
    this.addShopperInteractorProvider = addShopperInteractorProvider;
    this.oldStoreFavoriteInteractorProvider = oldStoreFavoriteInteractorProvider;
    this.changeStoreFavoriteStatusInteractorProvider = changeStoreFavoriteStatusInteractorProvider;
    this.fetchCustomerInfoInteractorProvider = fetchCustomerInfoInteractorProvider;
    this.getShowTutorialInteractorProvider = getShowTutorialInteractorProvider;
    this.getTutorialStatusInteractorProvider = getTutorialStatusInteractorProvider;
    this.updateInfoStatusInteractorProvider = updateInfoStatusInteractorProvider;
    // After this last assignment every field is final and set, so the factory cannot be rewired
    // afterwards. Changing the dependencies means building a new factory through create.
    this.appsFlyerTrackEventInteractorProvider = appsFlyerTrackEventInteractorProvider;
  }

  /**
   * Resolves all providers again on every call, so two get() calls return two separate view
   * models. Whether they share interactor instances depends on each provider's binding scope,
   * which this class does not control.
   */
  @Override
  public HomeFragmentViewModel get() {
    // Java evaluates arguments left to right, so providers are asked in field order, from panelist
    // compliance through AppsFlyer tracking. If one throws, the later providers are not called and
    // no view model is built.
    return newInstance(getPanelistComplianceInteractorProvider.get(), getLastTransmitDateInteractorProvider.get(), getRewardPointsCountInteractorProvider.get(), isUserCandidateInteractorProvider.get(), isComplianceInfoVisibleInteractorProvider.get(), getBuildVariantInteractorProvider.get(), getIsCandidateSurveyUrlNativeInteractorProvider.get(), getSurveyBaseUrlInteractorProvider.get(), getWelcomeMessageInteractorProvider.get(), getPanelistPhotoFileNameInteractorProvider.get(), getFirstNameInteractorProvider.get(), getReceiptGroupInteractorProvider.get(), getMobShwRcptInteractorProvider.get(), getCandidateHasClickedInteractorProvider.get(), setCandidateHasClickedInteractorProvider.get(), hasAppsFlyerKeyInteractorProvider.get(), getRedownloadInteractorProvider.get(), setRedownloadInteractorProvider.get(), loadInitialDataInteractorProvider.get(), oldShopperInfoInteractorProvider.get(), addShopperInteractorProvider.get(), oldStoreFavoriteInteractorProvider.get(), changeStoreFavoriteStatusInteractorProvider.get(), fetchCustomerInfoInteractorProvider.get(), getShowTutorialInteractorProvider.get(), getTutorialStatusInteractorProvider.get(), updateInfoStatusInteractorProvider.get(), appsFlyerTrackEventInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor: same 28 providers, same order. It
   * adds no caching, so each call returns a new, independent factory.
   */
  public static HomeFragmentViewModel_Factory create(
      Provider<GetPanelistComplianceInteractor> getPanelistComplianceInteractorProvider,
      Provider<GetLastTransmitDateInteractor> getLastTransmitDateInteractorProvider,
      Provider<GetRewardPointsCountInteractor> getRewardPointsCountInteractorProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<IsComplianceInfoVisibleInteractor> isComplianceInfoVisibleInteractorProvider,
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider,
      Provider<GetIsCandidateSurveyUrlNativeInteractor> getIsCandidateSurveyUrlNativeInteractorProvider,
      Provider<GetSurveyBaseUrlInteractor> getSurveyBaseUrlInteractorProvider,
      Provider<GetWelcomeMessageInteractor> getWelcomeMessageInteractorProvider,
      Provider<GetPanelistPhotoFileNameInteractor> getPanelistPhotoFileNameInteractorProvider,
      Provider<GetFirstNameInteractor> getFirstNameInteractorProvider,
      Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider,
      Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider,
      Provider<GetCandidateHasClickedInteractor> getCandidateHasClickedInteractorProvider,
      Provider<SetCandidateHasClickedInteractor> setCandidateHasClickedInteractorProvider,
      Provider<HasAppsFlyerKeyInteractor> hasAppsFlyerKeyInteractorProvider,
      Provider<GetRedownloadInteractor> getRedownloadInteractorProvider,
      Provider<SetRedownloadInteractor> setRedownloadInteractorProvider,
      Provider<LoadInitialDataInteractor> loadInitialDataInteractorProvider,
      Provider<OldShopperInfoInteractor> oldShopperInfoInteractorProvider,
      Provider<AddShopperInteractor> addShopperInteractorProvider,
      Provider<OldStoreFavoriteInteractor> oldStoreFavoriteInteractorProvider,
      Provider<ChangeStoreFavoriteStatusInteractor> changeStoreFavoriteStatusInteractorProvider,
      Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider,
      Provider<GetShowTutorialInteractor> getShowTutorialInteractorProvider,
      Provider<GetTutorialStatusInteractor> getTutorialStatusInteractorProvider,
      Provider<UpdateInfoStatusInteractor> updateInfoStatusInteractorProvider,
      Provider<AppsFlyerTrackEventInteractor> appsFlyerTrackEventInteractorProvider) {
    // Passes the providers through unchanged. Nothing is resolved here; resolution waits until
    // get() is called on the returned factory.
    return new HomeFragmentViewModel_Factory(getPanelistComplianceInteractorProvider, getLastTransmitDateInteractorProvider, getRewardPointsCountInteractorProvider, isUserCandidateInteractorProvider, isComplianceInfoVisibleInteractorProvider, getBuildVariantInteractorProvider, getIsCandidateSurveyUrlNativeInteractorProvider, getSurveyBaseUrlInteractorProvider, getWelcomeMessageInteractorProvider, getPanelistPhotoFileNameInteractorProvider, getFirstNameInteractorProvider, getReceiptGroupInteractorProvider, getMobShwRcptInteractorProvider, getCandidateHasClickedInteractorProvider, setCandidateHasClickedInteractorProvider, hasAppsFlyerKeyInteractorProvider, getRedownloadInteractorProvider, setRedownloadInteractorProvider, loadInitialDataInteractorProvider, oldShopperInfoInteractorProvider, addShopperInteractorProvider, oldStoreFavoriteInteractorProvider, changeStoreFavoriteStatusInteractorProvider, fetchCustomerInfoInteractorProvider, getShowTutorialInteractorProvider, getTutorialStatusInteractorProvider, updateInfoStatusInteractorProvider, appsFlyerTrackEventInteractorProvider);
  }

  /**
   * Builds the view model directly from ready interactor instances, with no providers involved.
   * Because get() also goes through this method, every path to a HomeFragmentViewModel ends at the
   * single constructor call below.
   */
  public static HomeFragmentViewModel newInstance(
      GetPanelistComplianceInteractor getPanelistComplianceInteractor,
      GetLastTransmitDateInteractor getLastTransmitDateInteractor,
      GetRewardPointsCountInteractor getRewardPointsCountInteractor,
      IsUserCandidateInteractor isUserCandidateInteractor,
      IsComplianceInfoVisibleInteractor isComplianceInfoVisibleInteractor,
      GetBuildVariantInteractor getBuildVariantInteractor,
      GetIsCandidateSurveyUrlNativeInteractor getIsCandidateSurveyUrlNativeInteractor,
      GetSurveyBaseUrlInteractor getSurveyBaseUrlInteractor,
      GetWelcomeMessageInteractor getWelcomeMessageInteractor,
      GetPanelistPhotoFileNameInteractor getPanelistPhotoFileNameInteractor,
      GetFirstNameInteractor getFirstNameInteractor,
      GetReceiptGroupInteractor getReceiptGroupInteractor,
      GetMobShwRcptInteractor getMobShwRcptInteractor,
      GetCandidateHasClickedInteractor getCandidateHasClickedInteractor,
      SetCandidateHasClickedInteractor setCandidateHasClickedInteractor,
      HasAppsFlyerKeyInteractor hasAppsFlyerKeyInteractor,
      GetRedownloadInteractor getRedownloadInteractor,
      SetRedownloadInteractor setRedownloadInteractor,
      LoadInitialDataInteractor loadInitialDataInteractor,
      OldShopperInfoInteractor oldShopperInfoInteractor,
      AddShopperInteractor addShopperInteractor,
      OldStoreFavoriteInteractor oldStoreFavoriteInteractor,
      ChangeStoreFavoriteStatusInteractor changeStoreFavoriteStatusInteractor,
      FetchCustomerInfoInteractor fetchCustomerInfoInteractor,
      GetShowTutorialInteractor getShowTutorialInteractor,
      GetTutorialStatusInteractor getTutorialStatusInteractor,
      UpdateInfoStatusInteractor updateInfoStatusInteractor,
      AppsFlyerTrackEventInteractor appsFlyerTrackEventInteractor) {
    // Forwards the interactors unchanged and in declared order to the HomeFragmentViewModel
    // constructor. Adding, removing or reordering a parameter there requires the same change in
    // the fields, the constructor, get(), create and this method.
    return new HomeFragmentViewModel(getPanelistComplianceInteractor, getLastTransmitDateInteractor, getRewardPointsCountInteractor, isUserCandidateInteractor, isComplianceInfoVisibleInteractor, getBuildVariantInteractor, getIsCandidateSurveyUrlNativeInteractor, getSurveyBaseUrlInteractor, getWelcomeMessageInteractor, getPanelistPhotoFileNameInteractor, getFirstNameInteractor, getReceiptGroupInteractor, getMobShwRcptInteractor, getCandidateHasClickedInteractor, setCandidateHasClickedInteractor, hasAppsFlyerKeyInteractor, getRedownloadInteractor, setRedownloadInteractor, loadInitialDataInteractor, oldShopperInfoInteractor, addShopperInteractor, oldStoreFavoriteInteractor, changeStoreFavoriteStatusInteractor, fetchCustomerInfoInteractor, getShowTutorialInteractor, getTutorialStatusInteractor, updateInfoStatusInteractor, appsFlyerTrackEventInteractor);
  }
}
