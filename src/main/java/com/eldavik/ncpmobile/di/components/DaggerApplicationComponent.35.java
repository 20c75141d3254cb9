package com.eldavik.ncpmobile.di.components;

import com.eldavik.ncpmobile.actions.GetMainActivityNavigationLocationAction;
import com.eldavik.ncpmobile.actions.HideKeyboard2Action;
import com.eldavik.ncpmobile.activities.MainActivity;
import com.eldavik.ncpmobile.activities.MainActivity_MembersInjector;
import com.eldavik.ncpmobile.di.modules.MainActivityContentModule;
import com.eldavik.ncpmobile.di.modules.TripInitialFragmentContentModule;
import com.eldavik.ncpmobile.fragments.TripInitialFragment;
import com.eldavik.ncpmobile.interactors.AppsFlyerTrackEventInteractor;
import com.eldavik.ncpmobile.interactors.AppsFlyerTrackEventInteractor_Factory;
import com.eldavik.ncpmobile.interactors.CalculateAvailableSurveyCountInteractor_Factory;
import com.eldavik.ncpmobile.interactors.CalculateUnreadMessagesCountInteractor_Factory;
import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor;
import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor_Factory;
import com.eldavik.ncpmobile.interactors.HasAppsFlyerKeyInteractor;
import com.eldavik.ncpmobile.interactors.HasAppsFlyerKeyInteractor_Factory;
import com.eldavik.ncpmobile.interactors.SendUaChannelIdInteractor;
import com.eldavik.ncpmobile.interactors.ShowNotificationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchUnsecureConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchUnsecureConfigurationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastInstalledVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastInstalledVersionInteractor_Factory;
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
import com.eldavik.ncpmobile.interactors.configuration.GetShowTutorialInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsReceiptHistoryVisibleInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsSpinToWinEnabledInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigListFetchTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpFacebookUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpPanelWebsiteInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpRecruitingUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetFaqUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetHelpDeskEmailInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetLastInstalledVersionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetRedeem2faLockoutMinutesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetRedeem2faTriesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetUnsecuredConfigurationDataInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetVersionInPrefsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCardTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCodeBookInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCouponSourcesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchFeedbackCategoriesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchFeedbackCategoriesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchLoyaltyCardsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchMessagesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchPanelistComplianceInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPanelistComplianceInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchPaymentMethodsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchProductUsageListInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPromotionsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchStoresInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchSurveysInteractor;
import com.eldavik.ncpmobile.interactors.content.GetMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetMessagesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetSurveysInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveFeedbackCategoriesInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveFeedbackCategoriesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveMessagesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SavePanelistComplianceInfoInteractor;
import com.eldavik.ncpmobile.interactors.content.SavePanelistComplianceInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.FetchBuiltInSurveysInteractor;
import com.eldavik.ncpmobile.interactors.triggers.FetchSurveyTriggersInteractor;
import com.eldavik.ncpmobile.interactors.trip.ClearPostTripInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetNextPostTripActionInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripInitialScreenInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.SaveReceiptCaptureResultForTripInteractor;
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.TripInitialFragmentViewModel;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference handed to every subcomponent, so nested graphs reach the app-wide providers
   * (preferences, DAO, database, services, session) through one field instead of each keeping its
   * own copies.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Per-activity graph for MainActivity. Interactor providers live here, while storage and network
   * providers come from the parent component.
   */
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Provider fields stay null until they are assigned. Any factory created while a field it
     * takes is still null keeps that null, so the assignment order below matters.
     */
    private Provider<AppsFlyerTrackEventInteractor> appsFlyerTrackEventInteractorProvider;

    private Provider<ClearPostTripInfoInteractor> clearPostTripInfoInteractorProvider;

    private Provider<FetchBuiltInSurveysInteractor> fetchBuiltInSurveysInteractorProvider;

    private Provider<FetchCardTypesInteractor> fetchCardTypesInteractorProvider;

    private Provider<FetchCodeBookInteractor> fetchCodeBookInteractorProvider;

    private Provider<FetchConfigurationInteractor> fetchConfigurationInteractorProvider;

    private Provider<FetchCouponSourcesInteractor> fetchCouponSourcesInteractorProvider;

    private Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;

    private Provider<FetchFeedbackCategoriesInteractor> fetchFeedbackCategoriesInteractorProvider;

    private Provider<FetchLoyaltyCardsInteractor> fetchLoyaltyCardsInteractorProvider;

    private Provider<FetchMessagesInteractor> fetchMessagesInteractorProvider;

    private Provider<FetchPanelistComplianceInteractor> fetchPanelistComplianceInteractorProvider;

    private Provider<FetchPaymentMethodsInteractor> fetchPaymentMethodsInteractorProvider;

    private Provider<FetchProductUsageListInteractor> fetchProductUsageListInteractorProvider;

    private Provider<FetchPromotionsInteractor> fetchPromotionsInteractorProvider;

    private Provider<FetchStoresInteractor> fetchStoresInteractorProvider;

    private Provider<FetchSurveyTriggersInteractor> fetchSurveyTriggersInteractorProvider;

    private Provider<FetchSurveysInteractor> fetchSurveysInteractorProvider;

    private Provider<FetchUnsecureConfigurationInteractor> fetchUnsecureConfigurationInteractorProvider;

    private Provider<GetCandidateStatusInteractor> getCandidateStatusInteractorProvider;

    private Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

    private Provider<GetLastInstalledVersionInteractor> getLastInstalledVersionInteractorProvider;

    private Provider<GetMessagesInteractor> getMessagesInteractorProvider;

    private Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider;

    private Provider<GetNextPostTripActionInteractor> getNextPostTripActionInteractorProvider;

    private Provider<GetPanelistIdInteractor> getPanelistIdInteractorProvider;

    private Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider;

    private Provider<GetShowMenuFaqInteractor> getShowMenuFaqInteractorProvider;

    private Provider<GetShowMenuLogoutInteractor> getShowMenuLogoutInteractorProvider;

    private Provider<GetShowMenuMessageCenterInteractor> getShowMenuMessageCenterInteractorProvider;

    private Provider<GetShowMenuMyAccountInteractor> getShowMenuMyAccountInteractorProvider;

    private Provider<GetShowMenuRewardsInteractor> getShowMenuRewardsInteractorProvider;

    private Provider<GetShowMenuTakeSurveysInteractor> getShowMenuTakeSurveysInteractorProvider;

    private Provider<GetShowReferAFriendInteractor> getShowReferAFriendInteractorProvider;

    private Provider<GetShowShopTrackerInteractor> getShowShopTrackerInteractorProvider;

    private Provider<GetShowTutorialInteractor> getShowTutorialInteractorProvider;

    private Provider<GetSurveysInteractor> getSurveysInteractorProvider;

    private Provider<GetTripsInteractor> getTripsInteractorProvider;

    private Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider;

    private Provider<HasAppsFlyerKeyInteractor> hasAppsFlyerKeyInteractorProvider;

    private Provider<IsReceiptHistoryVisibleInteractor> isReceiptHistoryVisibleInteractorProvider;

    private Provider<IsSpinToWinEnabledInteractor> isSpinToWinEnabledInteractorProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<SaveFeedbackCategoriesInteractor> saveFeedbackCategoriesInteractorProvider;

    private Provider<SaveMessagesInteractor> saveMessagesInteractorProvider;

    private Provider<SavePanelistComplianceInfoInteractor> savePanelistComplianceInfoInteractorProvider;

    private Provider<SaveReceiptCaptureResultForTripInteractor> saveReceiptCaptureResultForTripInteractorProvider;

    private Provider<SendUaChannelIdInteractor> sendUaChannelIdInteractorProvider;

    private Provider<SetConfigListFetchTimeInteractor> setConfigListFetchTimeInteractorProvider;

    /**
     * Parent component. Its preference, DAO, database and service providers are shared by every
     * interactor this subcomponent builds.
     */
    private final DaggerApplicationComponent applicationComponent;

    /**
     * Assignment order here is a dependency order. Each Factory.create call captures the Provider
     * values passed at that moment. Any provider read here but not assigned here must already be
     * set before this runs, for example setConfigListFetchTimeInteractorProvider,
     * getLanguageCountryInteractorProvider, getSurveysInteractorProvider and the getShowMenu
     * providers.
     */
    private void initialize2(final MainActivityContentModule mainActivityContentModuleParam,
        final MainActivity seedInstanceParam) {
      this.getLastInstalledVersionInteractorProvider = GetLastInstalledVersionInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      // This line and the eight setters after it all write through the same app-wide preferences
      // provider, so every value they set lands in one store.
      this.setLastInstalledVersionInteractorProvider = SetLastInstalledVersionInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.setRedeem2faTriesInteractorProvider = SetRedeem2faTriesInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.setRedeem2faLockoutMinutesInteractorProvider = SetRedeem2faLockoutMinutesInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.setConfigNcpPanelWebsiteInteractorProvider = SetConfigNcpPanelWebsiteInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.setConfigNcpFacebookUrlInteractorProvider = SetConfigNcpFacebookUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.setConfigNcpRecruitingUrlInteractorProvider = SetConfigNcpRecruitingUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.setFaqUrlInteractorProvider = SetFaqUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.setVersionInPrefsInteractorProvider = SetVersionInPrefsInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.setHelpDeskEmailInteractorProvider = SetHelpDeskEmailInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      // Sixteen positional arguments that must match the factory's parameter order. Several are
      // Set*Interactor providers that are easy to swap by mistake. The providers for
      // set-list-fetch-time, last prompt date, did-review and screen items are not assigned in
      // this method, so they must be set before it is called.
      this.setUnsecuredConfigurationDataInteractorProvider = SetUnsecuredConfigurationDataInteractor_Factory.create(applicationComponent.applicationProvider, applicationComponent.applicationSessionProvider, setConfigListFetchTimeInteractorProvider, setLastPromptDateInteractorProvider, setDidReviewInteractorProvider, getLastInstalledVersionInteractorProvider, setLastInstalledVersionInteractorProvider, setRedeem2faTriesInteractorProvider, setRedeem2faLockoutMinutesInteractorProvider, setConfigNcpPanelWebsiteInteractorProvider, setConfigNcpFacebookUrlInteractorProvider, setConfigNcpRecruitingUrlInteractorProvider, setFaqUrlInteractorProvider, setVersionInPrefsInteractorProvider, setScreenItemsInPrefsInteractorProvider, setHelpDeskEmailInteractorProvider);
      this.getUnsecuredConfigurationRawInteractorProvider = GetUnsecuredConfigurationRawInteractor_Factory.create(applicationComponent.provideNcpAuthServiceProvider);
      this.fetchUnsecureConfigurationInteractorProvider = FetchUnsecureConfigurationInteractor_Factory.create(getLanguageCountryInteractorProvider, setUnsecuredConfigurationDataInteractorProvider, getUnsecuredConfigurationRawInteractorProvider);
      this.hasAppsFlyerKeyInteractorProvider = HasAppsFlyerKeyInteractor_Factory.create(applicationComponent.applicationProvider);
      this.appsFlyerTrackEventInteractorProvider = AppsFlyerTrackEventInteractor_Factory.create(applicationComponent.applicationProvider);
      this.savePanelistComplianceInfoInteractorProvider = SavePanelistComplianceInfoInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, applicationComponent.provideNcpMobileDatabaseProvider);
      this.fetchPanelistComplianceInteractorProvider = FetchPanelistComplianceInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider, savePanelistComplianceInfoInteractorProvider);
      this.saveFeedbackCategoriesInteractorProvider = SaveFeedbackCategoriesInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, applicationComponent.provideNcpMobileDatabaseProvider);
      this.fetchFeedbackCategoriesInteractorProvider = FetchFeedbackCategoriesInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider, saveFeedbackCategoriesInteractorProvider);
      // Reads messages from the DAO only. Saving goes through SaveMessages, which also takes the
      // database provider.
      this.getMessagesInteractorProvider = GetMessagesInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
      this.saveMessagesInteractorProvider = SaveMessagesInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, applicationComponent.provideNcpMobileDatabaseProvider);
      this.fetchMessagesInteractorProvider = FetchMessagesInteractor_Factory.create(saveMessagesInteractorProvider);
      this.showNotificationInteractorProvider = ShowNotificationInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider, applicationComponent.isUserCandidateInteractorProvider, getMessagesInteractorProvider, getSurveysInteractorProvider, CalculateAvailableSurveyCountInteractor_Factory.create(), CalculateUnreadMessagesCountInteractor_Factory.create(), fetchMessagesInteractorProvider);
      this.getShowTutorialInteractorProvider = GetShowTutorialInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      // Assigned last because it depends on almost every provider above. The arguments are
      // positional and must match MainActivityViewModel's constructor order. Adding or removing a
      // dependency means editing this list in the same position.
      // CalculateAvailableSurveyCountInteractor_Factory.create() appears again here as a separate
      // inline argument.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(applicationComponent.applicationSessionProvider, getTripsInteractorProvider, transmitPendingTripListInteractorProvider, getSurveysInteractorProvider, applicationComponent.isUserCandidateInteractorProvider, getShowShopTrackerInteractorProvider, fetchSurveysInteractorProvider, sendUaChannelIdInteractorProvider, fetchSurveyTriggersInteractorProvider, fetchBuiltInSurveysInteractorProvider, GetBuildVariantInteractor_Factory.create(), saveReceiptCaptureResultForTripInteractorProvider, getNextPostTripActionInteractorProvider, takeNextPostTripMessageInteractorProvider, clearPostTripInfoInteractorProvider, setDidReviewInteractorProvider, isSpinToWinEnabledInteractorProvider, isReceiptHistoryVisibleInteractorProvider, fetchCustomerInfoInteractorProvider, fetchConfigurationInteractorProvider, getCandidateStatusInteractorProvider, getPanelistIdInteractorProvider, applicationComponent.getAuthTokenInteractorProvider, getShowMenuTakeSurveysInteractorProvider, getShowMenuRewardsInteractorProvider, getShowMenuMessageCenterInteractorProvider, getShowMenuMyAccountInteractorProvider, getShowReferAFriendInteractorProvider, getShowMenuFaqInteractorProvider, getShowMenuLogoutInteractorProvider, CalculateAvailableSurveyCountInteractor_Factory.create(), getMobShwRcptInteractorProvider, getReceiptGroupInteractorProvider, fetchCodeBookInteractorProvider, fetchStoresInteractorProvider, fetchPromotionsInteractorProvider, fetchPaymentMethodsInteractorProvider, fetchCardTypesInteractorProvider, fetchCouponSourcesInteractorProvider, fetchLoyaltyCardsInteractorProvider, fetchProductUsageListInteractorProvider, fetchUnsecureConfigurationInteractorProvider, hasAppsFlyerKeyInteractorProvider, appsFlyerTrackEventInteractorProvider, fetchPanelistComplianceInteractorProvider, fetchFeedbackCategoriesInteractorProvider, showNotificationInteractorProvider, getShowTutorialInteractorProvider);
    }

    /**
     * Entry point used by dagger.android's activity injection. It fills MainActivity's injected
     * members before they are used.
     */
    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The base-class member is set first. The activity's dispatching injector is what fragments
      // attached to this activity use to get their own subcomponents, such as
      // TripInitialFragmentSubcomponentImpl below.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectViewModelProvider(instance, ofActivityViewModelProvider());
      // A new action object is created on every injection rather than taken from a provider, so
      // each MainActivity instance gets its own.
      MainActivity_MembersInjector.injectGetMainActivityNavigationLocationAction(instance, new GetMainActivityNavigationLocationAction());
      // API-retry interactor for the activity.
      MainActivity_MembersInjector.injectApiRetryInteractor(instance, aPIRetryInteractor());
      // Language interactor taken from the parent component rather than built per activity.
      MainActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      MainActivity_MembersInjector.injectHideKeyboard2Action(instance, new HideKeyboard2Action());
      return instance;
    }

    /**
     * Fragment-level graph nested inside the activity graph. It keeps references to the
     * application component, the activity subcomponent and its own module, so its factories can
     * mix app-wide, per-activity and per-fragment providers.
     */
    private static final class TripInitialFragmentSubcomponentImpl implements TripInitialFragmentSubcomponent {
      private Provider<GetTripInitialScreenInteractor> getTripInitialScreenInteractorProvider;

      /**
       * This builder and the next two create child subcomponents for fragments opened from the
       * trip initial screen. Each child builder gets its own provider, so a child graph is built
       * only when that fragment is injected.
       */
      private Provider<PreScanReceiptFragmentSubcomponent.Builder> preScanReceiptFragmentSubcomponentBuilderProvider;

      private Provider<SelectDataEntryMethodFragmentSubcomponent.Builder> selectDataEntryMethodFragmentSubcomponentBuilderProvider;

      private Provider<SelectRetailerFragmentSubcomponent.Builder> selectRetailerFragmentSubcomponentBuilderProvider;

      /**
       * View model provider for the trip initial screen, wired together with
       * getTripInitialScreenInteractorProvider.
       */
      private Provider<TripInitialFragmentViewModel> tripInitialFragmentViewModelProvider;

      /**
       * Self-reference passed to the child fragment subcomponents, following the same pattern as
       * the application component field.
       */
      private final TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      /**
       * Parent activity graph. Providers such as the configuration and trip interactors come from
       * here rather than being rebuilt per fragment.
       */
      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      /**
       * Module holding the fragment-specific bindings.
       */
      private final TripInitialFragmentContentModule tripInitialFragmentContentModule;

      /**
       * The TripInitialFragment this graph was created for.
       */
      private final TripInitialFragment seedInstance;

    }
  }
}
