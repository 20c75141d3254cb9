package com.eldavik.ncpmobile.di.components;

import android.app.Application;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.eldavik.ncpmobile.actions.DecryptAesStringAction_Factory;
import com.eldavik.ncpmobile.actions.DisplayHtmlTextAction;
import com.eldavik.ncpmobile.actions.DisplayHtmlTextAction_Factory;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction_Factory;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction_Factory;
import com.eldavik.ncpmobile.actions.ParseHtmlAction_Factory;
import com.eldavik.ncpmobile.database.BuiltInSurveyDatabase;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.di.modules.ApplicationModule;
import com.eldavik.ncpmobile.di.modules.ApplicationModule_ProvideComputationSchedulerFactory;
import com.eldavik.ncpmobile.di.modules.ApplicationModule_ProvideGsonFactory;
import com.eldavik.ncpmobile.di.modules.ApplicationModule_ProvideIoSchedulerFactory;
import com.eldavik.ncpmobile.di.modules.ApplicationModule_ProvideRcConfigurationFactory;
import com.eldavik.ncpmobile.di.modules.DatabaseModule;
import com.eldavik.ncpmobile.di.modules.DatabaseModule_ProvideBuiltInSurveyDatabaseFactory;
import com.eldavik.ncpmobile.di.modules.DatabaseModule_ProvideBuiltInSurveyDatabaseSurveyTriggerDaoFactory;
import com.eldavik.ncpmobile.di.modules.DatabaseModule_ProvideNcpMobileDaoFactory;
import com.eldavik.ncpmobile.di.modules.DatabaseModule_ProvideNcpMobileDatabaseFactory;
import com.eldavik.ncpmobile.di.modules.DatabaseModule_ProvideRegSurveyDatabaseFactory;
import com.eldavik.ncpmobile.di.modules.DatabaseModule_ProvideRegSurveyDatabaseSurveyTriggerDaoFactory;
import com.eldavik.ncpmobile.di.modules.NetworkModule;
import com.eldavik.ncpmobile.di.modules.NetworkModule_ProvideNcpAuthServiceFactory;
import com.eldavik.ncpmobile.di.modules.NetworkModule_ProvideNcpMobileServiceFactory;
import com.eldavik.ncpmobile.di.modules.NetworkModule_ProvideReceiptServiceFactory;
import com.eldavik.ncpmobile.di.modules.NetworkModule_ProvideSurveyServiceFactory;
import com.eldavik.ncpmobile.di.modules.SharedPreferencesModule;
import com.eldavik.ncpmobile.di.modules.SharedPreferencesModule_ProvideJoinPreferencesFactory;
import com.eldavik.ncpmobile.di.modules.SharedPreferencesModule_ProvideNcpMobileDataPreferencesFactory;
import com.eldavik.ncpmobile.di.modules.SharedPreferencesModule_ProvidePrefsBackupFilePreferencesFactory;
import com.eldavik.ncpmobile.interactors.AirshipTaggingInteractor;
import com.eldavik.ncpmobile.interactors.AirshipTaggingInteractor_Factory;
import com.eldavik.ncpmobile.interactors.GetRedownloadInteractor;
import com.eldavik.ncpmobile.interactors.GetRedownloadInteractor_Factory;
import com.eldavik.ncpmobile.interactors.OldShopperInfoInteractor;
import com.eldavik.ncpmobile.interactors.OldShopperInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.OldStoreFavoriteInteractor;
import com.eldavik.ncpmobile.interactors.OldStoreFavoriteInteractor_Factory;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.SetLanguageForResourcesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.SetRedownloadInteractor_Factory;
import com.eldavik.ncpmobile.interactors.auth.ConfigureUrbanAirshipForLoggedInUserInteractor;
import com.eldavik.ncpmobile.interactors.auth.ConfigureUrbanAirshipForLoggedInUserInteractor_Factory;
import com.eldavik.ncpmobile.interactors.auth.InitializeReceiptCaptureSdkInteractor;
import com.eldavik.ncpmobile.interactors.auth.InitializeReceiptCaptureSdkInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetAmazonRekogntionKeyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAmazonRekogntionKeyInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetAmazonRekogntionPrivateKeyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAmazonRekogntionPrivateKeyInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetConditionalBaseWebServicesUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetConditionalBaseWebServicesUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordLocalInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordLocalInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageSettingFromPreferencesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageSettingFromPreferencesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetMainServiceUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetMainServiceUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetReceiptServiceUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetReceiptServiceUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetSurveyServiceUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetWhiteLabelVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetWhiteLabelVersionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsProductionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor_Factory;
import com.eldavik.ncpmobile.network.NcpAuthService;
import com.eldavik.ncpmobile.network.NcpMobileService;
import com.eldavik.ncpmobile.network.interceptors.NcpAuthenticationInterceptor;
import com.eldavik.ncpmobile.network.interceptors.NcpAuthenticationInterceptor_Factory;
import com.eldavik.ncpmobile.network.interceptors.NcpLangInterceptor;
import com.eldavik.ncpmobile.network.interceptors.NcpLangInterceptor_Factory;
import com.eldavik.ncpmobile.network.interceptors.NcpVersionInterceptor;
import com.eldavik.ncpmobile.network.interceptors.NcpVersionInterceptor_Factory;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.ncpmobile.sessions.ApplicationSession_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Application-wide object graph. Bindings wrapped in DoubleCheck give one shared instance for the
 * life of this component. The rest build a new object on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Unscoped, so every get() calls the module method again. Whether the same Scheduler comes back
   * depends on the module.
   */
  private Provider<Scheduler> provideComputationSchedulerProvider;

  private Provider<Scheduler> provideIoSchedulerProvider;

  /**
   * Scoped through DoubleCheck in initialize, so every consumer sees the same SharedPreferences
   * instance.
   */
  private Provider<SharedPreferences> provideJoinPreferencesProvider;

  /**
   * Holds the Application passed into initialize. Every preferences and database binding below is
   * built from this one object.
   */
  private Provider<Application> applicationProvider;

  private Provider<GetEncryptionPasswordLocalInteractor>
      getEncryptionPasswordLocalInteractorProvider;

  /**
   * One ApplicationSession per component. The auth-token and language interactors read and write
   * this same instance.
   */
  private Provider<ApplicationSession> applicationSessionProvider;

  /**
   * Scoped. Many interactors below take this provider, so they all share one preferences object
   * even though each interactor is rebuilt on every get().
   */
  private Provider<SharedPreferences> provideNcpMobileDataPreferencesProvider;

  private Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  private Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;

  private Provider<GetReceiptServiceUrlInteractor> getReceiptServiceUrlInteractorProvider;

  private Provider<GetAmazonRekogntionKeyInteractor> getAmazonRekogntionKeyInteractorProvider;

  private Provider<GetAmazonRekogntionPrivateKeyInteractor>
      getAmazonRekogntionPrivateKeyInteractorProvider;

  private Provider<InitializeReceiptCaptureSdkInteractor> initializeReceiptCaptureSdkInteractorProvider;

  private Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  private Provider<AirshipTaggingInteractor> airshipTaggingInteractorProvider;

  private Provider<ConfigureUrbanAirshipForLoggedInUserInteractor>
      configureUrbanAirshipForLoggedInUserInteractorProvider;

  private Provider<GetLanguageSettingFromPreferencesInteractor>
      getLanguageSettingFromPreferencesInteractorProvider;

  private Provider<OldShopperInfoInteractor> oldShopperInfoInteractorProvider;

  private Provider<OldStoreFavoriteInteractor> oldStoreFavoriteInteractorProvider;

  private Provider<GetRedownloadInteractor> getRedownloadInteractorProvider;

  private Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider;

  private Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider;

  /**
   * Each builder provider hands out a fresh builder on every get(), so two injections never share
   * builder state.
   */
  private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<IntroSlideShowActivitySubcomponent.Builder>
      introSlideShowActivitySubcomponentBuilderProvider;

  private Provider<InitialDownloadActivitySubcomponent.Builder>
      initialDownloadActivitySubcomponentBuilderProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<MessageActivitySubcomponent.Builder>
      messageActivitySubcomponentBuilderProvider;

  private Provider<ParseDeepLinkActivitySubcomponent.Builder>
      parseDeepLinkActivitySubcomponentBuilderProvider;

  private Provider<LogoutActivitySubcomponent.Builder>
      logoutActivitySubcomponentBuilderProvider;

  private Provider<PrivacyPolicyActivitySubcomponent.Builder>
      privacyPolicyActivitySubcomponentBuilderProvider;

  private Provider<CscoreInfoActivitySubcomponent.Builder>
      cscoreInfoActivitySubcomponentBuilderProvider;

  private Provider<CscoreInfoWebActivitySubcomponent.Builder>
      cscoreInfoWebActivitySubcomponentBuilderProvider;

  private Provider<FaqActivitySubcomponent.Builder> faqActivitySubcomponentBuilderProvider;

  private Provider<AztecRewardsActivitySubcomponent.Builder>
      aztecRewardsActivitySubcomponentBuilderProvider;

  private Provider<HelpOverlayActivitySubcomponent.Builder>
      helpOverlayActivitySubcomponentBuilderProvider;

  /**
   * Unscoped. Each get() calls the module again with whatever URL the main-service interactor
   * yields at that moment.
   */
  private Provider<NcpAuthService> provideNcpAuthServiceProvider;

  private Provider<GetMainServiceUrlInteractor> getMainServiceUrlInteractorProvider;

  private Provider<NcpAuthenticationInterceptor> ncpAuthenticationInterceptorProvider;

  private Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider;

  private Provider<NcpLangInterceptor> ncpLangInterceptorProvider;

  private Provider<NcpVersionInterceptor> ncpVersionInterceptorProvider;

  private Provider<NcpMobileService> provideNcpMobileServiceProvider;

  /**
   * Scoped. Its DAO provider is unscoped, but every DAO is still taken from this single database
   * instance.
   */
  private Provider<NcpMobileDatabase> provideNcpMobileDatabaseProvider;

  private Provider<SurveyTriggerDao> provideBuiltInSurveyDatabaseSurveyTriggerDaoProvider;

  /**
   * Unscoped. Each injection calls the module's Gson method again rather than reusing a cached
   * instance.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<GetConditionalBaseWebServicesUrlInteractor>
      getConditionalBaseWebServicesUrlInteractorProvider;

  private Provider<BuiltInSurveyDatabase> provideBuiltInSurveyDatabaseProvider;

  private Provider<GetWhiteLabelVersionInteractor> getWhiteLabelVersionInteractorProvider;

  private Provider<NcpMobileDao> provideNcpMobileDaoProvider;

  /**
   * Each factory keeps the Provider reference it receives at create() time. A provider must
   * therefore be assigned before any line that passes it on; moving an assignment below its first
   * use would hand a null provider to that factory. The same module instances are passed to every
   * factory that takes them.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final SharedPreferencesModule sharedPreferencesModuleParam,
      final DatabaseModule databaseModuleParam,
      final NetworkModule networkModuleParam,
      final Application applicationParam) {
    // These anonymous providers read DaggerApplicationComponent.this.applicationComponent inside
    // get(), not here. Calling get() before that field is assigned would pass null to the builder.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.termsOfUseActivitySubcomponentBuilderProvider =
        new Provider<TermsOfUseActivitySubcomponent.Builder>() {
          @Override
          public TermsOfUseActivitySubcomponent.Builder get() {
            return new TermsOfUseActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.introSlideShowActivitySubcomponentBuilderProvider =
        new Provider<IntroSlideShowActivitySubcomponent.Builder>() {
          @Override
          public IntroSlideShowActivitySubcomponent.Builder get() {
            return new IntroSlideShowActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.initialDownloadActivitySubcomponentBuilderProvider =
        new Provider<InitialDownloadActivitySubcomponent.Builder>() {
          @Override
          public InitialDownloadActivitySubcomponent.Builder get() {
            return new InitialDownloadActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.tripActivitySubcomponentBuilderProvider =
        new Provider<TripActivitySubcomponent.Builder>() {
          @Override
          public TripActivitySubcomponent.Builder get() {
            return new TripActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.messageActivitySubcomponentBuilderProvider =
        new Provider<MessageActivitySubcomponent.Builder>() {
          @Override
          public MessageActivitySubcomponent.Builder get() {
            return new MessageActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.parseDeepLinkActivitySubcomponentBuilderProvider =
        new Provider<ParseDeepLinkActivitySubcomponent.Builder>() {
          @Override
          public ParseDeepLinkActivitySubcomponent.Builder get() {
            return new ParseDeepLinkActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.standaloneSurveyActivitySubcomponentBuilderProvider =
        new Provider<StandaloneSurveyActivitySubcomponent.Builder>() {
          @Override
          public StandaloneSurveyActivitySubcomponent.Builder get() {
            return new StandaloneSurveyActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.standaloneSurveyNativeActivitySubcomponentBuilderProvider =
        new Provider<StandaloneSurveyNativeActivitySubcomponent.Builder>() {
          @Override
          public StandaloneSurveyNativeActivitySubcomponent.Builder get() {
            return new StandaloneSurveyNativeActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.logoutActivitySubcomponentBuilderProvider =
        new Provider<LogoutActivitySubcomponent.Builder>() {
          @Override
          public LogoutActivitySubcomponent.Builder get() {
            return new LogoutActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.scanCodeActivitySubcomponentBuilderProvider =
        new Provider<ScanCodeActivitySubcomponent.Builder>() {
          @Override
          public ScanCodeActivitySubcomponent.Builder get() {
            return new ScanCodeActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.rewardDetailsActivitySubcomponentBuilderProvider =
        new Provider<RewardDetailsActivitySubcomponent.Builder>() {
          @Override
          public RewardDetailsActivitySubcomponent.Builder get() {
            return new RewardDetailsActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.shopperListActivitySubcomponentBuilderProvider =
        new Provider<ShopperListActivitySubcomponent.Builder>() {
          @Override
          public ShopperListActivitySubcomponent.Builder get() {
            return new ShopperListActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.privacyPolicyActivitySubcomponentBuilderProvider =
        new Provider<PrivacyPolicyActivitySubcomponent.Builder>() {
          @Override
          public PrivacyPolicyActivitySubcomponent.Builder get() {
            return new PrivacyPolicyActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.cscoreInfoActivitySubcomponentBuilderProvider =
        new Provider<CscoreInfoActivitySubcomponent.Builder>() {
          @Override
          public CscoreInfoActivitySubcomponent.Builder get() {
            return new CscoreInfoActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.cscoreInfoWebActivitySubcomponentBuilderProvider =
        new Provider<CscoreInfoWebActivitySubcomponent.Builder>() {
          @Override
          public CscoreInfoWebActivitySubcomponent.Builder get() {
            return new CscoreInfoWebActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.faqActivitySubcomponentBuilderProvider =
        new Provider<FaqActivitySubcomponent.Builder>() {
          @Override
          public FaqActivitySubcomponent.Builder get() {
            return new FaqActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.receiptDetailsActivitySubcomponentBuilderProvider =
        new Provider<ReceiptDetailsActivitySubcomponent.Builder>() {
          @Override
          public ReceiptDetailsActivitySubcomponent.Builder get() {
            return new ReceiptDetailsActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.aztecRewardsActivitySubcomponentBuilderProvider =
        new Provider<AztecRewardsActivitySubcomponent.Builder>() {
          @Override
          public AztecRewardsActivitySubcomponent.Builder get() {
            return new AztecRewardsActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.receiptImageFullscreenActivitySubcomponentBuilderProvider =
        new Provider<ReceiptImageFullscreenActivitySubcomponent.Builder>() {
          @Override
          public ReceiptImageFullscreenActivitySubcomponent.Builder get() {
            return new ReceiptImageFullscreenActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.takePanelistPhotoActivitySubcomponentBuilderProvider =
        new Provider<TakePanelistPhotoActivitySubcomponent.Builder>() {
          @Override
          public TakePanelistPhotoActivitySubcomponent.Builder get() {
            return new TakePanelistPhotoActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.helpOverlayActivitySubcomponentBuilderProvider =
        new Provider<HelpOverlayActivitySubcomponent.Builder>() {
          @Override
          public HelpOverlayActivitySubcomponent.Builder get() {
            return new HelpOverlayActivitySubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.tutorialActivitySubComponentBuilderProvider =
        new Provider<TutorialActivitySubComponent.Builder>() {
          @Override
          public TutorialActivitySubComponent.Builder get() {
            return new TutorialActivitySubComponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    this.wifiStateReceiverSubcomponentBuilderProvider =
        new Provider<WifiStateReceiverSubcomponent.Builder>() {
          @Override
          public WifiStateReceiverSubcomponent.Builder get() {
            return new WifiStateReceiverSubcomponentBuilder(
                DaggerApplicationComponent.this.applicationComponent);
          }
        };

    // Wrapped in DoubleCheck, so the first get() builds the session and every later call returns
    // that same object, even across threads.
    this.applicationSessionProvider =
        DoubleCheck.provider(ApplicationSession_Factory.create());

    // Wraps an existing object rather than building one, so every get() returns this same
    // Application.
    this.applicationProvider = InstanceFactory.create(applicationParam);

    // Scoped before any interactor takes it. If this were unscoped, each interactor would get its
    // own preferences object.
    this.provideNcpMobileDataPreferencesProvider =
        DoubleCheck.provider(
            SharedPreferencesModule_ProvideNcpMobileDataPreferencesFactory.create(
                sharedPreferencesModuleParam, applicationProvider));

    // Unscoped. If three classes inject this, three interactors are built, and all of them read
    // the one shared preferences object.
    this.isUserCandidateInteractorProvider =
        IsUserCandidateInteractor_Factory.create(provideNcpMobileDataPreferencesProvider);

    this.getUsernameInteractorProvider =
        GetUsernameInteractor_Factory.create(provideNcpMobileDataPreferencesProvider);

    // The build-variant interactor is created here inline. Nothing else in this method reuses this
    // particular provider instance.
    this.getConditionalBaseWebServicesUrlInteractorProvider =
        GetConditionalBaseWebServicesUrlInteractor_Factory.create(
            GetBuildVariantInteractor_Factory.create());

    // Must follow the conditional base URL provider above, which it receives as an argument. It
    // gets its own production-check factory, separate from the one given to the receipt URL
    // interactor.
    this.getMainServiceUrlInteractorProvider =
        GetMainServiceUrlInteractor_Factory.create(
            getConditionalBaseWebServicesUrlInteractorProvider,
            IsProductionInteractor_Factory.create());

    // Depends on the main-service URL provider assigned just above. That assignment has to stay
    // before this line.
    this.provideNcpAuthServiceProvider =
        NetworkModule_ProvideNcpAuthServiceFactory.create(
            networkModuleParam, getMainServiceUrlInteractorProvider);

    this.provideComputationSchedulerProvider =
        ApplicationModule_ProvideComputationSchedulerFactory.create(applicationModuleParam);

    // Scoped like the other preferences bindings. Built from the same Application but kept as a
    // separate provider.
    this.providePrefsBackupFilePreferencesProvider =
        DoubleCheck.provider(
            SharedPreferencesModule_ProvidePrefsBackupFilePreferencesFactory.create(
                sharedPreferencesModuleParam, applicationProvider));

    this.getLanguageSettingFromPreferencesInteractorProvider =
        GetLanguageSettingFromPreferencesInteractor_Factory.create(
            provideNcpMobileDataPreferencesProvider);

    this.provideRcConfigurationProvider =
        ApplicationModule_ProvideRcConfigurationFactory.create(applicationModuleParam);

    // Unscoped and built from the Application only. The auth token and both key interactors share
    // this provider, but each get() creates a new password interactor.
    this.getEncryptionPasswordLocalInteractorProvider =
        GetEncryptionPasswordLocalInteractor_Factory.create(applicationProvider);

    // Takes the scoped session and scoped preferences plus unscoped AES actions. A new token
    // interactor is built on every injection, yet all of them see the same stored state.
    this.getAuthTokenInteractorProvider =
        GetAuthTokenInteractor_Factory.create(
            applicationSessionProvider,
            provideNcpMobileDataPreferencesProvider,
            DecryptAesStringAction_Factory.create(),
            EncryptAesStringAction_Factory.create(),
            getEncryptionPasswordLocalInteractorProvider);

    this.getReceiptServiceUrlInteractorProvider =
        GetReceiptServiceUrlInteractor_Factory.create(
            provideNcpMobileDataPreferencesProvider,
            getConditionalBaseWebServicesUrlInteractorProvider,
            IsProductionInteractor_Factory.create());

    // Same inputs as the token interactor minus the session: preferences, the decrypt/encrypt
    // actions and the shared password provider.
    this.getAmazonRekogntionKeyInteractorProvider =
        GetAmazonRekogntionKeyInteractor_Factory.create(
            provideNcpMobileDataPreferencesProvider,
            DecryptAesStringAction_Factory.create(),
            EncryptAesStringAction_Factory.create(),
            getEncryptionPasswordLocalInteractorProvider);

    this.getAmazonRekogntionPrivateKeyInteractorProvider =
        GetAmazonRekogntionPrivateKeyInteractor_Factory.create(
            provideNcpMobileDataPreferencesProvider,
            DecryptAesStringAction_Factory.create(),
            EncryptAesStringAction_Factory.create(),
            getEncryptionPasswordLocalInteractorProvider);

    // Must come after all six providers it takes. Each of those is assigned above, so reordering
    // any of them below this line would hand this factory a null.
    this.initializeReceiptCaptureSdkInteractorProvider =
        InitializeReceiptCaptureSdkInteractor_Factory.create(
            provideRcConfigurationProvider,
            getUsernameInteractorProvider,
            getAuthTokenInteractorProvider,
            getReceiptServiceUrlInteractorProvider,
            getAmazonRekogntionKeyInteractorProvider,
            getAmazonRekogntionPrivateKeyInteractorProvider);

    // The tagging interactor is built before the configure interactor below, which takes it as its
    // last argument.
    this.airshipTaggingInteractorProvider =
        AirshipTaggingInteractor_Factory.create(isUserCandidateInteractorProvider);

    // All five inputs are assigned earlier in this method. The Application and preferences behind
    // them are shared single instances.
    this.configureUrbanAirshipForLoggedInUserInteractorProvider =
        ConfigureUrbanAirshipForLoggedInUserInteractor_Factory.create(
            applicationProvider,
            isUserCandidateInteractorProvider,
            getUsernameInteractorProvider,
            getLanguageSettingFromPreferencesInteractorProvider,
            airshipTaggingInteractorProvider);

    // Reads username and token through the same providers the receipt SDK interactor uses, so both
    // see the same stored credentials.
    this.ncpAuthenticationInterceptorProvider =
        NcpAuthenticationInterceptor_Factory.create(
            getUsernameInteractorProvider, getAuthTokenInteractorProvider);

    this.getCurrentLanguageCodeInteractorProvider =
        GetCurrentLanguageCodeInteractor_Factory.create(
            getLanguageSettingFromPreferencesInteractorProvider);

    this.ncpLangInterceptorProvider =
        NcpLangInterceptor_Factory.create(getCurrentLanguageCodeInteractorProvider);

    this.getWhiteLabelVersionInteractorProvider =
        GetWhiteLabelVersionInteractor_Factory.create(applicationProvider);

    this.ncpVersionInterceptorProvider =
        NcpVersionInterceptor_Factory.create(getWhiteLabelVersionInteractorProvider);

    // The three interceptor providers are passed in the order auth, language, version, after the
    // URL provider. Each must be assigned before this line.
    this.provideNcpMobileServiceProvider =
        NetworkModule_ProvideNcpMobileServiceFactory.create(
            networkModuleParam,
            getMainServiceUrlInteractorProvider,
            ncpAuthenticationInterceptorProvider,
            ncpLangInterceptorProvider,
            ncpVersionInterceptorProvider);

    // Scoped, so the database is opened once per component no matter how many DAOs are requested.
    this.provideNcpMobileDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideNcpMobileDatabaseFactory.create(
                databaseModuleParam, applicationProvider));

    // Each survey database gets its own scoped provider. The two are kept apart, and each has its
    // own trigger DAO provider below.
    this.provideBuiltInSurveyDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideBuiltInSurveyDatabaseFactory.create(
                databaseModuleParam, applicationProvider));

    this.provideRegSurveyDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideRegSurveyDatabaseFactory.create(
                databaseModuleParam, applicationProvider));

    this.provideJoinPreferencesProvider =
        DoubleCheck.provider(
            SharedPreferencesModule_ProvideJoinPreferencesFactory.create(
                sharedPreferencesModuleParam, applicationProvider));

    this.provideGsonProvider = ApplicationModule_ProvideGsonFactory.create(applicationModuleParam);

    // Unscoped DAO over the scoped database. Each get() asks the module for a DAO from the same
    // database object.
    this.provideNcpMobileDaoProvider =
        DatabaseModule_ProvideNcpMobileDaoFactory.create(
            databaseModuleParam, provideNcpMobileDatabaseProvider);

    // Shares the scoped session with the token interactor. A language change recorded there is
    // visible to both.
    this.setCurrentAppLanguageForResourcesInteractorProvider =
        SetCurrentAppLanguageForResourcesInteractor_Factory.create(
            applicationSessionProvider,
            getLanguageSettingFromPreferencesInteractorProvider,
            SetLanguageForResourcesInteractor_Factory.create());

    this.provideIoSchedulerProvider =
        ApplicationModule_ProvideIoSchedulerFactory.create(applicationModuleParam);

    // Must follow the reg survey database provider it wraps. The DAO comes from that one scoped
    // database.
    this.provideRegSurveyDatabaseSurveyTriggerDaoProvider =
        DatabaseModule_ProvideRegSurveyDatabaseSurveyTriggerDaoFactory.create(
            databaseModuleParam, provideRegSurveyDatabaseProvider);

    // Same pattern for the built-in survey database. Mixing up the two database providers would
    // bind the triggers to the wrong store.
    this.provideBuiltInSurveyDatabaseSurveyTriggerDaoProvider =
        DatabaseModule_ProvideBuiltInSurveyDatabaseSurveyTriggerDaoFactory.create(
            databaseModuleParam, provideBuiltInSurveyDatabaseProvider);

    this.oldShopperInfoInteractorProvider =
        OldShopperInfoInteractor_Factory.create(provideNcpMobileDataPreferencesProvider);

    this.oldStoreFavoriteInteractorProvider =
        OldStoreFavoriteInteractor_Factory.create(
            provideNcpMobileDataPreferencesProvider, getUsernameInteractorProvider);

    // Both "old" interactors are assigned just above and must stay there. All three read the same
    // preferences object.
    this.getRedownloadInteractorProvider =
        GetRedownloadInteractor_Factory.create(
            provideNcpMobileDataPreferencesProvider,
            oldShopperInfoInteractorProvider,
            oldStoreFavoriteInteractorProvider);

    this.setRedownloadInteractorProvider =
        SetRedownloadInteractor_Factory.create(provideNcpMobileDataPreferencesProvider);

    this.provideReceiptServiceProvider =
        NetworkModule_ProvideReceiptServiceFactory.create(
            networkModuleParam, getReceiptServiceUrlInteractorProvider);

    // The survey URL interactor is created inline. Unlike the other services, this one takes no
    // preferences or conditional base URL provider.
    this.provideSurveyServiceProvider =
        NetworkModule_ProvideSurveyServiceFactory.create(
            networkModuleParam, GetSurveyServiceUrlInteractor_Factory.create());

    // Scoped. One DisplayHtmlTextAction and its HTML parser serve the whole component.
    this.displayHtmlTextActionProvider =
        DoubleCheck.provider(
            DisplayHtmlTextAction_Factory.create(ParseHtmlAction_Factory.create()));

    // Scoped, and built on the scoped HTML action above. Every question display therefore shares
    // one HTML action instance, so this assignment must stay below that one.
    this.displayQuestionTextActionProvider =
        DoubleCheck.provider(
            DisplayQuestionTextAction_Factory.create(displayHtmlTextActionProvider));
  }
}
