package com.eldavik.ncpmobile.di.components;

import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelProvider;
import com.eldavik.ncpmobile.activities.MainActivity;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.di.modules.HomeFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.HomeFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.HomeFragment;
import com.eldavik.ncpmobile.interactors.AppsFlyerTrackEventInteractor;
import com.eldavik.ncpmobile.interactors.GetPanelistPhotoFileNameInteractor_Factory;
import com.eldavik.ncpmobile.interactors.GetRedownloadInteractor;
import com.eldavik.ncpmobile.interactors.HasAppsFlyerKeyInteractor;
import com.eldavik.ncpmobile.interactors.OldShopperInfoInteractor;
import com.eldavik.ncpmobile.interactors.OldStoreFavoriteInteractor;
import com.eldavik.ncpmobile.interactors.SetRedownloadInteractor;
import com.eldavik.ncpmobile.interactors.UpdateInfoStatusInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateHasClickedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateHasClickedInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetIsCandidateSurveyUrlNativeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetIsCandidateSurveyUrlNativeInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetLastSuccessfulTransmitDateInMillisInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastSuccessfulTransmitDateInMillisInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetLastTransmitDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastTransmitDateInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetLastUnuccesfulTransmitDateInMillisInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastUnuccesfulTransmitDateInMillisInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRegularUserConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardPointsCountInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTutorialInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetSurveyBaseUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsComplianceInfoVisibleInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsDisclaimerAcceptedInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetCandidateHasClickedInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetDisclaimerAcceptedInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetTutorialStatusInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetCustomFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetCustomFirstNameInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetFirstNameInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetOriginalFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetOriginalFirstNameInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.interactors.content.AddShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.AddShopperInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.ChangeStoreFavoriteStatusInteractor;
import com.eldavik.ncpmobile.interactors.content.ChangeStoreFavoriteStatusInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchCardTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCodeBookInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCouponSourcesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchFeedbackCategoriesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchLoyaltyCardsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPanelistComplianceInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPaymentMethodsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchProductUsageListInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPromotionsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchStoresInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreListInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoresFromPrefsBackupFileInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoresFromPrefsBackupFileInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetPanelistComplianceInteractor;
import com.eldavik.ncpmobile.interactors.content.GetPanelistComplianceInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetShoppersFromPrefsBackupFileInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetTutorialStatusInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetWelcomeMessageInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.LoadInitialDataInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.RestoreFavoriteStoresFromBackupInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.RestoreShoppersFromBackupInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SetFavoriteStoresInPrefsBackupFileInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.network.NcpMobileService;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.ncpmobile.viewmodels.HomeFragmentViewModel_Factory;

import javax.inject.Provider;

