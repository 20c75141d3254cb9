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
import com.eldavik.ncpmobile.di.modules.SelectRetailerFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.TripInitialFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.TripInitialFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.AztecRewardsFragment;
import com.eldavik.ncpmobile.fragments.ContactUsFragment;
import com.eldavik.ncpmobile.fragments.FaqFragment;
import com.eldavik.ncpmobile.fragments.HomeFragment;
import com.eldavik.ncpmobile.fragments.MessageCenterFragment;
import com.eldavik.ncpmobile.fragments.MyAccountFragment;
import com.eldavik.ncpmobile.fragments.PreScanReceiptFragment;
import com.eldavik.ncpmobile.fragments.ReceiptHistoryFragment;
import com.eldavik.ncpmobile.fragments.ReferAFriendFragment;
import com.eldavik.ncpmobile.fragments.RewardsFragment;
import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment;
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment;
import com.eldavik.ncpmobile.fragments.ShopTrackerFragment;
import com.eldavik.ncpmobile.fragments.SpinToWinFragment;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyListFragment;
import com.eldavik.ncpmobile.fragments.TripInitialFragment;
import com.eldavik.ncpmobile.fragments.TripInitialFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreList2Interactor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripInitialScreenInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripInitialScreenInteractor_Factory;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.SelectRetailerFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.TripInitialFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.TripInitialFragmentViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the component tree. Each nested subcomponent stores direct references to every ancestor,
 * rather than reaching them through its parent, so any level can read providers from any higher
 * one.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Lets nested subcomponents receive the root instance as a plain constructor argument.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * Not final because these are assigned after construction. TripInitialFragmentSubcomponentImpl
     * reads them when it is built.
     */
    private Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

    private Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider;

    private Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider;

    private final DaggerApplicationComponent applicationComponent;

    private final MainActivity seedInstance;

    private static final class TripInitialFragmentSubcomponentImpl implements TripInitialFragmentSubcomponent {
      /**
       * Inside the anonymous Provider classes in initialize, "this" is the Provider. This field
       * names the enclosing subcomponent so it can be handed to child builders.
       */
      private final TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl = this;

      private Provider<GetTripInitialScreenInteractor> getTripInitialScreenInteractorProvider;

      private Provider<SelectRetailerFragmentSubcomponent.Builder> selectRetailerFragmentSubcomponentBuilderProvider;

      private Provider<PreScanReceiptFragmentSubcomponent.Builder> preScanReceiptFragmentSubcomponentBuilderProvider;

      private Provider<SelectDataEntryMethodFragmentSubcomponent.Builder> selectDataEntryMethodFragmentSubcomponentBuilderProvider;

      private Provider<TripInitialFragmentViewModel> tripInitialFragmentViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      /**
       * Kept so that ofSupportFragmentViewModelProvider can pass it on every injection, not only
       * during initialize.
       */
      private final TripInitialFragmentContentModule tripInitialFragmentContentModule;

      private final TripInitialFragment seedInstance;

      /**
       * The ancestor and seed fields are assigned before initialize because initialize reads
       * mainActivitySubcomponentImpl at once. The builder providers it creates also read
       * applicationComponent and the self reference later.
       */
      private TripInitialFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
          TripInitialFragmentContentModule tripInitialFragmentContentModuleParam,
          TripInitialFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        this.tripInitialFragmentContentModule = tripInitialFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        initialize(tripInitialFragmentContentModuleParam, seedInstanceParam);
      }

      /**
       * Entries come from three scopes. Adding a fragment under TripInitialFragment means a new
       * field, an assignment in initialize, an entry here and a bump of the expected size.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // Builds the class-keyed injector map visible from inside TripInitialFragment. It holds
        // the 25 application-level entries, the 13 fragments bound under MainActivity and this
        // subcomponent's own 3 child fragments, so 25 + 13 + 3 = 41 matches the expected size. The
        // size is only a capacity hint. Guava's build() throws IllegalArgumentException if the
        // same class is put twice. The raw (Provider) casts skip the generic check, so a wrong
        // provider type fails only when the dispatcher uses it.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(41)
            .put(LoginActivity.class, (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider)
            .put(TermsOfUseActivity.class, (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider)
            .put(IntroSlideShowActivity.class, (Provider) applicationComponent.introSlideShowActivitySubcomponentBuilderProvider)
            .put(InitialDownloadActivity.class, (Provider) applicationComponent.initialDownloadActivitySubcomponentBuilderProvider)
            .put(MainActivity.class, (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider)
            .put(TripActivity.class, (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider)
            .put(MessageActivity.class, (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider)
            .put(ParseDeepLinkActivity.class, (Provider) applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider)
            .put(StandaloneSurveyActivity.class, (Provider) applicationComponent.standaloneSurveyActivitySubcomponentBuilderProvider)
            .put(StandaloneSurveyNativeActivity.class, (Provider) applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider)
            .put(LogoutActivity.class, (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider)
            .put(ScanCodeActivity.class, (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider)
            .put(RewardDetailsActivity.class, (Provider) applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider)
            .put(ShopperListActivity.class, (Provider) applicationComponent.shopperListActivitySubcomponentBuilderProvider)
            .put(PrivacyPolicyActivity.class, (Provider) applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider)
            .put(CscoreInfoActivity.class, (Provider) applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider)
            .put(CscoreInfoWebActivity.class, (Provider) applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider)
            .put(FaqActivity.class, (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider)
            .put(ReceiptDetailsActivity.class, (Provider) applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider)
            .put(AztecRewardsActivity.class, (Provider) applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider)
            .put(ReceiptImageFullscreenActivity.class, (Provider) applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider)
            .put(TakePanelistPhotoActivity.class, (Provider) applicationComponent.takePanelistPhotoActivitySubcomponentBuilderProvider)
            .put(HelpOverlayActivity.class, (Provider) applicationComponent.helpOverlayActivitySubcomponentBuilderProvider)
            .put(TutorialActivity.class, (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider)
            .put(WifiStateReceiver.class, (Provider) applicationComponent.wifiStateReceiverSubcomponentBuilderProvider)
            .put(HomeFragment.class, (Provider) mainActivitySubcomponentImpl.homeFragmentSubcomponentBuilderProvider)
            .put(MyAccountFragment.class, (Provider) mainActivitySubcomponentImpl.myAccountFragmentSubcomponentBuilderProvider)
            .put(ReferAFriendFragment.class, (Provider) mainActivitySubcomponentImpl.referAFriendFragmentSubcomponentBuilderProvider)
            .put(TripInitialFragment.class, (Provider) mainActivitySubcomponentImpl.tripInitialFragmentSubcomponentBuilderProvider)
            .put(MessageCenterFragment.class, (Provider) mainActivitySubcomponentImpl.messageCenterFragmentSubcomponentBuilderProvider)
            .put(StandaloneSurveyListFragment.class, (Provider) mainActivitySubcomponentImpl.standaloneSurveyListFragmentSubcomponentBuilderProvider)
            .put(RewardsFragment.class, (Provider) mainActivitySubcomponentImpl.rewardsFragmentSubcomponentBuilderProvider)
            .put(FaqFragment.class, (Provider) mainActivitySubcomponentImpl.faqFragmentSubcomponentBuilderProvider)
            .put(ContactUsFragment.class, (Provider) mainActivitySubcomponentImpl.contactUsFragmentSubcomponentBuilderProvider)
            .put(ReceiptHistoryFragment.class, (Provider) mainActivitySubcomponentImpl.receiptHistoryFragmentSubcomponentBuilderProvider)
            .put(SpinToWinFragment.class, (Provider) mainActivitySubcomponentImpl.spinToWinFragmentSubcomponentBuilderProvider)
            .put(AztecRewardsFragment.class, (Provider) mainActivitySubcomponentImpl.aztecRewardsFragmentSubcomponentBuilderProvider)
            .put(ShopTrackerFragment.class, (Provider) mainActivitySubcomponentImpl.shopTrackerFragmentSubcomponentBuilderProvider)
            .put(SelectRetailerFragment.class, (Provider) selectRetailerFragmentSubcomponentBuilderProvider)
            .put(PreScanReceiptFragment.class, (Provider) preScanReceiptFragmentSubcomponentBuilderProvider)
            .put(SelectDataEntryMethodFragment.class, (Provider) selectDataEntryMethodFragmentSubcomponentBuilderProvider)
            .build();
      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // A new dispatcher and map are built on every call, so nothing is cached between
        // injections. The string-keyed map is empty, so lookups happen only by class.
        return DispatchingAndroidInjector_Factory.newInstance(
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // MainActivityViewModel is taken from the parent scope and TripInitialFragmentViewModel
        // from this one. Both are reachable from a fragment injected here, and a class not in
        // these two keys has no entry.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, TripInitialFragmentViewModel.class, (Provider) tripInitialFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // The ViewModelProvider is made for seedInstance, the fragment this subcomponent was built
        // for, with a factory built fresh on this call.
        return TripInitialFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(tripInitialFragmentContentModule, seedInstance, viewModelFactory());
      }

      private void initialize(final TripInitialFragmentContentModule tripInitialFragmentContentModuleParam,
          final TripInitialFragment seedInstanceParam) {
        // Each get() returns a new builder bound to this subcomponent and its ancestors. Every
        // child fragment injection gets its own subcomponent, and shares nothing with other
        // children except ancestor-held providers.
        this.selectRetailerFragmentSubcomponentBuilderProvider = new Provider<SelectRetailerFragmentSubcomponent.Builder>() {
          @Override
          public SelectRetailerFragmentSubcomponent.Builder get() {
            return new SelectRetailerFragmentSubcomponentBuilder(applicationComponent, mainActivitySubcomponentImpl, tripInitialFragmentSubcomponentImpl);
          }
        };
        this.preScanReceiptFragmentSubcomponentBuilderProvider = new Provider<PreScanReceiptFragmentSubcomponent.Builder>() {
          @Override
          public PreScanReceiptFragmentSubcomponent.Builder get() {
            return new PreScanReceiptFragmentSubcomponentBuilder(applicationComponent, mainActivitySubcomponentImpl, tripInitialFragmentSubcomponentImpl);
          }
        };
        this.selectDataEntryMethodFragmentSubcomponentBuilderProvider = new Provider<SelectDataEntryMethodFragmentSubcomponent.Builder>() {
          @Override
          public SelectDataEntryMethodFragmentSubcomponent.Builder get() {
            return new SelectDataEntryMethodFragmentSubcomponentBuilder(applicationComponent, mainActivitySubcomponentImpl, tripInitialFragmentSubcomponentImpl);
          }
        };
        // Reads the parent's provider fields right now, not lazily. MainActivitySubcomponentImpl
        // must therefore have assigned them before this subcomponent is built, or null is
        // captured.
        this.getTripInitialScreenInteractorProvider = GetTripInitialScreenInteractor_Factory.create(mainActivitySubcomponentImpl.getMobShwRcptInteractorProvider, mainActivitySubcomponentImpl.getReceiptGroupInteractorProvider);
        // Must stay after the previous line. It passes the current value of
        // getTripInitialScreenInteractorProvider, which would be null if the two lines were
        // swapped.
        this.tripInitialFragmentViewModelProvider = TripInitialFragmentViewModel_Factory.create(getTripInitialScreenInteractorProvider, mainActivitySubcomponentImpl.getActiveTripInteractorProvider);
      }

      @Override
      public void inject(TripInitialFragment arg0) {
        // The returned instance is discarded. Injection works only through the fields set on arg0.
        injectTripInitialFragment(arg0);
      }

      /**
       * Sets the fragment's Android injector first, then its ViewModelProvider. Both are new
       * objects on each call. Injecting the same fragment twice replaces the earlier ones.
       */
      private TripInitialFragment injectTripInitialFragment(TripInitialFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        TripInitialFragment_MembersInjector.injectViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        return instance;
      }

      /**
       * Holds the root, the MainActivity and the TripInitialFragment subcomponents, so its
       * bindings can read providers from all three scopes.
       */
      private static final class SelectRetailerFragmentSubcomponentI implements SelectRetailerFragmentSubcomponent {
        private final SelectRetailerFragmentSubcomponentI selectRetailerFragmentSubcomponentI = this;

        private Provider<StoreListFragmentSubcomponent.Builder> storeListFragmentSubcomponentBuilderProvider;

        private Provider<GetFavoriteStoreList2Interactor> getFavoriteStoreList2InteractorProvider;

        private Provider<SelectRetailerFragmentViewModel> selectRetailerFragmentViewModelProvider;

        private final DaggerApplicationComponent applicationComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl;

        private final SelectRetailerFragmentContentModule selectRetailerFragmentContentModule;

        private final SelectRetailerFragment seedInstance;

        private SelectRetailerFragmentSubcomponentI(DaggerApplicationComponent applicationComponent,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl,
            SelectRetailerFragmentContentModule selectRetailerFragmentContentModuleParam,
            SelectRetailerFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
          this.tripInitialFragmentSubcomponentImpl = tripInitialFragmentSubcomponentImpl;
          this.selectRetailerFragmentContentModule = selectRetailerFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          // All ancestor and seed fields are assigned first, so that initialize sees them set.
          initialize(selectRetailerFragmentContentModuleParam, seedInstanceParam);
        }
      }
    }
  }
}
