package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.GetBitmapDrawableFromVectorDrawableAction;
import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
import com.eldavik.ncpmobile.actions.SurveyExpDateFormatter_Factory;
import com.eldavik.ncpmobile.activities.MainActivity;
import com.eldavik.ncpmobile.adapters.SurveyInfoAdapter;
import com.eldavik.ncpmobile.adapters.SurveyInfoAdapter_Factory;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.PreScanReceiptFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.ShopTrackerFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.ShopTrackerFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.SpinToWinFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SpinToWinFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyListFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyListFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.TripInitialFragmentContentModule;
import com.eldavik.ncpmobile.fragments.PreScanReceiptFragment;
import com.eldavik.ncpmobile.fragments.PreScanReceiptFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.ShopTrackerFragment;
import com.eldavik.ncpmobile.fragments.ShopTrackerFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.SpinToWinFragment;
import com.eldavik.ncpmobile.fragments.SpinToWinFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyListFragment;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyListFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.TripInitialFragment;
import com.eldavik.ncpmobile.interactors.ChooseGameSliceInteractor_Factory;
import com.eldavik.ncpmobile.interactors.GetGameWheelMultiplierRotationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.GetMessageForShopTrackerErrorInteractor;
import com.eldavik.ncpmobile.interactors.GetMessageForShopTrackerErrorInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentVersionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShopTrackerKeyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShopTrackerKeyInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsProductionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetShopTrackerGuidInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetShopTrackerGuidInteractor_Factory;
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.PreScanReceiptFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.PreScanReceiptFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.ShopTrackerFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.ShopTrackerFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.SpinToWinFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SpinToWinFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyListFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyListFragmentViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Activity and fragment subcomponents keep a reference to it and read its provider
 * fields directly. Examples are the application, the preferences, the service and the auth-token
 * interactor.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference, so nested builders and subcomponents can be handed this component as a plain
   * argument.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * One subcomponent per seeded MainActivity. The fragment subcomponents below read its providers
   * as fields: the reset-trip, survey, uid and MainActivityViewModel providers. Renaming or
   * removing one breaks every fragment that wires it in.
   */
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final MainActivity seedInstance;

    /**
     * Collects a TripInitialFragment through seedInstance and then builds its subcomponent. The
     * parent references are fixed at construction, but the seed can be replaced until build() is
     * called.
     */
    private static final class TripInitialFragmentSubcomponentBuilder extends TripInitialFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private TripInitialFragment seedInstance;

      private TripInitialFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(TripInitialFragment fragment) {
        // A null fragment is rejected here, when it is seeded, rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public TripInitialFragmentSubcomponent build() {
        // Fails if seedInstance was never called. Each build() creates a fresh content module and
        // uses whatever fragment was seeded last.
        Preconditions.checkBuilderRequirement(seedInstance, TripInitialFragment.class);
        return new TripInitialFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, new TripInitialFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Subcomponent for TripInitialFragment. PreScanReceiptFragment's builder is nested inside it,
     * so that fragment is wired beneath this one instead of directly under the activity.
     */
    private static final class TripInitialFragmentSubcomponentImpl implements TripInitialFragmentSubcomponent {
      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private final TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl = this;

      private final TripInitialFragment seedInstance;

      private static final class PreScanReceiptFragmentSubcomponentBuilder extends PreScanReceiptFragmentSubcomponent.Builder {
        private final DaggerApplicationComponent applicationComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl;

        private PreScanReceiptFragment seedInstance;

        private PreScanReceiptFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
            MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
            TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
          this.tripInitialFragmentSubcomponentImpl = tripInitialFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(PreScanReceiptFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }

        @Override
        public PreScanReceiptFragmentSubcomponent build() {
          Preconditions.checkBuilderRequirement(seedInstance, PreScanReceiptFragment.class);
          // The new subcomponent receives the activity and trip-initial subcomponents, so it can
          // reach providers and injectors from both levels.
          return new PreScanReceiptFragmentSubcomponentI(applicationComponent, mainActivitySubcomponentImpl, tripInitialFragmentSubcomponentImpl, new PreScanReceiptFragmentContentModule(), seedInstance);
        }
      }

      private static final class PreScanReceiptFragmentSubcomponentI implements PreScanReceiptFragmentSubcomponent {
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final TripInitialFragmentSubcomponentImpl tripInitialFragmentSubcomponentImpl;

        private Provider<PreScanReceiptFragmentViewModel> preScanReceiptFragmentViewModelProvider;

        @SuppressWarnings("unchecked")
        private void initialize(
            final PreScanReceiptFragmentContentModule preScanReceiptFragmentContentModuleParam,
            final PreScanReceiptFragment seedInstanceParam) {
          // The PreScanReceipt view model is wired only to the activity-level reset-trip
          // interactor provider.
          this.preScanReceiptFragmentViewModelProvider = PreScanReceiptFragmentViewModel_Factory.create(mainActivitySubcomponentImpl.resetTripInteractorProvider);;
        }

        @Override
        public void inject(PreScanReceiptFragment fragment) {
          injectPreScanReceiptFragment(fragment);
        }

        private PreScanReceiptFragment injectPreScanReceiptFragment(PreScanReceiptFragment instance) {
          // The dispatching injector comes from the TripInitialFragment subcomponent, not the
          // activity. Fragments that ask this fragment for an injector therefore resolve through
          // the trip-initial level.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripInitialFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());

          PreScanReceiptFragment_MembersInjector.injectViewModelProvider(instance, ofSupportFragmentViewModelProvider());

          return instance;
        }
      }
    }

    /**
     * Same builder contract as the trip-initial builder: the seed must be non-null and set before
     * build().
     */
    private static final class StandaloneSurveyListFragmentSubcomponentBuilder extends StandaloneSurveyListFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private StandaloneSurveyListFragment seedInstance;

      private StandaloneSurveyListFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(StandaloneSurveyListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public StandaloneSurveyListFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, StandaloneSurveyListFragment.class);
        return new StandaloneSurveyListFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, new StandaloneSurveyListFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Subcomponent for one StandaloneSurveyListFragment. It pairs the fragment's own view model
     * with the activity's view model and supplies a survey adapter provider.
     */
    private static final class StandaloneSurveyListFragmentSubcomponentImpl implements StandaloneSurveyListFragmentSubcomponent {
      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private final StandaloneSurveyListFragmentSubcomponentImpl standaloneSurveyListFragmentSubcomponentImpl = this;

      private final StandaloneSurveyListFragmentContentModule standaloneSurveyListFragmentContentModule;

      private final StandaloneSurveyListFragment seedInstance;

      private Provider<StandaloneSurveyListFragmentViewModel> standaloneSurveyListFragmentViewModelProvider;

      private Provider<SurveyInfoAdapter> surveyInfoAdapterProvider;

      private StandaloneSurveyListFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
          StandaloneSurveyListFragmentContentModule standaloneSurveyListFragmentContentModuleParam,
          StandaloneSurveyListFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        this.standaloneSurveyListFragmentContentModule = standaloneSurveyListFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // Must run after the field assignments above. initialize reads
        // mainActivitySubcomponentImpl to build the view model provider.
        initialize(standaloneSurveyListFragmentContentModuleParam, seedInstanceParam);

      }

      /**
       * Only two entries: the activity view model and this fragment's view model. The raw Provider
       * casts are unchecked. Each key class must stay paired with the provider that produces that
       * class, because nothing here checks the pairing.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // ImmutableMap.of throws IllegalArgumentException on a duplicate key. Adding an entry
        // whose class is already listed fails at injection time.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, StandaloneSurveyListFragmentViewModel.class, (Provider) standaloneSurveyListFragmentViewModelProvider);
      }

      /**
       * Builds a new map and a new factory on every call. Each injection gets its own factory
       * instance.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // The provider is built for the seeded fragment, not for the instance passed to inject().
        // Injecting a different fragment still ties its view models to the seed.
        return StandaloneSurveyListFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(standaloneSurveyListFragmentContentModule, seedInstance, viewModelFactory());
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final StandaloneSurveyListFragmentContentModule standaloneSurveyListFragmentContentModuleParam,
          final StandaloneSurveyListFragment seedInstanceParam) {
        // Both survey providers come from the activity subcomponent. The view model therefore sees
        // the same survey interactor bindings as other users at activity level.
        this.standaloneSurveyListFragmentViewModelProvider = StandaloneSurveyListFragmentViewModel_Factory.create(mainActivitySubcomponentImpl.getSurveysInteractorProvider, mainActivitySubcomponentImpl.fetchSurveysInteractorProvider);;
        // The fragment receives the provider, not an adapter, so it can request adapters when
        // needed. The provider is not wrapped in any caching, so nothing here keeps a single
        // adapter.
        this.surveyInfoAdapterProvider = SurveyInfoAdapter_Factory.create(SurveyExpDateFormatter_Factory.create());;
      }

      @Override
      public void inject(StandaloneSurveyListFragment fragment) {
        injectStandaloneSurveyListFragment(fragment);
      }

      private StandaloneSurveyListFragment injectStandaloneSurveyListFragment(
          StandaloneSurveyListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());

        StandaloneSurveyListFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());

        // A new snackbar action is created on every injection; it is not shared between fragments.
        StandaloneSurveyListFragment_MembersInjector.injectShowUnderConstructionSnackbarAction(instance, new ShowUnderConstructionSnackbarAction());

        StandaloneSurveyListFragment_MembersInjector.injectSurveyInfoAdapterProvider(instance, surveyInfoAdapterProvider);

        return instance;
      }
    }

    private static final class ShopTrackerFragmentSubcomponentBuilder extends ShopTrackerFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private ShopTrackerFragment seedInstance;

    }

    /**
     * Subcomponent for one ShopTrackerFragment. It combines application-level dependencies
     * (preferences, application, auth token) with the activity-level uid provider.
     */
    private static final class ShopTrackerFragmentSubcomponentImpl implements ShopTrackerFragmentSubcomponent {
      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private final ShopTrackerFragmentSubcomponentImpl shopTrackerFragmentSubcomponentImpl = this;

      private final ShopTrackerFragmentContentModule shopTrackerFragmentContentModule;

      private final ShopTrackerFragment seedInstance;

      private Provider<GetShopTrackerGuidInteractor> getShopTrackerGuidInteractorProvider;

      private Provider<GetShopTrackerKeyInteractor> getShopTrackerKeyInteractorProvider;

      private Provider<GetCurrentVersionInteractor> getCurrentVersionInteractorProvider;

      private Provider<GetMessageForShopTrackerErrorInteractor> getMessageForShopTrackerErrorInteractorProvider;

      private Provider<ShopTrackerFragmentViewModel> shopTrackerFragmentViewModelProvider;

      private ShopTrackerFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
          ShopTrackerFragmentContentModule shopTrackerFragmentContentModuleParam,
          ShopTrackerFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        this.shopTrackerFragmentContentModule = shopTrackerFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // Called last, because the providers built in initialize read applicationComponent and
        // mainActivitySubcomponentImpl.
        initialize(shopTrackerFragmentContentModuleParam, seedInstanceParam);

      }

      /**
       * Same shape as the survey-list map. Keys must be distinct and each must match its
       * provider's product, because the casts are unchecked.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, ShopTrackerFragmentViewModel.class, (Provider) shopTrackerFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return ShopTrackerFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(shopTrackerFragmentContentModule, seedInstance, viewModelFactory());
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final ShopTrackerFragmentContentModule shopTrackerFragmentContentModuleParam,
          final ShopTrackerFragment seedInstanceParam) {
        // The four interactor providers must be assigned before the view model provider below. The
        // view model factory captures them when it is created, and a later assignment would leave
        // it holding null.
        this.getShopTrackerGuidInteractorProvider = GetShopTrackerGuidInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);;
        this.getShopTrackerKeyInteractorProvider = GetShopTrackerKeyInteractor_Factory.create(applicationComponent.applicationProvider);;
        this.getCurrentVersionInteractorProvider = GetCurrentVersionInteractor_Factory.create(applicationComponent.applicationProvider);;
        this.getMessageForShopTrackerErrorInteractorProvider = GetMessageForShopTrackerErrorInteractor_Factory.create(applicationComponent.applicationProvider);;
        // Argument order follows the view model factory's parameters. IsProductionInteractor has
        // no dependencies, the auth token comes from the root component and the uid from the
        // activity.
        this.shopTrackerFragmentViewModelProvider = ShopTrackerFragmentViewModel_Factory.create(getShopTrackerGuidInteractorProvider, getShopTrackerKeyInteractorProvider, IsProductionInteractor_Factory.create(), applicationComponent.getAuthTokenInteractorProvider, mainActivitySubcomponentImpl.getUidInteractorProvider, getCurrentVersionInteractorProvider, getMessageForShopTrackerErrorInteractorProvider);;
      }

      @Override
      public void inject(ShopTrackerFragment fragment) {
        injectShopTrackerFragment(fragment);
      }

      private ShopTrackerFragment injectShopTrackerFragment(ShopTrackerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());

        ShopTrackerFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());

        // The fragment gets its own error-message interactor built directly, separate from the
        // provider given to the view model. The two never share an instance.
        ShopTrackerFragment_MembersInjector.injectGetMessageForShopTrackerErrorInteractor(instance, getMessageForShopTrackerErrorInteractor());

        return instance;
      }

      /**
       * Built from the application instance itself, not from applicationProvider, and created
       * fresh on each call.
       */
      private GetMessageForShopTrackerErrorInteractor getMessageForShopTrackerErrorInteractor() {
        return new GetMessageForShopTrackerErrorInteractor(applicationComponent.application);
      }
    }

    /**
     * Same builder contract as the other fragment builders: the seed must be non-null and set
     * before build().
     */
    private static final class SpinToWinFragmentSubcomponentBuilder extends SpinToWinFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private SpinToWinFragment seedInstance;

      private SpinToWinFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(SpinToWinFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public SpinToWinFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SpinToWinFragment.class);
        return new SpinToWinFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, new SpinToWinFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Subcomponent for one SpinToWinFragment. It pairs the fragment's game view model with the
     * activity view model.
     */
    private static final class SpinToWinFragmentSubcomponentImpl implements SpinToWinFragmentSubcomponent {
      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private final SpinToWinFragmentSubcomponentImpl spinToWinFragmentSubcomponentImpl = this;

      private final SpinToWinFragmentContentModule spinToWinFragmentContentModule;

      private final SpinToWinFragment seedInstance;

      private Provider<SpinToWinFragmentViewModel> spinToWinFragmentViewModelProvider;

      private SpinToWinFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
          SpinToWinFragmentContentModule spinToWinFragmentContentModuleParam,
          SpinToWinFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        this.spinToWinFragmentContentModule = spinToWinFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // initialize runs after the parent references are set, because it reads the service
        // provider from the root component.
        initialize(spinToWinFragmentContentModuleParam, seedInstanceParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The key classes must remain distinct and matched to their providers. A duplicate key
        // makes ImmutableMap.of throw.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, SpinToWinFragmentViewModel.class, (Provider) spinToWinFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return SpinToWinFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(spinToWinFragmentContentModule, seedInstance, viewModelFactory());
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final SpinToWinFragmentContentModule spinToWinFragmentContentModuleParam,
          final SpinToWinFragment seedInstanceParam) {
        // The slice-choice and multiplier-rotation factories take no dependencies and are created
        // anew for each subcomponent. Only the service provider is shared from the root.
        this.spinToWinFragmentViewModelProvider = SpinToWinFragmentViewModel_Factory.create(applicationComponent.provideNcpMobileServiceProvider, ChooseGameSliceInteractor_Factory.create(), GetGameWheelMultiplierRotationInteractor_Factory.create());;
      }

      @Override
      public void inject(SpinToWinFragment fragment) {
        injectSpinToWinFragment(fragment);
      }

      private SpinToWinFragment injectSpinToWinFragment(SpinToWinFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());

        SpinToWinFragment_MembersInjector.injectViewModelProvider(instance, ofSupportFragmentViewModelProvider());

        // A new drawable-conversion action is created on every injection.
        SpinToWinFragment_MembersInjector.injectGetBitmapDrawableFromVectorDrawableAction(instance, new GetBitmapDrawableFromVectorDrawableAction());

        return instance;
      }
    }
  }

}
