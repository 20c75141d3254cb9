/*
 * Builds MyAccountFragmentViewModel instances from sixteen interactor providers for
 * dagger.internal.Factory users. The constructor and create only store the providers, and nothing
 * is resolved until get(). get() pulls one interactor from each provider and hands them to
 * newInstance, which calls the view model's constructor. The sixteen parameters keep the same
 * positional order in the constructor, create, get and newInstance, and that order must match the
 * view model constructor. Each of the sixteen has its own declared type.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.GetPanelistPhotoFileNameInteractor;
import com.eldavik.ncpmobile.interactors.HasInternetInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastTransmitDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardPointsCountInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowShopperScreenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTutorialInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowWifiOptionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsComplianceInfoVisibleInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsWifiTransmissionsOnlyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetWifiTransmissionsOnlyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetMemberSinceInteractor;
import com.eldavik.ncpmobile.interactors.content.GetPanelistComplianceInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for MyAccountFragmentViewModel. Each get() asks every provider again and builds a new
 * view model.
 */
public final class MyAccountFragmentViewModel_Factory implements Factory<MyAccountFragmentViewModel> {
  /**
   * The factory keeps providers, not interactors, and never caches what they return. Whether two
   * view models share an interactor therefore depends only on how each provider is bound.
   */
  private final Provider<GetPanelistComplianceInteractor> getPanelistComplianceInteractorProvider;

  private final Provider<IsComplianceInfoVisibleInteractor> isComplianceInfoVisibleInteractorProvider;

  private final Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  private final Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  private final Provider<GetLastTransmitDateInteractor> getLastTransmitDateInteractorProvider;

  private final Provider<GetRewardPointsCountInteractor> getRewardPointsCountInteractorProvider;

  private final Provider<GetShowWifiOptionInteractor> getShowWifiOptionInteractorProvider;

  private final Provider<IsWifiTransmissionsOnlyInteractor> isWifiTransmissionsOnlyInteractorProvider;

  private final Provider<SetWifiTransmissionsOnlyInteractor> setWifiTransmissionsOnlyInteractorProvider;

  private final Provider<GetPanelistPhotoFileNameInteractor> getPanelistPhotoFileNameInteractorProvider;

  private final Provider<GetFirstNameInteractor> getFirstNameInteractorProvider;

  private final Provider<GetEmailInteractor> getEmailInteractorProvider;

  private final Provider<GetMemberSinceInteractor> getMemberSinceInteractorProvider;

  private final Provider<GetShowShopperScreenInteractor> getShowShopperScreenInteractorProvider;

  private final Provider<HasInternetInteractor> hasInternetInteractorProvider;

  /**
   * This is the last of the sixteen providers, and it keeps the same position as in every
   * parameter list. A new dependency must be added at one matching position in all four lists and
   * in the view model constructor.
   */
  private final Provider<GetShowTutorialInteractor> getShowTutorialInteractorProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no interactors.
   * Null arguments are not checked here, and a null one surfaces only as a NullPointerException
   * when get() dereferences it.
   */
  public MyAccountFragmentViewModel_Factory(
      Provider<GetPanelistComplianceInteractor> getPanelistComplianceInteractorProvider,
      Provider<IsComplianceInfoVisibleInteractor> isComplianceInfoVisibleInteractorProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetLastTransmitDateInteractor> getLastTransmitDateInteractorProvider,
      Provider<GetRewardPointsCountInteractor> getRewardPointsCountInteractorProvider,
      Provider<GetShowWifiOptionInteractor> getShowWifiOptionInteractorProvider,
      Provider<IsWifiTransmissionsOnlyInteractor> isWifiTransmissionsOnlyInteractorProvider,
      Provider<SetWifiTransmissionsOnlyInteractor> setWifiTransmissionsOnlyInteractorProvider,
      Provider<GetPanelistPhotoFileNameInteractor> getPanelistPhotoFileNameInteractorProvider,
      Provider<GetFirstNameInteractor> getFirstNameInteractorProvider,
      Provider<GetEmailInteractor> getEmailInteractorProvider,
      Provider<GetMemberSinceInteractor> getMemberSinceInteractorProvider,
      Provider<GetShowShopperScreenInteractor> getShowShopperScreenInteractorProvider,
      Provider<HasInternetInteractor> hasInternetInteractorProvider,
      Provider<GetShowTutorialInteractor> getShowTutorialInteractorProvider) {
    this.getPanelistComplianceInteractorProvider = getPanelistComplianceInteractorProvider;
    this.isComplianceInfoVisibleInteractorProvider = isComplianceInfoVisibleInteractorProvider;
    this.isUserCandidateInteractorProvider = isUserCandidateInteractorProvider;
    this.getUsernameInteractorProvider = getUsernameInteractorProvider;
    this.getLastTransmitDateInteractorProvider = getLastTransmitDateInteractorProvider;
    this.getRewardPointsCountInteractorProvider = getRewardPointsCountInteractorProvider;
    this.getShowWifiOptionInteractorProvider = getShowWifiOptionInteractorProvider;
    this.isWifiTransmissionsOnlyInteractorProvider = isWifiTransmissionsOnlyInteractorProvider;
    this.setWifiTransmissionsOnlyInteractorProvider = setWifiTransmissionsOnlyInteractorProvider;
    this.getPanelistPhotoFileNameInteractorProvider = getPanelistPhotoFileNameInteractorProvider;
    this.getFirstNameInteractorProvider = getFirstNameInteractorProvider;
    this.getEmailInteractorProvider = getEmailInteractorProvider;
    this.getMemberSinceInteractorProvider = getMemberSinceInteractorProvider;
    this.getShowShopperScreenInteractorProvider = getShowShopperScreenInteractorProvider;
    this.hasInternetInteractorProvider = hasInternetInteractorProvider;
    this.getShowTutorialInteractorProvider = getShowTutorialInteractorProvider;
  }

