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
import com.eldavik.ncpmobile.activities.RewardDetailsActivity_MembersInjector;
import com.eldavik.ncpmobile.activities.ScanCodeActivity;
import com.eldavik.ncpmobile.activities.ShopperListActivity;
import com.eldavik.ncpmobile.activities.StandaloneSurveyActivity;
import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity;
import com.eldavik.ncpmobile.activities.TakePanelistPhotoActivity;
import com.eldavik.ncpmobile.activities.TermsOfUseActivity;
import com.eldavik.ncpmobile.activities.TripActivity;
import com.eldavik.ncpmobile.activities.TutorialActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.ScanCodeFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.ScanCodeFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.RewardDetailsFragment;
import com.eldavik.ncpmobile.fragments.ScanCodeFragment;
import com.eldavik.ncpmobile.fragments.ScanCodeFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.BarcodeScannerConfiguration;
import com.eldavik.ncpmobile.interactors.BarcodeScannerConfiguration_Factory;
import com.eldavik.ncpmobile.interactors.CameraPermissionStatusInteractor;
import com.eldavik.ncpmobile.interactors.GS1Interactor_Factory;
import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.InvalidBarcodesInteractor;
import com.eldavik.ncpmobile.interactors.InvalidBarcodesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.RedeemRewardInteractor;
import com.eldavik.ncpmobile.interactors.auth.Send2FactorAuthInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchUnsecureConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetConfigScanningTimeOutInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetConfigScanningTimeOutInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastInstalledVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLockoutDateTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneDefaultInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPointBalanceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRedeem2faLockoutMinutesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRedeem2faTriesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigListFetchTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpFacebookUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpPanelWebsiteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpRecruitingUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetDidReviewInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetFaqUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetHelpDeskEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastInstalledVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastPromptDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLockoutDateTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetPointBalanceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetRedeem2faLockoutMinutesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetRedeem2faTriesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetScreenItemsInPrefsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetUnsecuredConfigurationDataInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetVersionInPrefsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor;
import com.eldavik.ncpmobile.models.Brand;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.RewardDetailsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.ScanCodeFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.ScanCodeFragmentViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that the activity, receiver and fragment subcomponents below reach through their
 * applicationComponent field. Its shared providers are read through that field, so each
 * subcomponent must be given the instance it belongs to.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self reference, so code here and in the nested classes reads app-level members through the
   * same field name.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * One instance per injected RewardDetailsActivity. It adds a RewardDetailsFragment binding on
   * top of the app-level map, so that fragment can only be injected through this activity's
   * injector.
   */
  private static final class RewardDetailsActivitySubcomponentImpl implements RewardDetailsActivitySubcomponent {
    /**
     * Not final, because it is assigned in initialize rather than in the field declaration.
     */
    private Provider<RewardDetailsFragmentSubcomponent.Builder> rewardDetailsFragmentSubcomponentBuilderProvider;

    private final RewardDetailsActivitySubcomponentImpl rewardDetailsActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private RewardDetailsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        RewardDetailsActivity seedInstance) {
      this.applicationComponent = applicationComponent;

      // Runs after applicationComponent is assigned, because the builder provider created in
      // initialize reads that field each time it is called.
      initialize(seedInstance);
    }

    /**
     * A new map is built on every call and is not cached. There are 26 entries: 24 activities,
     * WifiStateReceiver and RewardDetailsFragment, matching the expected size. The size is only a
     * hint, so more entries still work. A key added twice makes build() throw
     * IllegalArgumentException, so each class may appear only once.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Every entry except the last comes from the application component. The last one is the only
      // binding local to this activity subcomponent.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26).put(LoginActivity.class, applicationComponent.loginActivitySubcomponentBuilderProvider).put(TermsOfUseActivity.class, applicationComponent.termsOfUseActivitySubcomponentBuilderProvider).put(IntroSlideShowActivity.class, applicationComponent.introSlideShowActivitySubcomponentBuilderProvider).put(InitialDownloadActivity.class, applicationComponent.initialDownloadActivitySubcomponentBuilderProvider).put(MainActivity.class, applicationComponent.mainActivitySubcomponentBuilderProvider).put(TripActivity.class, applicationComponent.tripActivitySubcomponentBuilderProvider).put(MessageActivity.class, applicationComponent.messageActivitySubcomponentBuilderProvider).put(ParseDeepLinkActivity.class, applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider).put(StandaloneSurveyActivity.class, applicationComponent.standaloneSurveyActivitySubcomponentBuilderProvider).put(StandaloneSurveyNativeActivity.class, applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider).put(LogoutActivity.class, applicationComponent.logoutActivitySubcomponentBuilderProvider).put(ScanCodeActivity.class, applicationComponent.scanCodeActivitySubcomponentBuilderProvider).put(RewardDetailsActivity.class, applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider).put(ShopperListActivity.class, applicationComponent.shopperListActivitySubcomponentBuilderProvider).put(PrivacyPolicyActivity.class, applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider).put(CscoreInfoActivity.class, applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider).put(CscoreInfoWebActivity.class, applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider).put(FaqActivity.class, applicationComponent.faqActivitySubcomponentBuilderProvider).put(ReceiptDetailsActivity.class, applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider).put(AztecRewardsActivity.class, applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider).put(ReceiptImageFullscreenActivity.class, applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider).put(TakePanelistPhotoActivity.class, applicationComponent.takePanelistPhotoActivitySubcomponentBuilderProvider).put(HelpOverlayActivity.class, applicationComponent.helpOverlayActivitySubcomponentBuilderProvider).put(TutorialActivity.class, applicationComponent.tutorialActivitySubComponentBuilderProvider).put(WifiStateReceiver.class, applicationComponent.wifiStateReceiverSubcomponentBuilderProvider).put(RewardDetailsFragment.class, rewardDetailsFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * The second map is empty, so lookups rely only on the class-keyed map. A new injector is
     * created per call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RewardDetailsActivity seedInstance) {
      // Every get() returns a new builder, so each RewardDetailsFragment gets its own subcomponent
      // that is tied to this activity's instance.
      this.rewardDetailsFragmentSubcomponentBuilderProvider = new Provider<RewardDetailsFragmentSubcomponent.Builder>() {
        @Override
        public RewardDetailsFragmentSubcomponent.Builder get() {
          return new RewardDetailsFragmentSubcomponentBuilder(applicationComponent, rewardDetailsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(RewardDetailsActivity rewardDetailsActivity) {
      injectRewardDetailsActivity(rewardDetailsActivity);
    }

    /**
     * The Android injector is set first, so fragments attached later can find
     * RewardDetailsFragment in this activity's map.
     */
    private RewardDetailsActivity injectRewardDetailsActivity(RewardDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The interactor is taken from the application component on every injection.
      RewardDetailsActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      return instance;
    }

    /**
     * Holds one provider per dependency of RewardDetailsFragment and its view model, including the
     * 2FA tries, lockout and point-balance getters and setters used around redeeming.
     */
    private static final class RewardDetailsFragmentSubcomponentImpl implements RewardDetailsFragmentSubcomponent {
      private Provider<Brand> provideBrandProvider;

      private Provider<RewardDetailsFragmentViewModel> rewardDetailsFragmentViewModelProvider;

      private Provider<GetRedeem2faTriesInteractor> getRedeem2faTriesInteractorProvider;

      private Provider<GetRedeem2faLockoutMinutesInteractor> getRedeem2faLockoutMinutesInteractorProvider;

      private Provider<GetLockoutDateTimeInteractor> getLockoutDateTimeInteractorProvider;

      private Provider<GetPointBalanceInteractor> getPointBalanceInteractorProvider;

      private Provider<RedeemRewardInteractor> redeemRewardInteractorProvider;

      private Provider<Send2FactorAuthInteractor> send2FactorAuthInteractorProvider;

      private Provider<SetRedeem2faTriesInteractor> setRedeem2faTriesInteractorProvider;

      private Provider<SetRedeem2faLockoutMinutesInteractor> setRedeem2faLockoutMinutesInteractorProvider;

      private Provider<SetLockoutDateTimeInteractor> setLockoutDateTimeInteractorProvider;

      private Provider<SetPointBalanceInteractor> setPointBalanceInteractorProvider;

      private Provider<RewardDetailsFragment> seedInstanceProvider;

      private Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider;

      private Provider<SetUnsecuredConfigurationDataInteractor> setUnsecuredConfigurationDataInteractorProvider;

      private Provider<GetEmailInteractor> getEmailInteractorProvider;

      private Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;

      private Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider;

      private Provider<GetLastInstalledVersionInteractor> getLastInstalledVersionInteractorProvider;

      private Provider<SetLastInstalledVersionInteractor> setLastInstalledVersionInteractorProvider;

      private Provider<SetVersionInPrefsInteractor> setVersionInPrefsInteractorProvider;

      private Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

      private Provider<FetchUnsecureConfigurationInteractor> fetchUnsecureConfigurationInteractorProvider;

      private Provider<SetScreenItemsInPrefsInteractor> setScreenItemsInPrefsInteractorProvider;

      private Provider<SetLastPromptDateInteractor> setLastPromptDateInteractorProvider;

      private Provider<SetDidReviewInteractor> setDidReviewInteractorProvider;

      private Provider<SetFaqUrlInteractor> setFaqUrlInteractorProvider;

      private Provider<SetConfigNcpPanelWebsiteInteractor> setConfigNcpPanelWebsiteInteractorProvider;

      private Provider<SetConfigNcpFacebookUrlInteractor> setConfigNcpFacebookUrlInteractorProvider;

      private Provider<SetConfigNcpRecruitingUrlInteractor> setConfigNcpRecruitingUrlInteractorProvider;

      private Provider<SetConfigListFetchTimeInteractor> setConfigListFetchTimeInteractorProvider;

      private Provider<SetHelpDeskEmailInteractor> setHelpDeskEmailInteractorProvider;
    }
  }

  private static final class ScanCodeActivitySubcomponentImpl implements ScanCodeActivitySubcomponent {
    private final ScanCodeActivitySubcomponentImpl scanCodeActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * One instance per injected ScanCodeFragment. Each instance owns exactly one content module
     * and one fragment, both fixed at construction.
     */
    private static final class ScanCodeFragmentSubcomponentImpl implements ScanCodeFragmentSubcomponent {
      private Provider<ScanCodeFragmentViewModel> scanCodeFragmentViewModelProvider;

      private Provider<GetConfigScanningTimeOutInteractor> getConfigScanningTimeOutInteractorProvider;

      private Provider<BarcodeScannerConfiguration> barcodeScannerConfigurationProvider;

      private Provider<HasPermissionInteractor> hasPermissionInteractorProvider;

      private Provider<InvalidBarcodesInteractor> invalidBarcodesInteractorProvider;

      private final ScanCodeFragmentSubcomponentImpl scanCodeFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final ScanCodeActivitySubcomponentImpl scanCodeActivitySubcomponentImpl;

      private final ScanCodeFragmentContentModule scanCodeFragmentContentModule;

      private final ScanCodeFragment seedInstance;

      private ScanCodeFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          ScanCodeActivitySubcomponentImpl scanCodeActivitySubcomponentImpl,
          ScanCodeFragmentContentModule scanCodeFragmentContentModule,
          ScanCodeFragment seedInstance) {
        this.applicationComponent = applicationComponent;
        this.scanCodeActivitySubcomponentImpl = scanCodeActivitySubcomponentImpl;
        this.scanCodeFragmentContentModule = scanCodeFragmentContentModule;
        this.seedInstance = seedInstance;
        // Runs last, after every final field is set, because initialize reads applicationComponent
        // to wire the preference, database and application providers.
        initialize(scanCodeFragmentContentModule, seedInstance);
      }

      /**
       * This map has a single entry, so the ViewModelFactory built from it is handed only
       * ScanCodeFragmentViewModel. The raw Provider cast is needed because Java generics do not
       * treat Provider<ScanCodeFragmentViewModel> as a Provider<ViewModel>.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ScanCodeFragmentViewModel.class, (Provider) scanCodeFragmentViewModelProvider);
      }

      /**
       * A new factory and map are created on each call.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The module receives this fragment together with a freshly built factory.
       */
      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return ScanCodeFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(scanCodeFragmentContentModule , seedInstance, viewModelFactory());
      }

      /**
       * A new instance is created on every call, and so is the build-variant interactor inside it.
       */
      private GetPanelistSupportPhoneDefaultInteractor getPanelistSupportPhoneDefaultInteractor() {
        return new GetPanelistSupportPhoneDefaultInteractor(new GetBuildVariantInteractor());
      }

      private GetPanelistSupportPhoneInteractor getPanelistSupportPhoneInteractor() {
        // Preferences are fetched from the provider at call time, not when this subcomponent is
        // constructed.
        return new GetPanelistSupportPhoneInteractor(applicationComponent.provideNcpMobileDataPreferencesProvider.get(), getPanelistSupportPhoneDefaultInteractor());
      }

      private CameraPermissionStatusInteractor cameraPermissionStatusInteractor() {
        return new CameraPermissionStatusInteractor(applicationComponent.provideNcpMobileDataPreferencesProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ScanCodeFragmentContentModule scanCodeFragmentContentModule,
          final ScanCodeFragment seedInstance) {
        // Order matters here. Each provider is created before the factory that takes it, so the
        // scanning timeout comes before the scanner configuration, and the three interactor
        // providers come before the view model provider. Creating these factories wires the
        // providers only, without building any objects yet.
        this.getConfigScanningTimeOutInteractorProvider = GetConfigScanningTimeOutInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.barcodeScannerConfigurationProvider = BarcodeScannerConfiguration_Factory.create(getConfigScanningTimeOutInteractorProvider, applicationComponent.applicationProvider);
        this.hasPermissionInteractorProvider = HasPermissionInteractor_Factory.create(applicationComponent.applicationProvider);
        this.invalidBarcodesInteractorProvider = InvalidBarcodesInteractor_Factory.create(applicationComponent.provideNcpMobileDatabaseProvider);
        // The GS1 interactor factory takes no dependencies. Because these providers are not
        // wrapped in any caching provider, each get() builds a new view model together with its
        // dependencies.
        this.scanCodeFragmentViewModelProvider = ScanCodeFragmentViewModel_Factory.create(barcodeScannerConfigurationProvider, hasPermissionInteractorProvider, invalidBarcodesInteractorProvider, GS1Interactor_Factory.create());
      }

      @Override
      public void inject(ScanCodeFragment scanCodeFragment) {
        injectScanCodeFragment(scanCodeFragment);
      }

      private ScanCodeFragment injectScanCodeFragment(ScanCodeFragment instance) {
        // The fragment receives the enclosing activity subcomponent's injector, so anything it
        // injects in turn is resolved through the activity's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, scanCodeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        // The view model provider is created per injection and is bound to this fragment through
        // seedInstance.
        ScanCodeFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        ScanCodeFragment_MembersInjector.injectGetPanelistSupportPhoneInteractor(instance, getPanelistSupportPhoneInteractor());
        ScanCodeFragment_MembersInjector.injectCameraPermissionStatusInteractor(instance, cameraPermissionStatusInteractor());
        return instance;
      }
    }

    /**
     * Single fragment builder. seedInstance must be called before build(), and the builder keeps
     * only the last fragment given.
     */
    private static final class ScanCodeFragmentSubcomponentBuilder extends ScanCodeFragmentSubcomponent.Builder {
      private ScanCodeFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final ScanCodeActivitySubcomponentImpl scanCodeActivitySubcomponentImpl;

      private ScanCodeFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          ScanCodeActivitySubcomponentImpl scanCodeActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.scanCodeActivitySubcomponentImpl = scanCodeActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(ScanCodeFragment instance) {
        // A null fragment is rejected here with a NullPointerException, instead of failing later
        // in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ScanCodeFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance was never called.
        Preconditions.checkBuilderRequirement(seedInstance, ScanCodeFragment.class);
        // A new content module is created on every build, so subcomponents never share module
        // state. Calling build() twice gives two subcomponents for the same fragment.
        return new ScanCodeFragmentSubcomponentImpl(applicationComponent, scanCodeActivitySubcomponentImpl, new ScanCodeFragmentContentModule(), seedInstance);
      }
    }
  }

  /**
   * Activity-level builder. The same rules apply: a non-null seed must be set before build().
   */
  private static final class ScanCodeActivitySubcomponentBuilder extends ScanCodeActivitySubcomponent.Builder {
    private ScanCodeActivity seedInstance;

    private final DaggerApplicationComponent applicationComponent;

    private ScanCodeActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(ScanCodeActivity instance) {
      // A null activity throws NullPointerException immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ScanCodeActivitySubcomponent build() {
      // Throws IllegalStateException if no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ScanCodeActivity.class);
      return new ScanCodeActivitySubcomponentImpl(applicationComponent, seedInstance);
    }
  }
}
