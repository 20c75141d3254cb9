package com.eldavik.ncpmobile.di.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.eldavik.ncpmobile.actions.DecryptAesStringAction;
import com.eldavik.ncpmobile.actions.DisplayHtmlTextAction;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.activities.AztecRewardsActivity;
import com.eldavik.ncpmobile.activities.CscoreInfoActivity;
import com.eldavik.ncpmobile.activities.CscoreInfoWebActivity;
import com.eldavik.ncpmobile.activities.FaqActivity;
import com.eldavik.ncpmobile.activities.HelpOverlayActivity;
import com.eldavik.ncpmobile.activities.InitialDownloadActivity;
import com.eldavik.ncpmobile.activities.IntroSlideShowActivity;
import com.eldavik.ncpmobile.activities.LoginActivity;
import com.eldavik.ncpmobile.activities.LogoutActivity;
import com.eldavik.ncpmobile.activities.MainActivity;
import com.eldavik.ncpmobile.activities.MessageActivity;
import com.eldavik.ncpmobile.activities.ParseDeepLinkActivity;
import com.eldavik.ncpmobile.activities.PrivacyPolicyActivity;
import com.eldavik.ncpmobile.activities.ReceiptDetailsActivity;
import com.eldavik.ncpmobile.activities.ReceiptImageFullscreenActivity;
import com.eldavik.ncpmobile.activities.RewardDetailsActivity;
import com.eldavik.ncpmobile.activities.ScanCodeActivity;
import com.eldavik.ncpmobile.activities.ShopperListActivity;
import com.eldavik.ncpmobile.activities.StandaloneSurveyActivity;
import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity;
import com.eldavik.ncpmobile.activities.TakePanelistPhotoActivity;
import com.eldavik.ncpmobile.activities.TermsOfUseActivity;
import com.eldavik.ncpmobile.activities.TripActivity;
import com.eldavik.ncpmobile.activities.TutorialActivity;
import com.eldavik.ncpmobile.database.BuiltInSurveyDatabase;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.di.modules.ApplicationModule;
import com.eldavik.ncpmobile.di.modules.ApplicationModule_ProvideRcConfigurationFactory;
import com.eldavik.ncpmobile.di.modules.DatabaseModule;
import com.eldavik.ncpmobile.di.modules.NetworkModule;
import com.eldavik.ncpmobile.di.modules.SharedPreferencesModule;
import com.eldavik.ncpmobile.interactors.AirshipTaggingInteractor;
import com.eldavik.ncpmobile.interactors.GetRedownloadInteractor;
import com.eldavik.ncpmobile.interactors.InitializeApplicationInteractor;
import com.eldavik.ncpmobile.interactors.OldShopperInfoInteractor;
import com.eldavik.ncpmobile.interactors.OldStoreFavoriteInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.interactors.SetLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.interactors.SetRedownloadInteractor;
import com.eldavik.ncpmobile.interactors.auth.ConfigureUrbanAirshipForLoggedInUserInteractor;
import com.eldavik.ncpmobile.interactors.auth.ConfigureUrbanAirshipForLoggedOutUserInteractor;
import com.eldavik.ncpmobile.interactors.auth.InitializeReceiptCaptureSdkInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAmazonRekogntionKeyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAmazonRekogntionPrivateKeyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetConditionalBaseWebServicesUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordLocalInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageSettingFromPreferencesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetMainServiceUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetReceiptServiceUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetWhiteLabelVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsProductionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserLoggedInInteractor;
import com.eldavik.ncpmobile.network.NcpAuthService;
import com.eldavik.ncpmobile.network.NcpMobileService;
import com.eldavik.ncpmobile.network.ReceiptService;
import com.eldavik.ncpmobile.network.SurveyService;
import com.eldavik.ncpmobile.network.interceptors.NcpAuthenticationInterceptor;
import com.eldavik.ncpmobile.network.interceptors.NcpLangInterceptor;
import com.eldavik.ncpmobile.network.interceptors.NcpVersionInterceptor;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.receiptcapture.sdk.RCConfiguration;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;

