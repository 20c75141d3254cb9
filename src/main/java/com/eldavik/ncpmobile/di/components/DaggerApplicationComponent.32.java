package com.eldavik.ncpmobile.di.components;

import com.eldavik.ncpmobile.activities.MainActivity;
import com.eldavik.ncpmobile.di.modules.MainActivityContentModule;
import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor;
import com.eldavik.ncpmobile.interactors.HasAppsFlyerKeyInteractor;
import com.eldavik.ncpmobile.interactors.IsUpcAcceptableInteractor;
import com.eldavik.ncpmobile.interactors.SendUaChannelIdInteractor;
import com.eldavik.ncpmobile.interactors.ShowNotificationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchUnsecureConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateUserConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastInstalledVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastPromptDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetNlsTimeoutInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetNlsUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistIdInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRegularUserConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetReviewIntervalInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowGameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuFaqInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuLogoutInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuMessageCenterInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuMyAccountInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuRewardsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuTakeSurveysInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowReferAFriendInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowShopTrackerInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTutorialInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsDidReviewInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsReceiptHistoryVisibleInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsSpinToWinEnabledInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SaveUserConfiguationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigListFetchTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpFacebookUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpPanelWebsiteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpRecruitingUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetDidReviewInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetFaqUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetHelpDeskEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastInstalledVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastPromptDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastSuccessfulTransmitDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastUnsuccessfulTransmitDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetRedeem2faLockoutMinutesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetRedeem2faTriesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetScreenItemsInPrefsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetUnsecuredConfigurationDataInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetVersionInPrefsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.ShouldPromptUserToReviewInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.interactors.content.GetMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetShoppersInteractor;
import com.eldavik.ncpmobile.interactors.content.GetSurveysInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveCardTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveCodeBookInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveCouponSourceDataInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveFeedbackCategoriesInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveLoyaltyCardsInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveMethodOfPaymentTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.SavePanelistComplianceInfoInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveProductUsesInteractor;
import com.eldavik.ncpmobile.interactors.content.SavePromoTypesInteractor;
import com.eldavik.ncpmobile.interactors.transmission.TransmitPendingTripListInteractor;
import com.eldavik.ncpmobile.interactors.transmission.UploadTripReceiptImageInteractor;
import com.eldavik.ncpmobile.interactors.triggers.GetTriggerSurveysWithInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripOrCreateInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetNextPostTripActionInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetPostTripInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.ResetTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SavePostTripInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SaveReceiptCaptureResultForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentTripXmlIdInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetPostTripInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.TakeNextPostTripMessageInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel;

import javax.inject.Provider;

