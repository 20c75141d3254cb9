package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction_Factory;
import com.eldavik.ncpmobile.actions.HideKeyboard2Action;
import com.eldavik.ncpmobile.activities.LoginActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.JoinFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.JoinFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.LoginFragmentContentModule;
import com.eldavik.ncpmobile.fragments.JoinFragment;
import com.eldavik.ncpmobile.fragments.LoginFragment;
import com.eldavik.ncpmobile.fragments.LoginFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor_Factory;
import com.eldavik.ncpmobile.interactors.ActivateCandidateInteractor;
import com.eldavik.ncpmobile.interactors.AppsFlyerTrackEventInteractor;
import com.eldavik.ncpmobile.interactors.HasAppsFlyerKeyInteractor;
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
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpDeskEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpDeskEmailInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetLoginConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLoginConfigurationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneDefaultInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneDefaultInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor_Factory;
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
import com.eldavik.ncpmobile.viewmodels.JoinFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.LoginActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.LoginFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.LoginFragmentViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. App-wide providers live here as fields, and nested subcomponents read them
 * through their applicationComponent reference.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider;

  /**
   * Self-reference handed to nested subcomponents so they can reach the root's provider fields.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Graph for one LoginActivity. Fragment subcomponents built inside it read its providers and its
   * dispatching injector.
   */
  private static final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The activity this subcomponent was built for.
     */
    private final LoginActivity seedInstance;

    /**
     * Object graph for one LoginFragment. All providers are built once in initialize and live as
     * long as this subcomponent. Dependencies come from the fragment scope, the enclosing activity
     * scope, or the root component.
     */
    private static final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
      /**
       * This field is separate from the field of the same name on DaggerApplicationComponent. Code
       * in this class reaches the root's copy only through applicationComponent.
       */
      private Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider;

      private Provider<GetUidInteractor> getUidInteractorProvider;

      private Provider<GetCountryCodeInteractor> getCountryCodeInteractorProvider;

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

      private final DaggerApplicationComponent applicationComponent;

      private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

      /**
       * Each factory call reads the provider fields as they stand at that moment, so a provider
       * must be assigned before any later create call that takes it. Otherwise null is captured.
       * The chain runs from the language, uid, country and password providers to doLogin. Trip,
       * retry and clear providers feed saveLoginState, which feeds loginInteractor, which feeds
       * the view model, so the view model is built last.
       */
      private void initialize(final LoginFragmentContentModule loginFragmentContentModuleParam,
          final LoginFragment seedInstanceParam) {
        this.getCurrentLanguageCodeInteractorProvider = GetCurrentLanguageCodeInteractor_Factory
            .create(applicationComponent.getLanguageSettingFromPreferencesInteractorProvider);
        this.getUidInteractorProvider = GetUidInteractor_Factory
            .create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getCountryCodeInteractorProvider = GetCountryCodeInteractor_Factory
            .create(applicationComponent.applicationProvider);
        this.getEncryptionPasswordInteractorProvider = GetEncryptionPasswordInteractor_Factory
            .create(applicationComponent.applicationProvider);
        // EncryptAesStringAction_Factory.create() is passed inline rather than kept in a field. It
        // takes no dependencies here.
        this.doLoginRequestInteractorProvider = DoLoginRequestInteractor_Factory
            .create(applicationComponent.provideNcpAuthServiceProvider, getCurrentLanguageCodeInteractorProvider,
                getUidInteractorProvider, getCountryCodeInteractorProvider,
                EncryptAesStringAction_Factory.create(), getEncryptionPasswordInteractorProvider);
        this.initializeLoggedInUserInteractorProvider = InitializeLoggedInUserInteractor_Factory
            .create(applicationComponent.initializeReceiptCaptureSdkInteractorProvider,
                applicationComponent.configureUrbanAirshipForLoggedInUserInteractorProvider);
        // Customer info uses the root's local encryption password provider, while doLoginRequest
        // uses getEncryptionPasswordInteractorProvider. The two encrypt with values from different
        // sources.
        this.fetchCustomerInfoInteractorProvider = FetchCustomerInfoInteractor_Factory
            .create(applicationComponent.provideNcpMobileServiceProvider,
                applicationComponent.provideNcpMobileDataPreferencesProvider,
                EncryptAesStringAction_Factory.create(),
                applicationComponent.getEncryptionPasswordLocalInteractorProvider);
        this.setLanguageSettingInPreferencesInteractorProvider = SetLanguageSettingInPreferencesInteractor_Factory
            .create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setCurrentTripXmlIdInteractorProvider = SetCurrentTripXmlIdInteractor_Factory
            .create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setPostTripInfoInteractorProvider = SetPostTripInfoInteractor_Factory
            .create(applicationComponent.provideNcpMobileDataPreferencesProvider,
                applicationComponent.provideGsonProvider);
        this.deleteActiveTripInteractorProvider = DeleteActiveTripInteractor_Factory
            .create(applicationComponent.provideNcpMobileDaoProvider);
        this.aPIRetryInteractorProvider = APIRetryInteractor_Factory
            .create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // This is its own chain of trip, retry and clear providers. The JoinFragment subcomponent
        // holds separate Provider objects of the same types, so nothing here is shared between the
        // two fragments.
        this.clearLoggedOutUserDataInteractorProvider = ClearLoggedOutUserDataInteractor_Factory
            .create(applicationComponent.applicationSessionProvider,
                applicationComponent.provideNcpMobileDatabaseProvider,
                applicationComponent.provideBuiltInSurveyDatabaseProvider,
                applicationComponent.provideRegSurveyDatabaseProvider,
                applicationComponent.provideNcpMobileDataPreferencesProvider,
                applicationComponent.provideJoinPreferencesProvider,
                ConfigureUrbanAirshipForLoggedOutUserInteractor_Factory.create(),
                setCurrentTripXmlIdInteractorProvider, setPostTripInfoInteractorProvider,
                deleteActiveTripInteractorProvider, aPIRetryInteractorProvider);
        this.saveLoginStateInteractorProvider = SaveLoginStateInteractor_Factory
            .create(applicationComponent.applicationSessionProvider,
                applicationComponent.provideNcpMobileDataPreferencesProvider, initializeLoggedInUserInteractorProvider,
                fetchCustomerInfoInteractorProvider, setLanguageSettingInPreferencesInteractorProvider,
                EncryptAesStringAction_Factory.create(), clearLoggedOutUserDataInteractorProvider,
                applicationComponent.getEncryptionPasswordLocalInteractorProvider);
        // These activity-level providers are read now. The enclosing LoginActivitySubcomponentImpl
        // must therefore have them set before this subcomponent is built.
        this.getLoginConfigurationInteractorProvider = GetLoginConfigurationInteractor_Factory
            .create(applicationComponent.applicationSessionProvider,
                loginActivitySubcomponentImpl.getUnsecuredConfigurationRawInteractorProvider,
                loginActivitySubcomponentImpl.getLanguageCountryInteractorProvider);
        this.verifyLoginNotLockedOutInteractorProvider = VerifyLoginNotLockedOutInteractor_Factory
            .create(applicationComponent.providePrefsBackupFilePreferencesProvider);
        // The build variant factory takes no dependencies, so it is created inline.
        this.getPanelistSupportPhoneDefaultInteractorProvider = GetPanelistSupportPhoneDefaultInteractor_Factory
            .create(GetBuildVariantInteractor_Factory.create());
        this.getPanelistSupportPhoneInteractorProvider = GetPanelistSupportPhoneInteractor_Factory
            .create(applicationComponent.provideNcpMobileDataPreferencesProvider,
                getPanelistSupportPhoneDefaultInteractorProvider);
        this.loginInteractorProvider = LoginInteractor_Factory.create(applicationComponent.applicationProvider,
            applicationComponent.providePrefsBackupFilePreferencesProvider,
            applicationComponent.applicationSessionProvider, doLoginRequestInteractorProvider,
            saveLoginStateInteractorProvider, applicationComponent.setCurrentAppLanguageForResourcesInteractorProvider,
            getLoginConfigurationInteractorProvider, ValidateLoginFormInteractor_Factory.create(),
            verifyLoginNotLockedOutInteractorProvider, getPanelistSupportPhoneInteractorProvider);
        this.getHelpDeskEmailInteractorProvider = GetHelpDeskEmailInteractor_Factory
            .create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // The view model combines session state, the login flow, activity-level language and
        // configuration, help desk email and the IO scheduler.
        this.loginFragmentViewModelProvider = LoginFragmentViewModel_Factory.create(
            applicationComponent.applicationSessionProvider, loginInteractorProvider,
            loginActivitySubcomponentImpl.getLanguageCountryInteractorProvider,
            loginActivitySubcomponentImpl.getUnsecuredConfigurationRawInteractorProvider,
            getHelpDeskEmailInteractorProvider, applicationComponent.provideIoSchedulerProvider);
      }

      /**
       * Delegates to injectLoginFragment and drops its return value.
       */
      @Override
      public void inject(LoginFragment instance) {
        injectLoginFragment(instance);
      }

      /**
       * The android injector is set first, then the view model provider and keyboard action. The
       * returned instance is the argument itself.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            loginActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        LoginFragment_MembersInjector.injectViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        // A new HideKeyboard2Action is created on every injection, so fragments never share one.
        LoginFragment_MembersInjector.injectHideKeyboard2Action(instance, new HideKeyboard2Action());
        return instance;
      }
    }

    /**
     * Builder for LoginFragmentSubcomponent. It keeps the root and activity subcomponents so the
     * built graph can read their providers.
     */
    private static final class LoginFragmentSubcomponentBuilder extends LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

      private LoginFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(LoginFragment instance) {
        // A null fragment is rejected here rather than at build time.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * Fails through checkBuilderRequirement if seedInstance was never called. Each build gets a
       * fresh LoginFragmentContentModule.
       */
      @Override
      public LoginFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LoginFragment.class);
        return new LoginFragmentSubcomponentImpl(applicationComponent, loginActivitySubcomponentImpl,
            new LoginFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Object graph for one JoinFragment. It mirrors the login fragment wiring and adds the
     * activation and AppsFlyer providers.
     */
    private static final class JoinFragmentSubcomponentImpl implements JoinFragmentSubcomponent {
      private final JoinFragmentSubcomponentImpl joinFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

      private final JoinFragmentContentModule joinFragmentContentModule;

      private Provider<ClearLoggedOutUserDataInteractor> clearLoggedOutUserDataInteractorProvider;

      private Provider<SetCurrentTripXmlIdInteractor> setCurrentTripXmlIdInteractorProvider;

      private Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider;

      private Provider<DeleteActiveTripInteractor> deleteActiveTripInteractorProvider;

      private Provider<APIRetryInteractor> aPIRetryInteractorProvider;

      private Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;

      private Provider<SetLanguageSettingInPreferencesInteractor> setLanguageSettingInPreferencesInteractorProvider;

      private Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider;

      private Provider<InitializeLoggedInUserInteractor> initializeLoggedInUserInteractorProvider;

      private Provider<SaveLoginStateInteractor> saveLoginStateInteractorProvider;

      private Provider<ActivateCandidateInteractor> activateCandidateInteractorProvider;

      private Provider<HasAppsFlyerKeyInteractor> hasAppsFlyerKeyInteractorProvider;

      private Provider<AppsFlyerTrackEventInteractor> appsFlyerTrackEventInteractorProvider;

      private Provider<JoinFragmentViewModel> joinFragmentViewModelProvider;

      private final JoinFragment seedInstance;

      private JoinFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          LoginActivitySubcomponentImpl loginActivitySubcomponentImpl,
          JoinFragmentContentModule joinFragmentContentModuleParam, JoinFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
        // The module and seed fragment are stored because ofSupportFragmentViewModelProvider reads
        // them again on every call.
        this.joinFragmentContentModule = joinFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;

        initialize(joinFragmentContentModuleParam, seedInstanceParam);

      }

      /**
       * Maps each view model class to its provider. LoginActivityViewModel comes from the activity
       * scope and JoinFragmentViewModel from this scope. A new map is built on every call.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // ImmutableMap.of throws on a null value or a repeated key. joinFragmentViewModelProvider
        // must be set before this runs, and each view model class may appear only once. The raw
        // Provider cast is needed because a Provider<JoinFragmentViewModel> is not a
        // Provider<ViewModel> under Java generics.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
            LoginActivityViewModel.class, loginActivitySubcomponentImpl.loginActivityViewModelProvider,
            JoinFragmentViewModel.class, (Provider) joinFragmentViewModelProvider);
      }

      /**
       * A new ViewModelFactory and map are made per call. No factory instance is cached in this
       * subcomponent.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The module receives this subcomponent's seed fragment and a freshly built factory.
       */
      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return JoinFragmentContentModule_ProvideViewModelProviderFactory
            .provideViewModelProvider(joinFragmentContentModule, seedInstance, viewModelFactory());
      }
    }
  }
}
