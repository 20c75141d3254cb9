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
import com.eldavik.ncpmobile.di.modules.MyAccountFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.MyAccountFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.AztecRewardsFragment;
import com.eldavik.ncpmobile.fragments.ContactUsFragment;
import com.eldavik.ncpmobile.fragments.EditCustomerNameDialogFragment;
import com.eldavik.ncpmobile.fragments.FaqFragment;
import com.eldavik.ncpmobile.fragments.HomeFragment;
import com.eldavik.ncpmobile.fragments.MessageCenterFragment;
import com.eldavik.ncpmobile.fragments.MyAccountFragment;
import com.eldavik.ncpmobile.fragments.ReceiptHistoryFragment;
import com.eldavik.ncpmobile.fragments.ReferAFriendFragment;
import com.eldavik.ncpmobile.fragments.RewardsFragment;
import com.eldavik.ncpmobile.fragments.ShopTrackerFragment;
import com.eldavik.ncpmobile.fragments.SpinToWinFragment;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyListFragment;
import com.eldavik.ncpmobile.fragments.TripInitialFragment;
import com.eldavik.ncpmobile.interactors.GetPanelistPhotoFileNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastSuccessfulTransmitDateInMillisInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastTransmitDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastUnuccesfulTransmitDateInMillisInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardPointsCountInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowShopperScreenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowWifiOptionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsComplianceInfoVisibleInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsWifiTransmissionsOnlyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetWifiTransmissionsOnlyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetMemberSinceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetOriginalFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.content.GetPanelistComplianceInteractor;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.MyAccountFragmentViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Its builder provider fields are read directly by nested subcomponents when they
 * build their injector maps.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Always equals this; nested subcomponents receive this reference instead of an implicit outer
     * instance.
     */
    private final DaggerApplicationComponent applicationComponent = this;

    /**
     * Static nested class, so it holds no hidden outer reference; the root component is passed in
     * and kept explicitly.
     */
    private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
        private final MainActivity seedInstance;
        /**
         * Read when building the injector map, to reach the application-wide activity and receiver
         * builders.
         */
        private final DaggerApplicationComponent applicationComponent;
        /**
         * Always equals this.
         */
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl =
                this;

        /**
         * Subcomponent that provides the dependencies of {@link MyAccountFragment}.
         */
        private static final class MyAccountFragmentSubcomponentImpl implements MyAccountFragmentSubcomponent {
            /**
             * The fragment this subcomponent was created for; passed to the view model provider
             * module.
             */
            private final MyAccountFragment seedInstance;
            private final DaggerApplicationComponent applicationComponent;
            /**
             * Parent activity scope; supplies the fragment builder providers and the
             * MainActivityViewModel provider.
             */
            private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
            /**
             * Always equals this.
             */
            private final MyAccountFragmentSubcomponentImpl myAccountFragmentSubcomponentImpl =
                    this;
            /**
             * Kept so each ViewModelProvider request can be served from the same module instance.
             */
            private final MyAccountFragmentContentModule myAccountFragmentContentModule;

            /**
             * This dialog's builder is held by the fragment subcomponent, not by the activity or
             * application. It is the one entry in the injector map that comes from this scope.
             */
            private Provider<EditCustomerNameDialogFragmentSubcomponent.Builder> editCustomerNameDialogFragmentSubcomponentBuilderProvider;
            private Provider<GetEmailInteractor> getEmailInteractorProvider;
            private Provider<GetFirstNameInteractor> getFirstNameInteractorProvider;
            private Provider<GetLastSuccessfulTransmitDateInMillisInteractor> getLastSuccessfulTransmitDateInMillisInteractorProvider;
            private Provider<GetLastTransmitDateInteractor> getLastTransmitDateInteractorProvider;
            private Provider<GetLastUnuccesfulTransmitDateInMillisInteractor> getLastUnuccesfulTransmitDateInMillisInteractorProvider;
            private Provider<GetMemberSinceInteractor> getMemberSinceInteractorProvider;
            private Provider<GetOriginalFirstNameInteractor> getOriginalFirstNameInteractorProvider;
            private Provider<GetPanelistComplianceInteractor> getPanelistComplianceInteractorProvider;
            private Provider<GetPanelistPhotoFileNameInteractor> getPanelistPhotoFileNameInteractorProvider;
            private Provider<GetRewardPointsCountInteractor> getRewardPointsCountInteractorProvider;
            private Provider<GetShowShopperScreenInteractor> getShowShopperScreenInteractorProvider;
            private Provider<GetShowWifiOptionInteractor> getShowWifiOptionInteractorProvider;
            private Provider<IsComplianceInfoVisibleInteractor> isComplianceInfoVisibleInteractorProvider;
            private Provider<IsWifiTransmissionsOnlyInteractor> isWifiTransmissionsOnlyInteractorProvider;
            /**
             * One of the two view model providers exposed through the view model map.
             */
            private Provider<MyAccountFragmentViewModel> myAccountFragmentViewModelProvider;
            private Provider<SetWifiTransmissionsOnlyInteractor> setWifiTransmissionsOnlyInteractorProvider;

            private MyAccountFragmentSubcomponentImpl(
                    DaggerApplicationComponent applicationComponent,
                    MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                    MyAccountFragmentContentModule myAccountFragmentContentModule,
                    MyAccountFragment seedInstance) {
                // The Provider fields below are not final and are not set in this constructor. The
                // two map methods read editCustomerNameDialogFragmentSubcomponentBuilderProvider
                // and myAccountFragmentViewModelProvider. ImmutableMap rejects null values, so
                // neither map may be built before those fields are assigned.
                this.applicationComponent = applicationComponent;
                this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
                this.myAccountFragmentContentModule = myAccountFragmentContentModule;
                this.seedInstance = seedInstance;
                // Runs last, after the module and seed instance are stored, so provider setup can
                // read them.
                initialize(myAccountFragmentContentModule, seedInstance);
            }

            private ViewModelFactory viewModelFactory() {
                // A new factory and a new view model map are made on every call.
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            /**
             * Creates the {@link ViewModelProvider} for the fragment, backed by the view model factory.
             */
            private ViewModelProvider ofSupportFragmentViewModelProvider() {
                // Each call passes the module, the fragment this subcomponent was built for, and a
                // new factory; no provider or factory is cached here.
                return MyAccountFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(myAccountFragmentContentModule, seedInstance, viewModelFactory());
            }

            /**
             * The raw (Provider) casts are needed because each field is typed to a specific
             * subcomponent builder, not to AndroidInjector.Factory. They are unchecked, so each
             * key must sit beside the builder for that same class.
             */
            private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
                // Builds a fresh map on every call, merging three scopes: application-wide
                // activity and receiver builders, fragment builders from the enclosing activity
                // subcomponent, and this fragment's own dialog builder. Guava's build() throws on
                // a duplicate key, so a class may appear once only. The 39 is only a sizing hint:
                // 24 activities, 1 receiver, 13 fragments and 1 dialog give 39. Add one to it with
                // each new entry, though a stale count still works.
                return ImmutableMap
                        .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
                                39)
                        .put(
                                LoginActivity.class,
                                (Provider) this.applicationComponent.loginActivitySubcomponentBuilderProvider)
                        .put(
                                TermsOfUseActivity.class,
                                (Provider)
                                        this.applicationComponent.termsOfUseActivitySubcomponentBuilderProvider)
                        .put(
                                IntroSlideShowActivity.class,
                                (Provider) this.applicationComponent.introSlideShowActivitySubcomponentBuilderProvider)
                        .put(
                                InitialDownloadActivity.class,
                                (Provider) this.applicationComponent.initialDownloadActivitySubcomponentBuilderProvider)
                        .put(
                                MainActivity.class,
                                (Provider) this.applicationComponent.mainActivitySubcomponentBuilderProvider)
                        .put(
                                TripActivity.class,
                                (Provider) this.applicationComponent.tripActivitySubcomponentBuilderProvider)
                        .put(
                                MessageActivity.class,
                                (Provider) this.applicationComponent.messageActivitySubcomponentBuilderProvider)
                        .put(
                                ParseDeepLinkActivity.class,
                                (Provider) this.applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider)
                        .put(
                                StandaloneSurveyActivity.class,
                                (Provider)
                                        this.applicationComponent
                                                .standaloneSurveyActivitySubcomponentBuilderProvider)
                        .put(
                                StandaloneSurveyNativeActivity.class,
                                (Provider)
                                        this.applicationComponent
                                                .standaloneSurveyNativeActivitySubcomponentBuilderProvider)
                        .put(
                                LogoutActivity.class,
                                (Provider) this.applicationComponent.logoutActivitySubcomponentBuilderProvider)
                        .put(
                                ScanCodeActivity.class,
                                (Provider) this.applicationComponent.scanCodeActivitySubcomponentBuilderProvider)
                        .put(
                                RewardDetailsActivity.class,
                                (Provider)
                                        this.applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider)
                        .put(
                                ShopperListActivity.class,
                                (Provider)
                                        this.applicationComponent.shopperListActivitySubcomponentBuilderProvider)
                        .put(
                                PrivacyPolicyActivity.class,
                                (Provider)
                                        this.applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider)
                        .put(
                                CscoreInfoActivity.class,
                                (Provider)
                                        this.applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider)
                        .put(
                                CscoreInfoWebActivity.class,
                                (Provider)
                                        this.applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider)
                        .put(
                                FaqActivity.class,
                                (Provider) this.applicationComponent.faqActivitySubcomponentBuilderProvider)
                        .put(
                                ReceiptDetailsActivity.class,
                                (Provider)
                                        this.applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider)
                        .put(
                                AztecRewardsActivity.class,
                                (Provider)
                                        this.applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider)
                        .put(
                                ReceiptImageFullscreenActivity.class,
                                (Provider)
                                        this.applicationComponent
                                                .receiptImageFullscreenActivitySubcomponentBuilderProvider)
                        .put(
                                TakePanelistPhotoActivity.class,
                                (Provider)
                                        this.applicationComponent
                                                .takePanelistPhotoActivitySubcomponentBuilderProvider)
                        .put(
                                HelpOverlayActivity.class,
                                (Provider) this.applicationComponent.helpOverlayActivitySubcomponentBuilderProvider)
                        .put(
                                TutorialActivity.class,
                                (Provider)
                                        this.applicationComponent.tutorialActivitySubComponentBuilderProvider)
                        .put(
                                WifiStateReceiver.class,
                                (Provider)
                                        this.applicationComponent.wifiStateReceiverSubcomponentBuilderProvider)
                        .put(
                                HomeFragment.class,
                                (Provider) this.mainActivitySubcomponentImpl.homeFragmentSubcomponentBuilderProvider)
                        .put(
                                MyAccountFragment.class,
                                (Provider) this.mainActivitySubcomponentImpl.myAccountFragmentSubcomponentBuilderProvider)
                        .put(
                                ReferAFriendFragment.class,
                                (Provider)
                                        this.mainActivitySubcomponentImpl.referAFriendFragmentSubcomponentBuilderProvider)
                        .put(
                                TripInitialFragment.class,
                                (Provider)
                                        this.mainActivitySubcomponentImpl.tripInitialFragmentSubcomponentBuilderProvider)
                        .put(
                                MessageCenterFragment.class,
                                (Provider)
                                        this.mainActivitySubcomponentImpl.messageCenterFragmentSubcomponentBuilderProvider)
                        .put(
                                StandaloneSurveyListFragment.class,
                                (Provider)
                                        this.mainActivitySubcomponentImpl
                                                .standaloneSurveyListFragmentSubcomponentBuilderProvider)
                        .put(
                                RewardsFragment.class,
                                (Provider)
                                        this.mainActivitySubcomponentImpl.rewardsFragmentSubcomponentBuilderProvider)
                        .put(
                                FaqFragment.class,
                                (Provider)
                                        this.mainActivitySubcomponentImpl.faqFragmentSubcomponentBuilderProvider)
                        .put(
                                ContactUsFragment.class,
                                (Provider)
                                        this.mainActivitySubcomponentImpl.contactUsFragmentSubcomponentBuilderProvider)
                        .put(
                                ReceiptHistoryFragment.class,
                                (Provider)
                                        this.mainActivitySubcomponentImpl
                                                .receiptHistoryFragmentSubcomponentBuilderProvider)
                        .put(
                                SpinToWinFragment.class,
                                (Provider)
                                        this.mainActivitySubcomponentImpl.spinToWinFragmentSubcomponentBuilderProvider)
                        .put(
                                AztecRewardsFragment.class,
                                (Provider)
                                        this.mainActivitySubcomponentImpl
                                                .aztecRewardsFragmentSubcomponentBuilderProvider)
                        .put(
                                ShopTrackerFragment.class,
                                (Provider)
                                        this.mainActivitySubcomponentImpl
                                                .shopTrackerFragmentSubcomponentBuilderProvider)
                        .put(
                                EditCustomerNameDialogFragment.class,
                                (Provider) this.editCustomerNameDialogFragmentSubcomponentBuilderProvider)
                        .build();
            }

            /**
             * Each call creates a new injector over a new class map. The string-keyed map is
             * always empty, so lookups go by class only. A class with no entry in the class map
             * cannot be injected through this injector.
             */
            private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
                return DispatchingAndroidInjector_Factory
                        .newInstance(
                                mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                                ImmutableMap.of());
            }

            /**
             * The raw Provider casts erase the concrete view model types so both entries fit one
             * map; they are unchecked, so each key must match the type its provider yields.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>>
            mapOfClassOfAndProviderOfViewModel() {
                // The MainActivityViewModel entry reuses the enclosing activity subcomponent's
                // provider, so this fragment and its activity draw from the same provider. The map
                // is rebuilt on every call.
                return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                        MainActivityViewModel.class,
                        (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider,
                        MyAccountFragmentViewModel.class,
                        (Provider) myAccountFragmentViewModelProvider);
            }
        }
    }
}
