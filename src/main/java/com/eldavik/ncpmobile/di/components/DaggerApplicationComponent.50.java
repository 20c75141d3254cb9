package com.eldavik.ncpmobile.di.components;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.activities.LoginActivity;
import com.eldavik.ncpmobile.activities.LoginActivity_MembersInjector;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.LoginActivityContentModule;
import com.eldavik.ncpmobile.di.modules.LoginActivityContentModule_ProvideMessageFactory;
import com.eldavik.ncpmobile.di.modules.SplashFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SplashFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.SplashFragment;
import com.eldavik.ncpmobile.fragments.SplashFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor;
import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor_Factory;
import com.eldavik.ncpmobile.interactors.IsLocationPermissionGrantedInteractor;
import com.eldavik.ncpmobile.interactors.IsLocationPermissionGrantedInteractor_Factory;
import com.eldavik.ncpmobile.interactors.IsWriteExternalStoragePermissionGrantedInteractor;
import com.eldavik.ncpmobile.interactors.IsWriteExternalStoragePermissionGrantedInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.FetchUnsecureConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchUnsecureConfigurationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GenerateUuidInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GenerateUuidInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetLastInstalledVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastInstalledVersionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsDisclaimerAcceptedInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsFirstTimeCompleteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsFirstTimeCompleteInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsLoggedInSuccessfullyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsLoggedInSuccessfullyInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsNeedSlideShowInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsNeedSlideShowInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsPanelistReloginSuccessInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsPanelistReloginSuccessInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigListFetchTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigListFetchTimeInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpFacebookUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpFacebookUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpPanelWebsiteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpPanelWebsiteInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpRecruitingUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpRecruitingUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetDidReviewInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetDidReviewInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetFaqUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetFaqUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetHelpDeskEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetHelpDeskEmailInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetLastInstalledVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastInstalledVersionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetLastPromptDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastPromptDateInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetRedeem2faLockoutMinutesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetRedeem2faLockoutMinutesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetRedeem2faTriesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetRedeem2faTriesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetScreenItemsInPrefsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetScreenItemsInPrefsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetUnsecuredConfigurationDataInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetUnsecuredConfigurationDataInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetVersionInPrefsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetVersionInPrefsInteractor_Factory;
import com.eldavik.ncpmobile.network.NcpAuthService;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.ncpmobile.viewmodels.LoginActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.LoginActivityViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.SplashFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SplashFragmentViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * This is the application-level graph. The nested subcomponents read its provider fields directly
 * through their applicationComponent reference, so those fields must be assigned before any
 * subcomponent is created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> provideNcpMobileDataPreferencesProvider;

  private Provider<NcpAuthService> provideNcpAuthServiceProvider;

  private Provider<ApplicationSession> applicationSessionProvider;

  private Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  private Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  /**
   * This is the per-activity graph, seeded with one LoginActivity. Its providers read the parent
   * component's fields directly, so the parent must be fully initialized before this is built. The
   * fragment subcomponents keep a reference to this instance and reuse its providers.
   */
  private static final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final LoginActivity seedInstance;

    private Provider<SplashFragmentSubcomponent.Builder> splashFragmentSubcomponentBuilderProvider;

    private Provider<LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<JoinFragmentSubcomponent.Builder> joinFragmentSubcomponentBuilderProvider;

    private Provider<LoginWebViewFragmentSubcomponent.Builder> loginWebViewFragmentSubcomponentBuilderProvider;

    private Provider<LoginActivity> seedInstanceProvider;

    private Provider<Integer> provideMessageProvider;

    private Provider<IsLoggedInSuccessfullyInteractor> isLoggedInSuccessfullyInteractorProvider;

    private Provider<IsDisclaimerAcceptedInteractor> isDisclaimerAcceptedInteractorProvider;

    private Provider<IsNeedSlideShowInteractor> isNeedSlideShowInteractorProvider;

    private Provider<IsFirstTimeCompleteInteractor> isFirstTimeCompleteInteractorProvider;

    private Provider<IsPanelistReloginSuccessInteractor> isPanelistReloginSuccessInteractorProvider;

    private Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

    private Provider<SetConfigListFetchTimeInteractor> setConfigListFetchTimeInteractorProvider;

    private Provider<SetLastPromptDateInteractor> setLastPromptDateInteractorProvider;

    private Provider<SetDidReviewInteractor> setDidReviewInteractorProvider;

    private Provider<GetLastInstalledVersionInteractor> getLastInstalledVersionInteractorProvider;

    private Provider<SetLastInstalledVersionInteractor> setLastInstalledVersionInteractorProvider;

    private Provider<SetRedeem2faTriesInteractor> setRedeem2faTriesInteractorProvider;

    private Provider<SetRedeem2faLockoutMinutesInteractor> setRedeem2faLockoutMinutesInteractorProvider;

    private Provider<SetConfigNcpPanelWebsiteInteractor> setConfigNcpPanelWebsiteInteractorProvider;

    private Provider<SetConfigNcpFacebookUrlInteractor> setConfigNcpFacebookUrlInteractorProvider;

    private Provider<SetConfigNcpRecruitingUrlInteractor> setConfigNcpRecruitingUrlInteractorProvider;

    private Provider<SetFaqUrlInteractor> setFaqUrlInteractorProvider;

    private Provider<SetVersionInPrefsInteractor> setVersionInPrefsInteractorProvider;

    private Provider<SetScreenItemsInPrefsInteractor> setScreenItemsInPrefsInteractorProvider;

    private Provider<SetHelpDeskEmailInteractor> setHelpDeskEmailInteractorProvider;

    private Provider<SetUnsecuredConfigurationDataInteractor> setUnsecuredConfigurationDataInteractorProvider;

    private Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider;

    private Provider<FetchUnsecureConfigurationInteractor> fetchUnsecureConfigurationInteractorProvider;

    private Provider<LoginActivityViewModel> loginActivityViewModelProvider;

    /**
     * Order matters here. Each create call takes the current value of a provider field, so every
     * provider must be assigned above the line that passes it on. Moving a line up would hand a
     * null provider to the factory. The parent's preference, session, application and auth
     * providers must likewise be set before this method runs.
     */
    private void initialize(final LoginActivityContentModule loginActivityContentModule,
        final LoginActivity seedInstance) {
      // Each get call returns a new builder bound to this activity subcomponent. That way every
      // fragment built from it shares the activity's providers, not a copy.
      this.splashFragmentSubcomponentBuilderProvider = new Provider<SplashFragmentSubcomponent.Builder>() {
        @Override
        public SplashFragmentSubcomponent.Builder get() {
          return new SplashFragmentSubcomponentBuilder(applicationComponent, loginActivitySubcomponentImpl);}
      };

      this.loginFragmentSubcomponentBuilderProvider = new Provider<LoginFragmentSubcomponent.Builder>() {
        @Override
        public LoginFragmentSubcomponent.Builder get() {
          return new LoginFragmentSubcomponentBuilder(applicationComponent, loginActivitySubcomponentImpl);}
      };

      this.joinFragmentSubcomponentBuilderProvider = new Provider<JoinFragmentSubcomponent.Builder>() {
        @Override
        public JoinFragmentSubcomponent.Builder get() {
          return new JoinFragmentSubcomponentBuilder(applicationComponent, loginActivitySubcomponentImpl);}
      };

      this.loginWebViewFragmentSubcomponentBuilderProvider = new Provider<LoginWebViewFragmentSubcomponent.Builder>() {
        @Override
        public LoginWebViewFragmentSubcomponent.Builder get() {
          return new LoginWebViewFragmentSubcomponentBuilder(applicationComponent, loginActivitySubcomponentImpl);}
      };

      // Dagger's InstanceFactory rejects null, so seedInstance must be non-null here. Every get
      // returns this same activity object.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);

      // The message value is derived from the seeded activity by the module, so it depends on
      // seedInstanceProvider above.
      this.provideMessageProvider = LoginActivityContentModule_ProvideMessageFactory.create(loginActivityContentModule, seedInstanceProvider);

      // None of the providers here has a caching wrapper. Each get builds a new interactor, and a
      // new copy of everything that interactor depends on.
      this.isLoggedInSuccessfullyInteractorProvider = IsLoggedInSuccessfullyInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.isDisclaimerAcceptedInteractorProvider = IsDisclaimerAcceptedInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.isNeedSlideShowInteractorProvider = IsNeedSlideShowInteractor_Factory.create(applicationComponent.isUserCandidateInteractorProvider, applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.isFirstTimeCompleteInteractorProvider = IsFirstTimeCompleteInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.isPanelistReloginSuccessInteractorProvider = IsPanelistReloginSuccessInteractor_Factory.create(applicationComponent.applicationSessionProvider, applicationComponent.getUsernameInteractorProvider);

      this.getLanguageCountryInteractorProvider = GetLanguageCountryInteractor_Factory.create(applicationComponent.applicationProvider);

      this.setConfigListFetchTimeInteractorProvider = SetConfigListFetchTimeInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.setLastPromptDateInteractorProvider = SetLastPromptDateInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.setDidReviewInteractorProvider = SetDidReviewInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.getLastInstalledVersionInteractorProvider = GetLastInstalledVersionInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.setLastInstalledVersionInteractorProvider = SetLastInstalledVersionInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.setRedeem2faTriesInteractorProvider = SetRedeem2faTriesInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.setRedeem2faLockoutMinutesInteractorProvider = SetRedeem2faLockoutMinutesInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.setConfigNcpPanelWebsiteInteractorProvider = SetConfigNcpPanelWebsiteInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.setConfigNcpFacebookUrlInteractorProvider = SetConfigNcpFacebookUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.setConfigNcpRecruitingUrlInteractorProvider = SetConfigNcpRecruitingUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.setFaqUrlInteractorProvider = SetFaqUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.setVersionInPrefsInteractorProvider = SetVersionInPrefsInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.setScreenItemsInPrefsInteractorProvider = SetScreenItemsInPrefsInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      this.setHelpDeskEmailInteractorProvider = SetHelpDeskEmailInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

      // The arguments are positional and must follow the factory's parameter order. All fifteen
      // providers above feed this one, so it has to stay after them. Every argument has a distinct
      // provider type, so a swap fails to compile rather than wiring the wrong interactor.
      this.setUnsecuredConfigurationDataInteractorProvider = SetUnsecuredConfigurationDataInteractor_Factory.create(applicationComponent.applicationProvider, applicationComponent.applicationSessionProvider, setConfigListFetchTimeInteractorProvider, setLastPromptDateInteractorProvider, setDidReviewInteractorProvider, getLastInstalledVersionInteractorProvider, setLastInstalledVersionInteractorProvider, setRedeem2faTriesInteractorProvider, setRedeem2faLockoutMinutesInteractorProvider, setConfigNcpPanelWebsiteInteractorProvider, setConfigNcpFacebookUrlInteractorProvider, setConfigNcpRecruitingUrlInteractorProvider, setFaqUrlInteractorProvider, setVersionInPrefsInteractorProvider, setScreenItemsInPrefsInteractorProvider, setHelpDeskEmailInteractorProvider);

      this.getUnsecuredConfigurationRawInteractorProvider = GetUnsecuredConfigurationRawInteractor_Factory.create(applicationComponent.provideNcpAuthServiceProvider);

      this.fetchUnsecureConfigurationInteractorProvider = FetchUnsecureConfigurationInteractor_Factory.create(getLanguageCountryInteractorProvider, setUnsecuredConfigurationDataInteractorProvider, getUnsecuredConfigurationRawInteractorProvider);

      // This runs last because it depends on fetchUnsecureConfigurationInteractorProvider, which
      // itself needs the three providers assigned just before it. The build variant factory takes
      // no dependencies, so it is created inline and kept in no field.
      this.loginActivityViewModelProvider = LoginActivityViewModel_Factory.create(provideMessageProvider, isLoggedInSuccessfullyInteractorProvider, isDisclaimerAcceptedInteractorProvider, isNeedSlideShowInteractorProvider, isFirstTimeCompleteInteractorProvider, isPanelistReloginSuccessInteractorProvider, GetBuildVariantInteractor_Factory.create(), fetchUnsecureConfigurationInteractorProvider);

    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);}

    /**
     * The base class's android injector is set first, then the fields declared on LoginActivity.
     * The returned instance is the same object that was passed in; inject ignores it.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // This gives the activity the dispatching injector that its fragments use to find their
      // subcomponent builders.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      LoginActivity_MembersInjector.injectViewModelProvider(instance, ofActivityViewModelProvider());
      // This interactor comes from the application component, not from this subcomponent.
      LoginActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      return instance;
    }

    /**
     * seedInstance is not final because a builder receives the fragment only after it is
     * constructed.
     */
    private static final class SplashFragmentSubcomponentBuilder extends SplashFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

      private SplashFragment seedInstance;
    }

    /**
     * This is the per-fragment graph for one SplashFragment. It holds both the application
     * component and the enclosing activity subcomponent, so it can reach providers at either
     * level.
     */
    private static final class SplashFragmentSubcomponentImpl implements SplashFragmentSubcomponent {
      private final DaggerApplicationComponent applicationComponent;

      private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

      private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

      private final SplashFragmentContentModule splashFragmentContentModule;

      private final SplashFragment seedInstance;

      private Provider<GenerateUuidInteractor> generateUuidInteractorProvider;

      private Provider<IsWriteExternalStoragePermissionGrantedInteractor> isWriteExternalStoragePermissionGrantedInteractorProvider;

      private Provider<IsLocationPermissionGrantedInteractor> isLocationPermissionGrantedInteractorProvider;

      private Provider<SplashFragmentViewModel> splashFragmentViewModelProvider;

      /**
       * The fields are assigned before initialize because initialize reads the
       * applicationComponent field. Calling it first would throw a NullPointerException.
       */
      private SplashFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          LoginActivitySubcomponentImpl loginActivitySubcomponentImpl,
          SplashFragmentContentModule splashFragmentContentModule, SplashFragment seedInstance) {
        this.applicationComponent = applicationComponent;
        this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
        this.splashFragmentContentModule = splashFragmentContentModule;
        this.seedInstance = seedInstance;

        initialize(splashFragmentContentModule, seedInstance);

      }

      /**
       * The map is keyed by view model class. It also carries the activity's
       * LoginActivityViewModel provider, so the splash fragment's factory can build both types.
       * The raw casts are needed because a Provider of a subtype is not a Provider<ViewModel>
       * under Java generics. Guava's ImmutableMap.of throws on duplicate keys and on null values.
       * Building it before initialize has assigned splashFragmentViewModelProvider would therefore
       * fail.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(LoginActivityViewModel.class, (Provider) loginActivitySubcomponentImpl.loginActivityViewModelProvider, SplashFragmentViewModel.class, (Provider) splashFragmentViewModelProvider);
      }

      /**
       * Every call builds a new map and a new factory; nothing is cached between calls.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // The view model provider is built from the module, the seeded fragment and a newly built
        // factory.
        return SplashFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(splashFragmentContentModule, seedInstance, viewModelFactory());
      }

      private void initialize(final SplashFragmentContentModule splashFragmentContentModule,
          final SplashFragment seedInstance) {
        this.generateUuidInteractorProvider = GenerateUuidInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);

        // The permission checks depend only on the Application, not on the fragment or activity.
        this.isWriteExternalStoragePermissionGrantedInteractorProvider = IsWriteExternalStoragePermissionGrantedInteractor_Factory.create(applicationComponent.applicationProvider);

        this.isLocationPermissionGrantedInteractorProvider = IsLocationPermissionGrantedInteractor_Factory.create(applicationComponent.applicationProvider);

        // The computation scheduler is taken from the application component, so this fragment does
        // not own it.
        this.splashFragmentViewModelProvider = SplashFragmentViewModel_Factory.create(generateUuidInteractorProvider, applicationComponent.provideComputationSchedulerProvider, isWriteExternalStoragePermissionGrantedInteractorProvider, isLocationPermissionGrantedInteractorProvider);

      }

      @Override
      public void inject(SplashFragment splashFragment) {
        injectSplashFragment(splashFragment);}

      private SplashFragment injectSplashFragment(SplashFragment instance) {
        // The fragment gets the activity's dispatching injector, not one of its own. Any android
        // injection it performs therefore resolves through the activity subcomponent's builders.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, loginActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        SplashFragment_MembersInjector.injectSetViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        return instance;
      }
    }
  }
}
