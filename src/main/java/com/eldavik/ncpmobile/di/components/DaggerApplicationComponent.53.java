package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction_Factory;
import com.eldavik.ncpmobile.activities.IntroSlideShowActivity;
import com.eldavik.ncpmobile.activities.IntroSlideShowActivity_MembersInjector;
import com.eldavik.ncpmobile.activities.LoginActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.IntroSlideShowActivityContentModule;
import com.eldavik.ncpmobile.di.modules.IntroSlideShowActivityContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.JoinFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.LoginActivityContentModule;
import com.eldavik.ncpmobile.fragments.JoinFragment;
import com.eldavik.ncpmobile.fragments.JoinFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor_Factory;
import com.eldavik.ncpmobile.interactors.ActivateCandidateInteractor;
import com.eldavik.ncpmobile.interactors.ActivateCandidateInteractor_Factory;
import com.eldavik.ncpmobile.interactors.AppsFlyerTrackEventInteractor;
import com.eldavik.ncpmobile.interactors.AppsFlyerTrackEventInteractor_Factory;
import com.eldavik.ncpmobile.interactors.CreateCtokenInteractor;
import com.eldavik.ncpmobile.interactors.HasAppsFlyerKeyInteractor;
import com.eldavik.ncpmobile.interactors.HasAppsFlyerKeyInteractor_Factory;
import com.eldavik.ncpmobile.interactors.LoadSlideBitmapInteractor;
import com.eldavik.ncpmobile.interactors.auth.ClearLoggedOutUserDataInteractor;
import com.eldavik.ncpmobile.interactors.auth.ClearLoggedOutUserDataInteractor_Factory;
import com.eldavik.ncpmobile.interactors.auth.ConfigureUrbanAirshipForLoggedOutUserInteractor_Factory;
import com.eldavik.ncpmobile.interactors.auth.InitializeLoggedInUserInteractor;
import com.eldavik.ncpmobile.interactors.auth.InitializeLoggedInUserInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateUserConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRegularUserConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsFirstTimeCompleteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsFirstTimeCompleteInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SaveLoginStateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SaveLoginStateInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetLanguageSettingInPreferencesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLanguageSettingInPreferencesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetNeedSlideShowInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetNeedSlideShowInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor_Factory;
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
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoresFromPrefsBackupFileInteractor;
import com.eldavik.ncpmobile.interactors.content.GetShoppersFromPrefsBackupFileInteractor;
import com.eldavik.ncpmobile.interactors.content.LoadInitialDataInteractor;
import com.eldavik.ncpmobile.interactors.content.RestoreFavoriteStoresFromBackupInteractor;
import com.eldavik.ncpmobile.interactors.content.RestoreShoppersFromBackupInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveCardTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveCodeBookInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveCouponSourceDataInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveFeedbackCategoriesInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveLoyaltyCardsInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveMethodOfPaymentTypesInteractor;
import com.eldavik.ncpmobile.interactors.trip.DeleteActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.DeleteActiveTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentTripXmlIdInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentTripXmlIdInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetPostTripInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetPostTripInfoInteractor_Factory;
import com.eldavik.ncpmobile.viewmodels.InitialDownloadActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.IntroSlideShowActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.IntroSlideShowActivityViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.JoinFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.JoinFragmentViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the object graph. Nested subcomponents hold a reference to it and read its provider
 * fields directly, so those fields must be set before any subcomponent is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference that is handed to each nested builder and subcomponent as their parent
   * component.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Object graph for one LoginActivity. It also parents the JoinFragment subcomponent, which
   * injects its fragment's Android injector from this level.
   */
  private static final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final LoginActivity seedInstance;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    /**
     * Collects the JoinFragment that a JoinFragmentSubcomponentImpl needs. If seedInstance is
     * called more than once, the last fragment passed wins.
     */
    private static final class JoinFragmentSubcomponentBuilder
        extends JoinFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

      private JoinFragment seedInstance;

      private JoinFragmentSubcomponentBuilder(
          DaggerApplicationComponent applicationComponent,
          LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
      }

      @Override
      public JoinFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance was never called. This keeps a subcomponent
        // from being built around a null fragment.
        Preconditions.checkBuilderRequirement(seedInstance, JoinFragment.class);
        // Each build gets a fresh JoinFragmentContentModule, so no module state is shared between
        // fragments.
        return new JoinFragmentSubcomponentImpl(
            applicationComponent,
            loginActivitySubcomponentImpl,
            new JoinFragmentContentModule(),
            seedInstance);
      }

      @Override
      public void seedInstance(JoinFragment instance) {
        // A null fragment fails here with NullPointerException rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Object graph for one JoinFragment. Its providers draw on both the application component and
     * the enclosing login activity subcomponent.
     */
    private static final class JoinFragmentSubcomponentImpl implements JoinFragmentSubcomponent {
      private final DaggerApplicationComponent applicationComponent;

      private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

      private Provider<InitializeLoggedInUserInteractor> initializeLoggedInUserInteractorProvider;

      private Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;

      private Provider<SetLanguageSettingInPreferencesInteractor>
          setLanguageSettingInPreferencesInteractorProvider;

      private Provider<SetCurrentTripXmlIdInteractor> setCurrentTripXmlIdInteractorProvider;

      private Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider;

      private Provider<DeleteActiveTripInteractor> deleteActiveTripInteractorProvider;

      private Provider<APIRetryInteractor> aPIRetryInteractorProvider;

      private Provider<ClearLoggedOutUserDataInteractor> clearLoggedOutUserDataInteractorProvider;

      private Provider<SaveLoginStateInteractor> saveLoginStateInteractorProvider;

      private Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider;

      private Provider<ActivateCandidateInteractor> activateCandidateInteractorProvider;

      private Provider<HasAppsFlyerKeyInteractor> hasAppsFlyerKeyInteractorProvider;

      private Provider<AppsFlyerTrackEventInteractor> appsFlyerTrackEventInteractorProvider;

      private Provider<JoinFragmentViewModel> joinFragmentViewModelProvider;

      /**
       * Assignment order matters. Each Factory.create call receives the current value of the
       * provider fields passed to it. If a field were assigned after a factory that uses it, that
       * factory would hold null. For example, clearLoggedOutUserDataInteractorProvider needs the
       * four trip and retry providers above it. saveLoginStateInteractorProvider needs
       * initializeLoggedInUser, fetchCustomerInfo, setLanguageSetting and clearLoggedOutUserData.
       * joinFragmentViewModelProvider must come last.
       */
      private void initialize(
          final JoinFragmentContentModule joinFragmentContentModule,
          final JoinFragment seedInstance) {
        this.initializeLoggedInUserInteractorProvider =
            InitializeLoggedInUserInteractor_Factory.create(
                applicationComponent.initializeReceiptCaptureSdkInteractorProvider,
                applicationComponent.configureUrbanAirshipForLoggedInUserInteractorProvider);
        // This uses the application-level getEncryptionPasswordLocalInteractorProvider. It does
        // not use the getEncryptionPasswordInteractorProvider built further down in this method.
        this.fetchCustomerInfoInteractorProvider =
            FetchCustomerInfoInteractor_Factory.create(
                applicationComponent.provideNcpMobileServiceProvider,
                applicationComponent.provideNcpMobileDataPreferencesProvider,
                EncryptAesStringAction_Factory.create(),
                applicationComponent.getEncryptionPasswordLocalInteractorProvider);
        this.setLanguageSettingInPreferencesInteractorProvider =
            SetLanguageSettingInPreferencesInteractor_Factory.create(
                applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setCurrentTripXmlIdInteractorProvider =
            SetCurrentTripXmlIdInteractor_Factory.create(
                applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setPostTripInfoInteractorProvider =
            SetPostTripInfoInteractor_Factory.create(
                applicationComponent.provideNcpMobileDataPreferencesProvider,
                applicationComponent.provideGsonProvider);
        this.deleteActiveTripInteractorProvider =
            DeleteActiveTripInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
        this.aPIRetryInteractorProvider =
            APIRetryInteractor_Factory.create(
                applicationComponent.provideNcpMobileDataPreferencesProvider);
        // Logged-out cleanup reaches the session, all three databases, both preference stores and
        // the trip state. It is wired in here so that SaveLoginStateInteractor can depend on it.
        this.clearLoggedOutUserDataInteractorProvider =
            ClearLoggedOutUserDataInteractor_Factory.create(
                applicationComponent.applicationSessionProvider,
                applicationComponent.provideNcpMobileDatabaseProvider,
                applicationComponent.provideBuiltInSurveyDatabaseProvider,
                applicationComponent.provideRegSurveyDatabaseProvider,
                applicationComponent.provideNcpMobileDataPreferencesProvider,
                applicationComponent.provideJoinPreferencesProvider,
                ConfigureUrbanAirshipForLoggedOutUserInteractor_Factory.create(),
                setCurrentTripXmlIdInteractorProvider,
                setPostTripInfoInteractorProvider,
                deleteActiveTripInteractorProvider,
                aPIRetryInteractorProvider);
        this.saveLoginStateInteractorProvider =
            SaveLoginStateInteractor_Factory.create(
                applicationComponent.applicationSessionProvider,
                applicationComponent.provideNcpMobileDataPreferencesProvider,
                initializeLoggedInUserInteractorProvider,
                fetchCustomerInfoInteractorProvider,
                setLanguageSettingInPreferencesInteractorProvider,
                EncryptAesStringAction_Factory.create(),
                clearLoggedOutUserDataInteractorProvider,
                applicationComponent.getEncryptionPasswordLocalInteractorProvider);
        // Built from the application instance. Only activateCandidateInteractorProvider uses it.
        // The login-state and customer-info paths use the application component's local variant
        // instead.
        this.getEncryptionPasswordInteractorProvider =
            GetEncryptionPasswordInteractor_Factory.create(applicationComponent.applicationProvider);
        this.activateCandidateInteractorProvider =
            ActivateCandidateInteractor_Factory.create(applicationComponent.provideNcpAuthServiceProvider,
                EncryptAesStringAction_Factory.create(), getEncryptionPasswordInteractorProvider);
        this.hasAppsFlyerKeyInteractorProvider =
            HasAppsFlyerKeyInteractor_Factory.create(applicationComponent.applicationProvider);
        this.appsFlyerTrackEventInteractorProvider =
            AppsFlyerTrackEventInteractor_Factory.create(applicationComponent.applicationProvider);
        // The view model sits at the top of the chain built above. Its providers are not wrapped
        // in a caching provider here, so each get() builds a new dependency tree.
        this.joinFragmentViewModelProvider =
            JoinFragmentViewModel_Factory.create(
                saveLoginStateInteractorProvider,
                activateCandidateInteractorProvider,
                applicationComponent.applicationSessionProvider,
                hasAppsFlyerKeyInteractorProvider,
                appsFlyerTrackEventInteractorProvider);
      }

      @Override
      public void inject(JoinFragment fragment) {
        injectJoinFragment(fragment);
      }

      /**
       * The Android injector is the login activity subcomponent's dispatcher, not the
       * application's. Fragments nested under this one therefore resolve against the activity
       * graph.
       */
      private JoinFragment injectJoinFragment(JoinFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, loginActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        JoinFragment_MembersInjector.injectViewModelProvider(
            instance, ofSupportFragmentViewModelProvider());
        return instance;
      }
    }
  }

  /**
   * Collects the LoginActivity needed to build a LoginActivitySubcomponentImpl. It follows the
   * same null and missing-seed rules as the fragment builder.
   */
  private static final class LoginActivitySubcomponentBuilder
      extends LoginActivitySubcomponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private LoginActivity seedInstance;

    private LoginActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LoginActivitySubcomponent build() {
      // Throws IllegalStateException if no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(
          applicationComponent, new LoginActivityContentModule(), seedInstance);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Object graph for one IntroSlideShowActivity. It holds its module and activity so that a
   * ViewModelProvider can be created on demand during injection.
   */
  private static final class IntroSlideShowActivitySubcomponentImpl
      implements IntroSlideShowActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final IntroSlideShowActivityContentModule introSlideShowActivityContentModule;

    private final IntroSlideShowActivity seedInstance;

    private final IntroSlideShowActivitySubcomponentImpl introSlideShowActivitySubcomponentImpl =
        this;

    private Provider<SetNeedSlideShowInteractor> setNeedSlideShowInteractorProvider;

    private Provider<IsFirstTimeCompleteInteractor> isFirstTimeCompleteInteractorProvider;

    private Provider<IntroSlideShowActivityViewModel> introSlideShowActivityViewModelProvider;

    /**
     * The fields must be assigned before initialize runs, because initialize reads
     * applicationComponent's provider fields.
     */
    private IntroSlideShowActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        IntroSlideShowActivityContentModule introSlideShowActivityContentModule,
        IntroSlideShowActivity seedInstance) {
      this.applicationComponent = applicationComponent;
      this.introSlideShowActivityContentModule = introSlideShowActivityContentModule;
      this.seedInstance = seedInstance;
      initialize(introSlideShowActivityContentModule, seedInstance);
    }

    /**
     * setNeedSlideShow and isFirstTimeComplete must be assigned before the view model factory that
     * takes them. Otherwise that factory would capture null providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final IntroSlideShowActivityContentModule introSlideShowActivityContentModule,
        final IntroSlideShowActivity seedInstance) {
      this.setNeedSlideShowInteractorProvider =
          SetNeedSlideShowInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.isFirstTimeCompleteInteractorProvider =
          IsFirstTimeCompleteInteractor_Factory.create(
              applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.introSlideShowActivityViewModelProvider =
          IntroSlideShowActivityViewModel_Factory.create(
              setNeedSlideShowInteractorProvider, isFirstTimeCompleteInteractorProvider);
    }

    @Override
    public void inject(IntroSlideShowActivity activity) {
      injectIntroSlideShowActivity(activity);
    }

    /**
     * The Android injector comes from the application component, because this activity has no
     * parent subcomponent.
     */
    private IntroSlideShowActivity injectIntroSlideShowActivity(IntroSlideShowActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      IntroSlideShowActivity_MembersInjector.injectViewModelProvider(
          instance, ofActivityViewModelProvider());
      IntroSlideShowActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(
          instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      // A new LoadSlideBitmapInteractor is constructed on every injection and is not shared with
      // other activities.
      IntroSlideShowActivity_MembersInjector.injectLoadSlideBitmapInteractor(
          instance, new LoadSlideBitmapInteractor());
      return instance;
    }

    /**
     * Only IntroSlideShowActivityViewModel is registered in this map. Other ViewModel classes have
     * no entry here. The raw Provider cast is needed because
     * Provider<IntroSlideShowActivityViewModel> is not a Provider<ViewModel> under Java's
     * invariant generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          IntroSlideShowActivityViewModel.class, ((Provider) introSlideShowActivityViewModelProvider));
    }

    /**
     * Each call builds a new map and a new factory.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The module creates the ViewModelProvider scoped to the seeded activity.
     */
    private ViewModelProvider ofActivityViewModelProvider() {
      return IntroSlideShowActivityContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(
          introSlideShowActivityContentModule, seedInstance, viewModelFactory());
    }
  }

  /**
   * Collects the IntroSlideShowActivity for its subcomponent. Each build creates a new
   * IntroSlideShowActivityContentModule.
   */
  private static final class IntroSlideShowActivitySubcomponentBuilder
      extends IntroSlideShowActivitySubcomponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private IntroSlideShowActivity seedInstance;

    private IntroSlideShowActivitySubcomponentBuilder(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IntroSlideShowActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, IntroSlideShowActivity.class);
      return new IntroSlideShowActivitySubcomponentImpl(
          applicationComponent, new IntroSlideShowActivityContentModule(), seedInstance);
    }

    @Override
    public void seedInstance(IntroSlideShowActivity instance) {
      // Rejects a null activity immediately with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Object graph for the initial download activity. It holds one provider per fetch, save, restore
   * and configuration interactor that the initial download flow depends on.
   */
  private static final class InitialDownloadActivitySubcomponentImpl
      implements InitialDownloadActivitySubcomponent {
    private Provider<FetchPromotionsInteractor> fetchPromotionsInteractorProvider;

    private Provider<SaveCardTypesInteractor> saveCardTypesInteractorProvider;

    private Provider<SaveCodeBookInteractor> saveCodeBookInteractorProvider;

    private Provider<FetchCouponSourcesInteractor> fetchCouponSourcesInteractorProvider;

    private Provider<SaveCouponSourceDataInteractor> saveCouponSourceDataInteractorProvider;

    private Provider<SaveFeedbackCategoriesInteractor> saveFeedbackCategoriesInteractorProvider;

    private Provider<SaveMessagesInteractor> saveMessagesInteractorProvider;

    private Provider<SaveLoyaltyCardsInteractor> saveLoyaltyCardsInteractorProvider;

    private Provider<SaveMethodOfPaymentTypesInteractor>
        saveMethodOfPaymentTypesInteractorProvider;

    private Provider<LoadInitialDataInteractor> loadInitialDataInteractorProvider;

    private Provider<FetchStoresInteractor> fetchStoresInteractorProvider;

    private Provider<RestoreShoppersFromBackupInteractor>
        restoreShoppersFromBackupInteractorProvider;

    private Provider<RestoreFavoriteStoresFromBackupInteractor>
        restoreFavoriteStoresFromBackupInteractorProvider;

    private Provider<InitialDownloadActivityViewModel>
        initialDownloadActivityViewModelProvider;

    private Provider<CreateCtokenInteractor> createCtokenInteractorProvider;

    private Provider<FetchMessagesInteractor> fetchMessagesInteractorProvider;

    private Provider<FetchProductUsageListInteractor>
        fetchProductUsageListInteractorProvider;

    private Provider<FetchFeedbackCategoriesInteractor>
        fetchFeedbackCategoriesInteractorProvider;

    private Provider<FetchPaymentMethodsInteractor>
        fetchPaymentMethodsInteractorProvider;

    private Provider<FetchCardTypesInteractor> fetchCardTypesInteractorProvider;

    private Provider<FetchLoyaltyCardsInteractor> fetchLoyaltyCardsInteractorProvider;

    private Provider<FetchCodeBookInteractor> fetchCodeBookInteractorProvider;

    private Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;

    private Provider<FetchPanelistComplianceInteractor>
        fetchPanelistComplianceInteractorProvider;

    private Provider<GetCandidateUserConfigurationInteractor>
        getCandidateUserConfigurationInteractorProvider;

    private Provider<GetRegularUserConfigurationInteractor>
        getRegularUserConfigurationInteractorProvider;

    private Provider<FetchConfigurationInteractor> fetchConfigurationInteractorProvider;

    private Provider<GetFavoriteStoresFromPrefsBackupFileInteractor>
        getFavoriteStoresFromPrefsBackupFileInteractorProvider;

    private Provider<GetShoppersFromPrefsBackupFileInteractor>
        getShoppersFromPrefsBackupFileInteractorProvider;

    private Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

    /**
     * A separate field from the JoinFragment subcomponent's field of the same name. Each
     * subcomponent keeps its own provider instances.
     */
    private Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider;
  }
}