/**
 * Generated component that wires the application's dependency graph.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These providers are not final because initialize(...) assigns them, and Java lets a final
   * field be set only in a constructor or initializer, not in a helper method. Each one stays null
   * until the constructor's initialize(...) call returns.
   */
  private Provider<Scheduler> provideIoSchedulerProvider;

  private Provider<Scheduler> provideComputationSchedulerProvider;

  private Provider<SharedPreferences> providePrefsBackupFilePreferencesProvider;

  private Provider<SharedPreferences> provideNcpMobileDataPreferencesProvider;

  private Provider<SharedPreferences> provideJoinPreferencesProvider;

  private Provider<Application> applicationProvider;

  private Provider<NcpMobileDatabase> provideNcpMobileDatabaseProvider;

  private Provider<NcpMobileDao> provideNcpMobileDaoProvider;

  private Provider<BuiltInSurveyDatabase> provideRegSurveyDatabaseProvider;

  private Provider<SurveyTriggerDao> provideRegSurveyDatabaseSurveyTriggerDaoProvider;

  private Provider<BuiltInSurveyDatabase> provideBuiltInSurveyDatabaseProvider;

  private Provider<SurveyTriggerDao> provideBuiltInSurveyDatabaseSurveyTriggerDaoProvider;

  private Provider<ApplicationSession> applicationSessionProvider;

  private Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  private Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  private Provider<GetLanguageSettingFromPreferencesInteractor> getLanguageSettingFromPreferencesInteractorProvider;

  private Provider<AirshipTaggingInteractor> airshipTaggingInteractorProvider;

  private Provider<ConfigureUrbanAirshipForLoggedInUserInteractor> configureUrbanAirshipForLoggedInUserInteractorProvider;

  private Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider;

  private Provider<GetEncryptionPasswordLocalInteractor> getEncryptionPasswordLocalInteractorProvider;

  private Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;

  private Provider<GetConditionalBaseWebServicesUrlInteractor> getConditionalBaseWebServicesUrlInteractorProvider;

  private Provider<GetMainServiceUrlInteractor> getMainServiceUrlInteractorProvider;

  private Provider<GetReceiptServiceUrlInteractor> getReceiptServiceUrlInteractorProvider;

  private Provider<GetAmazonRekogntionKeyInteractor> getAmazonRekogntionKeyInteractorProvider;

  private Provider<GetAmazonRekogntionPrivateKeyInteractor> getAmazonRekogntionPrivateKeyInteractorProvider;

  private Provider<InitializeReceiptCaptureSdkInteractor> initializeReceiptCaptureSdkInteractorProvider;

  private Provider<GetRedownloadInteractor> getRedownloadInteractorProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<SetRedownloadInteractor> setRedownloadInteractorProvider;

  private Provider<GetWhiteLabelVersionInteractor> getWhiteLabelVersionInteractorProvider;

  private Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider;

  private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<TermsOfUseActivitySubcomponent.Builder> termsOfUseActivitySubcomponentBuilderProvider;

  private Provider<IntroSlideShowActivitySubcomponent.Builder> introSlideShowActivitySubcomponentBuilderProvider;

  private Provider<InitialDownloadActivitySubcomponent.Builder> initialDownloadActivitySubcomponentBuilderProvider;

  private Provider<TripActivitySubcomponent.Builder> tripActivitySubcomponentBuilderProvider;

  private Provider<MessageActivitySubcomponent.Builder> messageActivitySubcomponentBuilderProvider;

  private Provider<ParseDeepLinkActivitySubcomponent.Builder> parseDeepLinkActivitySubcomponentBuilderProvider;

  private Provider<StandaloneSurveyActivitySubcomponent.Builder> standaloneSurveyActivitySubcomponentBuilderProvider;

  private Provider<StandaloneSurveyNativeActivitySubcomponent.Builder> standaloneSurveyNativeActivitySubcomponentBuilderProvider;

  private Provider<LogoutActivitySubcomponent.Builder> logoutActivitySubcomponentBuilderProvider;

  private Provider<ScanCodeActivitySubcomponent.Builder> scanCodeActivitySubcomponentBuilderProvider;

  private Provider<RewardDetailsActivitySubcomponent.Builder> rewardDetailsActivitySubcomponentBuilderProvider;

  private Provider<ShopperListActivitySubcomponent.Builder> shopperListActivitySubcomponentBuilderProvider;

  private Provider<PrivacyPolicyActivitySubcomponent.Builder> privacyPolicyActivitySubcomponentBuilderProvider;

  private Provider<WifiStateReceiverSubcomponent.Builder> wifiStateReceiverSubcomponentBuilderProvider;

  private Provider<CscoreInfoActivitySubcomponent.Builder> cscoreInfoActivitySubcomponentBuilderProvider;

  private Provider<CscoreInfoWebActivitySubcomponent.Builder> cscoreInfoWebActivitySubcomponentBuilderProvider;

  private Provider<FaqActivitySubcomponent.Builder> faqActivitySubcomponentBuilderProvider;

  private Provider<ReceiptDetailsActivitySubcomponent.Builder> receiptDetailsActivitySubcomponentBuilderProvider;

  private Provider<AztecRewardsActivitySubcomponent.Builder> aztecRewardsActivitySubcomponentBuilderProvider;

  private Provider<ReceiptImageFullscreenActivitySubcomponent.Builder> receiptImageFullscreenActivitySubcomponentBuilderProvider;

  private Provider<TakePanelistPhotoActivitySubcomponent.Builder> takePanelistPhotoActivitySubcomponentBuilderProvider;

  private Provider<HelpOverlayActivitySubcomponent.Builder> helpOverlayActivitySubcomponentBuilderProvider;

  private Provider<TutorialActivitySubComponent.Builder> tutorialActivitySubComponentBuilderProvider;

  private Provider<NcpAuthenticationInterceptor> ncpAuthenticationInterceptorProvider;

  private Provider<NcpVersionInterceptor> ncpVersionInterceptorProvider;

  private Provider<NcpLangInterceptor> ncpLangInterceptorProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<NcpAuthService> provideNcpAuthServiceProvider;

  private Provider<NcpMobileService> provideNcpMobileServiceProvider;

  private Provider<ReceiptService> provideReceiptServiceProvider;

  private Provider<SurveyService> provideSurveyServiceProvider;

  private Provider<RCConfiguration> provideRcConfigurationProvider;

  private Provider<OldShopperInfoInteractor> oldShopperInfoInteractorProvider;

  private Provider<OldStoreFavoriteInteractor> oldStoreFavoriteInteractorProvider;

  private Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider;

  private Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider;

  private final DaggerApplicationComponent applicationComponent = this;

  private final Application application;

  private final ApplicationModule applicationModule;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      SharedPreferencesModule sharedPreferencesModuleParam, DatabaseModule databaseModuleParam,
      NetworkModule networkModuleParam, Application applicationParam) {
    // Both fields are assigned before initialize(...) is called, so they already hold the
    // constructor arguments while it runs. The factory methods below read application and
    // applicationModule directly.
    application = applicationParam;
    applicationModule = applicationModuleParam;
    initialize(applicationModuleParam, sharedPreferencesModuleParam, databaseModuleParam, networkModuleParam, applicationParam);

  }

  /**
   * Each call returns a new Builder. Components built from separate builders share no provider
   * instances.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // All 25 entries here go to DispatchingAndroidInjector. Injecting an instance whose exact
    // runtime class has no key fails with IllegalArgumentException, so any new injectable activity
    // or receiver must be added here. Guava's build() throws on a duplicate key, and the expected
    // size of 25 is only a capacity hint. A new map is built on every call.
    return ImmutableMap.builderWithExpectedSize(25)
        .put(LoginActivity.class, loginActivitySubcomponentBuilderProvider)
        .put(TermsOfUseActivity.class, termsOfUseActivitySubcomponentBuilderProvider)
        .put(IntroSlideShowActivity.class, introSlideShowActivitySubcomponentBuilderProvider)
        .put(InitialDownloadActivity.class, initialDownloadActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, mainActivitySubcomponentBuilderProvider)
        .put(TripActivity.class, tripActivitySubcomponentBuilderProvider)
        .put(MessageActivity.class, messageActivitySubcomponentBuilderProvider)
        .put(ParseDeepLinkActivity.class, parseDeepLinkActivitySubcomponentBuilderProvider)
        .put(StandaloneSurveyActivity.class, standaloneSurveyActivitySubcomponentBuilderProvider)
        .put(StandaloneSurveyNativeActivity.class, standaloneSurveyNativeActivitySubcomponentBuilderProvider)
        .put(LogoutActivity.class, logoutActivitySubcomponentBuilderProvider)
        .put(ScanCodeActivity.class, scanCodeActivitySubcomponentBuilderProvider)
        .put(RewardDetailsActivity.class, rewardDetailsActivitySubcomponentBuilderProvider)
        .put(ShopperListActivity.class, shopperListActivitySubcomponentBuilderProvider)
        .put(PrivacyPolicyActivity.class, privacyPolicyActivitySubcomponentBuilderProvider)
        .put(CscoreInfoActivity.class, cscoreInfoActivitySubcomponentBuilderProvider)
        .put(CscoreInfoWebActivity.class, cscoreInfoWebActivitySubcomponentBuilderProvider)
        .put(FaqActivity.class, faqActivitySubcomponentBuilderProvider)
        .put(ReceiptDetailsActivity.class, receiptDetailsActivitySubcomponentBuilderProvider)
        .put(AztecRewardsActivity.class, aztecRewardsActivitySubcomponentBuilderProvider)
        .put(ReceiptImageFullscreenActivity.class, receiptImageFullscreenActivitySubcomponentBuilderProvider)
        .put(TakePanelistPhotoActivity.class, takePanelistPhotoActivitySubcomponentBuilderProvider)
        .put(HelpOverlayActivity.class, helpOverlayActivitySubcomponentBuilderProvider)
        .put(TutorialActivity.class, tutorialActivitySubComponentBuilderProvider)
        .put(WifiStateReceiver.class, wifiStateReceiverSubcomponentBuilderProvider).build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second argument is the string-keyed map, and here it is always empty, so lookups rely on
    // the class-keyed map alone.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * None of these private factory methods cache anything. Every call returns a new instance, so
   * state kept inside one interactor is not seen by another instance of the same type.
   */
  private IsUserLoggedInInteractor isUserLoggedInInteractor() {
    return new IsUserLoggedInInteractor(provideNcpMobileDataPreferencesProvider.get());
  }

  private IsUserCandidateInteractor isUserCandidateInteractor() {
    return new IsUserCandidateInteractor(provideNcpMobileDataPreferencesProvider.get());
  }

  private GetUsernameInteractor getUsernameInteractor() {
    return new GetUsernameInteractor(provideNcpMobileDataPreferencesProvider.get());
  }

  private GetLanguageSettingFromPreferencesInteractor getLanguageSettingFromPreferencesInteractor(
      ) {
    return new GetLanguageSettingFromPreferencesInteractor(provideNcpMobileDataPreferencesProvider.get());
  }

  private AirshipTaggingInteractor airshipTaggingInteractor() {
    return new AirshipTaggingInteractor(isUserCandidateInteractor());
  }

  private ConfigureUrbanAirshipForLoggedInUserInteractor configureUrbanAirshipForLoggedInUserInteractor(
      ) {
    // isUserCandidateInteractor() is built twice here, once passed directly and once inside
    // airshipTaggingInteractor(). That gives two separate objects that both read from the
    // preferences provider.
    return new ConfigureUrbanAirshipForLoggedInUserInteractor(application, isUserCandidateInteractor(), getUsernameInteractor(), getLanguageSettingFromPreferencesInteractor(), airshipTaggingInteractor());
  }

  private GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor() {
    return new GetEncryptionPasswordLocalInteractor(application);
  }

  private GetAuthTokenInteractor getAuthTokenInteractor() {
    // The session comes from applicationSessionProvider on each call. The preferences, the new AES
    // actions and a new local-password interactor are passed per instance.
    return new GetAuthTokenInteractor(applicationSessionProvider.get(), provideNcpMobileDataPreferencesProvider.get(), new DecryptAesStringAction(), new EncryptAesStringAction(), getEncryptionPasswordLocalInteractor());
  }

  private GetConditionalBaseWebServicesUrlInteractor getConditionalBaseWebServicesUrlInteractor(
      ) {
    // A new GetBuildVariantInteractor is made on every call, so nothing about the build variant is
    // held between calls.
    return new GetConditionalBaseWebServicesUrlInteractor(new GetBuildVariantInteractor());
  }

  private GetReceiptServiceUrlInteractor getReceiptServiceUrlInteractor() {
    // The preferences, the conditional base URL interactor and a new IsProductionInteractor are
    // all handed over together. Each call of this method builds a fresh chain of three objects.
    return new GetReceiptServiceUrlInteractor(provideNcpMobileDataPreferencesProvider.get(), getConditionalBaseWebServicesUrlInteractor(), new IsProductionInteractor());
  }

  private GetAmazonRekogntionKeyInteractor getAmazonRekogntionKeyInteractor() {
    // This takes the same four kinds of dependency as the private-key interactor below, but each
    // receives its own instances.
    return new GetAmazonRekogntionKeyInteractor(provideNcpMobileDataPreferencesProvider.get(), new DecryptAesStringAction(), new EncryptAesStringAction(), getEncryptionPasswordLocalInteractor());
  }

  private GetAmazonRekogntionPrivateKeyInteractor getAmazonRekogntionPrivateKeyInteractor(
      ) {
    return new GetAmazonRekogntionPrivateKeyInteractor(provideNcpMobileDataPreferencesProvider.get(), new DecryptAesStringAction(), new EncryptAesStringAction(), getEncryptionPasswordLocalInteractor());
  }

  private InitializeReceiptCaptureSdkInteractor initializeReceiptCaptureSdkInteractor() {
    // getEncryptionPasswordLocalInteractor() runs three times below, once each for the auth token,
    // the key and the private key interactor. Each also gets its own new DecryptAesStringAction
    // and EncryptAesStringAction. The RC configuration comes from a direct module call, separate
    // from the one made in initializeApplicationInteractor().
    return new InitializeReceiptCaptureSdkInteractor(ApplicationModule_ProvideRcConfigurationFactory.provideRcConfiguration(DaggerApplicationComponent.this.applicationModule), getUsernameInteractor(), getAuthTokenInteractor(), getReceiptServiceUrlInteractor(), getAmazonRekogntionKeyInteractor(), getAmazonRekogntionPrivateKeyInteractor());
  }

  private OldShopperInfoInteractor oldShopperInfoInteractor() {
    return new OldShopperInfoInteractor(provideNcpMobileDataPreferencesProvider.get());
  }

  private OldStoreFavoriteInteractor oldStoreFavoriteInteractor() {
    return new OldStoreFavoriteInteractor(provideNcpMobileDataPreferencesProvider.get(), getUsernameInteractor());
  }

  private GetRedownloadInteractor getRedownloadInteractor() {
    // This also builds both old-* interactors. oldStoreFavoriteInteractor() creates its own
    // GetUsernameInteractor, so one call here yields two new interactors plus that username
    // reader.
    return new GetRedownloadInteractor(provideNcpMobileDataPreferencesProvider.get(), oldShopperInfoInteractor(), oldStoreFavoriteInteractor());
  }

  private SetRedownloadInteractor setRedownloadInteractor() {
    return new SetRedownloadInteractor(provideNcpMobileDataPreferencesProvider.get());
  }

  private InitializeApplicationInteractor initializeApplicationInteractor() {
    // One call builds a deep tree of new objects. Here getUsernameInteractor() alone is
    // instantiated three times: for the Airship setup, for the receipt SDK setup, and inside the
    // store-favorite interactor used by the redownload check. provideRcConfiguration is called on
    // the module directly, not through provideRcConfigurationProvider, so each call reaches the
    // module method again.
    return new InitializeApplicationInteractor(application, ApplicationModule_ProvideRcConfigurationFactory.provideRcConfiguration(DaggerApplicationComponent.this.applicationModule), applicationSessionProvider.get(), isUserLoggedInInteractor(), configureUrbanAirshipForLoggedInUserInteractor(), new ConfigureUrbanAirshipForLoggedOutUserInteractor(), initializeReceiptCaptureSdkInteractor(), getLanguageSettingFromPreferencesInteractor(), getRedownloadInteractor(), setRedownloadInteractor());
  }

  private SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor(
      ) {
    // The language setting is read through a new preferences interactor each call. The session is
    // whatever applicationSessionProvider returns at that moment.
    return new SetCurrentAppLanguageForResourcesInteractor(applicationSessionProvider.get(), getLanguageSettingFromPreferencesInteractor(), new SetLanguageForResourcesInteractor());
  }
}
