package com.eldavik.ncpmobile.di.components;

import android.app.Application;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction_Factory;
import com.eldavik.ncpmobile.actions.GetFullUpcAction_Factory;
import com.eldavik.ncpmobile.actions.PutOrDeleteValueInPreferencesAction_Factory;
import com.eldavik.ncpmobile.activities.MainActivity;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.di.modules.MainActivityContentModule;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor_Factory;
import com.eldavik.ncpmobile.interactors.CreateCtokenInteractor;
import com.eldavik.ncpmobile.interactors.CreateCtokenInteractor_Factory;
import com.eldavik.ncpmobile.interactors.EmailsToReferInteractor;
import com.eldavik.ncpmobile.interactors.EmailsToReferInteractor_Factory;
import com.eldavik.ncpmobile.interactors.GetUniqueScreenItemsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.IsUpcAcceptableInteractor_Factory;
import com.eldavik.ncpmobile.interactors.SendUaChannelIdInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateStatusInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateUserConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateUserConfigurationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordLocalInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetLastPromptDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastPromptDateInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetNlsTimeoutInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetNlsUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistIdInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetRegularUserConfigurationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetReviewIntervalInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowGameInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuFaqInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuLogoutInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuMessageCenterInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuMyAccountInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuRewardsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuTakeSurveysInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowReferAFriendInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowShopTrackerInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsDidReviewInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsReceiptHistoryVisibleInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsSpinToWinEnabledInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SaveUserConfiguationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigListFetchTimeInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetDidReviewInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetLastPromptDateInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetLastSuccessfulTransmitDateInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetLastUnsuccessfulTransmitDateInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetScreenItemsInPrefsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.ShouldPromptUserToReviewInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchCardTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCardTypesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchCodeBookInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCodeBookInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchCouponSourcesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCouponSourcesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchLoyaltyCardsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchLoyaltyCardsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchPaymentMethodsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPaymentMethodsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchProductUsageListInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchProductUsageListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchPromotionsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPromotionsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchStoresInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchStoresInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchSurveysInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchSurveysInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetShoppersInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetSurveysInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveCardTypesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveCodeBookInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveCouponSourceDataInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveLoyaltyCardsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveMethodOfPaymentTypesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveProductUsesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SavePromoTypesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateCallTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateCallTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateFrScTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateFrScTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateTransmissionXmlInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateTransmissionXmlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.TransmitPendingTripListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.UploadTripReceiptImageInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.FetchBuiltInSurveysInteractor;
import com.eldavik.ncpmobile.interactors.triggers.FetchBuiltInSurveysInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.FetchSurveyTriggersInteractor;
import com.eldavik.ncpmobile.interactors.triggers.FetchSurveyTriggersInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.FilterDuplicatedSurveysInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.GetComboSurveysInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.GetStoreSurveysInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.GetTriggerSurveysWithInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.GetUpcSurveysInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.UpdateTriggerHitCountInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.ClearPostTripInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.ClearPostTripInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.ClearTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.ClearTripsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.DeleteActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.DeleteActiveTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentEditableScannedItemInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripOrCreateInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripOrCreateInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GetNextPostTripActionInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetNextPostTripActionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GetPostTripInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GetTripsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.ResetTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SavePostTripInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SaveReceiptCaptureResultForTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentEditableScannedItemInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentTripXmlIdInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetPostTripInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetTripsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.TakeNextPostTripMessageInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor_Factory;
import com.eldavik.ncpmobile.network.NcpAuthService;
import com.eldavik.ncpmobile.network.NcpMobileService;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.receiptcapture.sdk.RCConfiguration;

import javax.inject.Provider;

