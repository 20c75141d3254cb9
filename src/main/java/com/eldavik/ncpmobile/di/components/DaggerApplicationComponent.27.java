package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.HideKeyboard2Action;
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
import com.eldavik.ncpmobile.activities.ScanCodeActivity_MembersInjector;
import com.eldavik.ncpmobile.activities.ShopperListActivity;
import com.eldavik.ncpmobile.activities.StandaloneSurveyActivity;
import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity;
import com.eldavik.ncpmobile.activities.TakePanelistPhotoActivity;
import com.eldavik.ncpmobile.activities.TermsOfUseActivity;
import com.eldavik.ncpmobile.activities.TripActivity;
import com.eldavik.ncpmobile.activities.TutorialActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.EditShopperFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.EditShopperFragmentContentModule_ProvideShopperFactory;
import com.eldavik.ncpmobile.di.modules.EditShopperFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.ShopperListFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.ShopperListFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.EditShopperFragment;
import com.eldavik.ncpmobile.fragments.EditShopperFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.ScanCodeFragment;
import com.eldavik.ncpmobile.fragments.ShopperListFragment;
import com.eldavik.ncpmobile.fragments.ShopperListFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.BarcodeScannerConfiguration;
import com.eldavik.ncpmobile.interactors.GenderValueToLabelInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetConfigScanningTimeOutInteractor;
import com.eldavik.ncpmobile.interactors.content.AddShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.AddShopperInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.CanAddShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.CanAddShopperInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.DeleteShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.DeleteShopperInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetShoppersInteractor;
import com.eldavik.ncpmobile.interactors.content.GetShoppersInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SaveShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.SaveShopperInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.SetShoppersInPrefsBackupFileInteractor;
import com.eldavik.ncpmobile.interactors.content.SetShoppersInPrefsBackupFileInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.UpdateShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.UpdateShopperInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor_Factory;
import com.eldavik.ncpmobile.models.ShopperInfo;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.EditShopperFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.EditShopperFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.ShopperListFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.ShopperListFragmentViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the app. Activity and receiver subcomponents are reached through builder
 * providers held here, and each child keeps a reference to this instance to reach the shared
 * providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self reference so nested subcomponents can be handed the root through the same field name they
   * use themselves.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Graph for one ShopperListActivity. It owns the builders for its shopper list and edit shopper
   * fragment subcomponents, which keep a reference back to it.
   */
  private static final class ShopperListActivitySubcomponentImpl
      implements ShopperListActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ShopperListActivitySubcomponentImpl shopperListActivitySubcomponentImpl = this;

    /**
     * Builds one shopper list fragment subcomponent. seedInstance must be called with a non-null
     * fragment before build().
     */
    private static final class ShopperListFragmentSubcomponentBuilder
        extends ShopperListFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final ShopperListActivitySubcomponentImpl shopperListActivitySubcomponentImpl;

      private ShopperListFragment seedInstance;

      private ShopperListFragmentSubcomponentBuilder(
          DaggerApplicationComponent applicationComponent,
          ShopperListActivitySubcomponentImpl shopperListActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.shopperListActivitySubcomponentImpl = shopperListActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(ShopperListFragment shopperListFragmentParam) {
        // checkNotNull throws NullPointerException here, so a null fragment fails at seeding
        // rather than later during injection.
        this.seedInstance = Preconditions.checkNotNull(shopperListFragmentParam);
      }

      @Override
      public ShopperListFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance was never called.
        Preconditions.checkBuilderRequirement(seedInstance, ShopperListFragment.class);
        // A new content module is created per build, so no module state is shared between fragment
        // instances.
        return new ShopperListFragmentSubcomponentImpl(applicationComponent, shopperListActivitySubcomponentImpl, new ShopperListFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Per-fragment graph for ShopperListFragment. Provider fields are filled by initialize() and
     * are not final for that reason.
     */
    private static final class ShopperListFragmentSubcomponentImpl
        implements ShopperListFragmentSubcomponent {
      private final DaggerApplicationComponent applicationComponent;

      private final ShopperListActivitySubcomponentImpl shopperListActivitySubcomponentImpl;

      private final ShopperListFragmentContentModule shopperListFragmentContentModule;

      private final ShopperListFragment seedInstance;

      private Provider<GetShoppersInteractor> getShoppersInteractorProvider;

      private Provider<CanAddShopperInteractor> canAddShopperInteractorProvider;

      private Provider<ShopperListFragmentViewModel> shopperListFragmentViewModelProvider;

      @SuppressWarnings("unchecked")
      private void initialize(
          final ShopperListFragmentContentModule shopperListFragmentContentModule,
          final ShopperListFragment shopperListFragmentParam) {
        // Providers must be created in dependency order: each factory keeps the provider it is
        // given, so creating a consumer before its dependency would hand it a null field. Here
        // GetShoppersInteractor has to exist before CanAddShopperInteractor and the view model.
        this.getShoppersInteractorProvider =
            GetShoppersInteractor_Factory.create(
                applicationComponent.provideNcpMobileDaoProvider);
        this.canAddShopperInteractorProvider =
            CanAddShopperInteractor_Factory.create(getShoppersInteractorProvider);
        this.shopperListFragmentViewModelProvider =
            ShopperListFragmentViewModel_Factory.create(
                getShoppersInteractorProvider, canAddShopperInteractorProvider);
      }

      @Override
      public void inject(ShopperListFragment shopperListFragment) {
        injectShopperListFragment(shopperListFragment);
      }

      private ShopperListFragment injectShopperListFragment(ShopperListFragment instance) {
        // The fragment's own injector comes from the activity subcomponent, so fragments nested
        // inside this one are resolved through the activity's map, not through this subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance,
            shopperListActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        ShopperListFragment_MembersInjector.injectFragmentViewModelProvider(
            instance, ofSupportFragmentViewModelProvider());
        return instance;
      }

      /**
       * Holds only ShopperListFragmentViewModel, so the factory built from it is meant for that
       * one class in this fragment.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          mapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
            ShopperListFragmentViewModel.class, (Provider) shopperListFragmentViewModelProvider);
      }

      /**
       * A new factory and map are made on every call; inject() calls this once per injection
       * through ofSupportFragmentViewModelProvider.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The ViewModelProvider is scoped by the module to this fragment's seed instance, not to the
       * fragment passed to inject().
       */
      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return ShopperListFragmentContentModule_ProvideViewModelProviderFactory
            .provideViewModelProvider(
                shopperListFragmentContentModule, seedInstance, viewModelFactory());
      }
    }

    /**
     * Per-fragment graph for EditShopperFragment. The shopper being edited comes from the seed
     * fragment through the content module.
     */
    private static final class EditShopperFragmentSubcomponentImpl
        implements EditShopperFragmentSubcomponent {
      private final DaggerApplicationComponent applicationComponent;

      private final ShopperListActivitySubcomponentImpl shopperListActivitySubcomponentImpl;

      private final EditShopperFragmentSubcomponentImpl editShopperFragmentSubcomponentImpl = this;

      private final EditShopperFragmentContentModule editShopperFragmentContentModule;

      private final EditShopperFragment seedInstance;

      private Provider<GetShoppersInteractor> getShoppersInteractorProvider;

      private Provider<UpdateShopperInteractor> updateShopperInteractorProvider;

      private Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

      private Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

      private Provider<AddShopperInteractor> addShopperInteractorProvider;

      private Provider<SetShoppersInPrefsBackupFileInteractor>
          setShoppersInPrefsBackupFileInteractorProvider;

      private Provider<SaveShopperInteractor> saveShopperInteractorProvider;

      private Provider<DeleteShopperInteractor> deleteShopperInteractorProvider;

      private Provider<EditShopperFragment> seedInstanceProvider;

      private Provider<ShopperInfo> provideShopperProvider;

      private Provider<EditShopperFragmentViewModel> editShopperFragmentViewModelProvider;

      private EditShopperFragmentSubcomponentImpl(
          DaggerApplicationComponent applicationComponent,
          ShopperListActivitySubcomponentImpl shopperListActivitySubcomponentImpl,
          EditShopperFragmentContentModule editShopperFragmentContentModuleParam,
          EditShopperFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.shopperListActivitySubcomponentImpl = shopperListActivitySubcomponentImpl;
        this.editShopperFragmentContentModule = editShopperFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;

        // Must run last in the constructor: initialize() reads applicationComponent, which is
        // assigned above.
        initialize(editShopperFragmentContentModuleParam, seedInstanceParam);
      }

      /**
       * Holds only EditShopperFragmentViewModel, so the factory built from it is meant for that
       * one class in this fragment.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          mapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
            EditShopperFragmentViewModel.class, (Provider) editShopperFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return EditShopperFragmentContentModule_ProvideViewModelProviderFactory
            .provideViewModelProvider(
                editShopperFragmentContentModule, seedInstance, viewModelFactory());
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final EditShopperFragmentContentModule editShopperFragmentContentModuleParam,
          final EditShopperFragment seedInstanceParam) {
        // Same ordering rule as in the shopper list fragment, with a longer chain: get/update
        // shopper and the two trip interactors come first, then add-shopper, which needs both trip
        // interactors, then save and delete, which combine the earlier ones. Moving any assignment
        // above one it reads from passes a null provider.
        this.getShoppersInteractorProvider =
            GetShoppersInteractor_Factory.create(
                applicationComponent.provideNcpMobileDaoProvider);
        this.updateShopperInteractorProvider =
            UpdateShopperInteractor_Factory.create(
                applicationComponent.provideNcpMobileDaoProvider);
        this.getActiveTripInteractorProvider =
            GetActiveTripInteractor_Factory.create(
                applicationComponent.provideNcpMobileDaoProvider,
                applicationComponent.provideGsonProvider);
        this.updateActiveTripInteractorProvider =
            UpdateActiveTripInteractor_Factory.create(
                applicationComponent.provideNcpMobileDaoProvider,
                applicationComponent.provideNcpMobileDatabaseProvider,
                applicationComponent.provideGsonProvider);
        this.addShopperInteractorProvider =
            AddShopperInteractor_Factory.create(
                applicationComponent.provideNcpMobileDaoProvider,
                getActiveTripInteractorProvider,
                updateActiveTripInteractorProvider);
        this.setShoppersInPrefsBackupFileInteractorProvider =
            SetShoppersInPrefsBackupFileInteractor_Factory.create(
                applicationComponent.providePrefsBackupFilePreferencesProvider);
        this.saveShopperInteractorProvider =
            SaveShopperInteractor_Factory.create(
                getShoppersInteractorProvider,
                updateShopperInteractorProvider,
                addShopperInteractorProvider,
                setShoppersInPrefsBackupFileInteractorProvider);
        // Delete also reads the application session and rewrites the prefs backup file and the
        // active trip, so it depends on more root providers than save does.
        this.deleteShopperInteractorProvider =
            DeleteShopperInteractor_Factory.create(
                applicationComponent.provideNcpMobileDaoProvider,
                applicationComponent.applicationSessionProvider,
                getShoppersInteractorProvider,
                setShoppersInPrefsBackupFileInteractorProvider,
                updateActiveTripInteractorProvider,
                getActiveTripInteractorProvider);
        // Wraps the fragment being injected so the module can read the shopper from that exact
        // fragment. Nothing here reads it yet; the shopper is fetched only when the view model
        // provider is asked for an instance.
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.provideShopperProvider =
            EditShopperFragmentContentModule_ProvideShopperFactory.create(
                editShopperFragmentContentModuleParam, seedInstanceProvider);
        // Nothing in this class caches these providers, so this graph does not keep one shared
        // view model, save or delete interactor; how many instances exist depends on how often the
        // ViewModelProvider asks the factory.
        this.editShopperFragmentViewModelProvider =
            EditShopperFragmentViewModel_Factory.create(
                saveShopperInteractorProvider,
                deleteShopperInteractorProvider,
                provideShopperProvider);
      }

      @Override
      public void inject(EditShopperFragment editShopperFragment) {
        injectEditShopperFragment(editShopperFragment);
      }

      /**
       * Android injector first, then the view model provider and helpers, matching the member
       * injectors used for this fragment.
       */
      private EditShopperFragment injectEditShopperFragment(EditShopperFragment instance) {
        // Nested fragments dispatch through the activity subcomponent's injector, as in the
        // shopper list fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance,
            shopperListActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        EditShopperFragment_MembersInjector.injectFragmentViewModelProvider(
            instance, ofSupportFragmentViewModelProvider());
        // Both helpers are built directly with new for each injection, so every fragment gets its
        // own instances.
        EditShopperFragment_MembersInjector.injectGenderValueToLabelInteractor(
            instance, new GenderValueToLabelInteractor());
        EditShopperFragment_MembersInjector.injectHideKeyboard2Action(
            instance, new HideKeyboard2Action());
        return instance;
      }
    }

    /**
     * Builds one edit shopper fragment subcomponent; same seeding rules as the shopper list
     * fragment builder.
     */
    private static final class EditShopperFragmentSubcomponentBuilder
        extends EditShopperFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final ShopperListActivitySubcomponentImpl shopperListActivitySubcomponentImpl;

      private EditShopperFragment seedInstance;

      private EditShopperFragmentSubcomponentBuilder(
          DaggerApplicationComponent applicationComponent,
          ShopperListActivitySubcomponentImpl shopperListActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.shopperListActivitySubcomponentImpl = shopperListActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(EditShopperFragment editShopperFragmentParam) {
        // Null fails here with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(editShopperFragmentParam);
      }

      @Override
      public EditShopperFragmentSubcomponent build() {
        // Throws IllegalStateException if no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, EditShopperFragment.class);
        return new EditShopperFragmentSubcomponentImpl(applicationComponent, shopperListActivitySubcomponentImpl, new EditShopperFragmentContentModule(), seedInstance);
      }
    }
  }

  /**
   * Builds one ShopperListActivity subcomponent; the activity must be seeded before build().
   */
  private static final class ShopperListActivitySubcomponentBuilder
      extends ShopperListActivitySubcomponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private ShopperListActivity seedInstance;

    private ShopperListActivitySubcomponentBuilder(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(ShopperListActivity shopperListActivityParam) {
      // Null fails here with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(shopperListActivityParam);
    }

    @Override
    public ShopperListActivitySubcomponent build() {
      // Throws IllegalStateException if no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ShopperListActivity.class);
      return new ShopperListActivitySubcomponentImpl(applicationComponent, seedInstance);
    }
  }

  /**
   * Graph for one ScanCodeActivity. Its injector map is the application-level map plus the
   * ScanCodeFragment builder.
   */
  private static final class ScanCodeActivitySubcomponentImpl
      implements ScanCodeActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ScanCodeActivitySubcomponentImpl scanCodeActivitySubcomponentImpl = this;

    private Provider<ScanCodeFragmentSubcomponent.Builder>
        scanCodeFragmentSubcomponentBuilderProvider;

    private ScanCodeActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, ScanCodeActivity scanCodeActivityParam) {
      this.applicationComponent = applicationComponent;

      // applicationComponent must be assigned before this call, because the builder provider
      // created in initialize() captures it.
      initialize(scanCodeActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScanCodeActivity scanCodeActivityParam) {
      // Each get() returns a fresh builder bound to this activity's subcomponent, so every
      // ScanCodeFragment gets its own subcomponent rather than a shared one.
      this.scanCodeFragmentSubcomponentBuilderProvider =
          new Provider<ScanCodeFragmentSubcomponent.Builder>() {
            @Override
            public ScanCodeFragmentSubcomponent.Builder get() {
              return new ScanCodeFragmentSubcomponentBuilder(
                  applicationComponent, scanCodeActivitySubcomponentImpl);
            }
          };
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 26 matches the entries below: 25 builders owned by the application
      // component plus the ScanCodeFragment builder owned by this activity. It is only a sizing
      // hint, but a duplicate key makes build() throw IllegalArgumentException, so each class may
      // appear once.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26)
          .put(
              LoginActivity.class,
              (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider)
          .put(
              TermsOfUseActivity.class,
              (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider)
          .put(
              IntroSlideShowActivity.class,
              (Provider)
                  applicationComponent.introSlideShowActivitySubcomponentBuilderProvider)
          .put(
              InitialDownloadActivity.class,
              (Provider)
                  applicationComponent.initialDownloadActivitySubcomponentBuilderProvider)
          .put(
              MainActivity.class,
              (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider)
          .put(
              TripActivity.class,
              (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider)
          .put(
              MessageActivity.class,
              (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider)
          .put(
              ParseDeepLinkActivity.class,
              (Provider)
                  applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider)
          .put(
              StandaloneSurveyActivity.class,
              (Provider)
                  applicationComponent
                      .standaloneSurveyActivitySubcomponentBuilderProvider)
          .put(
              StandaloneSurveyNativeActivity.class,
              (Provider)
                  applicationComponent
                      .standaloneSurveyNativeActivitySubcomponentBuilderProvider)
          .put(
              LogoutActivity.class,
              (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider)
          .put(
              ScanCodeActivity.class,
              (Provider)
                  applicationComponent.scanCodeActivitySubcomponentBuilderProvider)
          .put(
              RewardDetailsActivity.class,
              (Provider)
                  applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider)
          .put(
              ShopperListActivity.class,
              (Provider)
                  applicationComponent.shopperListActivitySubcomponentBuilderProvider)
          .put(
              PrivacyPolicyActivity.class,
              (Provider)
                  applicationComponent
                      .privacyPolicyActivitySubcomponentBuilderProvider)
          .put(
              CscoreInfoActivity.class,
              (Provider)
                  applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider)
          .put(
              CscoreInfoWebActivity.class,
              (Provider)
                  applicationComponent
                      .cscoreInfoWebActivitySubcomponentBuilderProvider)
          .put(
              FaqActivity.class,
              (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider)
          .put(
              ReceiptDetailsActivity.class,
              (Provider)
                  applicationComponent
                      .receiptDetailsActivitySubcomponentBuilderProvider)
          .put(
              AztecRewardsActivity.class,
              (Provider)
                  applicationComponent
                      .aztecRewardsActivitySubcomponentBuilderProvider)
          .put(
              ReceiptImageFullscreenActivity.class,
              (Provider)
                  applicationComponent
                      .receiptImageFullscreenActivitySubcomponentBuilderProvider)
          .put(
              TakePanelistPhotoActivity.class,
              (Provider)
                  applicationComponent
                      .takePanelistPhotoActivitySubcomponentBuilderProvider)
          .put(
              HelpOverlayActivity.class,
              (Provider)
                  applicationComponent
                      .helpOverlayActivitySubcomponentBuilderProvider)
          .put(
              TutorialActivity.class,
              (Provider)
                  applicationComponent.tutorialActivitySubComponentBuilderProvider)
          .put(
              WifiStateReceiver.class,
              (Provider)
                  applicationComponent
                      .wifiStateReceiverSubcomponentBuilderProvider)
          .put(ScanCodeFragment.class, (Provider) scanCodeFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * The map and the injector are rebuilt on every call. The second map is empty, so lookups go
     * only through the class-keyed map above.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(ScanCodeActivity scanCodeActivity) {
      injectScanCodeActivity(scanCodeActivity);
    }

    /**
     * The activity's Android injector is set before the language interactor; both are fresh per
     * injection because the dispatching injector is rebuilt each call.
     */
    private ScanCodeActivity injectScanCodeActivity(ScanCodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ScanCodeActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(
          instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      return instance;
    }

    /**
     * Graph for ScanCodeFragment, built through the provider in initialize() of the enclosing
     * activity subcomponent.
     */
    private static final class ScanCodeFragmentSubcomponentImpl
        implements ScanCodeFragmentSubcomponent {
      private Provider<GetConfigScanningTimeOutInteractor>
          getConfigScanningTimeOutInteractorProvider;

      private Provider<BarcodeScannerConfiguration> barcodeScannerConfigurationProvider;
    }
  }
}
