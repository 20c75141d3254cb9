package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.HideKeyboard1Action;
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
import com.eldavik.ncpmobile.di.modules.StoreListFragmentContentModule_ProvideModeArgFactory;
import com.eldavik.ncpmobile.di.modules.StoreListFragmentContentModule_ProvideTripInitialScreenArgFactory;
import com.eldavik.ncpmobile.di.modules.StoreListFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.BuiltInSurveyFragment;
import com.eldavik.ncpmobile.fragments.CodeBookFragment;
import com.eldavik.ncpmobile.fragments.EditShopperFragment;
import com.eldavik.ncpmobile.fragments.HelpOverlayPaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.ItemCartFragment;
import com.eldavik.ncpmobile.fragments.ItemDetailsFragment;
import com.eldavik.ncpmobile.fragments.PaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment;
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment;
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.StoreListFragment;
import com.eldavik.ncpmobile.fragments.StoreListFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.TripScanCodeFragment;
import com.eldavik.ncpmobile.fragments.TripShopperListFragment;
import com.eldavik.ncpmobile.interactors.configuration.GetShowBuiltInSurveysInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowBuiltInSurveysInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.ChangeStoreFavoriteStatusInteractor;
import com.eldavik.ncpmobile.interactors.content.ChangeStoreFavoriteStatusInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreList2Interactor;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreList2Interactor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreListInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetStoreListInteractor;
import com.eldavik.ncpmobile.interactors.content.GetStoreListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SetFavoriteStoresInPrefsBackupFileInteractor;
import com.eldavik.ncpmobile.interactors.content.SetFavoriteStoresInPrefsBackupFileInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.UpdateTriggerHitCountInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SelectStoreForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SelectStoreForTripInteractor_Factory;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.SelectRetailerFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SelectRetailerFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.StoreListFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.StoreListFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.TripActivityViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the injection graph: nested classes are child scopes that read this component's
 * providers directly, so those fields must be set before any child is initialized.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<NcpMobileDao> provideNcpMobileDaoProvider;

  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Scope for one TripActivity; its fragment subcomponents read trip providers and builder
   * providers from it.
   */
  private static final class TripActivitySubcomponentImpl implements TripActivitySubcomponent {
    private Provider<TripActivity> seedInstanceProvider;

    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final TripActivity seedInstance;

    /**
     * Scope for one SelectRetailerFragment. Its own fields must be set before a nested StoreList
     * subcomponent is created.
     */
    private static final class SelectRetailerFragmentSubcomponentImpl implements SelectRetailerFragmentSubcomponent {
      private Provider<GetFavoriteStoreList2Interactor> getFavoriteStoreList2InteractorProvider;

      private Provider<SelectRetailerFragmentViewModel> selectRetailerFragmentViewModelProvider;

      private Provider<StoreListFragmentSubcomponent.Builder> storeListFragmentSubcomponentBuilderProvider;

      private final SelectRetailerFragmentSubcomponentImpl selectRetailerFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private final SelectRetailerFragmentContentModule selectRetailerFragmentContentModule;

      private final SelectRetailerFragment seedInstance;

      // Injector factories for every activity, receiver and fragment reachable from this fragment's scope.
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Builds a fresh map on each call with 37 entries: 24 activities, 1 receiver, 11 trip
        // fragments, plus StoreListFragment. The expected size is only a capacity hint, but
        // build() throws if a class is put twice. The raw (Provider) casts turn each subcomponent
        // builder provider into an injector factory provider; this only holds while each builder
        // is an AndroidInjector factory.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37)
            .put(LoginActivity.class, (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider)
            .put(TermsOfUseActivity.class,
                (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider)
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
            .put(ShopperListActivity.class,
                (Provider) applicationComponent.shopperListActivitySubcomponentBuilderProvider)
            .put(PrivacyPolicyActivity.class,
                (Provider) applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider)
            .put(CscoreInfoActivity.class,
                (Provider) applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider)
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
            .put(HelpOverlayActivity.class,
                (Provider) applicationComponent.helpOverlayActivitySubcomponentBuilderProvider)
            .put(TutorialActivity.class, (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider)
            .put(WifiStateReceiver.class, (Provider) applicationComponent.wifiStateReceiverSubcomponentBuilderProvider)
            .put(SelectDataEntryMethodFragment.class,
                (Provider) tripActivitySubcomponentImpl.selectDataEntryMethodFragmentSubcomponentBuilderProvider)
            .put(SelectRetailerFragment.class,
                (Provider) tripActivitySubcomponentImpl.selectRetailerFragmentSubcomponentBuilderProvider)
            .put(BuiltInSurveyFragment.class,
                (Provider) tripActivitySubcomponentImpl.surveyFragmentSubcomponentBuilderProvider)
            .put(TripScanCodeFragment.class,
                (Provider) tripActivitySubcomponentImpl.tripScanCodeFragmentSubcomponentBuilderProvider)
            .put(ItemDetailsFragment.class,
                (Provider) tripActivitySubcomponentImpl.itemDetailsFragmentSubcomponentBuilderProvider)
            .put(ItemCartFragment.class,
                (Provider) tripActivitySubcomponentImpl.itemCartFragmentSubcomponentBuilderProvider)
            .put(CodeBookFragment.class,
                (Provider) tripActivitySubcomponentImpl.codeBookFragmentSubcomponentBuilderProvider)
            .put(TripShopperListFragment.class,
                (Provider) tripActivitySubcomponentImpl.tripShopperListFragmentSubcomponentBuilderProvider)
            .put(EditShopperFragment.class,
                (Provider) tripActivitySubcomponentImpl.editShopperFragmentSubcomponentBuilderProvider)
            .put(PaymentDetailsFragment.class,
                (Provider) tripActivitySubcomponentImpl.paymentDetailsFragmentSubcomponentBuilderProvider)
            .put(HelpOverlayPaymentDetailsFragment.class,
                (Provider) tripActivitySubcomponentImpl.helpOverlayPaymentDetailsFragmentSubcomponentBuilderProvider)
            .put(StoreListFragment.class, (Provider) storeListFragmentSubcomponentBuilderProvider).build();
      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // String-keyed injectors are always empty here, so lookups succeed only by class.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // Puts the trip activity's view model provider beside this fragment's own, so one factory
        // serves both classes from this fragment.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TripActivityViewModel.class,
            (Provider) tripActivitySubcomponentImpl.tripActivityViewModelProvider,
            SelectRetailerFragmentViewModel.class, (Provider) selectRetailerFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // A new factory and ViewModelProvider are built on each injection, tied to seedInstance.
        return SelectRetailerFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(selectRetailerFragmentContentModule,
            seedInstance, viewModelFactory());
      }

      private void initialize(final SelectRetailerFragmentContentModule selectRetailerFragmentContentModuleParam,
          final SelectRetailerFragment seedInstanceParam) {
        // Each get() returns a new builder carrying the three enclosing scopes, so every
        // StoreListFragment gets its own subcomponent linked to this retailer scope.
        storeListFragmentSubcomponentBuilderProvider = new Provider<StoreListFragmentSubcomponent.Builder>() {
          @Override
          public StoreListFragmentSubcomponent.Builder get() {
            return new StoreListFragmentSubcomponentBuilder(SelectRetailerFragmentSubcomponentImpl.this.applicationComponent,
                SelectRetailerFragmentSubcomponentImpl.this.tripActivitySubcomponentImpl,
                SelectRetailerFragmentSubcomponentImpl.this.selectRetailerFragmentSubcomponentImpl);
          }
        };
        // getFavoriteStoreList2InteractorProvider is assigned inside this argument, and the
        // StoreList subcomponent reads it later when it builds its view model. Calling initialize
        // must therefore come before any StoreListFragment injection through this scope. The DAO
        // provider is read here, so the application component must have set it already.
        selectRetailerFragmentViewModelProvider = SelectRetailerFragmentViewModel_Factory.create(getFavoriteStoreList2InteractorProvider = GetFavoriteStoreList2Interactor_Factory.create(applicationComponent.provideNcpMobileDaoProvider));
      }

      @Override
      public void inject(SelectRetailerFragment arg0) {
        injectSelectRetailerFragment(arg0);
      }

      private SelectRetailerFragment injectSelectRetailerFragment(SelectRetailerFragment instance) {
        // The dispatcher map is rebuilt on each injection and is not cached.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        SelectRetailerFragment_MembersInjector.injectFragmentViewModelProvider(instance,
            ofSupportFragmentViewModelProvider());
        // A new action object is created per injection; instances are never shared between
        // fragments.
        SelectRetailerFragment_MembersInjector.injectShowUnderConstructionSnackbarAction(instance,
            new ShowUnderConstructionSnackbarAction());
        return instance;
      }

      /**
       * Scope for one StoreListFragment nested under a retailer scope. Its graph draws from the
       * application, trip and retailer scopes.
       */
      private static final class StoreListFragmentSubcomponentI implements StoreListFragmentSubcomponent {
        private Provider<ChangeStoreFavoriteStatusInteractor> changeStoreFavoriteStatusInteractorProvider;

        private Provider<GetFavoriteStoreListInteractor> getFavoriteStoreListInteractorProvider;

        private Provider<GetShowBuiltInSurveysInteractor> getShowBuiltInSurveysInteractorProvider;

        private Provider<GetStoreListInteractor> getStoreListInteractorProvider;

        private Provider<Integer> provideModeArgProvider;

        private Provider<Boolean> provideTripInitialScreenArgProvider;

        private Provider<StoreListFragment> seedInstanceProvider;

        private Provider<SelectStoreForTripInteractor> selectStoreForTripInteractorProvider;

        private Provider<SetFavoriteStoresInPrefsBackupFileInteractor> setFavoriteStoresInPrefsBackupFileInteractorProvider;

        private Provider<StoreListFragmentViewModel> storeListFragmentViewModelProvider;

        private final StoreListFragmentSubcomponentI storeListFragmentSubcomponentI = this;

        private final DaggerApplicationComponent applicationComponent;

        private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

        private final SelectRetailerFragmentSubcomponentImpl selectRetailerFragmentSubcomponentImpl;

        private final StoreListFragmentContentModule storeListFragmentContentModule;

        private final StoreListFragment seedInstance;

        private StoreListFragmentSubcomponentI(DaggerApplicationComponent applicationComponent,
            TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
            SelectRetailerFragmentSubcomponentImpl selectRetailerFragmentSubcomponentImpl,
            StoreListFragmentContentModule storeListFragmentContentModuleParam,
            StoreListFragment seedInstanceParam) {
          // All three parent references are stored before initialize runs, because initialize
          // reads providers from each parent. Calling it earlier would dereference null fields.
          this.applicationComponent = applicationComponent;
          this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
          this.selectRetailerFragmentSubcomponentImpl = selectRetailerFragmentSubcomponentImpl;
          storeListFragmentContentModule = storeListFragmentContentModuleParam;
          seedInstance = seedInstanceParam;
          initialize(storeListFragmentContentModuleParam, seedInstanceParam);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
          // Superset of the retailer scope's map: the trip and retailer view models come from
          // their own scopes. A factory built here can create all three, while the retailer
          // scope's factory cannot create StoreListFragmentViewModel.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TripActivityViewModel.class,
              (Provider) tripActivitySubcomponentImpl.tripActivityViewModelProvider,
              SelectRetailerFragmentViewModel.class,
              (Provider) selectRetailerFragmentSubcomponentImpl.selectRetailerFragmentViewModelProvider,
              StoreListFragmentViewModel.class, (Provider) storeListFragmentViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          return StoreListFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(storeListFragmentContentModule,
              seedInstance, viewModelFactory());
        }

        /**
         * Each provider is assigned before it is passed to a later factory. For example,
         * getShowBuiltInSurveysInteractorProvider feeds selectStoreForTripInteractorProvider, and
         * both favorite providers feed changeStoreFavoriteStatusInteractorProvider. Statements can
         * only be reordered if that dependency order is kept.
         */
        private void initialize(final StoreListFragmentContentModule storeListFragmentContentModuleParam,
            final StoreListFragment seedInstanceParam) {
          getStoreListInteractorProvider = GetStoreListInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
          getShowBuiltInSurveysInteractorProvider = GetShowBuiltInSurveysInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
          selectStoreForTripInteractorProvider = SelectStoreForTripInteractor_Factory.create(applicationComponent.applicationSessionProvider,
              applicationComponent.provideRcConfigurationProvider,
              applicationComponent.provideBuiltInSurveyDatabaseSurveyTriggerDaoProvider,
              tripActivitySubcomponentImpl.getCurrentTripOrCreateInteractorProvider,
              tripActivitySubcomponentImpl.getTriggerSurveysWithInfoInteractorProvider,
              tripActivitySubcomponentImpl.updateActiveTripInteractorProvider,
              getShowBuiltInSurveysInteractorProvider,
              tripActivitySubcomponentImpl.setCurrentInitialScannedItemInfoInteractorProvider,
              tripActivitySubcomponentImpl.setCurrentEditableScannedItemInfoInteractorProvider);
          getFavoriteStoreListInteractorProvider = GetFavoriteStoreListInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
          setFavoriteStoresInPrefsBackupFileInteractorProvider = SetFavoriteStoresInPrefsBackupFileInteractor_Factory.create(applicationComponent.providePrefsBackupFilePreferencesProvider);
          changeStoreFavoriteStatusInteractorProvider = ChangeStoreFavoriteStatusInteractor_Factory.create(applicationComponent.provideNcpMobileDatabaseProvider,
              applicationComponent.provideNcpMobileDaoProvider, getFavoriteStoreListInteractorProvider,
              setFavoriteStoresInPrefsBackupFileInteractorProvider);
          // seedInstanceProvider is assigned inside this call and passed again on the next
          // statement, so the mode argument must be created first. If the order is swapped, the
          // second factory receives null. InstanceFactory.create rejects a null fragment.
          provideModeArgProvider = StoreListFragmentContentModule_ProvideModeArgFactory.create(storeListFragmentContentModuleParam,
              seedInstanceProvider = InstanceFactory.create(seedInstanceParam));
          provideTripInitialScreenArgProvider = StoreListFragmentContentModule_ProvideTripInitialScreenArgFactory.create(storeListFragmentContentModuleParam,
              seedInstanceProvider);
          // Mixes providers from all three scopes: the DAO from the application, trip state from
          // the activity, and getFavoriteStoreList2InteractorProvider from the retailer fragment.
          // The retailer scope's initialize must already have run.
          storeListFragmentViewModelProvider = StoreListFragmentViewModel_Factory.create(applicationComponent.provideBuiltInSurveyDatabaseSurveyTriggerDaoProvider,
              getStoreListInteractorProvider,
              selectRetailerFragmentSubcomponentImpl.getFavoriteStoreList2InteractorProvider,
              selectStoreForTripInteractorProvider, changeStoreFavoriteStatusInteractorProvider,
              tripActivitySubcomponentImpl.resetTripInteractorProvider,
              UpdateTriggerHitCountInteractor_Factory.create(),
              tripActivitySubcomponentImpl.getActiveTripInteractorProvider,
              tripActivitySubcomponentImpl.updateActiveTripInteractorProvider, provideModeArgProvider,
              provideTripInitialScreenArgProvider);
        }

        @Override
        public void inject(StoreListFragment arg0) {
          injectStoreListFragment(arg0);
        }

        private StoreListFragment injectStoreListFragment(StoreListFragment instance) {
          // Reuses the retailer scope's dispatcher, whose map also contains StoreListFragment
          // itself. Each call still builds a new map.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance,
              selectRetailerFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          StoreListFragment_MembersInjector.injectViewModelProvider(instance,
              ofSupportFragmentViewModelProvider());
          // A new action object is created per injection, like the retailer fragment's snackbar
          // action.
          StoreListFragment_MembersInjector.injectHideKeyboard1Action(instance, new HideKeyboard1Action());
          return instance;
        }
      }

      /**
       * Holds the three enclosing scopes given at creation. seedInstance is the only field not
       * fixed by the constructor.
       */
      private static final class StoreListFragmentSubcomponentBuilder
          extends StoreListFragmentSubcomponent.Builder {
        private StoreListFragment seedInstance;

        private final DaggerApplicationComponent applicationComponent;

        private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

        private final SelectRetailerFragmentSubcomponentImpl selectRetailerFragmentSubcomponentImpl;
      }
    }
  }
}