/**
 * Application-wide object graph. Every provider field holds one shared source for its type, and
 * activity-level code reaches these through applicationComponent rather than building its own
 * copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These providers are assigned once and then read by nested subcomponents. A field still null
   * when a subcomponent is wired would be handed on as null.
   */
  private Provider<Application> applicationProvider;
  private Provider<ApplicationSession> applicationSessionProvider;
  private Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;
  private Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider;
  private Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider;
  private Provider<GetUsernameInteractor> getUsernameInteractorProvider;
  private Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;
  /**
   * Same type as provideRegSurveyDatabaseSurveyTriggerDaoProvider. The compiler cannot catch a
   * swap between the two, so each consumer must name the intended one explicitly.
   */
  private Provider<SurveyTriggerDao> provideBuiltInSurveyDatabaseSurveyTriggerDaoProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<NcpAuthService> provideNcpAuthServiceProvider;
  private Provider<NcpMobileDao> provideNcpMobileDaoProvider;
  /**
   * Same type as providePrefsBackupFilePreferencesProvider. Most interactors read this one, but a
   * swap with the backup-file provider still type-checks, so choose by name.
   */
  private Provider<SharedPreferences> provideNcpMobileDataPreferencesProvider;
  private Provider<NcpMobileDatabase> provideNcpMobileDatabaseProvider;
  private Provider<NcpMobileService> provideNcpMobileServiceProvider;
  /**
   * Separate preferences source from the data preferences above. Only
   * emailsToReferInteractorProvider is fed from it in the wiring below.
   */
  private Provider<SharedPreferences> providePrefsBackupFilePreferencesProvider;
  private Provider<RCConfiguration> provideRcConfigurationProvider;
  /**
   * Fed to the trigger fetch and to the pending-trip transmission. The built-in survey fetch uses
   * the other SurveyTriggerDao provider.
   */
  private Provider<SurveyTriggerDao> provideRegSurveyDatabaseSurveyTriggerDaoProvider;
  /**
   * Self reference so the nested subcomponent code can always write applicationComponent.x,
   * whether it runs here or inside a nested class.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Activity-level graph. It builds fragment subcomponent builders and activity-scoped interactor
   * providers on top of the application providers.
   */
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Each field is filled in by initialize. Reading one before that returns null.
     */
    private Provider<APIRetryInteractor> aPIRetryInteractorProvider;
    private Provider<AztecRewardsFragmentSubcomponent.Builder>
        aztecRewardsFragmentSubcomponentBuilderProvider;
    private Provider<ClearPostTripInfoInteractor> clearPostTripInfoInteractorProvider;
    private Provider<ClearTripsInteractor> clearTripsInteractorProvider;
    private Provider<ContactUsFragmentSubcomponent.Builder>
        contactUsFragmentSubcomponentBuilderProvider;
    private Provider<CreateCallTagInteractor> createCallTagInteractorProvider;
    private Provider<CreateCtokenInteractor> createCtokenInteractorProvider;
    private Provider<CreateFrScTagInteractor> createFrScTagInteractorProvider;
    private Provider<CreateTransmissionXmlInteractor> createTransmissionXmlInteractorProvider;
    private Provider<DeleteActiveTripInteractor> deleteActiveTripInteractorProvider;
    private Provider<EmailsToReferInteractor> emailsToReferInteractorProvider;
    private Provider<FaqFragmentSubcomponent.Builder> faqFragmentSubcomponentBuilderProvider;
    private Provider<FetchBuiltInSurveysInteractor> fetchBuiltInSurveysInteractorProvider;
    private Provider<FetchCardTypesInteractor> fetchCardTypesInteractorProvider;
    private Provider<FetchCodeBookInteractor> fetchCodeBookInteractorProvider;
    private Provider<FetchConfigurationInteractor> fetchConfigurationInteractorProvider;
    private Provider<FetchCouponSourcesInteractor> fetchCouponSourcesInteractorProvider;
    private Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;
    private Provider<FetchLoyaltyCardsInteractor> fetchLoyaltyCardsInteractorProvider;
    private Provider<FetchPaymentMethodsInteractor> fetchPaymentMethodsInteractorProvider;
    private Provider<FetchProductUsageListInteractor> fetchProductUsageListInteractorProvider;
    private Provider<FetchPromotionsInteractor> fetchPromotionsInteractorProvider;
    private Provider<FetchStoresInteractor> fetchStoresInteractorProvider;
    private Provider<FetchSurveyTriggersInteractor> fetchSurveyTriggersInteractorProvider;
    private Provider<FetchSurveysInteractor> fetchSurveysInteractorProvider;
    private Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;
    private Provider<GetCandidateStatusInteractor> getCandidateStatusInteractorProvider;
    private Provider<GetCandidateUserConfigurationInteractor>
        getCandidateUserConfigurationInteractorProvider;
    private Provider getComboSurveysInteractorProvider;
    private Provider<GetCurrentEditableScannedItemInfoInteractor>
        getCurrentEditableScannedItemInfoInteractorProvider;
    private Provider<GetCurrentTripOrCreateInteractor> getCurrentTripOrCreateInteractorProvider;
    private Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider;
    private Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;
    private Provider<GetLastPromptDateInteractor> getLastPromptDateInteractorProvider;
    private Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider;
    private Provider<GetNextPostTripActionInteractor> getNextPostTripActionInteractorProvider;

    // Wires the fragment subcomponent builders and the activity-scoped interactor providers.
    private void initialize(final MainActivityContentModule mainActivityContentModuleParam,
        final MainActivity seedInstanceParam) {
      // Each get() makes a new builder rather than reusing one, so every fragment injection starts
      // from fresh builder state. The same pattern repeats for every fragment builder provider
      // below.
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<HomeFragmentSubcomponent.Builder>() {
            @Override
            public HomeFragmentSubcomponent.Builder get() {
              // The builder receives both the application component and this activity
              // subcomponent. Fragment graphs can then reach providers from either level.
              return new HomeFragmentSubcomponentBuilder(
                  MainActivitySubcomponentImpl.this.applicationComponent,
                  MainActivitySubcomponentImpl.this.mainActivitySubcomponentImpl);
            }
          };
      this.myAccountFragmentSubcomponentBuilderProvider =
          new Provider<MyAccountFragmentSubcomponent.Builder>() {
            @Override
            public MyAccountFragmentSubcomponent.Builder get() {
              return new MyAccountFragmentSubcomponentBuilder(
                  MainActivitySubcomponentImpl.this.applicationComponent,
                  MainActivitySubcomponentImpl.this.mainActivitySubcomponentImpl);
            }
          };
      this.referAFriendFragmentSubcomponentBuilderProvider =
          new Provider<ReferAFriendFragmentSubcomponent.Builder>() {
            @Override
            public ReferAFriendFragmentSubcomponent.Builder get() {
              return new ReferAFriendFragmentSubcomponentBuilder(
                  MainActivitySubcomponentImpl.this.applicationComponent,
                  MainActivitySubcomponentImpl.this.mainActivitySubcomponentImpl);
            }
          };
      this.tripInitialFragmentSubcomponentBuilderProvider =
          new Provider<TripInitialFragmentSubcomponent.Builder>() {
            @Override
            public TripInitialFragmentSubcomponent.Builder get() {
              return new TripInitialFragmentSubcomponentBuilder(
                  MainActivitySubcomponentImpl.this.applicationComponent,
                  MainActivitySubcomponentImpl.this.mainActivitySubcomponentImpl);
            }
          };
      this.messageCenterFragmentSubcomponentBuilderProvider =
          new Provider<MessageCenterFragmentSubcomponent.Builder>() {
            @Override
            public MessageCenterFragmentSubcomponent.Builder get() {
              return new MessageCenterFragmentSubcomponentBuilder(
                  MainActivitySubcomponentImpl.this.applicationComponent,
                  MainActivitySubcomponentImpl.this.mainActivitySubcomponentImpl);
            }
          };
      this.standaloneSurveyListFragmentSubcomponentBuilderProvider =
          new Provider<StandaloneSurveyListFragmentSubcomponent.Builder>() {
            @Override
            public StandaloneSurveyListFragmentSubcomponent.Builder get() {
              return new StandaloneSurveyListFragmentSubcomponentBuilder(
                  MainActivitySubcomponentImpl.this.applicationComponent,
                  MainActivitySubcomponentImpl.this.mainActivitySubcomponentImpl);
            }
          };
      this.rewardsFragmentSubcomponentBuilderProvider =
          new Provider<RewardsFragmentSubcomponent.Builder>() {
            @Override
            public RewardsFragmentSubcomponent.Builder get() {
              return new RewardsFragmentSubcomponentBuilder(
                  MainActivitySubcomponentImpl.this.applicationComponent,
                  MainActivitySubcomponentImpl.this.mainActivitySubcomponentImpl);
            }
          };
      this.faqFragmentSubcomponentBuilderProvider =
          new Provider<FaqFragmentSubcomponent.Builder>() {
            @Override
            public FaqFragmentSubcomponent.Builder get() {
              return new FaqFragmentSubcomponentBuilder(
                  MainActivitySubcomponentImpl.this.applicationComponent,
                  MainActivitySubcomponentImpl.this.mainActivitySubcomponentImpl);
            }
          };
      this.contactUsFragmentSubcomponentBuilderProvider =
          new Provider<ContactUsFragmentSubcomponent.Builder>() {
            @Override
            public ContactUsFragmentSubcomponent.Builder get() {
              return new ContactUsFragmentSubcomponentBuilder(
                  MainActivitySubcomponentImpl.this.applicationComponent,
                  MainActivitySubcomponentImpl.this.mainActivitySubcomponentImpl);
            }
          };
      this.receiptHistoryFragmentSubcomponentBuilderProvider =
          new Provider<ReceiptHistoryFragmentSubcomponent.Builder>() {
            @Override
            public ReceiptHistoryFragmentSubcomponent.Builder get() {
              return new ReceiptHistoryFragmentSubcomponentBuilder(
                  MainActivitySubcomponentImpl.this.applicationComponent,
                  MainActivitySubcomponentImpl.this.mainActivitySubcomponentImpl);
            }
          };
      this.spinToWinFragmentSubcomponentBuilderProvider =
          new Provider<SpinToWinFragmentSubcomponent.Builder>() {
            @Override
            public SpinToWinFragmentSubcomponent.Builder get() {
              return new SpinToWinFragmentSubcomponentBuilder(
                  MainActivitySubcomponentImpl.this.applicationComponent,
                  MainActivitySubcomponentImpl.this.mainActivitySubcomponentImpl);
            }
          };
      this.aztecRewardsFragmentSubcomponentBuilderProvider =
          new Provider<AztecRewardsFragmentSubcomponent.Builder>() {
            @Override
            public AztecRewardsFragmentSubcomponent.Builder get() {
              return new AztecRewardsFragmentSubcomponentBuilder(
                  MainActivitySubcomponentImpl.this.applicationComponent,
                  MainActivitySubcomponentImpl.this.mainActivitySubcomponentImpl);
            }
          };
      this.shopTrackerFragmentSubcomponentBuilderProvider =
          new Provider<ShopTrackerFragmentSubcomponent.Builder>() {
            @Override
            public ShopTrackerFragmentSubcomponent.Builder get() {
              return new ShopTrackerFragmentSubcomponentBuilder(
                  MainActivitySubcomponentImpl.this.applicationComponent,
                  MainActivitySubcomponentImpl.this.mainActivitySubcomponentImpl);
            }
          };
      // From here on, order matters. Each create call receives whatever the referenced field holds
      // at that moment, so a provider must be assigned above its first use as an argument. Moving
      // an assignment lower would pass null into a factory.
      this.getTripsInteractorProvider =
          GetTripsInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
      this.uploadTripReceiptImageInteractorProvider =
          UploadTripReceiptImageInteractor_Factory.create(applicationComponent.applicationProvider);
      this.setTripsInteractorProvider =
          SetTripsInteractor_Factory.create(
              applicationComponent.provideNcpMobileDaoProvider,
              applicationComponent.provideNcpMobileDatabaseProvider);
      this.getUidInteractorProvider =
          GetUidInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      // Uses the backup-file preferences, not the data preferences that nearly every other
      // interactor here gets.
      this.emailsToReferInteractorProvider =
          EmailsToReferInteractor_Factory.create(
              applicationComponent.providePrefsBackupFilePreferencesProvider);
      // Needs getUidInteractorProvider, getTripsInteractorProvider and
      // emailsToReferInteractorProvider, which are all assigned above.
      this.createFrScTagInteractorProvider =
          CreateFrScTagInteractor_Factory.create(
              applicationComponent.applicationProvider,
              applicationComponent.getUsernameInteractorProvider,
              getUidInteractorProvider,
              getTripsInteractorProvider,
              emailsToReferInteractorProvider);
      // Wraps the FrSc tag provider, so it must come after createFrScTagInteractorProvider.
      this.createCallTagInteractorProvider =
          CreateCallTagInteractor_Factory.create(createFrScTagInteractorProvider);
      // Third link of the chain FrSc tag, then call tag, then transmission XML. Each link depends
      // on the one before it.
      this.createTransmissionXmlInteractorProvider =
          CreateTransmissionXmlInteractor_Factory.create(createCallTagInteractorProvider);
      this.setCurrentTripXmlIdInteractorProvider =
          SetCurrentTripXmlIdInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.deleteActiveTripInteractorProvider =
          DeleteActiveTripInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
      // Depends on setCurrentTripXmlIdInteractorProvider and deleteActiveTripInteractorProvider,
      // so both are built immediately above.
      this.resetTripInteractorProvider =
          ResetTripInteractor_Factory.create(
              applicationComponent.applicationSessionProvider,
              applicationComponent.provideRcConfigurationProvider,
              setCurrentTripXmlIdInteractorProvider,
              deleteActiveTripInteractorProvider);
      this.setLastUnsuccessfulTransmitDateInteractorProvider =
          SetLastUnsuccessfulTransmitDateInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      // Takes the unsuccessful-date provider as a dependency, so that one has to be assigned
      // first.
      this.setLastSuccessfulTransmitDateInteractorProvider =
          SetLastSuccessfulTransmitDateInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider,
              setLastUnsuccessfulTransmitDateInteractorProvider);
      this.clearTripsInteractorProvider =
          ClearTripsInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
      // One set-post-trip-info provider backs saving, taking the next message and clearing. All
      // three therefore write through the same preferences key handling.
      this.setPostTripInfoInteractorProvider =
          SetPostTripInfoInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider,
              applicationComponent.provideGsonProvider);
      this.savePostTripInfoInteractorProvider =
          SavePostTripInfoInteractor_Factory.create(setPostTripInfoInteractorProvider);
      this.getNlsUrlInteractorProvider =
          GetNlsUrlInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.getNlsTimeoutInteractorProvider =
          GetNlsTimeoutInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.getCurrentEditableScannedItemInfoInteractorProvider =
          GetCurrentEditableScannedItemInfoInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider,
              applicationComponent.provideGsonProvider);
      this.setCurrentEditableScannedItemInfoInteractorProvider =
          SetCurrentEditableScannedItemInfoInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider,
              applicationComponent.provideGsonProvider);
      // One UPC-acceptance provider is shared by the combo and UPC survey lookups below. A new
      // full-UPC action factory is created inline because it takes no dependencies.
      this.isUpcAcceptableInteractorProvider =
          IsUpcAcceptableInteractor_Factory.create(
              applicationComponent.applicationSessionProvider,
              getCurrentEditableScannedItemInfoInteractorProvider,
              setCurrentEditableScannedItemInfoInteractorProvider,
              GetFullUpcAction_Factory.create());
      // Uses the NLS URL and timeout providers assigned just above, plus the UPC-acceptance
      // provider.
      this.getComboSurveysInteractorProvider =
          GetComboSurveysInteractor_Factory.create(
              applicationComponent.provideGsonProvider,
              getNlsUrlInteractorProvider,
              getNlsTimeoutInteractorProvider,
              isUpcAcceptableInteractorProvider);
      this.getStoreSurveysInteractorProvider =
          GetStoreSurveysInteractor_Factory.create(applicationComponent.provideGsonProvider);
      this.getUpcSurveysInteractorProvider =
          GetUpcSurveysInteractor_Factory.create(
              applicationComponent.provideGsonProvider,
              getNlsUrlInteractorProvider,
              getNlsTimeoutInteractorProvider,
              isUpcAcceptableInteractorProvider);
      // Combines the combo, store and UPC survey providers with a duplicate filter, so all three
      // must exist before this line.
      this.getTriggerSurveysWithInfoInteractorProvider =
          GetTriggerSurveysWithInfoInteractor_Factory.create(
              getComboSurveysInteractorProvider,
              getStoreSurveysInteractorProvider,
              getUpcSurveysInteractorProvider,
              FilterDuplicatedSurveysInteractor_Factory.create());
      this.getActiveTripInteractorProvider =
          GetActiveTripInteractor_Factory.create(
              applicationComponent.provideNcpMobileDaoProvider,
              applicationComponent.provideGsonProvider);
      // Widest dependency list in this graph. It must stay below every provider it uses. Arguments
      // are positional, and most have distinct types, so a swap fails to compile. An exception is
      // the two transmit-date providers, which are different classes and would also be caught.
      this.transmitPendingTripListInteractorProvider =
          TransmitPendingTripListInteractor_Factory.create(
              applicationComponent.applicationSessionProvider,
              applicationComponent.provideRegSurveyDatabaseSurveyTriggerDaoProvider,
              getTripsInteractorProvider,
              uploadTripReceiptImageInteractorProvider,
              setTripsInteractorProvider,
              createTransmissionXmlInteractorProvider,
              applicationComponent.provideNcpMobileServiceProvider,
              resetTripInteractorProvider,
              setLastSuccessfulTransmitDateInteractorProvider,
              setLastUnsuccessfulTransmitDateInteractorProvider,
              clearTripsInteractorProvider,
              savePostTripInfoInteractorProvider,
              getTriggerSurveysWithInfoInteractorProvider,
              UpdateTriggerHitCountInteractor_Factory.create(),
              getActiveTripInteractorProvider,
              applicationComponent.getUsernameInteractorProvider,
              emailsToReferInteractorProvider);
      this.getSurveysInteractorProvider =
          GetSurveysInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
      this.getShowShopTrackerInteractorProvider =
          GetShowShopTrackerInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.aPIRetryInteractorProvider =
          APIRetryInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      // Survey fetching is given the API retry provider, which is assigned just above.
      this.fetchSurveysInteractorProvider =
          FetchSurveysInteractor_Factory.create(
              applicationComponent.provideNcpMobileServiceProvider,
              applicationComponent.provideNcpMobileDaoProvider,
              applicationComponent.provideNcpMobileDataPreferencesProvider,
              aPIRetryInteractorProvider);
      this.sendUaChannelIdInteractorProvider =
          SendUaChannelIdInteractor_Factory.create(
              getUidInteractorProvider, applicationComponent.provideNcpMobileServiceProvider);
      // Trigger fetch writes through the regular survey trigger DAO, together with data
      // preferences and Gson.
      this.fetchSurveyTriggersInteractorProvider =
          FetchSurveyTriggersInteractor_Factory.create(
              applicationComponent.provideNcpMobileServiceProvider,
              applicationComponent.provideRegSurveyDatabaseSurveyTriggerDaoProvider,
              applicationComponent.provideNcpMobileDataPreferencesProvider,
              applicationComponent.provideGsonProvider);
      // Built-in survey fetch is the only consumer of the built-in survey trigger DAO.
      this.fetchBuiltInSurveysInteractorProvider =
          FetchBuiltInSurveysInteractor_Factory.create(
              applicationComponent.provideNcpMobileServiceProvider,
              applicationComponent.provideBuiltInSurveyDatabaseSurveyTriggerDaoProvider,
              applicationComponent.provideGsonProvider);
      this.getShoppersInteractorProvider =
          GetShoppersInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
      this.updateActiveTripInteractorProvider =
          UpdateActiveTripInteractor_Factory.create(
              applicationComponent.provideNcpMobileDaoProvider,
              applicationComponent.provideNcpMobileDatabaseProvider,
              applicationComponent.provideGsonProvider);
      // Built from the shoppers, update-active-trip and get-active-trip providers, all assigned
      // above.
      this.getCurrentTripOrCreateInteractorProvider =
          GetCurrentTripOrCreateInteractor_Factory.create(
              applicationComponent.applicationSessionProvider,
              getShoppersInteractorProvider,
              updateActiveTripInteractorProvider,
              getActiveTripInteractorProvider);
      // Shares the same update-active-trip provider as getCurrentTripOrCreateInteractorProvider,
      // so both write through one source.
      this.saveReceiptCaptureResultForTripInteractorProvider =
          SaveReceiptCaptureResultForTripInteractor_Factory.create(
              applicationComponent.applicationSessionProvider,
              getCurrentTripOrCreateInteractorProvider,
              updateActiveTripInteractorProvider);
      this.getPostTripInfoInteractorProvider =
          GetPostTripInfoInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider,
              applicationComponent.provideGsonProvider);
      this.getLastPromptDateInteractorProvider =
          GetLastPromptDateInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.setLastPromptDateInteractorProvider =
          SetLastPromptDateInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.isDidReviewInteractorProvider =
          IsDidReviewInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.getReviewIntervalInteractorProvider =
          GetReviewIntervalInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      // Combines last prompt date, its setter, the did-review flag and the review interval. All
      // four are built just above.
      this.shouldPromptUserToReviewInteractorProvider =
          ShouldPromptUserToReviewInteractor_Factory.create(
              getLastPromptDateInteractorProvider,
              setLastPromptDateInteractorProvider,
              isDidReviewInteractorProvider,
              getReviewIntervalInteractorProvider);
      // Next post-trip action depends on both the post-trip info and the review-prompt decision.
      this.getNextPostTripActionInteractorProvider =
          GetNextPostTripActionInteractor_Factory.create(
              getPostTripInfoInteractorProvider, shouldPromptUserToReviewInteractorProvider);
      this.takeNextPostTripMessageInteractorProvider =
          TakeNextPostTripMessageInteractor_Factory.create(
              getPostTripInfoInteractorProvider, setPostTripInfoInteractorProvider);
      this.clearPostTripInfoInteractorProvider =
          ClearPostTripInfoInteractor_Factory.create(setPostTripInfoInteractorProvider);
      this.setDidReviewInteractorProvider =
          SetDidReviewInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.getShowGameInteractorProvider =
          GetShowGameInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      // The build-variant provider is created inline because it takes no dependencies. It is
      // combined with the show-game preference.
      this.isSpinToWinEnabledInteractorProvider =
          IsSpinToWinEnabledInteractor_Factory.create(
              GetBuildVariantInteractor_Factory.create(), getShowGameInteractorProvider);
      this.getMobShwRcptInteractorProvider =
          GetMobShwRcptInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.getReceiptGroupInteractorProvider =
          GetReceiptGroupInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      // Visibility depends on two preference readers, the MobShwRcpt value and the receipt group.
      this.isReceiptHistoryVisibleInteractorProvider =
          IsReceiptHistoryVisibleInteractor_Factory.create(
              getMobShwRcptInteractorProvider, getReceiptGroupInteractorProvider);
      // Customer info encrypts with the application-level local password provider, not the
      // getEncryptionPasswordInteractorProvider defined next.
      this.fetchCustomerInfoInteractorProvider =
          FetchCustomerInfoInteractor_Factory.create(
              applicationComponent.provideNcpMobileServiceProvider,
              applicationComponent.provideNcpMobileDataPreferencesProvider,
              EncryptAesStringAction_Factory.create(),
              applicationComponent.getEncryptionPasswordLocalInteractorProvider);
      this.getEncryptionPasswordInteractorProvider =
          GetEncryptionPasswordInteractor_Factory.create(applicationComponent.applicationProvider);
      // The ctoken uses the password provider built from Application just above, which is
      // different from the local one used for customer info and saved configuration.
      this.createCtokenInteractorProvider =
          CreateCtokenInteractor_Factory.create(
              EncryptAesStringAction_Factory.create(), getEncryptionPasswordInteractorProvider);
      // Candidate configuration needs the auth service, auth token, language code and ctoken. The
      // ctoken provider must therefore be assigned first.
      this.getCandidateUserConfigurationInteractorProvider =
          GetCandidateUserConfigurationInteractor_Factory.create(
              applicationComponent.provideNcpAuthServiceProvider,
              applicationComponent.getAuthTokenInteractorProvider,
              applicationComponent.getCurrentLanguageCodeInteractorProvider,
              createCtokenInteractorProvider);
      this.getRegularUserConfigurationInteractorProvider =
          GetRegularUserConfigurationInteractor_Factory.create(
              applicationComponent.provideNcpMobileServiceProvider);
      this.setScreenItemsInPrefsInteractorProvider =
          SetScreenItemsInPrefsInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      // Saving configuration pulls together preferences, the RC configuration, username, auth
      // token, encryption, preference writes, unique screen items and the local password. The
      // screen-items setter it uses is assigned just above.
      this.saveUserConfiguationInteractorProvider =
          SaveUserConfiguationInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider,
              applicationComponent.provideRcConfigurationProvider,
              applicationComponent.getUsernameInteractorProvider,
              applicationComponent.getAuthTokenInteractorProvider,
              EncryptAesStringAction_Factory.create(),
              PutOrDeleteValueInPreferencesAction_Factory.create(),
              GetUniqueScreenItemsInteractor_Factory.create(),
              setScreenItemsInPrefsInteractorProvider,
              applicationComponent.getEncryptionPasswordLocalInteractorProvider);
      // Takes the candidate check, both configuration fetchers and the saver, so it must follow
      // all four.
      this.fetchConfigurationInteractorProvider =
          FetchConfigurationInteractor_Factory.create(
              applicationComponent.isUserCandidateInteractorProvider,
              getCandidateUserConfigurationInteractorProvider,
              getRegularUserConfigurationInteractorProvider,
              saveUserConfiguationInteractorProvider);
      this.getCandidateStatusInteractorProvider =
          GetCandidateStatusInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.getPanelistIdInteractorProvider =
          GetPanelistIdInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.getShowMenuTakeSurveysInteractorProvider =
          GetShowMenuTakeSurveysInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.getShowMenuRewardsInteractorProvider =
          GetShowMenuRewardsInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.getShowMenuMessageCenterInteractorProvider =
          GetShowMenuMessageCenterInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.getShowMenuMyAccountInteractorProvider =
          GetShowMenuMyAccountInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.getShowReferAFriendInteractorProvider =
          GetShowReferAFriendInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.getShowMenuFaqInteractorProvider =
          GetShowMenuFaqInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.getShowMenuLogoutInteractorProvider =
          GetShowMenuLogoutInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      // Each content type below follows the same pattern: its save provider is assigned
      // immediately before the fetch provider that takes it.
      this.saveCodeBookInteractorProvider =
          SaveCodeBookInteractor_Factory.create(
              applicationComponent.provideNcpMobileDaoProvider,
              applicationComponent.provideNcpMobileDatabaseProvider);
      this.getLanguageCountryInteractorProvider =
          GetLanguageCountryInteractor_Factory.create(applicationComponent.applicationProvider);
      // Code book fetching also needs the language/country provider assigned just above.
      this.fetchCodeBookInteractorProvider =
          FetchCodeBookInteractor_Factory.create(
              applicationComponent.provideNcpMobileServiceProvider,
              saveCodeBookInteractorProvider,
              getLanguageCountryInteractorProvider);
      this.fetchStoresInteractorProvider =
          FetchStoresInteractor_Factory.create(
              applicationComponent.provideNcpMobileServiceProvider,
              applicationComponent.provideNcpMobileDatabaseProvider,
              applicationComponent.provideNcpMobileDaoProvider);
      this.savePromoTypesInteractorProvider =
          SavePromoTypesInteractor_Factory.create(
              applicationComponent.provideNcpMobileDaoProvider,
              applicationComponent.provideNcpMobileDatabaseProvider);
      this.fetchPromotionsInteractorProvider =
          FetchPromotionsInteractor_Factory.create(
              applicationComponent.provideNcpMobileServiceProvider, savePromoTypesInteractorProvider);
      this.saveMethodOfPaymentTypesInteractorProvider =
          SaveMethodOfPaymentTypesInteractor_Factory.create(
              applicationComponent.provideNcpMobileDaoProvider,
              applicationComponent.provideNcpMobileDatabaseProvider);
      this.fetchPaymentMethodsInteractorProvider =
          FetchPaymentMethodsInteractor_Factory.create(
              applicationComponent.provideNcpMobileServiceProvider,
              saveMethodOfPaymentTypesInteractorProvider);
      // Unlike the other save providers here, card types are saved with the DAO only and get no
      // database provider.
      this.saveCardTypesInteractorProvider =
          SaveCardTypesInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
      this.fetchCardTypesInteractorProvider =
          FetchCardTypesInteractor_Factory.create(
              applicationComponent.provideNcpMobileServiceProvider, saveCardTypesInteractorProvider);
      this.saveCouponSourceDataInteractorProvider =
          SaveCouponSourceDataInteractor_Factory.create(
              applicationComponent.provideNcpMobileDaoProvider,
              applicationComponent.provideNcpMobileDatabaseProvider);
      this.fetchCouponSourcesInteractorProvider =
          FetchCouponSourcesInteractor_Factory.create(
              applicationComponent.provideNcpMobileServiceProvider,
              saveCouponSourceDataInteractorProvider);
      this.saveLoyaltyCardsInteractorProvider =
          SaveLoyaltyCardsInteractor_Factory.create(
              applicationComponent.provideNcpMobileDaoProvider,
              applicationComponent.provideNcpMobileDatabaseProvider);
      this.fetchLoyaltyCardsInteractorProvider =
          FetchLoyaltyCardsInteractor_Factory.create(
              applicationComponent.provideNcpMobileServiceProvider,
              saveLoyaltyCardsInteractorProvider);
      this.saveProductUsesInteractorProvider =
          SaveProductUsesInteractor_Factory.create(
              applicationComponent.provideNcpMobileDaoProvider,
              applicationComponent.provideNcpMobileDatabaseProvider);
      this.fetchProductUsageListInteractorProvider =
          FetchProductUsageListInteractor_Factory.create(
              applicationComponent.provideNcpMobileServiceProvider,
              saveProductUsesInteractorProvider);
      // Has no dependents in this method, so its position at the end does not affect the providers
      // above.
      this.setConfigListFetchTimeInteractorProvider =
          SetConfigListFetchTimeInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
    }
  }
}
