package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.activities.AztecRewardsActivity;
import com.eldavik.ncpmobile.activities.CscoreInfoActivity;
import com.eldavik.ncpmobile.activities.CscoreInfoWebActivity;
import com.eldavik.ncpmobile.activities.FaqActivity;
import com.eldavik.ncpmobile.activities.FaqActivity_MembersInjector;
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
import com.eldavik.ncpmobile.di.modules.FaqFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.HelpOverlayPaymentDetailsFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.HelpOverlayPaymentDetailsFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.InitialDownloadActivityContentModule;
import com.eldavik.ncpmobile.fragments.FaqFragment;
import com.eldavik.ncpmobile.fragments.HelpOverlayPaymentDetailsFragment;
import com.eldavik.ncpmobile.fragments.HelpOverlayPaymentDetailsFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTripDateOnPaymentDetailsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTripDateOnPaymentDetailsInteractor_Factory;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.FaqFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.HelpOverlayPaymentDetailsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.HelpOverlayPaymentDetailsFragmentViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference handed to nested builders and subcomponents, so they all read providers from
   * this one instance.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Builder for the InitialDownloadActivity subcomponent. seedInstance must be called with a
   * non-null activity before build().
   */
  private static final class InitialDownloadActivitySubcomponentBuilder extends InitialDownloadActivitySubcomponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private InitialDownloadActivity seedInstance;

    private InitialDownloadActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(InitialDownloadActivity arg0) {
      // A null activity is rejected here, not later at build time.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public InitialDownloadActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, InitialDownloadActivity.class);
      // A new content module is created for every subcomponent, so no module state is shared
      // between activities.
      return new InitialDownloadActivitySubcomponentImpl(applicationComponent, new InitialDownloadActivityContentModule(), seedInstance);
    }
  }

  /**
   * Per-activity graph for HelpOverlayActivity. It holds the provider for its payment-details
   * fragment builders and exposes the injector map that the fragment reuses.
   */
  private static final class HelpOverlayActivitySubcomponentImpl implements HelpOverlayActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    /**
     * Self-reference lets the anonymous Provider in initialize pass this subcomponent without
     * using an outer this.
     */
    private final HelpOverlayActivitySubcomponentImpl helpOverlayActivitySubcomponentImpl = this;

    private Provider<HelpOverlayPaymentDetailsFragmentSubcomponent.Builder> helpOverlayPaymentDetailsFragmentSubcomponentBuilderProvider;

    private HelpOverlayActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        HelpOverlayActivity seedInstanceParam) {
      this.applicationComponent = applicationComponent;

      initialize(seedInstanceParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Lists every class this activity's injector can serve: the 25 application-level entries
      // plus this activity's own fragment, 26 in all, which matches the expected size. The
      // expected size only presizes the builder; ImmutableMap's build() throws
      // IllegalArgumentException if a class key appears twice. The raw Provider casts are needed
      // because a Provider of a subcomponent Builder is not a Provider of AndroidInjector.Factory
      // under Java generics.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26).put(LoginActivity.class, (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider).put(TermsOfUseActivity.class, (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider).put(IntroSlideShowActivity.class, (Provider) applicationComponent.introSlideShowActivitySubcomponentBuilderProvider).put(InitialDownloadActivity.class, (Provider) applicationComponent.initialDownloadActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider).put(TripActivity.class, (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider).put(MessageActivity.class, (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider).put(ParseDeepLinkActivity.class, (Provider) applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider).put(StandaloneSurveyActivity.class, (Provider) applicationComponent.standaloneSurveyActivitySubcomponentBuilderProvider).put(StandaloneSurveyNativeActivity.class, (Provider) applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider).put(LogoutActivity.class, (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider).put(ScanCodeActivity.class, (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider).put(RewardDetailsActivity.class, (Provider) applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider).put(ShopperListActivity.class, (Provider) applicationComponent.shopperListActivitySubcomponentBuilderProvider).put(PrivacyPolicyActivity.class, (Provider) applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider).put(CscoreInfoActivity.class, (Provider) applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider).put(CscoreInfoWebActivity.class, (Provider) applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider).put(FaqActivity.class, (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider).put(ReceiptDetailsActivity.class, (Provider) applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider).put(AztecRewardsActivity.class, (Provider) applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider).put(ReceiptImageFullscreenActivity.class, (Provider) applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider).put(TakePanelistPhotoActivity.class, (Provider) applicationComponent.takePanelistPhotoActivitySubcomponentBuilderProvider).put(HelpOverlayActivity.class, (Provider) applicationComponent.helpOverlayActivitySubcomponentBuilderProvider).put(TutorialActivity.class, (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider).put(WifiStateReceiver.class, (Provider) applicationComponent.wifiStateReceiverSubcomponentBuilderProvider).put(HelpOverlayPaymentDetailsFragment.class, (Provider) helpOverlayPaymentDetailsFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // A new map and injector are built on every call and never cached. The second map is empty,
      // so only class keys above can resolve an injector. Injecting any class not listed there
      // makes DispatchingAndroidInjector throw IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    private void initialize(final HelpOverlayActivity seedInstanceParam) {
      // Each get() returns a new builder, so every fragment gets its own seed and subcomponent.
      // The builder keeps this activity subcomponent, so the fragment resolves through the same
      // parent.
      this.helpOverlayPaymentDetailsFragmentSubcomponentBuilderProvider = new Provider<HelpOverlayPaymentDetailsFragmentSubcomponent.Builder>() {
        @Override
        public HelpOverlayPaymentDetailsFragmentSubcomponent.Builder get() {
          return new HelpOverlayPaymentDetailsFragmentSubcomponentBuilder(applicationComponent, helpOverlayActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(HelpOverlayActivity arg0) {
      injectHelpOverlayActivity(arg0);
    }

    private HelpOverlayActivity injectHelpOverlayActivity(HelpOverlayActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Builder for the payment-details fragment. It keeps both the application component and the
     * owning activity subcomponent, so the fragment is built under that activity.
     */
    private static final class HelpOverlayPaymentDetailsFragmentSubcomponentBuilder extends HelpOverlayPaymentDetailsFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final HelpOverlayActivitySubcomponentImpl helpOverlayActivitySubcomponentImpl;

      private HelpOverlayPaymentDetailsFragment seedInstance;

      private HelpOverlayPaymentDetailsFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          HelpOverlayActivitySubcomponentImpl helpOverlayActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.helpOverlayActivitySubcomponentImpl = helpOverlayActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(HelpOverlayPaymentDetailsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public HelpOverlayPaymentDetailsFragmentSubcomponent build() {
        // build() fails if no fragment was seeded; each build also gets a new content module.
        Preconditions.checkBuilderRequirement(seedInstance, HelpOverlayPaymentDetailsFragment.class);
        return new HelpOverlayPaymentDetailsFragmentSubcomponentImpl(applicationComponent, helpOverlayActivitySubcomponentImpl, new HelpOverlayPaymentDetailsFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Per-fragment graph. The interactor reads the application-level data preferences provider,
     * and the view model is created through a single-entry factory map.
     */
    private static final class HelpOverlayPaymentDetailsFragmentSubcomponentImpl implements HelpOverlayPaymentDetailsFragmentSubcomponent {
      private final DaggerApplicationComponent applicationComponent;

      private final HelpOverlayActivitySubcomponentImpl helpOverlayActivitySubcomponentImpl;

      private final HelpOverlayPaymentDetailsFragmentSubcomponentImpl helpOverlayPaymentDetailsFragmentSubcomponentImpl = this;

      private Provider<GetShowTripDateOnPaymentDetailsInteractor> getShowTripDateOnPaymentDetailsInteractorProvider;

      private final HelpOverlayPaymentDetailsFragment seedInstance;

      private final HelpOverlayPaymentDetailsFragmentContentModule helpOverlayPaymentDetailsFragmentContentModule;

      private Provider<HelpOverlayPaymentDetailsFragmentViewModel> helpOverlayPaymentDetailsFragmentViewModelProvider;

      private HelpOverlayPaymentDetailsFragmentSubcomponentImpl(
          DaggerApplicationComponent applicationComponent,
          HelpOverlayActivitySubcomponentImpl helpOverlayActivitySubcomponentImpl,
          HelpOverlayPaymentDetailsFragmentContentModule helpOverlayPaymentDetailsFragmentContentModuleParam,
          HelpOverlayPaymentDetailsFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.helpOverlayActivitySubcomponentImpl = helpOverlayActivitySubcomponentImpl;
        this.helpOverlayPaymentDetailsFragmentContentModule = helpOverlayPaymentDetailsFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;

        initialize(helpOverlayPaymentDetailsFragmentContentModuleParam, seedInstanceParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Only HelpOverlayPaymentDetailsFragmentViewModel is registered for this fragment's
        // factory.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(HelpOverlayPaymentDetailsFragmentViewModel.class, (Provider) helpOverlayPaymentDetailsFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // The provider is bound to the seeded fragment instance, so view models are kept per
        // fragment.
        return HelpOverlayPaymentDetailsFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(helpOverlayPaymentDetailsFragmentContentModule, seedInstance, viewModelFactory());
      }

      private void initialize(
          final HelpOverlayPaymentDetailsFragmentContentModule helpOverlayPaymentDetailsFragmentContentModuleParam,
          final HelpOverlayPaymentDetailsFragment seedInstanceParam) {
        // The interactor provider must be assigned before the view model factory is created on the
        // next line. That factory captures this provider when create() runs, so swapping the two
        // lines would hand it null.
        this.getShowTripDateOnPaymentDetailsInteractorProvider = GetShowTripDateOnPaymentDetailsInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.helpOverlayPaymentDetailsFragmentViewModelProvider = HelpOverlayPaymentDetailsFragmentViewModel_Factory.create(getShowTripDateOnPaymentDetailsInteractorProvider);
      }

      @Override
      public void inject(HelpOverlayPaymentDetailsFragment arg0) {
        injectHelpOverlayPaymentDetailsFragment(arg0);
      }

      private HelpOverlayPaymentDetailsFragment injectHelpOverlayPaymentDetailsFragment(
          HelpOverlayPaymentDetailsFragment instance) {
        // The fragment reuses its parent activity's injector map, so it can inject only classes
        // registered there. The call also builds a fresh map on every injection.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, helpOverlayActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        // The ViewModelProvider is built from the seeded fragment and a fresh ViewModelFactory on
        // each injection.
        HelpOverlayPaymentDetailsFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        return instance;
      }
    }
  }

  /**
   * Builder for HelpOverlayActivity. A non-null activity must be seeded before build().
   */
  private static final class HelpOverlayActivitySubcomponentBuilder extends HelpOverlayActivitySubcomponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private HelpOverlayActivity seedInstance;

    private HelpOverlayActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(HelpOverlayActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public HelpOverlayActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HelpOverlayActivity.class);
      return new HelpOverlayActivitySubcomponentImpl(applicationComponent, seedInstance);
    }
  }

  /**
   * Per-activity graph for FaqActivity, holding the FaqFragment builder provider and its injector
   * map.
   */
  private static final class FaqActivitySubcomponentImpl implements FaqActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl = this;

    private Provider<FaqFragmentSubcomponent.Builder> faqFragmentSubcomponentBuilderProvider;

    private FaqActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        FaqActivity seedInstanceParam) {
      this.applicationComponent = applicationComponent;

      initialize(seedInstanceParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Same 25 application-level entries as the help-overlay map, with FaqFragment as the 26th
      // key. Adding an activity at application level means adding it to both lists, or it cannot
      // be injected from within these activities.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26).put(LoginActivity.class, (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider).put(TermsOfUseActivity.class, (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider).put(IntroSlideShowActivity.class, (Provider) applicationComponent.introSlideShowActivitySubcomponentBuilderProvider).put(InitialDownloadActivity.class, (Provider) applicationComponent.initialDownloadActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider).put(TripActivity.class, (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider).put(MessageActivity.class, (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider).put(ParseDeepLinkActivity.class, (Provider) applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider).put(StandaloneSurveyActivity.class, (Provider) applicationComponent.standaloneSurveyActivitySubcomponentBuilderProvider).put(StandaloneSurveyNativeActivity.class, (Provider) applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider).put(LogoutActivity.class, (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider).put(ScanCodeActivity.class, (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider).put(RewardDetailsActivity.class, (Provider) applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider).put(ShopperListActivity.class, (Provider) applicationComponent.shopperListActivitySubcomponentBuilderProvider).put(PrivacyPolicyActivity.class, (Provider) applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider).put(CscoreInfoActivity.class, (Provider) applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider).put(CscoreInfoWebActivity.class, (Provider) applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider).put(FaqActivity.class, (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider).put(ReceiptDetailsActivity.class, (Provider) applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider).put(AztecRewardsActivity.class, (Provider) applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider).put(ReceiptImageFullscreenActivity.class, (Provider) applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider).put(TakePanelistPhotoActivity.class, (Provider) applicationComponent.takePanelistPhotoActivitySubcomponentBuilderProvider).put(HelpOverlayActivity.class, (Provider) applicationComponent.helpOverlayActivitySubcomponentBuilderProvider).put(TutorialActivity.class, (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider).put(WifiStateReceiver.class, (Provider) applicationComponent.wifiStateReceiverSubcomponentBuilderProvider).put(FaqFragment.class, (Provider) faqFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    private void initialize(final FaqActivity seedInstanceParam) {
      // Each get() returns a new builder tied to this FaqActivity subcomponent, so every
      // FaqFragment is seeded separately.
      this.faqFragmentSubcomponentBuilderProvider = new Provider<FaqFragmentSubcomponent.Builder>() {
        @Override
        public FaqFragmentSubcomponent.Builder get() {
          return new FaqFragmentSubcomponentBuilder(applicationComponent, faqActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(FaqActivity arg0) {
      injectFaqActivity(arg0);
    }

    private FaqActivity injectFaqActivity(FaqActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Besides the Android injector, FaqActivity gets its language interactor from the
      // application component. The call creates a new one for each injection.
      FaqActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      return instance;
    }

    /**
     * Per-fragment graph for FaqFragment. The view model reads language and country through the
     * interactor provider.
     */
    private static final class FaqFragmentSubcomponentImpl implements FaqFragmentSubcomponent {
      private final DaggerApplicationComponent applicationComponent;

      private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl;

      private final FaqFragmentSubcomponentImpl faqFragmentSubcomponentImpl = this;

      private Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

      private final FaqFragment seedInstance;

      private final FaqFragmentContentModule faqFragmentContentModule;

      private Provider<FaqFragmentViewModel> faqFragmentViewModelProvider;

      private FaqFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          FaqActivitySubcomponentImpl faqActivitySubcomponentImpl,
          FaqFragmentContentModule faqFragmentContentModuleParam, FaqFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.faqActivitySubcomponentImpl = faqActivitySubcomponentImpl;
        this.faqFragmentContentModule = faqFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;

        initialize(faqFragmentContentModuleParam, seedInstanceParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // FaqFragmentViewModel is the only class registered for this fragment's factory.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(FaqFragmentViewModel.class, (Provider) faqFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }
    }
  }
}
