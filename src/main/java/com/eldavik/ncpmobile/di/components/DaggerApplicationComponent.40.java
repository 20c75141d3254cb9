package com.eldavik.ncpmobile.di.components;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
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
import com.eldavik.ncpmobile.di.modules.RewardListFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.RewardListFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.RewardsFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.RewardsFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.ShopTrackerFragmentContentModule;
import com.eldavik.ncpmobile.fragments.AztecRewardsFragment;
import com.eldavik.ncpmobile.fragments.ContactUsFragment;
import com.eldavik.ncpmobile.fragments.FaqFragment;
import com.eldavik.ncpmobile.fragments.HomeFragment;
import com.eldavik.ncpmobile.fragments.MessageCenterFragment;
import com.eldavik.ncpmobile.fragments.MyAccountFragment;
import com.eldavik.ncpmobile.fragments.ReceiptHistoryFragment;
import com.eldavik.ncpmobile.fragments.ReferAFriendFragment;
import com.eldavik.ncpmobile.fragments.RewardHistoryFragment;
import com.eldavik.ncpmobile.fragments.RewardListFragment;
import com.eldavik.ncpmobile.fragments.RewardListFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.RewardsFragment;
import com.eldavik.ncpmobile.fragments.RewardsFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.ShopTrackerFragment;
import com.eldavik.ncpmobile.fragments.SpinToWinFragment;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyListFragment;
import com.eldavik.ncpmobile.fragments.TripInitialFragment;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateRewardUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateRewardUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetDfRewardUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetDfRewardUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetPointBalanceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPointBalanceInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardsUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardsUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsGiftCardEligibleInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsGiftCardEligibleInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.RewardListFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.RewardListFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.RewardsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.RewardsFragmentViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The raw casts to Provider below put builder providers with specific types into maps that hold a
 * general factory type, which is why unchecked and rawtypes warnings are silenced for the whole
 * class.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> provideNcpMobileDataPreferencesProvider;

  private Provider<IsUserCandidateInteractor> isUserCandidateInteractorProvider;

  // This scope holds the MainActivity seed and the fragment providers used at 169. Its nested
  // classes are static, so each one keeps an explicit reference to every enclosing scope.
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final MainActivity seedInstance;

    private static final class ShopTrackerFragmentSubcomponentBuilder extends ShopTrackerFragmentSubcomponent.Builder {
      private ShopTrackerFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private ShopTrackerFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(ShopTrackerFragment instance) {
        // A null fragment is rejected immediately with a NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ShopTrackerFragmentSubcomponent build() {
        // This throws IllegalStateException if seedInstance was never called. A builder cannot
        // produce a component without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, ShopTrackerFragment.class);
        // A new ShopTrackerFragmentContentModule is created on every build, so module state is
        // never shared between fragments.
        return new ShopTrackerFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, new ShopTrackerFragmentContentModule(), seedInstance);
      }
    }

    /**
     * This scope lives as long as one RewardsFragment injection. It owns the providers for that
     * fragment's view model and interactors, and its children RewardListFragmentSubcomponentI and
     * the reward history builder read them.
     */
    private static final class RewardsFragmentSubcomponentImpl implements RewardsFragmentSubcomponent {
      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private final RewardsFragmentSubcomponentImpl rewardsFragmentSubcomponentImpl = this;

      private final RewardsFragmentContentModule rewardsFragmentContentModule;

      private final RewardsFragment seedInstance;

      private Provider<RewardListFragmentSubcomponent.Builder> rewardListFragmentSubcomponentBuilderProvider;

      private Provider<RewardHistoryFragmentSubcomponent.Builder> rewardHistoryFragmentSubcomponentBuilderProvider;

      private Provider<IsGiftCardEligibleInteractor> isGiftCardEligibleInteractorProvider;

      private Provider<GetCandidateRewardUrlInteractor> getCandidateRewardUrlInteractorProvider;

      private Provider<GetDfRewardUrlInteractor> getDfRewardUrlInteractorProvider;

      private Provider<GetRewardsUrlInteractor> getRewardsUrlInteractorProvider;

      private Provider<RewardsFragmentViewModel> rewardsFragmentViewModelProvider;

      /**
       * The module and the seed are stored before initialize runs. The view model methods above
       * read them later, at injection time.
       */
      private RewardsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
          RewardsFragmentContentModule rewardsFragmentContentModuleParam,
          RewardsFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        this.rewardsFragmentContentModule = rewardsFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // initialize runs inside the constructor, so every provider is assigned before inject can
        // be called on this object.
        initialize(rewardsFragmentContentModuleParam, seedInstanceParam);

      }

      @SuppressWarnings("unchecked")
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // This map holds 40 entries, matching the expected size: 24 activities and the Wifi
        // receiver from the application component, 13 fragments from the MainActivity scope, and
        // the two child fragments of RewardsFragment from this scope. A class missing here cannot
        // be injected through this fragment's dispatcher. Guava's ImmutableMap builder rejects
        // duplicate keys when build() runs, so the same class may appear only once.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(40).put(LoginActivity.class, (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider).put(TermsOfUseActivity.class, (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider).put(IntroSlideShowActivity.class, (Provider) applicationComponent.introSlideShowActivitySubcomponentBuilderProvider).put(InitialDownloadActivity.class, (Provider) applicationComponent.initialDownloadActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider).put(TripActivity.class, (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider).put(MessageActivity.class, (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider).put(ParseDeepLinkActivity.class, (Provider) applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider).put(StandaloneSurveyActivity.class, (Provider) applicationComponent.standaloneSurveyActivitySubcomponentBuilderProvider).put(StandaloneSurveyNativeActivity.class, (Provider) applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider).put(LogoutActivity.class, (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider).put(ScanCodeActivity.class, (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider).put(RewardDetailsActivity.class, (Provider) applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider).put(ShopperListActivity.class, (Provider) applicationComponent.shopperListActivitySubcomponentBuilderProvider).put(PrivacyPolicyActivity.class, (Provider) applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider).put(CscoreInfoActivity.class, (Provider) applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider).put(CscoreInfoWebActivity.class, (Provider) applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider).put(FaqActivity.class, (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider).put(ReceiptDetailsActivity.class, (Provider) applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider).put(AztecRewardsActivity.class, (Provider) applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider).put(ReceiptImageFullscreenActivity.class, (Provider) applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider).put(TakePanelistPhotoActivity.class, (Provider) applicationComponent.takePanelistPhotoActivitySubcomponentBuilderProvider).put(HelpOverlayActivity.class, (Provider) applicationComponent.helpOverlayActivitySubcomponentBuilderProvider).put(TutorialActivity.class, (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider).put(WifiStateReceiver.class, (Provider) applicationComponent.wifiStateReceiverSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) mainActivitySubcomponentImpl.homeFragmentSubcomponentBuilderProvider).put(MyAccountFragment.class, (Provider) mainActivitySubcomponentImpl.myAccountFragmentSubcomponentBuilderProvider).put(ReferAFriendFragment.class, (Provider) mainActivitySubcomponentImpl.referAFriendFragmentSubcomponentBuilderProvider).put(TripInitialFragment.class, (Provider) mainActivitySubcomponentImpl.tripInitialFragmentSubcomponentBuilderProvider).put(MessageCenterFragment.class, (Provider) mainActivitySubcomponentImpl.messageCenterFragmentSubcomponentBuilderProvider).put(StandaloneSurveyListFragment.class, (Provider) mainActivitySubcomponentImpl.standaloneSurveyListFragmentSubcomponentBuilderProvider).put(RewardsFragment.class, (Provider) mainActivitySubcomponentImpl.rewardsFragmentSubcomponentBuilderProvider).put(FaqFragment.class, (Provider) mainActivitySubcomponentImpl.faqFragmentSubcomponentBuilderProvider).put(ContactUsFragment.class, (Provider) mainActivitySubcomponentImpl.contactUsFragmentSubcomponentBuilderProvider).put(ReceiptHistoryFragment.class, (Provider) mainActivitySubcomponentImpl.receiptHistoryFragmentSubcomponentBuilderProvider).put(SpinToWinFragment.class, (Provider) mainActivitySubcomponentImpl.spinToWinFragmentSubcomponentBuilderProvider).put(AztecRewardsFragment.class, (Provider) mainActivitySubcomponentImpl.aztecRewardsFragmentSubcomponentBuilderProvider).put(ShopTrackerFragment.class, (Provider) mainActivitySubcomponentImpl.shopTrackerFragmentSubcomponentBuilderProvider).put(RewardListFragment.class, (Provider) rewardListFragmentSubcomponentBuilderProvider).put(RewardHistoryFragment.class, (Provider) rewardHistoryFragmentSubcomponentBuilderProvider).build();
      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // A new dispatcher and class map are built on every call. Nothing is cached, so each
        // injection gets its own copy. The second argument is an empty map.
        return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
      }

      /**
       * The class keys use a wildcard, while RewardsFragmentViewModel's provider is typed to its
       * own class. The raw cast lets both sit in one map.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Only two view models can be resolved from a RewardsFragment. RewardListFragmentViewModel
        // is absent, so this factory cannot create it. The map is rebuilt on each call.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, mainActivitySubcomponentImpl.mainActivityViewModelProvider, RewardsFragmentViewModel.class, (Provider) rewardsFragmentViewModelProvider);
      }

      /**
       * The factory is a new object each time and wraps the map from 176.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // The module receives this fragment instance together with a freshly built factory, so
        // every injection gets a new ViewModelProvider.
        return RewardsFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(rewardsFragmentContentModule, seedInstance, viewModelFactory());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RewardsFragmentContentModule rewardsFragmentContentModuleParam,
          final RewardsFragment seedInstanceParam) {
        // Each get() returns a new builder. The builder holds all three enclosing scopes so the
        // child component can reach providers at every level.
        this.rewardListFragmentSubcomponentBuilderProvider = new Provider<RewardListFragmentSubcomponent.Builder>() {
          @SuppressWarnings("unchecked")
          @Override
          public RewardListFragmentSubcomponent.Builder get() {
            // rewardsFragmentSubcomponentImpl is the field that points at this object. The
            // anonymous class uses it to hand the enclosing scope to the builder.
            return new RewardListFragmentSubcomponentBuilder(applicationComponent, mainActivitySubcomponentImpl, rewardsFragmentSubcomponentImpl);
          }
        };
        this.rewardHistoryFragmentSubcomponentBuilderProvider = new Provider<RewardHistoryFragmentSubcomponent.Builder>() {
          @SuppressWarnings("unchecked")
          @Override
          public RewardHistoryFragmentSubcomponent.Builder get() {
            return new RewardHistoryFragmentSubcomponentBuilder(applicationComponent, mainActivitySubcomponentImpl, rewardsFragmentSubcomponentImpl);
          }
        };
        // The application component's applicationProvider and
        // provideNcpMobileDataPreferencesProvider are read here. They must already be assigned
        // before this subcomponent is constructed.
        this.isGiftCardEligibleInteractorProvider = IsGiftCardEligibleInteractor_Factory.create(applicationComponent.applicationProvider, applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getCandidateRewardUrlInteractorProvider = GetCandidateRewardUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getDfRewardUrlInteractorProvider = GetDfRewardUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // This provider takes getCandidateRewardUrlInteractorProvider and
        // getDfRewardUrlInteractorProvider as inputs. Both must be assigned in the two steps
        // above, or null is passed in their place.
        this.getRewardsUrlInteractorProvider = GetRewardsUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, applicationComponent.isUserCandidateInteractorProvider, getCandidateRewardUrlInteractorProvider, getDfRewardUrlInteractorProvider);
        // This must come last because it depends on the gift card provider and the rewards URL
        // provider assigned above.
        this.rewardsFragmentViewModelProvider = RewardsFragmentViewModel_Factory.create(isGiftCardEligibleInteractorProvider, getRewardsUrlInteractorProvider);
      }

      @Override
      public void inject(RewardsFragment fragment) {
        injectRewardsFragment(fragment);
      }

      private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
        // The Android injector is set first. The view model provider and the snackbar action
        // follow, each supplied to the fragment's members injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        RewardsFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        // Each injection creates a new action instance. Nothing is shared between fragments.
        RewardsFragment_MembersInjector.injectShowUnderConstructionSnackbarAction(instance, new ShowUnderConstructionSnackbarAction());
        return instance;
      }

      /**
       * This child of the RewardsFragment scope builds only the point balance interactor and the
       * RewardList view model. All other bindings come from the parent or the application
       * component.
       */
      private static final class RewardListFragmentSubcomponentI implements RewardListFragmentSubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final RewardsFragmentSubcomponentImpl rewardsFragmentSubcomponentImpl;

        private final RewardListFragmentSubcomponentI rewardListFragmentSubcomponentI = this;

        private final RewardListFragmentContentModule rewardListFragmentContentModule;

        private final RewardListFragment seedInstance;

        private Provider<GetPointBalanceInteractor> getPointBalanceInteractorProvider;

        private Provider<RewardListFragmentViewModel> rewardListFragmentViewModelProvider;

        private RewardListFragmentSubcomponentI(DaggerApplicationComponent applicationComponent,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            RewardsFragmentSubcomponentImpl rewardsFragmentSubcomponentImpl,
            RewardListFragmentContentModule rewardListFragmentContentModuleParam,
            RewardListFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
          this.rewardsFragmentSubcomponentImpl = rewardsFragmentSubcomponentImpl;
          this.rewardListFragmentContentModule = rewardListFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          // Same ordering as the parent: the fields are set, then the providers are created,
          // before any inject call.
          initialize(rewardListFragmentContentModuleParam, seedInstanceParam);

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
          // Three view models are reachable here: the activity's, the parent fragment's, and this
          // fragment's own. RewardListFragmentViewModel can only be created through this scope.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, mainActivitySubcomponentImpl.mainActivityViewModelProvider, RewardsFragmentViewModel.class, (Provider) rewardsFragmentSubcomponentImpl.rewardsFragmentViewModelProvider, RewardListFragmentViewModel.class, (Provider) rewardListFragmentViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          return RewardListFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(rewardListFragmentContentModule, seedInstance, viewModelFactory());
        }

        @SuppressWarnings("unchecked")
        private void initialize(
            final RewardListFragmentContentModule rewardListFragmentContentModuleParam,
            final RewardListFragment seedInstanceParam) {
          this.getPointBalanceInteractorProvider = GetPointBalanceInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
          // This reuses the parent scope's gift card and rewards URL provider instances instead of
          // creating its own. It also reads provideNcpMobileServiceProvider from the application
          // component.
          this.rewardListFragmentViewModelProvider = RewardListFragmentViewModel_Factory.create(applicationComponent.provideNcpMobileServiceProvider, getPointBalanceInteractorProvider, rewardsFragmentSubcomponentImpl.isGiftCardEligibleInteractorProvider, rewardsFragmentSubcomponentImpl.getRewardsUrlInteractorProvider);
        }

        @Override
        public void inject(RewardListFragment fragment) {
          injectRewardListFragment(fragment);
        }

        private RewardListFragment injectRewardListFragment(RewardListFragment instance) {
          // The parent's dispatcher is used, so anything this fragment injects is resolved through
          // the RewardsFragment map at 169. That map has no entries specific to RewardList.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, rewardsFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          RewardListFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
          return instance;
        }
      }

      /**
       * This builder is created fresh for each request at 192. Its seedInstance stays null until
       * it is set.
       */
      private static final class RewardListFragmentSubcomponentBuilder extends RewardListFragmentSubcomponent.Builder {
        private final DaggerApplicationComponent applicationComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final RewardsFragmentSubcomponentImpl rewardsFragmentSubcomponentImpl;

        private RewardListFragment seedInstance;

        private RewardListFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            RewardsFragmentSubcomponentImpl rewardsFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
          this.rewardsFragmentSubcomponentImpl = rewardsFragmentSubcomponentImpl;
        }
      }
    }
  }
}
