package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.activities.AztecRewardsActivity;
import com.eldavik.ncpmobile.activities.CscoreInfoActivity;
import com.eldavik.ncpmobile.activities.CscoreInfoWebActivity;
import com.eldavik.ncpmobile.activities.FaqActivity;
import com.eldavik.ncpmobile.activities.HelpOverlayActivity;
import com.eldavik.ncpmobile.activities.InitialDownloadActivity;
import com.eldavik.ncpmobile.activities.IntroSlideShowActivity;
import com.eldavik.ncpmobile.activities.LoginActivity;
import com.eldavik.ncpmobile.activities.LogoutActivity;
import com.eldavik.ncpmobile.activities.LogoutActivity_MembersInjector;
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
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.LoginActivityContentModule;
import com.eldavik.ncpmobile.di.modules.LogoutFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.LogoutFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.LogoutFragment;
import com.eldavik.ncpmobile.fragments.LogoutFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor_Factory;
import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor;
import com.eldavik.ncpmobile.interactors.auth.ClearLoggedOutUserDataInteractor;
import com.eldavik.ncpmobile.interactors.auth.ClearLoggedOutUserDataInteractor_Factory;
import com.eldavik.ncpmobile.interactors.auth.ConfigureUrbanAirshipForLoggedOutUserInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.FetchUnsecureConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastInstalledVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsFirstTimeCompleteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsLoggedInSuccessfullyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsNeedSlideShowInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsPanelistReloginSuccessInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigListFetchTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpFacebookUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpPanelWebsiteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpRecruitingUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetDidReviewInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetFaqUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetHelpDeskEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastInstalledVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastPromptDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetRedeem2faLockoutMinutesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetRedeem2faTriesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetScreenItemsInPrefsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetUnsecuredConfigurationDataInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetVersionInPrefsInteractor;
import com.eldavik.ncpmobile.interactors.trip.DeleteActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.DeleteActiveTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentTripXmlIdInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentTripXmlIdInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetPostTripInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetPostTripInfoInteractor_Factory;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.LoginActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.LogoutFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.LogoutFragmentViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Nested classes are static, so each one is handed this reference explicitly to reach the
     * application-level providers and helper methods.
     */
    private final DaggerApplicationComponent applicationComponent = this;

    /**
     * One instance is built per injected LogoutActivity. It holds the provider for LogoutFragment
     * builders, so fragments inside that activity resolve through this level rather than the
     * application level.
     */
    private static final class LogoutActivitySubcomponentImpl implements LogoutActivitySubcomponent {
        private Provider<LogoutFragmentSubcomponent.Builder> logoutFragmentSubcomponentBuilderProvider;
        private final LogoutActivitySubcomponentImpl logoutActivitySubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        /**
         * The application component is stored before initialize runs, so everything set up there
         * can reach it.
         */
        private LogoutActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
                LogoutActivity seedInstanceParam) {
            this.applicationComponent = applicationComponent;
            initialize(seedInstanceParam);
        }

        // Subcomponent builders are registered as injector factories through raw provider casts.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The expected size of 26 matches the entries below: 25 shared with the application
            // level plus LogoutFragment, which only this level can provide. Adding or removing a
            // binding should keep the hint in step. ImmutableMap's builder throws on a duplicate
            // key at build(), so each class may appear once.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26)
                    .put(LoginActivity.class, (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider)
                    .put(TermsOfUseActivity.class, (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider)
                    .put(IntroSlideShowActivity.class,
                    (Provider) applicationComponent.introSlideShowActivitySubcomponentBuilderProvider)
                    .put(InitialDownloadActivity.class,
                    (Provider) applicationComponent.initialDownloadActivitySubcomponentBuilderProvider)
                    .put(MainActivity.class, (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider)
                    .put(TripActivity.class, (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider)
                    .put(MessageActivity.class, (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider)
                    .put(ParseDeepLinkActivity.class,
                    (Provider) applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider)
                    .put(StandaloneSurveyActivity.class,
                    (Provider) applicationComponent.standaloneSurveyActivitySubcomponentBuilderProvider)
                    .put(StandaloneSurveyNativeActivity.class,
                    (Provider) applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider)
                    .put(LogoutActivity.class, (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider)
                    .put(ScanCodeActivity.class, (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider)
                    .put(RewardDetailsActivity.class,
                    (Provider) applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider)
                    .put(ShopperListActivity.class, (Provider) applicationComponent.shopperListActivitySubcomponentBuilderProvider)
                    .put(PrivacyPolicyActivity.class,
                    (Provider) applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider)
                    .put(CscoreInfoActivity.class, (Provider) applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider)
                    .put(CscoreInfoWebActivity.class,
                    (Provider) applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider)
                    .put(FaqActivity.class, (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider)
                    .put(ReceiptDetailsActivity.class,
                    (Provider) applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider)
                    .put(AztecRewardsActivity.class,
                    (Provider) applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider)
                    .put(ReceiptImageFullscreenActivity.class,
                    (Provider) applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider)
                    .put(TakePanelistPhotoActivity.class,
                    (Provider) applicationComponent.takePanelistPhotoActivitySubcomponentBuilderProvider)
                    .put(HelpOverlayActivity.class, (Provider) applicationComponent.helpOverlayActivitySubcomponentBuilderProvider)
                    .put(TutorialActivity.class, (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider)
                    .put(WifiStateReceiver.class, (Provider) applicationComponent.wifiStateReceiverSubcomponentBuilderProvider)
                    .put(LogoutFragment.class, (Provider) logoutFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Builds a fresh map and injector on every call; the activity and each of its fragments
         * get their own. The empty second map means no injector factories are keyed by class name
         * string, so lookup is by Class only.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.of());
        }

        /**
         * The provider creates nothing up front. Each get() returns a new builder tied to this
         * activity level, so every LogoutFragment gets its own subcomponent.
         */
        private void initialize(final LogoutActivity seedInstanceParam) {
            logoutFragmentSubcomponentBuilderProvider = new Provider<LogoutFragmentSubcomponent.Builder>() {
                @Override
                public LogoutFragmentSubcomponent.Builder get() {
                    return new LogoutFragmentSubcomponentBuilder(LogoutActivitySubcomponentImpl.this.applicationComponent,
                            LogoutActivitySubcomponentImpl.this.logoutActivitySubcomponentImpl);
                }
            };
        }

        @Override
        public void inject(LogoutActivity instance) {
            injectLogoutActivity(instance);
        }

        /**
         * Sets the activity's AndroidInjector first, so fragments attached to this activity find
         * LogoutFragment in the map. Then it sets the language interactor taken from the
         * application level.
         */
        private LogoutActivity injectLogoutActivity(LogoutActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                    dispatchingAndroidInjectorOfObject());
            LogoutActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance,
                    applicationComponent.setCurrentAppLanguageForResourcesInteractor());
            return instance;
        }

        /**
         * One instance is built per injected LogoutFragment. It wires the ViewModel and its
         * interactor graph with this fragment as the seed.
         */
        private static final class LogoutFragmentSubcomponentImpl implements LogoutFragmentSubcomponent {
            private Provider<APIRetryInteractor> aPIRetryInteractorProvider;
            private Provider<ClearLoggedOutUserDataInteractor> clearLoggedOutUserDataInteractorProvider;
            private Provider<DeleteActiveTripInteractor> deleteActiveTripInteractorProvider;
            private Provider<LogoutFragmentViewModel> logoutFragmentViewModelProvider;
            private Provider<SetCurrentTripXmlIdInteractor> setCurrentTripXmlIdInteractorProvider;
            private Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider;
            private final LogoutFragmentSubcomponentImpl logoutFragmentSubcomponentImpl = this;
            private final DaggerApplicationComponent applicationComponent;
            private final LogoutActivitySubcomponentImpl logoutActivitySubcomponentImpl;
            private final LogoutFragmentContentModule logoutFragmentContentModule;
            private final LogoutFragment seedInstance;

            private LogoutFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
                    LogoutActivitySubcomponentImpl logoutActivitySubcomponentImpl,
                    LogoutFragmentContentModule logoutFragmentContentModuleParam, LogoutFragment seedInstanceParam) {
                this.applicationComponent = applicationComponent;
                this.logoutActivitySubcomponentImpl = logoutActivitySubcomponentImpl;
                logoutFragmentContentModule = logoutFragmentContentModuleParam;
                seedInstance = seedInstanceParam;
                initialize(logoutFragmentContentModuleParam, seedInstanceParam);
            }

            /**
             * The map holds only LogoutFragmentViewModel. Any other ViewModel class requested
             * through this factory has no entry here.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(LogoutFragmentViewModel.class,
                        (Provider) logoutFragmentViewModelProvider);
            }

            /**
             * A new factory and map are created on each call, so nothing is shared between
             * fragments through it.
             */
            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            /**
             * The module receives this fragment as the owner, together with a freshly built
             * factory.
             */
            private ViewModelProvider ofSupportFragmentViewModelProvider() {
                return LogoutFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(logoutFragmentContentModule,
                        seedInstance, viewModelFactory());
            }

            /**
             * The order matters. Passing a field to a create() call passes its current value, so
             * the four interactor providers must be assigned before the ClearLoggedOutUserData
             * factory below receives them. Moving them after it would hand that factory null
             * providers.
             */
            private void initialize(final LogoutFragmentContentModule logoutFragmentContentModuleParam,
                    final LogoutFragment seedInstanceParam) {
                setCurrentTripXmlIdInteractorProvider = SetCurrentTripXmlIdInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
                setPostTripInfoInteractorProvider = SetPostTripInfoInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider,
                        applicationComponent.provideGsonProvider);
                deleteActiveTripInteractorProvider = DeleteActiveTripInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
                aPIRetryInteractorProvider = APIRetryInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
                // The ClearLoggedOutUserData provider is stored in its field and passed straight
                // to the ViewModel factory in the same expression. The ViewModel depends on it and
                // on nothing else at this level. The Urban Airship factory takes no dependencies.
                logoutFragmentViewModelProvider = LogoutFragmentViewModel_Factory.create(clearLoggedOutUserDataInteractorProvider = ClearLoggedOutUserDataInteractor_Factory.create(applicationComponent.applicationSessionProvider,
                        applicationComponent.provideNcpMobileDatabaseProvider,
                        applicationComponent.provideBuiltInSurveyDatabaseProvider,
                        applicationComponent.provideRegSurveyDatabaseProvider,
                        applicationComponent.provideNcpMobileDataPreferencesProvider,
                        applicationComponent.provideJoinPreferencesProvider,
                        ConfigureUrbanAirshipForLoggedOutUserInteractor_Factory.create(),
                        setCurrentTripXmlIdInteractorProvider, setPostTripInfoInteractorProvider,
                        deleteActiveTripInteractorProvider, aPIRetryInteractorProvider));
            }

            @Override
            public void inject(LogoutFragment instance) {
                injectLogoutFragment(instance);
            }

            /**
             * Reuses the enclosing activity's injector, so fragments nested in this one resolve
             * through the same activity-level map.
             */
            private LogoutFragment injectLogoutFragment(LogoutFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        logoutActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
                // Runs at each injection, so every call gets a ViewModelProvider built from a new
                // factory.
                LogoutFragment_MembersInjector.injectFragmentViewModelProvider(instance,
                        ofSupportFragmentViewModelProvider());
                return instance;
            }
        }

        /**
         * Collects the fragment seed before build(). The builder keeps the activity level so the
         * built subcomponent can reuse its injector.
         */
        private static final class LogoutFragmentSubcomponentBuilder extends LogoutFragmentSubcomponent.Builder {
            private LogoutFragment seedInstance;
            private final DaggerApplicationComponent applicationComponent;
            private final LogoutActivitySubcomponentImpl logoutActivitySubcomponentImpl;

            private LogoutFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
                    LogoutActivitySubcomponentImpl logoutActivitySubcomponentImpl) {
                this.applicationComponent = applicationComponent;
                this.logoutActivitySubcomponentImpl = logoutActivitySubcomponentImpl;
            }

            @Override
            public void seedInstance(LogoutFragment instance) {
                // A null fragment is rejected here rather than surfacing later during injection.
                seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public LogoutFragmentSubcomponent build() {
                // Fails when build() is called before seedInstance, so a subcomponent never exists
                // without its fragment.
                Preconditions.checkBuilderRequirement(seedInstance, LogoutFragment.class);
                // A new content module is created for each fragment subcomponent; none is shared
                // across fragments.
                return new LogoutFragmentSubcomponentImpl(applicationComponent, logoutActivitySubcomponentImpl,
                        new LogoutFragmentContentModule(), seedInstance);
            }
        }
    }

    /**
     * Builds the per-activity subcomponent once a LogoutActivity seed has been supplied.
     */
    private static final class LogoutActivitySubcomponentBuilder extends LogoutActivitySubcomponent.Builder {
        private LogoutActivity seedInstance;
        private final DaggerApplicationComponent applicationComponent;

        private LogoutActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public void seedInstance(LogoutActivity instance) {
            // A null activity is rejected here, before build() is reached.
            seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public LogoutActivitySubcomponent build() {
            // Calling build() without a seed fails, so LogoutActivitySubcomponentImpl is never
            // created without its activity.
            Preconditions.checkBuilderRequirement(seedInstance, LogoutActivity.class);
            return new LogoutActivitySubcomponentImpl(applicationComponent, seedInstance);
        }
    }

    /**
     * Per-LoginActivity subcomponent. It keeps providers for the login ViewModel, its
     * configuration interactors and the builders for the Splash, Login, LoginWebView and Join
     * fragments. All non-final provider fields are assigned after construction.
     */
    private static final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
        private Provider<FetchUnsecureConfigurationInteractor> fetchUnsecureConfigurationInteractorProvider;
        private Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;
        private Provider<GetLastInstalledVersionInteractor> getLastInstalledVersionInteractorProvider;
        private Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider;
        private Provider<IsDisclaimerAcceptedInteractor> isDisclaimerAcceptedInteractorProvider;
        private Provider<IsFirstTimeCompleteInteractor> isFirstTimeCompleteInteractorProvider;
        private Provider<IsLoggedInSuccessfullyInteractor> isLoggedInSuccessfullyInteractorProvider;
        private Provider<IsNeedSlideShowInteractor> isNeedSlideShowInteractorProvider;
        private Provider<IsPanelistReloginSuccessInteractor> isPanelistReloginSuccessInteractorProvider;
        private Provider<JoinFragmentSubcomponent.Builder> joinFragmentSubcomponentBuilderProvider;
        private Provider<LoginActivityViewModel> loginActivityViewModelProvider;
        private Provider<LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;
        private Provider<LoginWebViewFragmentSubcomponent.Builder> loginWebViewFragmentSubcomponentBuilderProvider;
        private Provider<Integer> provideMessageProvider;
        private Provider<LoginActivity> seedInstanceProvider;
        private Provider<SetConfigListFetchTimeInteractor> setConfigListFetchTimeInteractorProvider;
        private Provider<SetConfigNcpFacebookUrlInteractor> setConfigNcpFacebookUrlInteractorProvider;
        private Provider<SetConfigNcpPanelWebsiteInteractor> setConfigNcpPanelWebsiteInteractorProvider;
        private Provider<SetConfigNcpRecruitingUrlInteractor> setConfigNcpRecruitingUrlInteractorProvider;
        private Provider<SetDidReviewInteractor> setDidReviewInteractorProvider;
        private Provider<SetFaqUrlInteractor> setFaqUrlInteractorProvider;
        private Provider<SetHelpDeskEmailInteractor> setHelpDeskEmailInteractorProvider;
        private Provider<SetLastInstalledVersionInteractor> setLastInstalledVersionInteractorProvider;
        private Provider<SetLastPromptDateInteractor> setLastPromptDateInteractorProvider;
        private Provider<SetRedeem2faLockoutMinutesInteractor> setRedeem2faLockoutMinutesInteractorProvider;
        private Provider<SetRedeem2faTriesInteractor> setRedeem2faTriesInteractorProvider;
        private Provider<SetScreenItemsInPrefsInteractor> setScreenItemsInPrefsInteractorProvider;
        private Provider<SetUnsecuredConfigurationDataInteractor> setUnsecuredConfigurationDataInteractorProvider;
        private Provider<SetVersionInPrefsInteractor> setVersionInPrefsInteractorProvider;
        private Provider<SplashFragmentSubcomponent.Builder> splashFragmentSubcomponentBuilderProvider;
        private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;
        private final LoginActivityContentModule loginActivityContentModule;
        private final LoginActivity seedInstance;

        /**
         * The module and seed are stored before initialize runs, so anything set up there that
         * reads these fields sees them assigned.
         */
        private LoginActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
                LoginActivityContentModule loginActivityContentModuleParam, LoginActivity seedInstanceParam) {
            this.applicationComponent = applicationComponent;
            loginActivityContentModule = loginActivityContentModuleParam;
            seedInstance = seedInstanceParam;
            initialize(loginActivityContentModuleParam, seedInstanceParam);
        }
    }
}