  /**
   * Every call resolves all sixteen providers again, so repeated calls never reuse an earlier view
   * model's arguments through this class.
   */
  @Override
  public MyAccountFragmentViewModel get() {
    // Java evaluates the arguments left to right, so providers are asked in field order. If one
    // throws, the later ones are not called and no view model is built. Construction itself stays
    // in newInstance.
    return newInstance(getPanelistComplianceInteractorProvider.get(), isComplianceInfoVisibleInteractorProvider.get(), isUserCandidateInteractorProvider.get(), getUsernameInteractorProvider.get(), getLastTransmitDateInteractorProvider.get(), getRewardPointsCountInteractorProvider.get(), getShowWifiOptionInteractorProvider.get(), isWifiTransmissionsOnlyInteractorProvider.get(), setWifiTransmissionsOnlyInteractorProvider.get(), getPanelistPhotoFileNameInteractorProvider.get(), getFirstNameInteractorProvider.get(), getEmailInteractorProvider.get(), getMemberSinceInteractorProvider.get(), getShowShopperScreenInteractorProvider.get(), hasInternetInteractorProvider.get(), getShowTutorialInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory on each call and, like the
   * constructor, only stores the providers.
   */
  public static MyAccountFragmentViewModel_Factory create(
      Provider<GetPanelistComplianceInteractor> getPanelistComplianceInteractorProvider,
      Provider<IsComplianceInfoVisibleInteractor> isComplianceInfoVisibleInteractorProvider,
      Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider,
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetLastTransmitDateInteractor> getLastTransmitDateInteractorProvider,
      Provider<GetRewardPointsCountInteractor> getRewardPointsCountInteractorProvider,
      Provider<GetShowWifiOptionInteractor> getShowWifiOptionInteractorProvider,
      Provider<IsWifiTransmissionsOnlyInteractor> isWifiTransmissionsOnlyInteractorProvider,
      Provider<SetWifiTransmissionsOnlyInteractor> setWifiTransmissionsOnlyInteractorProvider,
      Provider<GetPanelistPhotoFileNameInteractor> getPanelistPhotoFileNameInteractorProvider,
      Provider<GetFirstNameInteractor> getFirstNameInteractorProvider,
      Provider<GetEmailInteractor> getEmailInteractorProvider,
      Provider<GetMemberSinceInteractor> getMemberSinceInteractorProvider,
      Provider<GetShowShopperScreenInteractor> getShowShopperScreenInteractorProvider,
      Provider<HasInternetInteractor> hasInternetInteractorProvider,
      Provider<GetShowTutorialInteractor> getShowTutorialInteractorProvider) {
    // Forwards the providers in the same positional order the constructor declares.
    return new MyAccountFragmentViewModel_Factory(getPanelistComplianceInteractorProvider, isComplianceInfoVisibleInteractorProvider, isUserCandidateInteractorProvider, getUsernameInteractorProvider, getLastTransmitDateInteractorProvider, getRewardPointsCountInteractorProvider, getShowWifiOptionInteractorProvider, isWifiTransmissionsOnlyInteractorProvider, setWifiTransmissionsOnlyInteractorProvider, getPanelistPhotoFileNameInteractorProvider, getFirstNameInteractorProvider, getEmailInteractorProvider, getMemberSinceInteractorProvider, getShowShopperScreenInteractorProvider, hasInternetInteractorProvider, getShowTutorialInteractorProvider);
  }

  /**
   * Builds the view model directly from ready interactors, bypassing providers. get() delegates
   * here, so a change to the view model constructor is reflected in this call and the parameter
   * lists.
   */
  public static MyAccountFragmentViewModel newInstance(GetPanelistComplianceInteractor getPanelistComplianceInteractor, IsComplianceInfoVisibleInteractor isComplianceInfoVisibleInteractor, IsUserCandidateInteractor isUserCandidateInteractor, GetUsernameInteractor getUsernameInteractor, GetLastTransmitDateInteractor getLastTransmitDateInteractor, GetRewardPointsCountInteractor getRewardPointsCountInteractor, GetShowWifiOptionInteractor getShowWifiOptionInteractor, IsWifiTransmissionsOnlyInteractor isWifiTransmissionsOnlyInteractor, SetWifiTransmissionsOnlyInteractor setWifiTransmissionsOnlyInteractor, GetPanelistPhotoFileNameInteractor getPanelistPhotoFileNameInteractor, GetFirstNameInteractor getFirstNameInteractor, GetEmailInteractor getEmailInteractor, GetMemberSinceInteractor getMemberSinceInteractor, GetShowShopperScreenInteractor getShowShopperScreenInteractor, HasInternetInteractor hasInternetInteractor, GetShowTutorialInteractor getShowTutorialInteractor) {
    // Arguments are passed in parameter order, and the view model's constructor must declare the
    // same sixteen types in this order.
    return new MyAccountFragmentViewModel(getPanelistComplianceInteractor, isComplianceInfoVisibleInteractor, isUserCandidateInteractor, getUsernameInteractor, getLastTransmitDateInteractor, getRewardPointsCountInteractor, getShowWifiOptionInteractor, isWifiTransmissionsOnlyInteractor, setWifiTransmissionsOnlyInteractor, getPanelistPhotoFileNameInteractor, getFirstNameInteractor, getEmailInteractor, getMemberSinceInteractor, getShowShopperScreenInteractor, hasInternetInteractor, getShowTutorialInteractor);
  }
}
