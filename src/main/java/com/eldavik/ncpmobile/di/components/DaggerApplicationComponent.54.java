package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction_Factory;
import com.eldavik.ncpmobile.actions.PutOrDeleteValueInPreferencesAction_Factory;
import com.eldavik.ncpmobile.activities.InitialDownloadActivity;
import com.eldavik.ncpmobile.activities.InitialDownloadActivity_MembersInjector;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.InitialDownloadActivityContentModule;
import com.eldavik.ncpmobile.di.modules.InitialDownloadActivityContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.interactors.CreateCtokenInteractor;
import com.eldavik.ncpmobile.interactors.CreateCtokenInteractor_Factory;
import com.eldavik.ncpmobile.interactors.GetUniqueScreenItemsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateUserConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateUserConfigurationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetRegularUserConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRegularUserConfigurationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SaveUserConfiguationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SaveUserConfiguationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetScreenItemsInPrefsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetScreenItemsInPrefsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchCardTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCardTypesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchCodeBookInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCodeBookInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchCouponSourcesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCouponSourcesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchFeedbackCategoriesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchFeedbackCategoriesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchLoyaltyCardsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchLoyaltyCardsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchMessagesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchPanelistComplianceInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPanelistComplianceInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchPaymentMethodsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPaymentMethodsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchProductUsageListInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchProductUsageListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchPromotionsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPromotionsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.FetchStoresInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchStoresInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoresFromPrefsBackupFileInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoresFromPrefsBackupFileInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetShoppersFromPrefsBackupFileInteractor;
import com.eldavik.ncpmobile.interactors.content.GetShoppersFromPrefsBackupFileInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.LoadInitialDataInteractor;
import com.eldavik.ncpmobile.interactors.content.LoadInitialDataInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.RestoreFavoriteStoresFromBackupInteractor;
import com.eldavik.ncpmobile.interactors.content.RestoreFavoriteStoresFromBackupInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.RestoreShoppersFromBackupInteractor;
import com.eldavik.ncpmobile.interactors.content.RestoreShoppersFromBackupInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveCardTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveCardTypesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveCodeBookInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveCodeBookInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveCouponSourceDataInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveCouponSourceDataInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveFeedbackCategoriesInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveFeedbackCategoriesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveLoyaltyCardsInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveLoyaltyCardsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveMessagesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveMethodOfPaymentTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveMethodOfPaymentTypesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SavePanelistComplianceInfoInteractor;
import com.eldavik.ncpmobile.interactors.content.SavePanelistComplianceInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveProductUsesInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveProductUsesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SavePromoTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.SavePromoTypesInteractor_Factory;
import com.eldavik.ncpmobile.viewmodels.InitialDownloadActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.InitialDownloadActivityViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that implements ApplicationComponent. Subcomponents read its application-wide
 * providers directly through their applicationComponent field.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Holds a reference to this component so that nested classes can be handed the same instance
   * explicitly.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Object graph for one InitialDownloadActivity. Each instance holds its own set of providers,
   * created once in initialize(), and is reachable only through the builder below because the
   * constructor is private.
   */
  private static final class InitialDownloadActivitySubcomponentImpl implements InitialDownloadActivitySubcomponent {
    private final InitialDownloadActivityContentModule initialDownloadActivityContentModule;

    private final InitialDownloadActivity seedInstance;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Holds a reference to this subcomponent instance.
     */
    private final InitialDownloadActivitySubcomponentImpl initialDownloadActivitySubcomponentImpl = this;

    private Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider;

    private Provider<CreateCtokenInteractor> createCtokenInteractorProvider;

    private Provider<GetCandidateUserConfigurationInteractor> getCandidateUserConfigurationInteractorProvider;

    private Provider<GetRegularUserConfigurationInteractor> getRegularUserConfigurationInteractorProvider;

    private Provider<SetScreenItemsInPrefsInteractor> setScreenItemsInPrefsInteractorProvider;

    private Provider<SaveUserConfiguationInteractor> saveUserConfiguationInteractorProvider;

    private Provider<FetchConfigurationInteractor> fetchConfigurationInteractorProvider;

    private Provider<FetchStoresInteractor> fetchStoresInteractorProvider;

    private Provider<SavePromoTypesInteractor> savePromoTypesInteractorProvider;

    private Provider<FetchPromotionsInteractor> fetchPromotionsInteractorProvider;

    private Provider<SaveMethodOfPaymentTypesInteractor> saveMethodOfPaymentTypesInteractorProvider;

    private Provider<FetchPaymentMethodsInteractor> fetchPaymentMethodsInteractorProvider;

    private Provider<SaveCardTypesInteractor> saveCardTypesInteractorProvider;

    private Provider<FetchCardTypesInteractor> fetchCardTypesInteractorProvider;

    private Provider<SaveCouponSourceDataInteractor> saveCouponSourceDataInteractorProvider;

    private Provider<FetchCouponSourcesInteractor> fetchCouponSourcesInteractorProvider;

    private Provider<SaveMessagesInteractor> saveMessagesInteractorProvider;

    private Provider<FetchMessagesInteractor> fetchMessagesInteractorProvider;

    private Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;

    private Provider<SaveLoyaltyCardsInteractor> saveLoyaltyCardsInteractorProvider;

    private Provider<FetchLoyaltyCardsInteractor> fetchLoyaltyCardsInteractorProvider;

    private Provider<SaveProductUsesInteractor> saveProductUsesInteractorProvider;

    private Provider<FetchProductUsageListInteractor> fetchProductUsageListInteractorProvider;

    private Provider<SaveFeedbackCategoriesInteractor> saveFeedbackCategoriesInteractorProvider;

    private Provider<FetchFeedbackCategoriesInteractor> fetchFeedbackCategoriesInteractorProvider;

    private Provider<SaveCodeBookInteractor> saveCodeBookInteractorProvider;

    private Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

    private Provider<FetchCodeBookInteractor> fetchCodeBookInteractorProvider;

    private Provider<SavePanelistComplianceInfoInteractor> savePanelistComplianceInfoInteractorProvider;

    private Provider<FetchPanelistComplianceInteractor> fetchPanelistComplianceInteractorProvider;

    private Provider<GetShoppersFromPrefsBackupFileInteractor> getShoppersFromPrefsBackupFileInteractorProvider;

    private Provider<RestoreShoppersFromBackupInteractor> restoreShoppersFromBackupInteractorProvider;

    private Provider<GetFavoriteStoresFromPrefsBackupFileInteractor> getFavoriteStoresFromPrefsBackupFileInteractorProvider;

    private Provider<RestoreFavoriteStoresFromBackupInteractor> restoreFavoriteStoresFromBackupInteractorProvider;

    private Provider<LoadInitialDataInteractor> loadInitialDataInteractorProvider;

    private Provider<InitialDownloadActivityViewModel> initialDownloadActivityViewModelProvider;

    private InitialDownloadActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        InitialDownloadActivityContentModule initialDownloadActivityContentModuleParam,
        InitialDownloadActivity seedInstanceParam) {
      this.applicationComponent = applicationComponent;
      this.initialDownloadActivityContentModule = initialDownloadActivityContentModuleParam;
      this.seedInstance = seedInstanceParam;
      initialize(initialDownloadActivityContentModuleParam, seedInstanceParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw (Provider) cast is needed because Provider<InitialDownloadActivityViewModel> is
      // not a subtype of Provider<ViewModel> in Java generics. ImmutableMap.of rejects null
      // values, so this relies on initialize() having run, which the constructor always does.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(InitialDownloadActivityViewModel.class, ((Provider) initialDownloadActivityViewModelProvider));
    }

    /**
     * A new factory and map are built on every call, so each injection gets its own
     * ViewModelFactory rather than a shared one.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider ofActivityViewModelProvider() {
      // The resulting ViewModelProvider is bound to this subcomponent's activity (seedInstance),
      // so view models it returns are scoped to that one activity instance.
      return InitialDownloadActivityContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(initialDownloadActivityContentModule, seedInstance, viewModelFactory());
    }

    /**
     * The unchecked warnings come from the factory create() methods and the raw cast in the map
     * above.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final InitialDownloadActivityContentModule initialDownloadActivityContentModuleParam,
        final InitialDownloadActivity seedInstanceParam) {
      this.getEncryptionPasswordInteractorProvider = GetEncryptionPasswordInteractor_Factory.create(applicationComponent.applicationProvider);
      // The ctoken interactor depends on the encryption-password provider assigned on the line
      // above, so those two lines must keep this order.
      this.createCtokenInteractorProvider = CreateCtokenInteractor_Factory.create(EncryptAesStringAction_Factory.create(), getEncryptionPasswordInteractorProvider);
      // Candidate-user configuration needs the ctoken provider, which itself needs the encryption
      // password, giving the chain 206, then 207, then this line.
      this.getCandidateUserConfigurationInteractorProvider = GetCandidateUserConfigurationInteractor_Factory.create(applicationComponent.provideNcpAuthServiceProvider, applicationComponent.getAuthTokenInteractorProvider, applicationComponent.getCurrentLanguageCodeInteractorProvider, createCtokenInteractorProvider);
      this.getRegularUserConfigurationInteractorProvider = GetRegularUserConfigurationInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider);
      this.setScreenItemsInPrefsInteractorProvider = SetScreenItemsInPrefsInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.saveUserConfiguationInteractorProvider = SaveUserConfiguationInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, applicationComponent.provideRcConfigurationProvider, applicationComponent.getUsernameInteractorProvider, applicationComponent.getAuthTokenInteractorProvider, EncryptAesStringAction_Factory.create(), PutOrDeleteValueInPreferencesAction_Factory.create(), GetUniqueScreenItemsInteractor_Factory.create(), setScreenItemsInPrefsInteractorProvider, applicationComponent.getEncryptionPasswordLocalInteractorProvider);
      this.fetchConfigurationInteractorProvider = FetchConfigurationInteractor_Factory.create(applicationComponent.isUserCandidateInteractorProvider, getCandidateUserConfigurationInteractorProvider, getRegularUserConfigurationInteractorProvider, saveUserConfiguationInteractorProvider);
      this.fetchStoresInteractorProvider = FetchStoresInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider, applicationComponent.provideNcpMobileDatabaseProvider, applicationComponent.provideNcpMobileDaoProvider);
      this.savePromoTypesInteractorProvider = SavePromoTypesInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, applicationComponent.provideNcpMobileDatabaseProvider);
      this.fetchPromotionsInteractorProvider = FetchPromotionsInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider, savePromoTypesInteractorProvider);
      this.saveMethodOfPaymentTypesInteractorProvider = SaveMethodOfPaymentTypesInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, applicationComponent.provideNcpMobileDatabaseProvider);
      this.fetchPaymentMethodsInteractorProvider = FetchPaymentMethodsInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider, saveMethodOfPaymentTypesInteractorProvider);
      this.saveCardTypesInteractorProvider = SaveCardTypesInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
      this.fetchCardTypesInteractorProvider = FetchCardTypesInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider, saveCardTypesInteractorProvider);
      this.saveCouponSourceDataInteractorProvider = SaveCouponSourceDataInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, applicationComponent.provideNcpMobileDatabaseProvider);
      this.fetchCouponSourcesInteractorProvider = FetchCouponSourcesInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider, saveCouponSourceDataInteractorProvider);
      this.saveMessagesInteractorProvider = SaveMessagesInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, applicationComponent.provideNcpMobileDatabaseProvider);
      // Unlike the other fetch interactors, this one takes only its save interactor and no service
      // provider.
      this.fetchMessagesInteractorProvider = FetchMessagesInteractor_Factory.create(saveMessagesInteractorProvider);
      this.fetchCustomerInfoInteractorProvider = FetchCustomerInfoInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider, applicationComponent.provideNcpMobileDataPreferencesProvider, EncryptAesStringAction_Factory.create(), applicationComponent.getEncryptionPasswordLocalInteractorProvider);
      this.saveLoyaltyCardsInteractorProvider = SaveLoyaltyCardsInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, applicationComponent.provideNcpMobileDatabaseProvider);
      this.fetchLoyaltyCardsInteractorProvider = FetchLoyaltyCardsInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider, saveLoyaltyCardsInteractorProvider);
      this.saveProductUsesInteractorProvider = SaveProductUsesInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, applicationComponent.provideNcpMobileDatabaseProvider);
      this.fetchProductUsageListInteractorProvider = FetchProductUsageListInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider, saveProductUsesInteractorProvider);
      this.saveFeedbackCategoriesInteractorProvider = SaveFeedbackCategoriesInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, applicationComponent.provideNcpMobileDatabaseProvider);
      this.fetchFeedbackCategoriesInteractorProvider = FetchFeedbackCategoriesInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider, saveFeedbackCategoriesInteractorProvider);
      this.saveCodeBookInteractorProvider = SaveCodeBookInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, applicationComponent.provideNcpMobileDatabaseProvider);
      this.getLanguageCountryInteractorProvider = GetLanguageCountryInteractor_Factory.create(applicationComponent.applicationProvider);
      // Needs the language-country provider from the line above in addition to its save provider.
      this.fetchCodeBookInteractorProvider = FetchCodeBookInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider, saveCodeBookInteractorProvider, getLanguageCountryInteractorProvider);
      this.savePanelistComplianceInfoInteractorProvider = SavePanelistComplianceInfoInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, applicationComponent.provideNcpMobileDatabaseProvider);
      this.fetchPanelistComplianceInteractorProvider = FetchPanelistComplianceInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider, savePanelistComplianceInfoInteractorProvider);
      this.getShoppersFromPrefsBackupFileInteractorProvider = GetShoppersFromPrefsBackupFileInteractor_Factory.create(applicationComponent.providePrefsBackupFilePreferencesProvider);
      this.restoreShoppersFromBackupInteractorProvider = RestoreShoppersFromBackupInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, getShoppersFromPrefsBackupFileInteractorProvider);
      this.getFavoriteStoresFromPrefsBackupFileInteractorProvider = GetFavoriteStoresFromPrefsBackupFileInteractor_Factory.create(applicationComponent.providePrefsBackupFilePreferencesProvider);
      this.restoreFavoriteStoresFromBackupInteractorProvider = RestoreFavoriteStoresFromBackupInteractor_Factory.create(applicationComponent.provideNcpMobileDatabaseProvider, applicationComponent.provideNcpMobileDaoProvider, getFavoriteStoresFromPrefsBackupFileInteractorProvider);
      // Arguments are positional and must follow the parameter order of
      // LoadInitialDataInteractor_Factory.create: fifteen interactor providers, then the
      // data-preferences provider last.
      this.loadInitialDataInteractorProvider = LoadInitialDataInteractor_Factory.create(fetchConfigurationInteractorProvider, fetchStoresInteractorProvider, fetchPromotionsInteractorProvider, fetchPaymentMethodsInteractorProvider, fetchCardTypesInteractorProvider, fetchCouponSourcesInteractorProvider, fetchMessagesInteractorProvider, fetchCustomerInfoInteractorProvider, fetchLoyaltyCardsInteractorProvider, fetchProductUsageListInteractorProvider, fetchFeedbackCategoriesInteractorProvider, fetchCodeBookInteractorProvider, fetchPanelistComplianceInteractorProvider, restoreShoppersFromBackupInteractorProvider, restoreFavoriteStoresFromBackupInteractorProvider, applicationComponent.provideNcpMobileDataPreferencesProvider);
      // Assigned last because the view-model map reads this field. Its only dependency is the
      // load-initial-data provider.
      this.initialDownloadActivityViewModelProvider = InitialDownloadActivityViewModel_Factory.create(loadInitialDataInteractorProvider);
    }

    @Override
    public void inject(InitialDownloadActivity initialDownloadActivity) {
      injectInitialDownloadActivity(initialDownloadActivity);
    }

    private InitialDownloadActivity injectInitialDownloadActivity(
        InitialDownloadActivity instance) {
      // The Android injector goes in first, then the activity's own members. A new
      // ViewModelProvider is built on every inject() call.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      InitialDownloadActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      // Calling inject() again replaces the activity's ViewModelProvider with a freshly built one.
      InitialDownloadActivity_MembersInjector.injectViewModelProvider(instance, ofActivityViewModelProvider());
      return instance;
    }
  }

  /**
   * Collects the activity before building. seedInstance can be set more than once, and the last
   * value wins.
   */
  private static final class InitialDownloadActivitySubcomponentBuilder extends InitialDownloadActivitySubcomponent.Builder {
    private InitialDownloadActivity seedInstance;

    private final DaggerApplicationComponent applicationComponent;

    private InitialDownloadActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public InitialDownloadActivitySubcomponent build() {
      // Building without a seeded activity fails here with the activity's class name in the
      // message, instead of failing later inside the subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(InitialDownloadActivity.class.getCanonicalName() + " must be set");
      }
      // Each build creates a fresh content module and subcomponent, so two builds never share
      // providers.
      return new InitialDownloadActivitySubcomponentImpl(applicationComponent, new InitialDownloadActivityContentModule(), seedInstance);
    }

    @Override
    public void seedInstance(InitialDownloadActivity seedInstanceParam) {
      // A null activity fails immediately here, at seeding time, rather than at build().
      this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
    }
  }
}
