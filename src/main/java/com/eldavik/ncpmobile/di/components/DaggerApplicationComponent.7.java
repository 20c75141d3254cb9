package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.activities.TripActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.BuiltInSurveyFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.BuiltInSurveyFragmentContentModule_ProvideBuiltInSurveyFactory;
import com.eldavik.ncpmobile.di.modules.BuiltInSurveyFragmentContentModule_ProvidePostSurveyActionFactory;
import com.eldavik.ncpmobile.di.modules.BuiltInSurveyFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.ScanCodeFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.ScanCodeFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.SelectRetailerFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.TripScanCodeFragmentContentModule;
import com.eldavik.ncpmobile.fragments.BuiltInSurveyFragment;
import com.eldavik.ncpmobile.fragments.BuiltInSurveyFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.ScanCodeFragment;
import com.eldavik.ncpmobile.fragments.ScanCodeFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment;
import com.eldavik.ncpmobile.fragments.TripScanCodeFragment;
import com.eldavik.ncpmobile.interactors.BarcodeScannerConfiguration;
import com.eldavik.ncpmobile.interactors.BarcodeScannerConfiguration_Factory;
import com.eldavik.ncpmobile.interactors.CameraPermissionStatusInteractor;
import com.eldavik.ncpmobile.interactors.GS1Interactor_Factory;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.InvalidBarcodesInteractor;
import com.eldavik.ncpmobile.interactors.InvalidBarcodesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetConfigScanningTimeOutInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetConfigScanningTimeOutInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneDefaultInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFavoriteStoreList2Interactor;
import com.eldavik.ncpmobile.models.BuiltInSurvey;
import com.eldavik.ncpmobile.models.presentation.PostSurveyAction;
import com.eldavik.ncpmobile.viewmodels.BuiltInSurveyFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.BuiltInSurveyFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.ScanCodeFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.ScanCodeFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.SelectRetailerFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.TripActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.TripScanCodeFragmentViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Subcomponent for one TripActivity. The fragment subcomponents below hold a reference to it so
   * they can reach its view model provider and Android injector.
   */
  private static final class TripActivitySubcomponentImpl implements TripActivitySubcomponent {
    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final TripActivity seedInstance;

    private Provider<TripActivity> seedInstanceProvider;

    /**
     * Collects the TripScanCodeFragment before building its subcomponent. seedInstance() must be
     * called before build().
     */
    private static final class TripScanCodeFragmentSubcomponentBuilder extends TripScanCodeFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private TripScanCodeFragment seedInstance;

      private TripScanCodeFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(TripScanCodeFragment instance) {
        // A null fragment throws NullPointerException here rather than failing later during
        // injection.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public TripScanCodeFragmentSubcomponent build() {
        // Throws IllegalStateException if build() is called before seedInstance().
        Preconditions.checkBuilderRequirement(seedInstance, TripScanCodeFragment.class);
        // Each build gets a fresh module instance. Only the seed fragment and the parent
        // components are shared.
        return new TripScanCodeFragmentSubcomponentImpl(applicationComponent, tripActivitySubcomponentImpl, new TripScanCodeFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Scope for a TripScanCodeFragment. The scan code fragments nested in it are built from here.
     */
    private static final class TripScanCodeFragmentSubcomponentImpl implements TripScanCodeFragmentSubcomponent {
      private final TripScanCodeFragmentSubcomponentImpl tripScanCodeFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private final TripScanCodeFragment seedInstance;

      /**
       * Builds the subcomponent for a ScanCodeFragment hosted inside a TripScanCodeFragment.
       */
      private static final class ScanCodeFragmentSubcomponentBuilder extends ScanCodeFragmentSubcomponent.Builder {
        private final DaggerApplicationComponent applicationComponent;

        private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

        private final TripScanCodeFragmentSubcomponentImpl tripScanCodeFragmentSubcomponentImpl;

        private ScanCodeFragment seedInstance;

        private ScanCodeFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
            TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
            TripScanCodeFragmentSubcomponentImpl tripScanCodeFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
          this.tripScanCodeFragmentSubcomponentImpl = tripScanCodeFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(ScanCodeFragment instance) {
          // A null fragment throws NullPointerException here.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ScanCodeFragmentSubcomponent build() {
          // Throws IllegalStateException if build() is called before seedInstance().
          Preconditions.checkBuilderRequirement(seedInstance, ScanCodeFragment.class);
          // The trip scan fragment's subcomponent is passed down, so the child can use its view
          // model provider and Android injector.
          return new ScanCodeFragmentSubcomponentI(applicationComponent, tripActivitySubcomponentImpl, tripScanCodeFragmentSubcomponentImpl, new ScanCodeFragmentContentModule(), seedInstance);
        }
      }

      /**
       * Injects a ScanCodeFragment using providers from the application, the trip activity and the
       * trip scan fragment.
       */
      private static final class ScanCodeFragmentSubcomponentI implements ScanCodeFragmentSubcomponent {
        private final ScanCodeFragmentContentModule scanCodeFragmentContentModule;

        private final DaggerApplicationComponent applicationComponent;

        private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

        private final TripScanCodeFragmentSubcomponentImpl tripScanCodeFragmentSubcomponentImpl;

        private final ScanCodeFragment seedInstance;

        private Provider<BarcodeScannerConfiguration> barcodeScannerConfigurationProvider;

        private Provider<GetConfigScanningTimeOutInteractor> getConfigScanningTimeOutInteractorProvider;

        private Provider<HasPermissionInteractor> hasPermissionInteractorProvider;

        private Provider<InvalidBarcodesInteractor> invalidBarcodesInteractorProvider;

        private Provider<ScanCodeFragmentViewModel> scanCodeFragmentViewModelProvider;

        private ScanCodeFragmentSubcomponentI(DaggerApplicationComponent applicationComponent,
            TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
            TripScanCodeFragmentSubcomponentImpl tripScanCodeFragmentSubcomponentImpl,
            ScanCodeFragmentContentModule scanCodeFragmentContentModuleParam,
            ScanCodeFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
          this.tripScanCodeFragmentSubcomponentImpl = tripScanCodeFragmentSubcomponentImpl;
          this.scanCodeFragmentContentModule = scanCodeFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          // Runs last because initialize reads the application component, which must already be
          // assigned. The provider fields stay null until it returns.
          initialize(scanCodeFragmentContentModuleParam, seedInstanceParam);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
          // Lists the trip activity's and trip scan fragment's view models with this fragment's
          // own, so one factory serves all three scopes. The raw Provider casts are needed because
          // Provider<T> is not a subtype of Provider<ViewModel>. ImmutableMap.of throws
          // IllegalArgumentException if the same class is given twice.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TripActivityViewModel.class, (Provider) tripActivitySubcomponentImpl.tripActivityViewModelProvider, TripScanCodeFragmentViewModel.class, (Provider) tripScanCodeFragmentSubcomponentImpl.tripScanCodeFragmentViewModelProvider, ScanCodeFragmentViewModel.class, (Provider) scanCodeFragmentViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
          // A new factory and map are built on every call. Nothing is cached between injections.
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          // The ViewModelProvider is bound to the seed fragment, so view models it creates follow
          // that fragment's lifecycle.
          return ScanCodeFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(scanCodeFragmentContentModule, seedInstance, viewModelFactory());
        }

        private GetPanelistSupportPhoneDefaultInteractor getPanelistSupportPhoneDefaultInteractor() {
          // A new default-phone interactor, with its own build-variant interactor, is created on
          // each call.
          return new GetPanelistSupportPhoneDefaultInteractor(new GetBuildVariantInteractor());
        }

        private GetPanelistSupportPhoneInteractor getPanelistSupportPhoneInteractor() {
          // Preferences are fetched from the application-level provider each time the interactor
          // is built, not held by this subcomponent.
          return new GetPanelistSupportPhoneInteractor(applicationComponent.provideNcpMobileDataPreferencesProvider.get(), getPanelistSupportPhoneDefaultInteractor());
        }

        private CameraPermissionStatusInteractor cameraPermissionStatusInteractor() {
          // Reads the same application-level preferences provider as the support phone interactor.
          return new CameraPermissionStatusInteractor(applicationComponent.provideNcpMobileDataPreferencesProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ScanCodeFragmentContentModule scanCodeFragmentContentModuleParam,
            final ScanCodeFragment seedInstanceParam) {
          // Order matters: each factory captures the provider references it is given when it is
          // created. Building a consumer before its dependency would pass a null field.
          this.getConfigScanningTimeOutInteractorProvider = GetConfigScanningTimeOutInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
          this.barcodeScannerConfigurationProvider = BarcodeScannerConfiguration_Factory.create(getConfigScanningTimeOutInteractorProvider, applicationComponent.applicationProvider);
          this.hasPermissionInteractorProvider = HasPermissionInteractor_Factory.create(applicationComponent.applicationProvider);
          this.invalidBarcodesInteractorProvider = InvalidBarcodesInteractor_Factory.create(applicationComponent.provideNcpMobileDatabaseProvider);
          // GS1Interactor_Factory.create() takes no dependencies, so it needs no stored provider.
          this.scanCodeFragmentViewModelProvider = ScanCodeFragmentViewModel_Factory.create(barcodeScannerConfigurationProvider, hasPermissionInteractorProvider, invalidBarcodesInteractorProvider, GS1Interactor_Factory.create());
        }

        @Override
        public void inject(ScanCodeFragment instance) {
          injectScanCodeFragment(instance);
        }

        /**
         * Members are set in this order: Android injector first, then the view model provider,
         * then the two interactors. Returns the same instance it was given.
         */
        private ScanCodeFragment injectScanCodeFragment(ScanCodeFragment instance) {
          // The Android injector comes from the enclosing trip scan fragment's subcomponent, so
          // fragments nested in ScanCodeFragment resolve against that scope rather than the
          // activity's.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripScanCodeFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          ScanCodeFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
          ScanCodeFragment_MembersInjector.injectGetPanelistSupportPhoneInteractor(instance, getPanelistSupportPhoneInteractor());
          ScanCodeFragment_MembersInjector.injectCameraPermissionStatusInteractor(instance, cameraPermissionStatusInteractor());
          return instance;
        }
      }
    }

    /**
     * Collects the BuiltInSurveyFragment before building its subcomponent. seedInstance() must be
     * called before build().
     */
    private static final class SurveyFragmentSubcomponentBuilder extends SurveyFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private BuiltInSurveyFragment seedInstance;

      private SurveyFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(BuiltInSurveyFragment instance) {
        // A null fragment throws NullPointerException here.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SurveyFragmentSubcomponent build() {
        // Throws IllegalStateException if build() is called before seedInstance().
        Preconditions.checkBuilderRequirement(seedInstance, BuiltInSurveyFragment.class);
        return new SurveyFragmentSubcomponentImpl(applicationComponent, tripActivitySubcomponentImpl, new BuiltInSurveyFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Scope for one BuiltInSurveyFragment. Its survey and post-survey action are provided by the
     * module from the fragment itself.
     */
    private static final class SurveyFragmentSubcomponentImpl implements SurveyFragmentSubcomponent {
      private final SurveyFragmentSubcomponentImpl surveyFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private final BuiltInSurveyFragmentContentModule builtInSurveyFragmentContentModule;

      private final BuiltInSurveyFragment seedInstance;

      private Provider<BuiltInSurveyFragment> seedInstanceProvider;

      private Provider<BuiltInSurveyFragmentViewModel> builtInSurveyFragmentViewModelProvider;

      private Provider<BuiltInSurvey> provideBuiltInSurveyProvider;

      private Provider<PostSurveyAction> providePostSurveyActionProvider;

      private SurveyFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
          BuiltInSurveyFragmentContentModule builtInSurveyFragmentContentModuleParam,
          BuiltInSurveyFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
        this.builtInSurveyFragmentContentModule = builtInSurveyFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // Runs after seedInstance and the module are assigned, because the view model provider
        // reads them later.
        initialize(builtInSurveyFragmentContentModuleParam, seedInstanceParam);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TripActivityViewModel.class, (Provider) tripActivitySubcomponentImpl.tripActivityViewModelProvider, BuiltInSurveyFragmentViewModel.class, (Provider) builtInSurveyFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // Bound to the seed fragment. Its factory can serve only the activity's and this
        // fragment's view models.
        return BuiltInSurveyFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(builtInSurveyFragmentContentModule, seedInstance, viewModelFactory());
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final BuiltInSurveyFragmentContentModule builtInSurveyFragmentContentModuleParam,
          final BuiltInSurveyFragment seedInstanceParam) {
        // Wraps the seed fragment as a Provider so the module's factories can take it like any
        // other dependency. The builder has already rejected a null fragment.
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        // Both module factories must exist before the view model factory below, which receives
        // them as arguments.
        this.provideBuiltInSurveyProvider = BuiltInSurveyFragmentContentModule_ProvideBuiltInSurveyFactory.create(builtInSurveyFragmentContentModuleParam, seedInstanceProvider);
        this.providePostSurveyActionProvider = BuiltInSurveyFragmentContentModule_ProvidePostSurveyActionFactory.create(builtInSurveyFragmentContentModuleParam, seedInstanceProvider);
        this.builtInSurveyFragmentViewModelProvider = BuiltInSurveyFragmentViewModel_Factory.create(provideBuiltInSurveyProvider, providePostSurveyActionProvider);
      }

      @Override
      public void inject(BuiltInSurveyFragment instance) {
        injectBuiltInSurveyFragment(instance);
      }

      private BuiltInSurveyFragment injectBuiltInSurveyFragment(BuiltInSurveyFragment instance) {
        // Unlike the scan code fragment, this fragment's Android injector comes straight from the
        // trip activity's subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        BuiltInSurveyFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        return instance;
      }
    }

    /**
     * Scope for one SelectRetailerFragment, holding the trip activity's subcomponent and the
     * fragment it was built for.
     */
    private static final class SelectRetailerFragmentSubcomponentImpl implements SelectRetailerFragmentSubcomponent {
      private final SelectRetailerFragmentSubcomponentImpl selectRetailerFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private final SelectRetailerFragmentContentModule selectRetailerFragmentContentModule;

      private final SelectRetailerFragment seedInstance;

      private Provider<SelectRetailerFragmentViewModel> selectRetailerFragmentViewModelProvider;

      private Provider<StoreListFragmentSubcomponent.Builder> storeListFragmentSubcomponentBuilderProvider;

      private Provider<GetFavoriteStoreList2Interactor> getFavoriteStoreList2InteractorProvider;

      private SelectRetailerFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
          SelectRetailerFragmentContentModule selectRetailerFragmentContentModuleParam,
          SelectRetailerFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
        this.selectRetailerFragmentContentModule = selectRetailerFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        initialize(selectRetailerFragmentContentModuleParam, seedInstanceParam);
      }

    }
  }
}
