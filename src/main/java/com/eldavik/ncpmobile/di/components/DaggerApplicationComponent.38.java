package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.HideKeyboard1Action;
import com.eldavik.ncpmobile.activities.MainActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.PreScanReceiptFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.PreScanReceiptFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.SelectDataEntryMethodFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SelectDataEntryMethodFragmentContentModule_ProvideTripInitialScreenArgFactory;
import com.eldavik.ncpmobile.di.modules.SelectDataEntryMethodFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.SelectRetailerFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.StoreListFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.StoreListFragmentContentModule_ProvideModeArgFactory;
import com.eldavik.ncpmobile.di.modules.StoreListFragmentContentModule_ProvideTripInitialScreenArgFactory;
import com.eldavik.ncpmobile.fragments.PreScanReceiptFragment;
import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment;
import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment;
import com.eldavik.ncpmobile.fragments.StoreListFragment;
import com.eldavik.ncpmobile.fragments.StoreListFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.TripInitialFragment;
import com.eldavik.ncpmobile.interactors.configuration.GetShowBuiltInSurveysInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowBuiltInSurveysInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.ChangeStoreFavoriteStatusInteractor;
import com.eldavik.ncpmobile.interactors.content.ChangeStoreFavoriteStatusInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreListInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetStoreListInteractor;
import com.eldavik.ncpmobile.interactors.content.GetStoreListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SetFavoriteStoresInPrefsBackupFileInteractor;
import com.eldavik.ncpmobile.interactors.content.SetFavoriteStoresInPrefsBackupFileInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.UpdateTriggerHitCountInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SelectStoreForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SelectStoreForTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentInitialScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentInitialScannedItemInfoInteractor_Factory;
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.PreScanReceiptFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SelectDataEntryMethodFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SelectDataEntryMethodFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.StoreListFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.StoreListFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.TripInitialFragmentViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the injection graph. Each nested class below is a subcomponent for one screen and holds
 * references to every ancestor, so a child can read its parents' provider fields directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Activity-level subcomponent. Its interactor and view-model providers are shared by every
   * fragment subcomponent nested inside it.
   */
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;
    private final MainActivity seedInstance;

    /**
     * Subcomponent for the trip-initial fragment. Its children reach
     * tripInitialFragmentViewModelProvider and dispatchingAndroidInjectorOfObject through the
     * reference they hold to it.
     */
    private static final class TripInitialFragmentSubcomponentImpl implements TripInitialFragmentSubcomponent {
      private final TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl = this;
      private final DaggerApplicationComponent applicationComponent;
      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
      private final TripInitialFragment seedInstance;

      /**
       * Subcomponent for the retailer fragment. It is the parent of the store-list subcomponent
       * and supplies getFavoriteStoreList2InteractorProvider and its Android injector to that
       * child.
       */
      private static final class SelectRetailerFragmentSubcomponentI implements SelectRetailerFragmentSubcomponent {
        private final SelectRetailerFragmentSubcomponentI selectRetailerFragmentSubcomponentI = this;
        private final DaggerApplicationComponent applicationComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
        private final TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl;
        private final SelectRetailerFragment seedInstance;

        /**
         * Store-list subcomponent. The provider fields are not final because initialize assigns
         * them after construction.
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
          private Provider<SetCurrentInitialScannedItemInfoInteractor> setCurrentInitialScannedItemInfoInteractorProvider;
          private Provider<SetFavoriteStoresInPrefsBackupFileInteractor> setFavoriteStoresInPrefsBackupFileInteractorProvider;
          private Provider<StoreListFragmentViewModel> storeListFragmentViewModelProvider;
          private final DaggerApplicationComponent applicationComponent;
          private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
          private final SelectRetailerFragmentSubcomponentI selectRetailerFragmentSubcomponentI;

          /**
           * Assignment order matters. Each create call captures the provider references as they
           * are at that moment, so a provider must be assigned before any later factory takes it.
           * If selectStoreForTripInteractorProvider were built before
           * getShowBuiltInSurveysInteractorProvider and
           * setCurrentInitialScannedItemInfoInteractorProvider, it would hold nulls.
           */
          private void initialize(
                final StoreListFragmentContentModule storeListFragmentContentModuleParam,
                final StoreListFragment seedInstanceParam) {
            getStoreListInteractorProvider = GetStoreListInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
            getShowBuiltInSurveysInteractorProvider = GetShowBuiltInSurveysInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
            setCurrentInitialScannedItemInfoInteractorProvider = SetCurrentInitialScannedItemInfoInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, applicationComponent.provideGsonProvider);
            selectStoreForTripInteractorProvider = SelectStoreForTripInteractor_Factory.create(applicationComponent.applicationSessionProvider, applicationComponent.provideRcConfigurationProvider, applicationComponent.provideBuiltInSurveyDatabaseSurveyTriggerDaoProvider, mainActivitySubcomponentImpl.getCurrentTripOrCreateInteractorProvider, mainActivitySubcomponentImpl.getTriggerSurveysWithInfoInteractorProvider, mainActivitySubcomponentImpl.updateActiveTripInteractorProvider, getShowBuiltInSurveysInteractorProvider, setCurrentInitialScannedItemInfoInteractorProvider, mainActivitySubcomponentImpl.setCurrentEditableScannedItemInfoInteractorProvider);
            getFavoriteStoreListInteractorProvider = GetFavoriteStoreListInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
            setFavoriteStoresInPrefsBackupFileInteractorProvider = SetFavoriteStoresInPrefsBackupFileInteractor_Factory.create(applicationComponent.providePrefsBackupFilePreferencesProvider);
            // Must come after the favorite-list and prefs-backup providers it takes as arguments.
            changeStoreFavoriteStatusInteractorProvider = ChangeStoreFavoriteStatusInteractor_Factory.create(applicationComponent.provideNcpMobileDatabaseProvider, applicationComponent.provideNcpMobileDaoProvider, getFavoriteStoreListInteractorProvider, setFavoriteStoresInPrefsBackupFileInteractorProvider);
            // Both fragment argument factories share the same seed instance provider.
            provideModeArgProvider = StoreListFragmentContentModule_ProvideModeArgFactory.create(storeListFragmentContentModuleParam, seedInstanceProvider = InstanceFactory.create(seedInstanceParam));
            // Relies on seedInstanceProvider having been assigned inside the previous statement.
            // Swapping these two lines would pass null.
            provideTripInitialScreenArgProvider = StoreListFragmentContentModule_ProvideTripInitialScreenArgFactory.create(storeListFragmentContentModuleParam, seedInstanceProvider);
            // Assigned last because it takes eleven providers from this and the enclosing
            // subcomponents. UpdateTriggerHitCountInteractor_Factory.create() takes no arguments,
            // so it needs no earlier setup.
            storeListFragmentViewModelProvider = StoreListFragmentViewModel_Factory.create(applicationComponent.provideBuiltInSurveyDatabaseSurveyTriggerDaoProvider, getStoreListInteractorProvider, selectRetailerFragmentSubcomponentI.getFavoriteStoreList2InteractorProvider, selectStoreForTripInteractorProvider, changeStoreFavoriteStatusInteractorProvider, mainActivitySubcomponentImpl.resetTripInteractorProvider, UpdateTriggerHitCountInteractor_Factory.create(), mainActivitySubcomponentImpl.getActiveTripInteractorProvider, mainActivitySubcomponentImpl.updateActiveTripInteractorProvider, provideModeArgProvider, provideTripInitialScreenArgProvider);
          }

          @Override
          public void inject(StoreListFragment fragment) {
            injectStoreListFragment(fragment);
          }

          private StoreListFragment injectStoreListFragment(StoreListFragment instance) {
            // The fragment's own injector comes from the retailer subcomponent, so fragments it
            // hosts are resolved through that parent.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, selectRetailerFragmentSubcomponentI.dispatchingAndroidInjectorOfObject());
            StoreListFragment_MembersInjector.injectViewModelProvider(instance, ofSupportFragmentViewModelProvider());
            // A new action object is built on every injection, so fragment instances never share
            // one.
            StoreListFragment_MembersInjector.injectHideKeyboard1Action(instance, new HideKeyboard1Action());
            return instance;
          }
        }

        /**
         * Collects the fragment before building. Each build gets a fresh
         * StoreListFragmentContentModule and the three ancestor references passed in by the
         * parent.
         */
        private static final class StoreListFragmentSubcomponentBuilder extends StoreListFragmentSubcomponent.Builder {
          private StoreListFragment seedInstance;
          private final DaggerApplicationComponent applicationComponent;
          private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
          private final TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl;
          private final SelectRetailerFragmentSubcomponentI selectRetailerFragmentSubcomponentI;

          private StoreListFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
              MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
              TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl,
              SelectRetailerFragmentSubcomponentI selectRetailerFragmentSubcomponentI) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            this.tripInitialFragmentSubcomponentImpl = tripInitialFragmentSubcomponentImpl;
            this.selectRetailerFragmentSubcomponentI = selectRetailerFragmentSubcomponentI;
          }

          @Override
          public void seedInstance(StoreListFragment instance) {
            // Rejects null here, at seeding time, rather than later inside the graph.
            seedInstance = Preconditions.checkNotNull(instance);
          }

          @Override
          public StoreListFragmentSubcomponent build() {
            // Throws if build is called before seedInstance. Any subcomponent that is returned
            // always has a non-null fragment.
            Preconditions.checkBuilderRequirement(seedInstance, StoreListFragment.class);
            return new StoreListFragmentSubcomponentI(applicationComponent, mainActivitySubcomponentImpl, tripInitialFragmentSubcomponentImpl, selectRetailerFragmentSubcomponentI, new StoreListFragmentContentModule(), seedInstance);
          }
        }
      }

      /**
       * Builder for the retailer subcomponent. It follows the same seed-then-build rule as the
       * store-list builder.
       */
      private static final class SelectRetailerFragmentSubcomponentBuilder extends SelectRetailerFragmentSubcomponent.Builder {
        private SelectRetailerFragment seedInstance;
        private final DaggerApplicationComponent applicationComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
        private final TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl;

        private SelectRetailerFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
          this.tripInitialFragmentSubcomponentImpl = tripInitialFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(SelectRetailerFragment instance) {
          seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public SelectRetailerFragmentSubcomponent build() {
          Preconditions.checkBuilderRequirement(seedInstance, SelectRetailerFragment.class);
          // Each build creates a new content module, so no module state carries over between
          // fragment instances.
          return new SelectRetailerFragmentSubcomponentI(applicationComponent, mainActivitySubcomponentImpl, tripInitialFragmentSubcomponentImpl, new SelectRetailerFragmentContentModule(), seedInstance);
        }
      }

      /**
       * Subcomponent for the data-entry-method fragment, nested under the trip-initial
       * subcomponent.
       */
      private static final class SelectDataEntryMethodFragmentSubcomponentI implements SelectDataEntryMethodFragmentSubcomponent {
        private Provider<Boolean> provideTripInitialScreenArgProvider;
        private Provider<SelectDataEntryMethodFragment> seedInstanceProvider;
        private Provider<SelectDataEntryMethodFragmentViewModel> selectDataEntryMethodFragmentViewModelProvider;
        private final SelectDataEntryMethodFragmentSubcomponentI selectDataEntryMethodFragmentSubcomponentI = this;
        private final DaggerApplicationComponent applicationComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
        private final TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl;
        private final SelectDataEntryMethodFragmentContentModule selectDataEntryMethodFragmentContentModule;
        private final SelectDataEntryMethodFragment seedInstance;

        private SelectDataEntryMethodFragmentSubcomponentI(
            DaggerApplicationComponent applicationComponent,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl,
            SelectDataEntryMethodFragmentContentModule selectDataEntryMethodFragmentContentModuleParam,
            SelectDataEntryMethodFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
          this.tripInitialFragmentSubcomponentImpl = tripInitialFragmentSubcomponentImpl;
          selectDataEntryMethodFragmentContentModule = selectDataEntryMethodFragmentContentModuleParam;
          seedInstance = seedInstanceParam;
          // Called last because initialize reads mainActivitySubcomponentImpl. Calling it before
          // the parent references are assigned would hand null providers to the view-model
          // factory.
          initialize(selectDataEntryMethodFragmentContentModuleParam, seedInstanceParam);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
          // Lists the view models this fragment may request: the activity's, the parent fragment's
          // and its own. ImmutableMap.of throws on a duplicate key, so each class may appear only
          // once. The raw Provider casts are needed because Provider<SubType> is not a
          // Provider<ViewModel> under Java generics.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, TripInitialFragmentViewModel.class, (Provider) tripInitialFragmentSubcomponentImpl.tripInitialFragmentViewModelProvider, SelectDataEntryMethodFragmentViewModel.class, (Provider) selectDataEntryMethodFragmentViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
          // Builds a new map and factory on every call. Nothing here caches them between
          // injections.
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          // The provider is built for seedInstance, not for the fragment passed to inject. The two
          // must be the same object for the view models to belong to the injected fragment.
          return SelectDataEntryMethodFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(selectDataEntryMethodFragmentContentModule, seedInstance, viewModelFactory());
        }

        private void initialize(
              final SelectDataEntryMethodFragmentContentModule selectDataEntryMethodFragmentContentModuleParam,
              final SelectDataEntryMethodFragment seedInstanceParam) {
          // seedInstanceProvider is assigned inside this expression. Anything else that needs it
          // must run after this line.
          provideTripInitialScreenArgProvider = SelectDataEntryMethodFragmentContentModule_ProvideTripInitialScreenArgFactory.create(selectDataEntryMethodFragmentContentModuleParam, seedInstanceProvider = InstanceFactory.create(seedInstanceParam));
          // Combines activity-level trip interactors with this fragment's trip-initial-screen
          // argument. It must follow the line above, which creates that argument provider.
          selectDataEntryMethodFragmentViewModelProvider = SelectDataEntryMethodFragmentViewModel_Factory.create(mainActivitySubcomponentImpl.resetTripInteractorProvider, mainActivitySubcomponentImpl.getCurrentTripOrCreateInteractorProvider, mainActivitySubcomponentImpl.updateActiveTripInteractorProvider, provideTripInitialScreenArgProvider);
        }

        @Override
        public void inject(SelectDataEntryMethodFragment fragment) {
          injectSelectDataEntryMethodFragment(fragment);
        }

        private SelectDataEntryMethodFragment injectSelectDataEntryMethodFragment(
            SelectDataEntryMethodFragment instance) {
          // Fragments hosted inside this one are resolved through the trip-initial subcomponent's
          // injector.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripInitialFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          SelectDataEntryMethodFragment_MembersInjector.injectViewModelProvider(instance, ofSupportFragmentViewModelProvider());
          return instance;
        }
      }

      /**
       * Builder for the data-entry-method subcomponent. As with the others, build throws unless
       * seedInstance was called with a non-null fragment.
       */
      private static final class SelectDataEntryMethodFragmentSubcomponentBuilder extends SelectDataEntryMethodFragmentSubcomponent.Builder {
        private SelectDataEntryMethodFragment seedInstance;
        private final DaggerApplicationComponent applicationComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
        private final TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl;

        private SelectDataEntryMethodFragmentSubcomponentBuilder(
            DaggerApplicationComponent applicationComponent,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
          this.tripInitialFragmentSubcomponentImpl = tripInitialFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(SelectDataEntryMethodFragment instance) {
          seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public SelectDataEntryMethodFragmentSubcomponent build() {
          // Fails fast with the fragment class named in the error when no fragment was seeded.
          Preconditions.checkBuilderRequirement(seedInstance, SelectDataEntryMethodFragment.class);
          return new SelectDataEntryMethodFragmentSubcomponentI(applicationComponent, mainActivitySubcomponentImpl, tripInitialFragmentSubcomponentImpl, new SelectDataEntryMethodFragmentContentModule(), seedInstance);
        }
      }

      /**
       * Subcomponent for the pre-scan receipt fragment, nested under the trip-initial
       * subcomponent.
       */
      private static final class PreScanReceiptFragmentSubcomponentI implements PreScanReceiptFragmentSubcomponent {
        private Provider<PreScanReceiptFragmentViewModel> preScanReceiptFragmentViewModelProvider;
        private final PreScanReceiptFragmentSubcomponentI preScanReceiptFragmentSubcomponentI = this;
        private final DaggerApplicationComponent applicationComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
        private final TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl;
        private final PreScanReceiptFragmentContentModule preScanReceiptFragmentContentModule;
        private final PreScanReceiptFragment seedInstance;

        private PreScanReceiptFragmentSubcomponentI(DaggerApplicationComponent applicationComponent,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl,
            PreScanReceiptFragmentContentModule preScanReceiptFragmentContentModuleParam,
            PreScanReceiptFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
          this.tripInitialFragmentSubcomponentImpl = tripInitialFragmentSubcomponentImpl;
          preScanReceiptFragmentContentModule = preScanReceiptFragmentContentModuleParam;
          seedInstance = seedInstanceParam;
          // Same order constraint as the other subcomponents: the ancestor references must be set
          // before initialize reads their providers.
          initialize(preScanReceiptFragmentContentModuleParam, seedInstanceParam);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
          // Activity, parent-fragment and receipt view models. Requesting a class outside these
          // three keys has no entry in this map.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, TripInitialFragmentViewModel.class, (Provider) tripInitialFragmentSubcomponentImpl.tripInitialFragmentViewModelProvider, PreScanReceiptFragmentViewModel.class, (Provider) preScanReceiptFragmentViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          // Like the data-entry screen, this ViewModelProvider is tied to the seeded receipt
          // fragment, and a new factory is built for each call.
          return PreScanReceiptFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(preScanReceiptFragmentContentModule, seedInstance, viewModelFactory());
        }
      }
    }
  }
}