/**
 * Root component implementation. It keeps no state beyond a reference to itself, which it hands
 * down to the subcomponents it creates.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference kept as a field so nested components can be given this instance through their
   * constructors rather than through an implicit outer-class reference.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Per-activity component. It is a static nested class, so it has no hidden link to the enclosing
   * component; the parent reaches it only through the applicationComponent field. Each instance is
   * tied to the one MainActivity it was created with.
   */
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * The provider fields are not final and start out null in Java. They become usable only once
     * assigned, and nothing in the constructor reads them before initialize and initialize2 run.
     * Calling get() on one that was never assigned throws a NullPointerException.
     */
    private Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

    private Provider<GetCurrentTripOrCreateInteractor> getCurrentTripOrCreateInteractorProvider;

    private Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

    private Provider<GetTripsInteractor> getTripsInteractorProvider;

    private Provider<SetTripsInteractor> setTripsInteractorProvider;

    private Provider<GetUidInteractor> getUidInteractorProvider;

    private Provider<SetConfigListFetchTimeInteractor> setConfigListFetchTimeInteractorProvider;

    private Provider<GetNlsUrlInteractor> getNlsUrlInteractorProvider;

    private Provider<GetNlsTimeoutInteractor> getNlsTimeoutInteractorProvider;

    private Provider<GetLastInstalledVersionInteractor> getLastInstalledVersionInteractorProvider;

    private Provider<SetLastInstalledVersionInteractor> setLastInstalledVersionInteractorProvider;

    private Provider<SetVersionInPrefsInteractor> setVersionInPrefsInteractorProvider;

    private Provider<SetScreenItemsInPrefsInteractor> setScreenItemsInPrefsInteractorProvider;

    private Provider<GetMessagesInteractor> getMessagesInteractorProvider;

    private Provider<GetSurveysInteractor> getSurveysInteractorProvider;

    private Provider<IsUpcAcceptableInteractor> isUpcAcceptableInteractorProvider;

    private Provider<GetPanelistIdInteractor> getPanelistIdInteractorProvider;

    private Provider<UploadTripReceiptImageInteractor> uploadTripReceiptImageInteractorProvider;

    private Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider;

    private Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

    private Provider<IsSpinToWinEnabledInteractor> isSpinToWinEnabledInteractorProvider;

    private Provider<GetShowGameInteractor> getShowGameInteractorProvider;

    private Provider<IsReceiptHistoryVisibleInteractor> isReceiptHistoryVisibleInteractorProvider;

    private Provider<IsDidReviewInteractor> isDidReviewInteractorProvider;

    private Provider<SaveReceiptCaptureResultForTripInteractor> saveReceiptCaptureResultForTripInteractorProvider;

    private Provider<ShowNotificationInteractor> showNotificationInteractorProvider;

    private Provider<GetTriggerSurveysWithInfoInteractor> getTriggerSurveysWithInfoInteractorProvider;

    private Provider<SetHelpDeskEmailInteractor> setHelpDeskEmailInteractorProvider;

    private Provider<SetFaqUrlInteractor> setFaqUrlInteractorProvider;

    private Provider<GetShowMenuTakeSurveysInteractor> getShowMenuTakeSurveysInteractorProvider;

    private Provider<GetShowMenuMessageCenterInteractor> getShowMenuMessageCenterInteractorProvider;

    private Provider<GetShowMenuMyAccountInteractor> getShowMenuMyAccountInteractorProvider;

    private Provider<GetShowMenuRewardsInteractor> getShowMenuRewardsInteractorProvider;

    private Provider<GetShowMenuFaqInteractor> getShowMenuFaqInteractorProvider;

    private Provider<GetShowMenuLogoutInteractor> getShowMenuLogoutInteractorProvider;

    private Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider;

    /**
     * Builders for the fragment-level subcomponents. Keeping them here lets each fragment
     * component be built as a child of this activity component, so it can draw on the bindings
     * declared at this level.
     */
    private Provider<TripInitialFragmentSubcomponent.Builder> tripInitialFragmentSubcomponentBuilderProvider;

    private Provider<StandaloneSurveyListFragmentSubcomponent.Builder> standaloneSurveyListFragmentSubcomponentBuilderProvider;

    private Provider<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<MyAccountFragmentSubcomponent.Builder> myAccountFragmentSubcomponentBuilderProvider;

    private Provider<RewardsFragmentSubcomponent.Builder> rewardsFragmentSubcomponentBuilderProvider;

    private Provider<ReferAFriendFragmentSubcomponent.Builder> referAFriendFragmentSubcomponentBuilderProvider;

    private Provider<SpinToWinFragmentSubcomponent.Builder> spinToWinFragmentSubcomponentBuilderProvider;

    private Provider<ShopTrackerFragmentSubcomponent.Builder> shopTrackerFragmentSubcomponentBuilderProvider;

    private Provider<MessageCenterFragmentSubcomponent.Builder> messageCenterFragmentSubcomponentBuilderProvider;

    private Provider<ReceiptHistoryFragmentSubcomponent.Builder> receiptHistoryFragmentSubcomponentBuilderProvider;

    /**
     * The view model provider sits among the interactor providers. Anything it depends on must be
     * assigned before it is created, so the order of assignments in the initialize methods matters
     * when entries are added or moved.
     */
    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<SetConfigNcpFacebookUrlInteractor> setConfigNcpFacebookUrlInteractorProvider;

    private Provider<SetConfigNcpRecruitingUrlInteractor> setConfigNcpRecruitingUrlInteractorProvider;

    private Provider<SetConfigNcpPanelWebsiteInteractor> setConfigNcpPanelWebsiteInteractorProvider;

    private Provider<SetCurrentEditableScannedItemInfoInteractor> setCurrentEditableScannedItemInfoInteractorProvider;

    private Provider<GetCurrentEditableScannedItemInfoInteractor> getCurrentEditableScannedItemInfoInteractorProvider;

    private Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider;

    private Provider<GetPostTripInfoInteractor> getPostTripInfoInteractorProvider;

    private Provider<SavePostTripInfoInteractor> savePostTripInfoInteractorProvider;

    private Provider<GetNextPostTripActionInteractor> getNextPostTripActionInteractorProvider;

    private Provider<TakeNextPostTripMessageInteractor> takeNextPostTripMessageInteractorProvider;

    private Provider<SetCurrentTripXmlIdInteractor> setCurrentTripXmlIdInteractorProvider;

    private Provider<ResetTripInteractor> resetTripInteractorProvider;

    private Provider<TransmitPendingTripListInteractor> transmitPendingTripListInteractorProvider;

    private Provider<FetchUnsecureConfigurationInteractor> fetchUnsecureConfigurationInteractorProvider;

    private Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider;

    private Provider<SetUnsecuredConfigurationDataInteractor> setUnsecuredConfigurationDataInteractorProvider;

    private Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider;

    private Provider<HasAppsFlyerKeyInteractor> hasAppsFlyerKeyInteractorProvider;

    private Provider<SetRedeem2faTriesInteractor> setRedeem2faTriesInteractorProvider;

    private Provider<GetReviewIntervalInteractor> getReviewIntervalInteractorProvider;

    private Provider<GetLastPromptDateInteractor> getLastPromptDateInteractorProvider;

    private Provider<SetRedeem2faLockoutMinutesInteractor> setRedeem2faLockoutMinutesInteractorProvider;

    private Provider<SetDidReviewInteractor> setDidReviewInteractorProvider;

    private Provider<GetRegularUserConfigurationInteractor> getRegularUserConfigurationInteractorProvider;

    private Provider<SaveUserConfiguationInteractor> saveUserConfiguationInteractorProvider;

    private Provider<SetLastSuccessfulTransmitDateInteractor> setLastSuccessfulTransmitDateInteractorProvider;

    private Provider<SetLastUnsuccessfulTransmitDateInteractor> setLastUnsuccessfulTransmitDateInteractorProvider;

    private Provider<SetLastPromptDateInteractor> setLastPromptDateInteractorProvider;

    private Provider<ShouldPromptUserToReviewInteractor> shouldPromptUserToReviewInteractorProvider;

    private Provider<GetCandidateStatusInteractor> getCandidateStatusInteractorProvider;

    private Provider<GetCandidateUserConfigurationInteractor> getCandidateUserConfigurationInteractorProvider;

    private Provider<GetShowShopTrackerInteractor> getShowShopTrackerInteractorProvider;

    private Provider<GetShowReferAFriendInteractor> getShowReferAFriendInteractorProvider;

    private Provider<GetShowTutorialInteractor> getShowTutorialInteractorProvider;

    private Provider<SendUaChannelIdInteractor> sendUaChannelIdInteractorProvider;

    private Provider<GetShoppersInteractor> getShoppersInteractorProvider;

    private Provider<SavePanelistComplianceInfoInteractor> savePanelistComplianceInfoInteractorProvider;

    private Provider<SaveCouponSourceDataInteractor> saveCouponSourceDataInteractorProvider;

    private Provider<SavePromoTypesInteractor> savePromoTypesInteractorProvider;

    private Provider<SaveCardTypesInteractor> saveCardTypesInteractorProvider;

    private Provider<SaveLoyaltyCardsInteractor> saveLoyaltyCardsInteractorProvider;

    private Provider<SaveProductUsesInteractor> saveProductUsesInteractorProvider;

    private Provider<SaveFeedbackCategoriesInteractor> saveFeedbackCategoriesInteractorProvider;

    private Provider<SaveMessagesInteractor> saveMessagesInteractorProvider;

    private Provider<SaveMethodOfPaymentTypesInteractor> saveMethodOfPaymentTypesInteractorProvider;

    private Provider<SaveCodeBookInteractor> saveCodeBookInteractorProvider;

    /**
     * These three providers use the raw Provider type, so get() returns Object. Every caller must
     * cast the result, and a wrong cast fails only at run time with a ClassCastException.
     */
    private Provider getComboSurveysInteractorProvider;

    private Provider getUpcSurveysInteractorProvider;

    private Provider getStoreSurveysInteractorProvider;

    /**
     * Self-reference, matching the one in the root component, so child components built from this
     * one can be handed this exact instance.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * Explicit parent link. The nested class is static, so this field is the only way to reach
     * root-level bindings.
     */
    private final DaggerApplicationComponent applicationComponent;

    /**
     * Module instance supplied by the caller. The constructor stores it without any null check, so
     * a null here surfaces only when a binding from it is first used.
     */
    private final MainActivityContentModule mainActivityContentModule;

    /**
     * The activity this component was created for. Holding it keeps that activity reachable for as
     * long as this component is reachable, so the component must not be kept past the activity's
     * lifetime.
     */
    private final MainActivity seedInstance;

    /**
     * Private constructor. Instances are expected to be created only from code with access to this
     * nested class.
     */
    private MainActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivityContentModule mainActivityContentModuleParam, MainActivity seedInstanceParam) {
      // All three final fields are assigned before either initialize call, so both methods see the
      // parent, the module and the activity already set.
      this.applicationComponent = applicationComponent;

      this.mainActivityContentModule = mainActivityContentModuleParam;

      this.seedInstance = seedInstanceParam;
      // The two initialize steps run in this fixed order. Anything set up in the second call that
      // relies on a provider from the first would break if the calls were swapped.
      initialize(mainActivityContentModuleParam, seedInstanceParam);
      initialize2(mainActivityContentModuleParam, seedInstanceParam);
    }

  }
}
