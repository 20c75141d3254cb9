package com.eldavik.ncpmobile.di.components;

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
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.SelectRetailerFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SelectRetailerFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.StoreListFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.StoreListFragmentContentModule_ProvideViewModelProviderFactory;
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
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.ShopTrackerFragment;
import com.eldavik.ncpmobile.fragments.SpinToWinFragment;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyListFragment;
import com.eldavik.ncpmobile.fragments.StoreListFragment;
import com.eldavik.ncpmobile.fragments.TripInitialFragment;
import com.eldavik.ncpmobile.interactors.configuration.GetShowBuiltInSurveysInteractor;
import com.eldavik.ncpmobile.interactors.content.ChangeStoreFavoriteStatusInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreList2Interactor;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreList2Interactor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreListInteractor;
import com.eldavik.ncpmobile.interactors.content.GetStoreListInteractor;
import com.eldavik.ncpmobile.interactors.content.SetFavoriteStoresInPrefsBackupFileInteractor;
import com.eldavik.ncpmobile.interactors.trip.SelectStoreForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentInitialScannedItemInfoInteractor;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.SelectRetailerFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SelectRetailerFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.StoreListFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.TripInitialFragmentViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts in the injector and view model maps are unchecked conversions. The keys
 * are what keep each provider matched to the right type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // The nested scopes read this directly when building their interactors, so it must be set before
  // any of them initialize.
  private Provider<NcpMobileDao> provideNcpMobileDaoProvider;

  // This self-reference lets nested scopes and this class refer to the application scope by the
  // same name.
  private final DaggerApplicationComponent applicationComponent = this;

  // One instance exists per MainActivity. Its fragment scopes read its builder providers and its
  // view model provider.
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final MainActivity seedInstance;

    /**
     * One instance exists per TripInitialFragment, nested inside the main activity scope.
     */
    private static final class TripInitialFragmentSubcomponentImpl implements TripInitialFragmentSubcomponent {
      private final TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private final TripInitialFragment seedInstance;

      /**
       * One instance exists per SelectRetailerFragment. It keeps references to the trip, main
       * activity and application scopes so its maps can draw on their providers.
       */
      private static final class SelectRetailerFragmentSubcomponentI implements SelectRetailerFragmentSubcomponent {
        private Provider<GetFavoriteStoreList2Interactor> getFavoriteStoreList2InteractorProvider;

        private Provider<SelectRetailerFragmentViewModel> selectRetailerFragmentViewModelProvider;

        private Provider<StoreListFragmentSubcomponent.Builder> storeListFragmentSubcomponentBuilderProvider;

        private final SelectRetailerFragmentSubcomponentI selectRetailerFragmentSubcomponentI = this;

        private final DaggerApplicationComponent applicationComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl;

        private final SelectRetailerFragmentContentModule selectRetailerFragmentContentModule;

        private final SelectRetailerFragment seedInstance;

        /**
         * The map is called only from dispatchingAndroidInjectorOfObject, so it is rebuilt on each
         * injection.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
            ) {
          // The map holds 42 entries, matching the expected size. It spans every scope from the
          // application down to this one, so a fragment injected from here can reach injectors for
          // any activity, receiver or fragment above it. The map is rebuilt on each call. Guava's
          // build() rejects duplicate keys, so each class may appear only once across all scopes.
          return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(42)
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
              .put(SelectRetailerFragment.class, (Provider) tripInitialFragmentSubcomponentImpl.selectRetailerFragmentSubcomponentBuilderProvider)
              .put(PreScanReceiptFragment.class, (Provider) tripInitialFragmentSubcomponentImpl.preScanReceiptFragmentSubcomponentBuilderProvider)
              .put(SelectDataEntryMethodFragment.class, (Provider) tripInitialFragmentSubcomponentImpl.selectDataEntryMethodFragmentSubcomponentBuilderProvider)
              .put(StoreListFragment.class, (Provider) storeListFragmentSubcomponentBuilderProvider)
              .build();
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
          // No injector factories are keyed by class name, so dispatch relies only on the
          // class-keyed map built above.
          return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
          // This map holds the view models known to this scope and its ancestors. It has three
          // pairs, the parents' entries plus SelectRetailerFragmentViewModel. The nested store
          // list scope repeats these entries and adds its own, so the two lists must stay in step.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, TripInitialFragmentViewModel.class, (Provider) tripInitialFragmentSubcomponentImpl.tripInitialFragmentViewModelProvider, SelectRetailerFragmentViewModel.class, (Provider) selectRetailerFragmentViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          // The module receives the fragment itself, so the resulting ViewModelProvider is tied to
          // this fragment instance.
          return SelectRetailerFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(selectRetailerFragmentContentModule, seedInstance, viewModelFactory());
        }

        private void initialize(
            final SelectRetailerFragmentContentModule selectRetailerFragmentContentModuleParam,
            final SelectRetailerFragment seedInstanceParam) {
          // Each get() returns a new builder, so every StoreListFragment gets its own
          // subcomponent. The builder receives this scope and all its ancestors so the child can
          // reach their providers.
          this.storeListFragmentSubcomponentBuilderProvider = new Provider<StoreListFragmentSubcomponent.Builder>() {
            @Override
            public StoreListFragmentSubcomponent.Builder get() {
              return new StoreListFragmentSubcomponentBuilder(applicationComponent, mainActivitySubcomponentImpl, tripInitialFragmentSubcomponentImpl, selectRetailerFragmentSubcomponentI);
            }
          };
          // This must run before the view model provider below, because create receives the
          // field's current value. Swapping the two lines would pass null. It also reads the
          // application's DAO provider, so that provider must already be set when this scope
          // initializes.
          this.getFavoriteStoreList2InteractorProvider = GetFavoriteStoreList2Interactor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
          this.selectRetailerFragmentViewModelProvider = SelectRetailerFragmentViewModel_Factory.create(getFavoriteStoreList2InteractorProvider);
        }

        @Override
        public void inject(SelectRetailerFragment instance) {
          // The returned instance is not needed here, since injection only mutates the fragment.
          injectSelectRetailerFragment(instance);
        }

        private SelectRetailerFragment injectSelectRetailerFragment(SelectRetailerFragment instance) {
          // A fresh dispatching injector, with its freshly built map, is handed to every
          // SelectRetailerFragment instance. The fragment can then inject its own children, such
          // as StoreListFragment.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          // The ViewModelProvider is tied to this fragment instance (the seed), and its factory is
          // built anew for each injection.
          SelectRetailerFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
          // Each injection creates a new action object, so no state is shared between fragment
          // instances.
          SelectRetailerFragment_MembersInjector.injectShowUnderConstructionSnackbarAction(instance, new ShowUnderConstructionSnackbarAction());
          return instance;
        }

        /**
         * This is the deepest scope, one per StoreListFragment. It holds references to every
         * enclosing scope so it can use their providers directly.
         */
        private static final class StoreListFragmentSubcomponentI implements StoreListFragmentSubcomponent {
          private Provider<ChangeStoreFavoriteStatusInteractor> changeStoreFavoriteStatusInteractorProvider;

          private Provider<GetFavoriteStoreListInteractor> getFavoriteStoreListInteractorProvider;

          private Provider<GetShowBuiltInSurveysInteractor> getShowBuiltInSurveysInteractorProvider;

          private Provider<GetStoreListInteractor> getStoreListInteractorProvider;

          private Provider<Integer> provideModeArgProvider;

          private Provider<Boolean> provideTripInitialScreenArgProvider;

          /**
           * The fragment is held as a provider so other providers in this scope can take it as a
           * dependency.
           */
          private Provider<StoreListFragment> seedInstanceProvider;

          private Provider<SelectStoreForTripInteractor> selectStoreForTripInteractorProvider;

          private Provider<SetCurrentInitialScannedItemInfoInteractor> setCurrentInitialScannedItemInfoInteractorProvider;

          private Provider<SetFavoriteStoresInPrefsBackupFileInteractor> setFavoriteStoresInPrefsBackupFileInteractorProvider;

          private Provider<StoreListFragmentViewModel> storeListFragmentViewModelProvider;

          private final StoreListFragmentSubcomponentI storeListFragmentSubcomponentI = this;

          private final DaggerApplicationComponent applicationComponent;

          private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

          private final TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl;

          private final SelectRetailerFragmentSubcomponentI selectRetailerFragmentSubcomponentI;

          private final StoreListFragmentContentModule storeListFragmentContentModule;

          private final StoreListFragment seedInstance;

          /**
           * All parent references and the seed are assigned before initialize runs, so anything
           * initialize reads is already in place.
           */
          private StoreListFragmentSubcomponentI(DaggerApplicationComponent applicationComponent,
              MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
              TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl,
              SelectRetailerFragmentSubcomponentI selectRetailerFragmentSubcomponentI,
              StoreListFragmentContentModule storeListFragmentContentModuleParam,
              StoreListFragment seedInstanceParam) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            this.tripInitialFragmentSubcomponentImpl = tripInitialFragmentSubcomponentImpl;
            this.selectRetailerFragmentSubcomponentI = selectRetailerFragmentSubcomponentI;
            this.storeListFragmentContentModule = storeListFragmentContentModuleParam;
            this.seedInstance = seedInstanceParam;
            initialize(storeListFragmentContentModuleParam, seedInstanceParam);
          }

          private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
              ) {
            // This view model map repeats every entry from the parent scopes' maps and adds
            // StoreListFragmentViewModel. A view model added at a higher scope has to be added to
            // each nested map too, or fragments here cannot build it.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, TripInitialFragmentViewModel.class, (Provider) tripInitialFragmentSubcomponentImpl.tripInitialFragmentViewModelProvider, SelectRetailerFragmentViewModel.class, (Provider) selectRetailerFragmentSubcomponentI.selectRetailerFragmentViewModelProvider, StoreListFragmentViewModel.class, (Provider) storeListFragmentViewModelProvider);
          }

          private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
          }

          private ViewModelProvider ofSupportFragmentViewModelProvider() {
            // Same pattern as the parent scope, but tied to the StoreListFragment and using the
            // four-entry view model map.
            return StoreListFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(storeListFragmentContentModule, seedInstance, viewModelFactory());
          }
        }
      }
    }
  }
}
