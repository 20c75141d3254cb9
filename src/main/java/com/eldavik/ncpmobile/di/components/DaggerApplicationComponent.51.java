package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction_Factory;
import com.eldavik.ncpmobile.activities.LoginActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.LoginFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.LoginFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.LoginWebViewFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.LoginWebViewFragmentContentModule_ProvideModeFactory;
import com.eldavik.ncpmobile.di.modules.LoginWebViewFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.SplashFragmentContentModule;
import com.eldavik.ncpmobile.fragments.LoginFragment;
import com.eldavik.ncpmobile.fragments.LoginWebViewFragment;
import com.eldavik.ncpmobile.fragments.LoginWebViewFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.SplashFragment;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor_Factory;
import com.eldavik.ncpmobile.interactors.auth.ClearLoggedOutUserDataInteractor;
import com.eldavik.ncpmobile.interactors.auth.ClearLoggedOutUserDataInteractor_Factory;
import com.eldavik.ncpmobile.interactors.auth.ConfigureUrbanAirshipForLoggedOutUserInteractor_Factory;
import com.eldavik.ncpmobile.interactors.auth.DoLoginRequestInteractor;
import com.eldavik.ncpmobile.interactors.auth.DoLoginRequestInteractor_Factory;
import com.eldavik.ncpmobile.interactors.auth.InitializeLoggedInUserInteractor;
import com.eldavik.ncpmobile.interactors.auth.InitializeLoggedInUserInteractor_Factory;
import com.eldavik.ncpmobile.interactors.auth.LoginInteractor;
import com.eldavik.ncpmobile.interactors.auth.LoginInteractor_Factory;
import com.eldavik.ncpmobile.interactors.auth.ValidateLoginFormInteractor_Factory;
import com.eldavik.ncpmobile.interactors.auth.VerifyLoginNotLockedOutInteractor;
import com.eldavik.ncpmobile.interactors.auth.VerifyLoginNotLockedOutInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetCountryCodeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCountryCodeInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpDeskEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLoginConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLoginConfigurationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneDefaultInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneDefaultInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetUrlSchemePrefixInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUrlSchemePrefixInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SaveLoginStateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SaveLoginStateInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetLanguageSettingInPreferencesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLanguageSettingInPreferencesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.DeleteActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.DeleteActiveTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentTripXmlIdInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentTripXmlIdInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetPostTripInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetPostTripInfoInteractor_Factory;
import com.eldavik.ncpmobile.viewmodels.LoginActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.LoginFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.LoginWebViewFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.LoginWebViewFragmentViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The raw (Provider) casts in the view model maps need these suppressions; without them every
 * map-building line warns about unchecked and raw types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Application-wide provider. The web view fragment graph reads it directly when it builds
  // DoLoginRequestInteractor, so it must be set before any fragment subcomponent is initialized.
  private Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider;

  // Nested graphs receive this reference to reach the application-level providers; it always
  // equals this.
  private final DaggerApplicationComponent applicationComponent = this;

  // Graph for one LoginActivity. The fragment graphs below keep a reference to it and read its
  // providers, such as loginActivityViewModelProvider and getLanguageCountryInteractorProvider, so
  // those must be assigned before any fragment subcomponent is built.
  private static final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final LoginActivity seedInstance;

    /**
     * Not final because it is assigned during initialization rather than in the field declaration.
     */
    private Provider<LoginActivity> seedInstanceProvider;

    /**
     * Collects the SplashFragment before build(). A null fragment is rejected here, so build() can
     * only fail on a fragment that was never seeded.
     */
    private static final class SplashFragmentSubcomponentBuilder extends SplashFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

      private SplashFragment seedInstance;

      private SplashFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(SplashFragment splashFragment) {
        this.seedInstance = Preconditions.checkNotNull(splashFragment);
      }

      @Override
      public SplashFragmentSubcomponent build() {
        // Throws if seedInstance was never called. Each build gets a new
        // SplashFragmentContentModule, so module state is never shared between fragments.
        Preconditions.checkBuilderRequirement(seedInstance, SplashFragment.class);
        return new SplashFragmentSubcomponentImpl(applicationComponent, loginActivitySubcomponentImpl, new SplashFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Per-fragment graph for one LoginWebViewFragment. Every interactor provider below is an
     * unscoped factory, so each get() builds a new instance rather than sharing one across the
     * login flow.
     */
    private static final class LoginWebViewFragmentSubcomponentImpl implements LoginWebViewFragmentSubcomponent {
      private final DaggerApplicationComponent applicationComponent;

      private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

      private final LoginWebViewFragmentSubcomponentImpl loginWebViewFragmentSubcomponentImpl = this;

      private final LoginWebViewFragmentContentModule loginWebViewFragmentContentModule;

      private final LoginWebViewFragment seedInstance;

      /**
       * Assigned as a side effect of the first statement in initialize, not in the constructor.
       */
      private Provider<LoginWebViewFragment> seedInstanceProvider;

      private Provider<GetCountryCodeInteractor> getCountryCodeInteractorProvider;

      private Provider<GetUidInteractor> getUidInteractorProvider;

      private Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider;

      private Provider<DoLoginRequestInteractor> doLoginRequestInteractorProvider;

      private Provider<InitializeLoggedInUserInteractor> initializeLoggedInUserInteractorProvider;

      private Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;

      private Provider<SetLanguageSettingInPreferencesInteractor> setLanguageSettingInPreferencesInteractorProvider;

      private Provider<SetCurrentTripXmlIdInteractor> setCurrentTripXmlIdInteractorProvider;

      private Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider;

      private Provider<DeleteActiveTripInteractor> deleteActiveTripInteractorProvider;

      private Provider<APIRetryInteractor> aPIRetryInteractorProvider;

      private Provider<ClearLoggedOutUserDataInteractor> clearLoggedOutUserDataInteractorProvider;

      private Provider<SaveLoginStateInteractor> saveLoginStateInteractorProvider;

      private Provider<GetLoginConfigurationInteractor> getLoginConfigurationInteractorProvider;

      private Provider<VerifyLoginNotLockedOutInteractor> verifyLoginNotLockedOutInteractorProvider;

      private Provider<GetPanelistSupportPhoneDefaultInteractor> getPanelistSupportPhoneDefaultInteractorProvider;

      private Provider<GetPanelistSupportPhoneInteractor> getPanelistSupportPhoneInteractorProvider;

      private Provider<LoginInteractor> loginInteractorProvider;

      private Provider<GetUrlSchemePrefixInteractor> getUrlSchemePrefixInteractorProvider;

      /**
       * Mode string derived from the seeded fragment by LoginWebViewFragmentContentModule and fed
       * to LoginWebViewFragmentViewModel.
       */
      private Provider<String> provideModeProvider;

      private Provider<LoginWebViewFragmentViewModel> loginWebViewFragmentViewModelProvider;

      private LoginWebViewFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          LoginActivitySubcomponentImpl loginActivitySubcomponentImpl,
          LoginWebViewFragmentContentModule loginWebViewFragmentContentModuleParam,
          LoginWebViewFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
        this.loginWebViewFragmentContentModule = loginWebViewFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // Must run after the four fields above are set: initialize reads applicationComponent and
        // loginActivitySubcomponentImpl to wire the providers.
        initialize(loginWebViewFragmentContentModuleParam, seedInstanceParam);

      }

      /**
       * Maps each ViewModel class to its provider. Only two keys exist: the activity-level
       * LoginActivityViewModel and this fragment's LoginWebViewFragmentViewModel. ImmutableMap.of
       * throws on duplicate keys, so the two classes must stay distinct.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(LoginActivityViewModel.class, (Provider) loginActivitySubcomponentImpl.loginActivityViewModelProvider, LoginWebViewFragmentViewModel.class, (Provider) loginWebViewFragmentViewModelProvider);
      }

      /**
       * Builds a new factory and a new map on every call; nothing is cached here.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The ViewModelProvider is tied to the seeded fragment, so view models it creates follow
       * that fragment's lifecycle rather than the activity's.
       */
      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return LoginWebViewFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(loginWebViewFragmentContentModule, seedInstance, viewModelFactory());
      }

      private void initialize(
          final LoginWebViewFragmentContentModule loginWebViewFragmentContentModuleParam,
          final LoginWebViewFragment seedInstanceParam) {
        // Wraps the seeded fragment in a provider and assigns seedInstanceProvider inline, because
        // the mode provider needs the fragment to compute its value.
        this.provideModeProvider = LoginWebViewFragmentContentModule_ProvideModeFactory.create(loginWebViewFragmentContentModuleParam, seedInstanceProvider = InstanceFactory.create(seedInstanceParam));
        // Order matters from here on: each provider must be assigned before any later line passes
        // it as an argument, otherwise null would be handed to a factory's create.
        this.getUidInteractorProvider = GetUidInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getCountryCodeInteractorProvider = GetCountryCodeInteractor_Factory.create(applicationComponent.applicationProvider);
        this.getEncryptionPasswordInteractorProvider = GetEncryptionPasswordInteractor_Factory.create(applicationComponent.applicationProvider);
        // EncryptAesStringAction has no dependencies, so a fresh factory is created at each use.
        // The encryption password here comes from the local
        // getEncryptionPasswordInteractorProvider, built from the application.
        this.doLoginRequestInteractorProvider = DoLoginRequestInteractor_Factory.create(applicationComponent.provideNcpAuthServiceProvider, applicationComponent.getCurrentLanguageCodeInteractorProvider, getUidInteractorProvider, getCountryCodeInteractorProvider, EncryptAesStringAction_Factory.create(), getEncryptionPasswordInteractorProvider);
        this.initializeLoggedInUserInteractorProvider = InitializeLoggedInUserInteractor_Factory.create(applicationComponent.initializeReceiptCaptureSdkInteractorProvider, applicationComponent.configureUrbanAirshipForLoggedInUserInteractorProvider);
        // Unlike DoLoginRequestInteractor, this uses the application-level
        // getEncryptionPasswordLocalInteractorProvider.
        this.fetchCustomerInfoInteractorProvider = FetchCustomerInfoInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider, applicationComponent.provideNcpMobileDataPreferencesProvider, EncryptAesStringAction_Factory.create(), applicationComponent.getEncryptionPasswordLocalInteractorProvider);
        this.setLanguageSettingInPreferencesInteractorProvider = SetLanguageSettingInPreferencesInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setCurrentTripXmlIdInteractorProvider = SetCurrentTripXmlIdInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setPostTripInfoInteractorProvider = SetPostTripInfoInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, applicationComponent.provideGsonProvider);
        this.deleteActiveTripInteractorProvider = DeleteActiveTripInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
        this.aPIRetryInteractorProvider = APIRetryInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // Depends on the four trip and retry providers assigned just above, so it cannot move
        // before them.
        this.clearLoggedOutUserDataInteractorProvider = ClearLoggedOutUserDataInteractor_Factory.create(applicationComponent.applicationSessionProvider, applicationComponent.provideNcpMobileDatabaseProvider, applicationComponent.provideBuiltInSurveyDatabaseProvider, applicationComponent.provideRegSurveyDatabaseProvider, applicationComponent.provideNcpMobileDataPreferencesProvider, applicationComponent.provideJoinPreferencesProvider, ConfigureUrbanAirshipForLoggedOutUserInteractor_Factory.create(), setCurrentTripXmlIdInteractorProvider, setPostTripInfoInteractorProvider, deleteActiveTripInteractorProvider, aPIRetryInteractorProvider);
        // Depends on initializeLoggedInUser, fetchCustomerInfo, setLanguageSetting and
        // clearLoggedOutUserData, all of which must already be assigned.
        this.saveLoginStateInteractorProvider = SaveLoginStateInteractor_Factory.create(applicationComponent.applicationSessionProvider, applicationComponent.provideNcpMobileDataPreferencesProvider, initializeLoggedInUserInteractorProvider, fetchCustomerInfoInteractorProvider, setLanguageSettingInPreferencesInteractorProvider, EncryptAesStringAction_Factory.create(), clearLoggedOutUserDataInteractorProvider, applicationComponent.getEncryptionPasswordLocalInteractorProvider);
        // Reads two providers from the enclosing activity graph; they must be assigned before this
        // fragment subcomponent is built.
        this.getLoginConfigurationInteractorProvider = GetLoginConfigurationInteractor_Factory.create(applicationComponent.applicationSessionProvider, loginActivitySubcomponentImpl.getUnsecuredConfigurationRawInteractorProvider, loginActivitySubcomponentImpl.getLanguageCountryInteractorProvider);
        this.verifyLoginNotLockedOutInteractorProvider = VerifyLoginNotLockedOutInteractor_Factory.create(applicationComponent.providePrefsBackupFilePreferencesProvider);
        this.getPanelistSupportPhoneDefaultInteractorProvider = GetPanelistSupportPhoneDefaultInteractor_Factory.create(GetBuildVariantInteractor_Factory.create());
        this.getPanelistSupportPhoneInteractorProvider = GetPanelistSupportPhoneInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, getPanelistSupportPhoneDefaultInteractorProvider);
        // Aggregates most providers built above, so it must stay near the end of initialization.
        this.loginInteractorProvider = LoginInteractor_Factory.create(applicationComponent.applicationProvider, applicationComponent.providePrefsBackupFilePreferencesProvider, applicationComponent.applicationSessionProvider, doLoginRequestInteractorProvider, saveLoginStateInteractorProvider, applicationComponent.setCurrentAppLanguageForResourcesInteractorProvider, getLoginConfigurationInteractorProvider, ValidateLoginFormInteractor_Factory.create(), verifyLoginNotLockedOutInteractorProvider, getPanelistSupportPhoneInteractorProvider);
        this.getUrlSchemePrefixInteractorProvider = GetUrlSchemePrefixInteractor_Factory.create(applicationComponent.applicationProvider);
        // Assigned last because it depends on the mode, login, language/country, URL scheme and
        // unsecured-configuration providers.
        this.loginWebViewFragmentViewModelProvider = LoginWebViewFragmentViewModel_Factory.create(provideModeProvider, loginInteractorProvider, loginActivitySubcomponentImpl.getLanguageCountryInteractorProvider, getUrlSchemePrefixInteractorProvider, loginActivitySubcomponentImpl.getUnsecuredConfigurationRawInteractorProvider);
      }

      @Override
      public void inject(LoginWebViewFragment loginWebViewFragment) {
        injectLoginWebViewFragment(loginWebViewFragment);
      }

      /**
       * Sets the fragment's AndroidInjector from the activity graph, then its ViewModelProvider.
       * Each call to this method builds a new ViewModelFactory and ViewModelProvider. The same
       * instance is returned.
       */
      private LoginWebViewFragment injectLoginWebViewFragment(LoginWebViewFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, loginActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        LoginWebViewFragment_MembersInjector.injectViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        return instance;
      }
    }

    /**
     * Collects the LoginWebViewFragment before build(). A null fragment is rejected when seeded.
     */
    private static final class LoginWebViewFragmentSubcomponentBuilder extends LoginWebViewFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

      private LoginWebViewFragment seedInstance;

      private LoginWebViewFragmentSubcomponentBuilder(
          DaggerApplicationComponent applicationComponent,
          LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(LoginWebViewFragment loginWebViewFragment) {
        this.seedInstance = Preconditions.checkNotNull(loginWebViewFragment);
      }

      @Override
      public LoginWebViewFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LoginWebViewFragment.class);
        // Throws if no fragment was seeded. Each build gets a new
        // LoginWebViewFragmentContentModule.
        return new LoginWebViewFragmentSubcomponentImpl(applicationComponent, loginActivitySubcomponentImpl, new LoginWebViewFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Per-fragment graph for one LoginFragment. Unlike the web view graph, it keeps its own
     * getCurrentLanguageCodeInteractorProvider field instead of reading the application-level one.
     */
    private static final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
      private final DaggerApplicationComponent applicationComponent;

      private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

      private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

      private final LoginFragmentContentModule loginFragmentContentModule;

      private final LoginFragment seedInstance;

      private Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider;

      private Provider<GetCountryCodeInteractor> getCountryCodeInteractorProvider;

      private Provider<GetUidInteractor> getUidInteractorProvider;

      private Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider;

      private Provider<DoLoginRequestInteractor> doLoginRequestInteractorProvider;

      private Provider<InitializeLoggedInUserInteractor> initializeLoggedInUserInteractorProvider;

      private Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;

      private Provider<SetLanguageSettingInPreferencesInteractor> setLanguageSettingInPreferencesInteractorProvider;

      private Provider<SetCurrentTripXmlIdInteractor> setCurrentTripXmlIdInteractorProvider;

      private Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider;

      private Provider<DeleteActiveTripInteractor> deleteActiveTripInteractorProvider;

      private Provider<APIRetryInteractor> aPIRetryInteractorProvider;

      private Provider<ClearLoggedOutUserDataInteractor> clearLoggedOutUserDataInteractorProvider;

      private Provider<SaveLoginStateInteractor> saveLoginStateInteractorProvider;

      private Provider<GetLoginConfigurationInteractor> getLoginConfigurationInteractorProvider;

      private Provider<VerifyLoginNotLockedOutInteractor> verifyLoginNotLockedOutInteractorProvider;

      private Provider<GetPanelistSupportPhoneDefaultInteractor> getPanelistSupportPhoneDefaultInteractorProvider;

      private Provider<GetPanelistSupportPhoneInteractor> getPanelistSupportPhoneInteractorProvider;

      private Provider<LoginInteractor> loginInteractorProvider;

      private Provider<GetHelpDeskEmailInteractor> getHelpDeskEmailInteractorProvider;

      private Provider<LoginFragmentViewModel> loginFragmentViewModelProvider;

      private LoginFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          LoginActivitySubcomponentImpl loginActivitySubcomponentImpl,
          LoginFragmentContentModule loginFragmentContentModuleParam,
          LoginFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
        this.loginFragmentContentModule = loginFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // Must run after the fields above are set, since wiring reads the parent graphs.
        initialize(loginFragmentContentModuleParam, seedInstanceParam);

      }

      /**
       * Same shape as the web view map, but the second key is LoginFragmentViewModel. Keys must
       * stay distinct or ImmutableMap.of throws.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(LoginActivityViewModel.class, (Provider) loginActivitySubcomponentImpl.loginActivityViewModelProvider, LoginFragmentViewModel.class, (Provider) loginFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The ViewModelProvider is scoped to the seeded LoginFragment. A new factory and map are
       * built on every call.
       */
      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return LoginFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(loginFragmentContentModule, seedInstance, viewModelFactory());
      }
    }
  }
}