/**
 * Root object graph for the app. It owns the providers for app-wide dependencies (preferences,
 * network service, session, DAO, database), and the nested activity and fragment components reach
 * them through this instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference so the nested components can hold and use the root under one fixed name, the
   * same way they refer to their own enclosing levels.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * This is one of three separate SharedPreferences providers: app data, join, and backup file.
   * They share a type, so each consumer is tied to its store by which field it takes. Swapping two
   * of them still compiles but reads or writes the wrong store.
   */
  private Provider<SharedPreferences> provideNcpMobileDataPreferencesProvider;

  private Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  private Provider<SharedPreferences> provideJoinPreferencesProvider;

  /**
   * Backup-file store. Favorite stores and shoppers are read back from it on restore, and the
   * favorite-status change path writes favorite stores into it.
   */
  private Provider<SharedPreferences> providePrefsBackupFilePreferencesProvider;

  private Provider<NcpMobileService> provideNcpMobileServiceProvider;

  private Provider<ApplicationSession> applicationSessionProvider;

  private Provider<NcpMobileDao> provideNcpMobileDaoProvider;

  private Provider<OldShopperInfoInteractor> oldShopperInfoInteractorProvider;

  private Provider<NcpMobileDatabase> provideNcpMobileDatabaseProvider;

  private Provider<OldStoreFavoriteInteractor> oldStoreFavoriteInteractorProvider;

  private Provider<SetRedownloadInteractor> setRedownloadInteractorProvider;

  private Provider<GetRedownloadInteractor> getRedownloadInteractorProvider;

  /**
   * Bindings whose lifetime is one MainActivity instance. Its providers are shared by every
   * fragment component built under it, so fragments get the same activity-level interactor
   * providers.
   */
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    /**
     * The activity this component was created for.
     */
    private final MainActivity seedInstance;

    /**
     * Self-reference handed to child components, so they can read this level's providers directly.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private Provider<GetShowTutorialInteractor> getShowTutorialInteractorProvider;

    private Provider<GetRegularUserConfigurationInteractor> getRegularUserConfigurationInteractorProvider;

    private Provider<FetchConfigurationInteractor> fetchConfigurationInteractorProvider;

    private Provider<FetchStoresInteractor> fetchStoresInteractorProvider;

    private Provider<FetchPromotionsInteractor> fetchPromotionsInteractorProvider;

    private Provider<FetchPaymentMethodsInteractor> fetchPaymentMethodsInteractorProvider;

    private Provider<FetchCardTypesInteractor> fetchCardTypesInteractorProvider;

    private Provider<FetchCouponSourcesInteractor> fetchCouponSourcesInteractorProvider;

    private Provider<FetchMessagesInteractor> fetchMessagesInteractorProvider;

    private Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;

    private Provider<FetchLoyaltyCardsInteractor> fetchLoyaltyCardsInteractorProvider;

    private Provider<FetchProductUsageListInteractor> fetchProductUsageListInteractorProvider;

    private Provider<FetchFeedbackCategoriesInteractor> fetchFeedbackCategoriesInteractorProvider;

    private Provider<FetchCodeBookInteractor> fetchCodeBookInteractorProvider;

    private Provider<FetchPanelistComplianceInteractor> fetchPanelistComplianceInteractorProvider;

    private Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider;

    private Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider;

    private Provider<HasAppsFlyerKeyInteractor> hasAppsFlyerKeyInteractorProvider;

    private Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

    private Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

    private Provider<AppsFlyerTrackEventInteractor> appsFlyerTrackEventInteractorProvider;

    /**
     * Bindings for one HomeFragment, layered on the activity and root components. Its providers
     * mix all three levels. An activity-level provider used here outlives the fragment, while the
     * ones assigned in initialize belong to this fragment's component only.
     */
    private static final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
      /**
       * Kept so the ViewModelProvider can be built from this module for this fragment.
       */
      private final HomeFragmentContentModule homeFragmentContentModule;

      private final HomeFragment seedInstance;

      private Provider<EditCustomerNameDialogFragmentSubcomponent.Builder> editCustomerNameDialogFragmentSubcomponentBuilderProvider;

      private Provider<GetPanelistComplianceInteractor> getPanelistComplianceInteractorProvider;

      private Provider<GetLastSuccessfulTransmitDateInMillisInteractor> getLastSuccessfulTransmitDateInMillisInteractorProvider;

      private Provider<GetLastUnuccesfulTransmitDateInMillisInteractor> getLastUnuccesfulTransmitDateInMillisInteractorProvider;

      private Provider<GetLastTransmitDateInteractor> getLastTransmitDateInteractorProvider;

      private Provider<GetIsCandidateSurveyUrlNativeInteractor> getIsCandidateSurveyUrlNativeInteractorProvider;

      private Provider<GetOriginalFirstNameInteractor> getOriginalFirstNameInteractorProvider;

      private Provider<GetCustomFirstNameInteractor> getCustomFirstNameInteractorProvider;

      private Provider<GetFirstNameInteractor> getFirstNameInteractorProvider;

      private Provider<GetCandidateHasClickedInteractor> getCandidateHasClickedInteractorProvider;

      private Provider<GetFavoriteStoresFromPrefsBackupFileInteractor> getFavoriteStoresFromPrefsBackupFileInteractorProvider;

      private Provider<AddShopperInteractor> addShopperInteractorProvider;

      private Provider<GetFavoriteStoreListInteractor> getFavoriteStoreListInteractorProvider;

      private Provider<ChangeStoreFavoriteStatusInteractor> changeStoreFavoriteStatusInteractorProvider;

      /**
       * Builds a fresh ViewModelProvider on every call from the module, the fragment and the view
       * model factory. Retention of the view model itself then depends on the fragment's
       * ViewModelStore, not on this object.
       */
      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return HomeFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(homeFragmentContentModule, seedInstance, viewModelFactory());
      }

      /**
       * Assigns every provider field in dependency order. Each create call receives the current
       * value of the fields passed to it, not a live reference to the field. A provider used
       * before its own line has run would therefore be captured as null. Keep each assignment
       * below everything it takes.
       */
      private void initialize(final HomeFragmentContentModule homeFragmentContentModuleParam,
          final HomeFragment seedInstanceParam) {

        // Each get returns a new builder with no caching, so every dialog gets its own
        // subcomponent. All three enclosing levels are passed so the dialog can reach root,
        // activity and fragment bindings.
        this.editCustomerNameDialogFragmentSubcomponentBuilderProvider = new Provider<EditCustomerNameDialogFragmentSubcomponent.Builder>() {
          @Override
          public EditCustomerNameDialogFragmentSubcomponent.Builder get() {
            return new EditCustomerNameDialogFragmentSubcomponentBuilder(applicationComponent, mainActivitySubcomponentImpl, homeFragmentSubcomponentImpl);
          }
        };
        // Compliance is read from the DAO here, while the fetch interactor at activity level fills
        // it. Both the compliance-visibility check and the view model use this same provider.
        this.getPanelistComplianceInteractorProvider = GetPanelistComplianceInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
        this.getLastSuccessfulTransmitDateInMillisInteractorProvider = GetLastSuccessfulTransmitDateInMillisInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getLastUnuccesfulTransmitDateInMillisInteractorProvider = GetLastUnuccesfulTransmitDateInMillisInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // Combines the successful and unsuccessful transmit times, so both providers must be
        // assigned on the two lines above.
        this.getLastTransmitDateInteractorProvider = GetLastTransmitDateInteractor_Factory.create(getLastSuccessfulTransmitDateInMillisInteractorProvider, getLastUnuccesfulTransmitDateInMillisInteractorProvider);
        this.getRewardPointsCountInteractorProvider = GetRewardPointsCountInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // Pulls from all three levels: the activity's regular-user configuration, the root's
        // candidate check, and this fragment's compliance provider. The build-variant factory
        // takes no inputs, so a new one can be created inline.
        this.isComplianceInfoVisibleInteractorProvider = IsComplianceInfoVisibleInteractor_Factory.create(mainActivitySubcomponentImpl.getRegularUserConfigurationInteractorProvider, GetBuildVariantInteractor_Factory.create(), applicationComponent.isUserCandidateInteractorProvider, getPanelistComplianceInteractorProvider);
        this.getIsCandidateSurveyUrlNativeInteractorProvider = GetIsCandidateSurveyUrlNativeInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getSurveyBaseUrlInteractorProvider = GetSurveyBaseUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // The welcome message depends on the session, the network service and the candidate check,
        // all of them root-level.
        this.getWelcomeMessageInteractorProvider = GetWelcomeMessageInteractor_Factory.create(applicationComponent.applicationSessionProvider, applicationComponent.provideNcpMobileServiceProvider, applicationComponent.isUserCandidateInteractorProvider);
        this.getPanelistPhotoFileNameInteractorProvider = GetPanelistPhotoFileNameInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getOriginalFirstNameInteractorProvider = GetOriginalFirstNameInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getCustomFirstNameInteractorProvider = GetCustomFirstNameInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // The effective first name is derived from the original and custom name providers assigned
        // just above.
        this.getFirstNameInteractorProvider = GetFirstNameInteractor_Factory.create(getOriginalFirstNameInteractorProvider, getCustomFirstNameInteractorProvider);
        // Get and set of the candidate-clicked flag both use the join preferences, not the app
        // data store.
        this.getCandidateHasClickedInteractorProvider = GetCandidateHasClickedInteractor_Factory.create(applicationComponent.provideJoinPreferencesProvider);
        this.setCandidateHasClickedInteractorProvider = SetCandidateHasClickedInteractor_Factory.create(applicationComponent.provideJoinPreferencesProvider);
        this.getShoppersFromPrefsBackupFileInteractorProvider = GetShoppersFromPrefsBackupFileInteractor_Factory.create(applicationComponent.providePrefsBackupFilePreferencesProvider);
        // Restoring shoppers reads them from the backup-file preferences and writes through the
        // DAO, so the reader must exist first.
        this.restoreShoppersFromBackupInteractorProvider = RestoreShoppersFromBackupInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, getShoppersFromPrefsBackupFileInteractorProvider);
        this.getFavoriteStoresFromPrefsBackupFileInteractorProvider = GetFavoriteStoresFromPrefsBackupFileInteractor_Factory.create(applicationComponent.providePrefsBackupFilePreferencesProvider);
        // Restoring favorites needs both the database and the DAO, plus the backup reader on the
        // line above.
        this.restoreFavoriteStoresFromBackupInteractorProvider = RestoreFavoriteStoresFromBackupInteractor_Factory.create(applicationComponent.provideNcpMobileDatabaseProvider, applicationComponent.provideNcpMobileDaoProvider, getFavoriteStoresFromPrefsBackupFileInteractorProvider);
        // Initial load chains thirteen activity-level fetches with the two restore steps and the
        // data preferences. It must come after both restore providers are assigned.
        this.loadInitialDataInteractorProvider = LoadInitialDataInteractor_Factory.create(mainActivitySubcomponentImpl.fetchConfigurationInteractorProvider, mainActivitySubcomponentImpl.fetchStoresInteractorProvider, mainActivitySubcomponentImpl.fetchPromotionsInteractorProvider, mainActivitySubcomponentImpl.fetchPaymentMethodsInteractorProvider, mainActivitySubcomponentImpl.fetchCardTypesInteractorProvider, mainActivitySubcomponentImpl.fetchCouponSourcesInteractorProvider, mainActivitySubcomponentImpl.fetchMessagesInteractorProvider, mainActivitySubcomponentImpl.fetchCustomerInfoInteractorProvider, mainActivitySubcomponentImpl.fetchLoyaltyCardsInteractorProvider, mainActivitySubcomponentImpl.fetchProductUsageListInteractorProvider, mainActivitySubcomponentImpl.fetchFeedbackCategoriesInteractorProvider, mainActivitySubcomponentImpl.fetchCodeBookInteractorProvider, mainActivitySubcomponentImpl.fetchPanelistComplianceInteractorProvider, restoreShoppersFromBackupInteractorProvider, restoreFavoriteStoresFromBackupInteractorProvider, applicationComponent.provideNcpMobileDataPreferencesProvider);
        // Adding a shopper reads and updates the active trip through activity-level providers, so
        // it is tied to the current activity's trip state.
        this.addShopperInteractorProvider = AddShopperInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, mainActivitySubcomponentImpl.getActiveTripInteractorProvider, mainActivitySubcomponentImpl.updateActiveTripInteractorProvider);
        this.getFavoriteStoreListInteractorProvider = GetFavoriteStoreListInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
        this.setFavoriteStoresInPrefsBackupFileInteractorProvider = SetFavoriteStoresInPrefsBackupFileInteractor_Factory.create(applicationComponent.providePrefsBackupFilePreferencesProvider);
        // Changing a favorite goes through the database and DAO, rereads the favorite list, and
        // writes it to the same backup-file store that the restore path reads from.
        this.changeStoreFavoriteStatusInteractorProvider = ChangeStoreFavoriteStatusInteractor_Factory.create(applicationComponent.provideNcpMobileDatabaseProvider, applicationComponent.provideNcpMobileDaoProvider, getFavoriteStoreListInteractorProvider, setFavoriteStoresInPrefsBackupFileInteractorProvider);
        this.getTutorialStatusInteractorProvider = GetTutorialStatusInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setTutorialStatusInteractorProvider = SetTutorialStatusInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.isDisclaimerAcceptedInteractorProvider = IsDisclaimerAcceptedInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setDisclaimerAcceptedInteractorProvider = SetDisclaimerAcceptedInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // Tutorial and disclaimer status are read and set from the data preferences, and the
        // network service is passed alongside them.
        this.updateInfoStatusInteractorProvider = UpdateInfoStatusInteractor_Factory.create(getTutorialStatusInteractorProvider, setTutorialStatusInteractorProvider, isDisclaimerAcceptedInteractorProvider, setDisclaimerAcceptedInteractorProvider, applicationComponent.provideNcpMobileServiceProvider);
        // Last assignment, because it takes nearly every provider above plus activity and root
        // ones. The arguments follow the factory's parameter order. The build-variant factory is
        // created inline again, giving a separate instance from the one used for compliance
        // visibility.
        this.homeFragmentViewModelProvider = HomeFragmentViewModel_Factory.create(getPanelistComplianceInteractorProvider, getLastTransmitDateInteractorProvider, getRewardPointsCountInteractorProvider, applicationComponent.isUserCandidateInteractorProvider, isComplianceInfoVisibleInteractorProvider, GetBuildVariantInteractor_Factory.create(), getIsCandidateSurveyUrlNativeInteractorProvider, getSurveyBaseUrlInteractorProvider, getWelcomeMessageInteractorProvider, getPanelistPhotoFileNameInteractorProvider, getFirstNameInteractorProvider, mainActivitySubcomponentImpl.getReceiptGroupInteractorProvider, mainActivitySubcomponentImpl.getMobShwRcptInteractorProvider, getCandidateHasClickedInteractorProvider, setCandidateHasClickedInteractorProvider, mainActivitySubcomponentImpl.hasAppsFlyerKeyInteractorProvider, applicationComponent.getRedownloadInteractorProvider, applicationComponent.setRedownloadInteractorProvider, loadInitialDataInteractorProvider, applicationComponent.oldShopperInfoInteractorProvider, addShopperInteractorProvider, applicationComponent.oldStoreFavoriteInteractorProvider, changeStoreFavoriteStatusInteractorProvider, mainActivitySubcomponentImpl.fetchCustomerInfoInteractorProvider, mainActivitySubcomponentImpl.getShowTutorialInteractorProvider, getTutorialStatusInteractorProvider, updateInfoStatusInteractorProvider, mainActivitySubcomponentImpl.appsFlyerTrackEventInteractorProvider);
      }
    }
  }
}
