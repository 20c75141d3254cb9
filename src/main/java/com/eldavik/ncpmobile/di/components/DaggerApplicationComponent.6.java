package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.OpenDeepLinkAction;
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
import com.eldavik.ncpmobile.activities.TripActivity_MembersInjector;
import com.eldavik.ncpmobile.activities.TutorialActivity;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.TripScanCodeFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.TripScanCodeFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.TripShopperListFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.TripShopperListFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.BuiltInSurveyFragment;
import com.eldavik.ncpmobile.fragments.CodeBookFragment;
import com.eldavik.ncpmobile.fragments.EditShopperFragment;
import com.eldavik.ncpmobile.fragments.HelpOverlayPaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.ItemCartFragment;
import com.eldavik.ncpmobile.fragments.ItemDetailsFragment;
import com.eldavik.ncpmobile.fragments.PaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.ScanCodeFragment;
import com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment;
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment;
import com.eldavik.ncpmobile.fragments.TripScanCodeFragment;
import com.eldavik.ncpmobile.fragments.TripScanCodeFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.TripShopperListFragment;
import com.eldavik.ncpmobile.fragments.TripShopperListFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.BarcodeScannerConfiguration;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor;
import com.eldavik.ncpmobile.interactors.InvalidBarcodesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetConfigScanningTimeOutInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowCbOptionInteractor;
import com.eldavik.ncpmobile.interactors.content.CanAddShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.CanAddShopperInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetCodeBookInteractor;
import com.eldavik.ncpmobile.interactors.content.GetCodeBookInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.AddAdditionalShopperForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.AddAdditionalShopperForTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.RemoveAdditionalShopperFromTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.RemoveAdditionalShopperFromTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SelectMainShopperForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SelectMainShopperForTripInteractor_Factory;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.ScanCodeFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.TripActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.TripScanCodeFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.TripScanCodeFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.TripShopperListFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.TripShopperListFragmentViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the object graph. Nested subcomponents keep a reference to this instance and read its
 * provider fields directly, so those fields must be set before any subcomponent is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference, so code in this class and in nested classes can reach the root through the
   * same field name.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  private Provider<NcpMobileDao> provideNcpMobileDaoProvider;

  /**
   * Graph for a single TripActivity. Its provider fields are shared by every fragment subcomponent
   * created under it, so fragments of the same activity use the same activity-level providers.
   */
  private static final class TripActivitySubcomponentImpl implements TripActivitySubcomponent {
    private Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider;

    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final TripActivity seedInstance;

    @Override
    public void inject(TripActivity arg0) {
      injectTripActivity(arg0);
    }

    /**
     * Called once per activity instance; the return value is ignored by inject().
     */
    private TripActivity injectTripActivity(TripActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // Builds a fresh ViewModelProvider on each injection rather than reusing one.
      TripActivity_MembersInjector.injectViewModelProvider(instance, ofActivityViewModelProvider());
      TripActivity_MembersInjector.injectApplicationSession(
          instance, applicationComponent.applicationSessionProvider.get());
      // A new OpenDeepLinkAction is created for every injected activity; it is not shared between
      // activities.
      TripActivity_MembersInjector.injectOpenDeepLinkAction(instance, new OpenDeepLinkAction());
      TripActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(
          instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      return instance;
    }

    /**
     * Per-fragment graph for TripShopperListFragment. Every interactor here is wired from the
     * enclosing activity's providers, so trip and shopper data come from the activity scope.
     */
    private static final class TripShopperListFragmentSubcomponentImpl
        implements TripShopperListFragmentSubcomponent {
      private Provider<SelectMainShopperForTripInteractor> selectMainShopperForTripInteractorProvider;

      private Provider<AddAdditionalShopperForTripInteractor>
          addAdditionalShopperForTripInteractorProvider;

      private Provider<RemoveAdditionalShopperFromTripInteractor>
          removeAdditionalShopperFromTripInteractorProvider;

      private Provider<CanAddShopperInteractor> canAddShopperInteractorProvider;

      private Provider<TripShopperListFragmentViewModel> tripShopperListFragmentViewModelProvider;

      /**
       * Self-reference, kept for uniform access from nested code.
       */
      private final TripShopperListFragmentSubcomponentImpl tripShopperListFragmentSubcomponentImpl =
          this;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private final TripShopperListFragmentContentModule tripShopperListFragmentContentModule;

      private final TripShopperListFragment seedInstance;

      private TripShopperListFragmentSubcomponentImpl(
          DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
          TripShopperListFragmentContentModule tripShopperListFragmentContentModuleParam,
          TripShopperListFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
        this.tripShopperListFragmentContentModule = tripShopperListFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // Must run after the fields above are assigned, because initialize() reads
        // tripActivitySubcomponentImpl. Calling it earlier would throw a NullPointerException.
        initialize(tripShopperListFragmentContentModuleParam, seedInstanceParam);
      }

      /**
       * Built anew on each call. The activity's ViewModel type is included so the fragment can
       * also obtain TripActivityViewModel through the same factory. ImmutableMap.of throws
       * IllegalArgumentException on a repeated key.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // The raw Provider casts are required because Provider<TripActivityViewModel> is not a
        // subtype of Provider<ViewModel> under Java generics. They are unchecked, so a mismatched
        // class/provider pair surfaces only at runtime.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
            TripActivityViewModel.class,
            (Provider) tripActivitySubcomponentImpl.tripActivityViewModelProvider,
            TripShopperListFragmentViewModel.class,
            (Provider) tripShopperListFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The module receives the fragment itself (seedInstance) together with the factory. A new
       * factory and map are created on every call.
       */
      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return TripShopperListFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(
            tripShopperListFragmentContentModule, seedInstance, viewModelFactory());
      }

      /**
       * Order matters: the view-model provider at the end takes the four interactor providers
       * created before it. Moving it up would capture null providers.
       */
      private void initialize(
          final TripShopperListFragmentContentModule tripShopperListFragmentContentModuleParam,
          final TripShopperListFragment seedInstanceParam) {
        // Select, add and remove all go through the activity's update/get active-trip providers,
        // so they act on the same trip the activity sees.
        this.selectMainShopperForTripInteractorProvider =
            SelectMainShopperForTripInteractor_Factory.create(
                tripActivitySubcomponentImpl.updateActiveTripInteractorProvider,
                tripActivitySubcomponentImpl.getActiveTripInteractorProvider);
        this.addAdditionalShopperForTripInteractorProvider =
            AddAdditionalShopperForTripInteractor_Factory.create(
                tripActivitySubcomponentImpl.getShoppersInteractorProvider,
                tripActivitySubcomponentImpl.updateActiveTripInteractorProvider,
                tripActivitySubcomponentImpl.getActiveTripInteractorProvider);
        this.removeAdditionalShopperFromTripInteractorProvider =
            RemoveAdditionalShopperFromTripInteractor_Factory.create(
                tripActivitySubcomponentImpl.updateActiveTripInteractorProvider,
                tripActivitySubcomponentImpl.getActiveTripInteractorProvider);
        this.canAddShopperInteractorProvider =
            CanAddShopperInteractor_Factory.create(
                tripActivitySubcomponentImpl.getShoppersInteractorProvider);
        this.tripShopperListFragmentViewModelProvider =
            TripShopperListFragmentViewModel_Factory.create(
                tripActivitySubcomponentImpl.getShoppersInteractorProvider,
                selectMainShopperForTripInteractorProvider,
                addAdditionalShopperForTripInteractorProvider,
                removeAdditionalShopperFromTripInteractorProvider,
                tripActivitySubcomponentImpl.getActiveTripInteractorProvider,
                tripActivitySubcomponentImpl.getReceiptGroupInteractorProvider,
                tripActivitySubcomponentImpl.getMobShwRcptInteractorProvider,
                canAddShopperInteractorProvider);
      }

      @Override
      public void inject(TripShopperListFragment arg0) {
        injectTripShopperListFragment(arg0);
      }

      /**
       * Uses the activity's dispatcher, not its own. That dispatcher has no entry for fragments
       * nested inside this one, unlike the scan-code fragment below.
       */
      private TripShopperListFragment injectTripShopperListFragment(
          TripShopperListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, tripActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        TripShopperListFragment_MembersInjector.injectFragmentViewModelProvider(
            instance, ofSupportFragmentViewModelProvider());
        return instance;
      }
    }

    /**
     * One builder per fragment instance. seedInstance() must be called before build().
     */
    private static final class TripShopperListFragmentSubcomponentBuilder
        extends TripShopperListFragmentSubcomponent.Builder {
      private TripShopperListFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private TripShopperListFragmentSubcomponentBuilder(
          DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(TripShopperListFragment arg0) {
        // A null fragment is rejected here at once, not later at build time.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public TripShopperListFragmentSubcomponent build() {
        // Throws IllegalStateException if build() is reached without a prior seedInstance() call.
        Preconditions.checkBuilderRequirement(seedInstance, TripShopperListFragment.class);
        // Each subcomponent gets its own new module instance; modules are not shared between
        // fragments.
        return new TripShopperListFragmentSubcomponentImpl(
            applicationComponent,
            tripActivitySubcomponentImpl,
            new TripShopperListFragmentContentModule(),
            seedInstance);
      }
    }

    /**
     * Per-fragment graph for TripScanCodeFragment. Unlike the shopper-list graph, it owns its own
     * injector map, so a ScanCodeFragment hosted inside it can be injected.
     */
    private static final class TripScanCodeFragmentSubcomponentImpl
        implements TripScanCodeFragmentSubcomponent {
      private Provider<GetCodeBookInteractor> getCodeBookInteractorProvider;

      private Provider<ScanCodeFragmentSubcomponent.Builder>
          scanCodeFragmentSubcomponentBuilderProvider;

      private Provider<TripScanCodeFragmentViewModel> tripScanCodeFragmentViewModelProvider;

      /**
       * Self-reference, passed to the ScanCodeFragment builder so child graphs can reach this one.
       */
      private final TripScanCodeFragmentSubcomponentImpl tripScanCodeFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

      private final TripScanCodeFragmentContentModule tripScanCodeFragmentContentModule;

      private final TripScanCodeFragment seedInstance;

      private TripScanCodeFragmentSubcomponentImpl(
          DaggerApplicationComponent applicationComponent,
          TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
          TripScanCodeFragmentContentModule tripScanCodeFragmentContentModuleParam,
          TripScanCodeFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
        this.tripScanCodeFragmentContentModule = tripScanCodeFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        // Must stay after the field assignments, because initialize() reads applicationComponent
        // and tripActivitySubcomponentImpl.
        initialize(tripScanCodeFragmentContentModuleParam, seedInstanceParam);
      }

      /**
       * Expected size 37 is 24 activities + 1 receiver (WifiStateReceiver) + 11 trip fragments +
       * ScanCodeFragment. When adding or removing an entry, keep this count in step; it is only a
       * sizing hint. The builder's build() throws IllegalArgumentException on a duplicate class
       * key.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
                37)
            .put(
                LoginActivity.class,
                (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider)
            .put(
                TermsOfUseActivity.class,
                (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider)
            .put(
                IntroSlideShowActivity.class,
                (Provider) applicationComponent.introSlideShowActivitySubcomponentBuilderProvider)
            .put(
                InitialDownloadActivity.class,
                (Provider) applicationComponent.initialDownloadActivitySubcomponentBuilderProvider)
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
                (Provider) applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider)
            .put(
                StandaloneSurveyActivity.class,
                (Provider) applicationComponent.standaloneSurveyActivitySubcomponentBuilderProvider)
            .put(
                StandaloneSurveyNativeActivity.class,
                (Provider)
                    applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider)
            .put(
                LogoutActivity.class,
                (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider)
            .put(
                ScanCodeActivity.class,
                (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider)
            .put(
                RewardDetailsActivity.class,
                (Provider) applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider)
            .put(
                ShopperListActivity.class,
                (Provider) applicationComponent.shopperListActivitySubcomponentBuilderProvider)
            .put(
                PrivacyPolicyActivity.class,
                (Provider) applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider)
            .put(
                CscoreInfoActivity.class,
                (Provider) applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider)
            .put(
                CscoreInfoWebActivity.class,
                (Provider) applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider)
            .put(
                FaqActivity.class,
                (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider)
            .put(
                ReceiptDetailsActivity.class,
                (Provider) applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider)
            .put(
                AztecRewardsActivity.class,
                (Provider) applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider)
            .put(
                ReceiptImageFullscreenActivity.class,
                (Provider)
                    applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider)
            .put(
                TakePanelistPhotoActivity.class,
                (Provider) applicationComponent.takePanelistPhotoActivitySubcomponentBuilderProvider)
            .put(
                HelpOverlayActivity.class,
                (Provider) applicationComponent.helpOverlayActivitySubcomponentBuilderProvider)
            .put(
                TutorialActivity.class,
                (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider)
            .put(
                WifiStateReceiver.class,
                (Provider) applicationComponent.wifiStateReceiverSubcomponentBuilderProvider)
            .put(
                SelectDataEntryMethodFragment.class,
                (Provider)
                    tripActivitySubcomponentImpl.selectDataEntryMethodFragmentSubcomponentBuilderProvider)
            .put(
                SelectRetailerFragment.class,
                (Provider) tripActivitySubcomponentImpl.selectRetailerFragmentSubcomponentBuilderProvider)
            .put(
                BuiltInSurveyFragment.class,
                (Provider) tripActivitySubcomponentImpl.surveyFragmentSubcomponentBuilderProvider)
            .put(
                TripScanCodeFragment.class,
                (Provider) tripActivitySubcomponentImpl.tripScanCodeFragmentSubcomponentBuilderProvider)
            .put(
                ItemDetailsFragment.class,
                (Provider) tripActivitySubcomponentImpl.itemDetailsFragmentSubcomponentBuilderProvider)
            .put(
                ItemCartFragment.class,
                (Provider) tripActivitySubcomponentImpl.itemCartFragmentSubcomponentBuilderProvider)
            .put(
                CodeBookFragment.class,
                (Provider) tripActivitySubcomponentImpl.codeBookFragmentSubcomponentBuilderProvider)
            .put(
                TripShopperListFragment.class,
                (Provider)
                    tripActivitySubcomponentImpl.tripShopperListFragmentSubcomponentBuilderProvider)
            .put(
                EditShopperFragment.class,
                (Provider) tripActivitySubcomponentImpl.editShopperFragmentSubcomponentBuilderProvider)
            .put(
                PaymentDetailsFragment.class,
                (Provider)
                    tripActivitySubcomponentImpl.paymentDetailsFragmentSubcomponentBuilderProvider)
            .put(
                HelpOverlayPaymentDetailsFragment.class,
                (Provider)
                    tripActivitySubcomponentImpl
                        .helpOverlayPaymentDetailsFragmentSubcomponentBuilderProvider)
            .put(ScanCodeFragment.class, (Provider) scanCodeFragmentSubcomponentBuilderProvider)
            .build();
      }

      /**
       * Any class missing from the first map cannot be injected through this dispatcher. The
       * second, empty map means no injector factories are looked up by string key.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      /**
       * Same shape as the shopper-list map, but pairs the activity ViewModel with
       * TripScanCodeFragmentViewModel. The raw casts are unchecked for the same generic-variance
       * reason.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
            TripActivityViewModel.class,
            (Provider) tripActivitySubcomponentImpl.tripActivityViewModelProvider,
            TripScanCodeFragmentViewModel.class,
            (Provider) tripScanCodeFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return TripScanCodeFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(
            tripScanCodeFragmentContentModule, seedInstance, viewModelFactory());
      }

      /**
       * getCodeBookInteractorProvider must be created before the view-model provider, which
       * captures it by reference at this point.
       */
      private void initialize(
          final TripScanCodeFragmentContentModule tripScanCodeFragmentContentModuleParam,
          final TripScanCodeFragment seedInstanceParam) {
        // The code book is read through the root-level DAO provider, so it is not tied to the
        // active trip.
        this.getCodeBookInteractorProvider =
            GetCodeBookInteractor_Factory.create(
                applicationComponent.provideNcpMobileDaoProvider);
        this.tripScanCodeFragmentViewModelProvider =
            TripScanCodeFragmentViewModel_Factory.create(
                getCodeBookInteractorProvider,
                tripActivitySubcomponentImpl.getShowCbOptionInteractorProvider);
        // Returns a new builder on every get(), so each ScanCodeFragment receives its own
        // subcomponent. The outer fields are read at get() time, after construction has finished.
        this.scanCodeFragmentSubcomponentBuilderProvider =
            new Provider<ScanCodeFragmentSubcomponent.Builder>() {
              @Override
              public ScanCodeFragmentSubcomponent.Builder get() {
                return new ScanCodeFragmentSubcomponentBuilder(
                    TripScanCodeFragmentSubcomponentImpl.this.applicationComponent,
                    TripScanCodeFragmentSubcomponentImpl.this.tripActivitySubcomponentImpl,
                    TripScanCodeFragmentSubcomponentImpl.this.tripScanCodeFragmentSubcomponentImpl);
              }
            };
      }

      @Override
      public void inject(TripScanCodeFragment arg0) {
        injectTripScanCodeFragment(arg0);
      }

      /**
       * Injects this graph's own dispatcher, the one that includes ScanCodeFragment, rather than
       * the activity's.
       */
      private TripScanCodeFragment injectTripScanCodeFragment(TripScanCodeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, dispatchingAndroidInjectorOfObject());
        TripScanCodeFragment_MembersInjector.injectFragmentViewModelProvider(
            instance, ofSupportFragmentViewModelProvider());
        return instance;
      }

      /**
       * Child graph under the scan-code fragment graph; its builder is handed this fragment
       * subcomponent together with the activity and root components.
       */
      private static final class ScanCodeFragmentSubcomponentI
          implements ScanCodeFragmentSubcomponent {
        private Provider<GetConfigScanningTimeOutInteractor> getConfigScanningTimeOutInteractorProvider;

        private Provider<BarcodeScannerConfiguration> barcodeScannerConfigurationProvider;

        private Provider<HasPermissionInteractor> hasPermissionInteractorProvider;

        private Provider<InvalidBarcodesInteractor> invalidBarcodesInteractorProvider;

        private Provider<ScanCodeFragmentViewModel> scanCodeFragmentViewModelProvider;

        /**
         * Self-reference, following the same pattern as the enclosing graphs.
         */
        private final ScanCodeFragmentSubcomponentI scanCodeFragmentSubcomponentI = this;
      }
    }
  }
}
