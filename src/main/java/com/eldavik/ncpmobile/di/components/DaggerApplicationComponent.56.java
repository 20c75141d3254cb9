package com.eldavik.ncpmobile.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.activities.AztecRewardsActivity;
import com.eldavik.ncpmobile.activities.CscoreInfoActivity;
import com.eldavik.ncpmobile.activities.CscoreInfoActivity_MembersInjector;
import com.eldavik.ncpmobile.activities.CscoreInfoWebActivity;
import com.eldavik.ncpmobile.activities.CscoreInfoWebActivity_MembersInjector;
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
import com.eldavik.ncpmobile.di.modules.ApplicationModule;
import com.eldavik.ncpmobile.di.modules.CscoreInfoFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.CscoreInfoFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.CscoreInfoWebActivityContentModule;
import com.eldavik.ncpmobile.di.modules.CscoreInfoWebActivityContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.DatabaseModule;
import com.eldavik.ncpmobile.di.modules.FaqFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.FaqFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.NetworkModule;
import com.eldavik.ncpmobile.di.modules.SharedPreferencesModule;
import com.eldavik.ncpmobile.fragments.CscoreInfoFragment;
import com.eldavik.ncpmobile.fragments.CscoreInfoFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.FaqFragment;
import com.eldavik.ncpmobile.fragments.FaqFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistStatusUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistStatusUrlInteractor_Factory;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.CscoreInfoFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.CscoreInfoFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.CscoreInfoWebActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.CscoreInfoWebActivityViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.FaqFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.FaqFragmentViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/*
 * Dagger component wiring the application's dependency graph together with its
 * activity and fragment subcomponents.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Self-reference so nested classes and this class can all reach the root graph through a field
  // named applicationComponent.
  private final DaggerApplicationComponent applicationComponent = this;

  private final Application application;

  // Subcomponent for AztecRewardsActivity. It holds a provider of fragment subcomponent builders,
  // following the same pattern as the CscoreInfo activity below.
  private static final class AztecRewardsActivitySubcomponentImpl
  implements AztecRewardsActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final AztecRewardsActivitySubcomponentImpl aztecRewardsActivitySubcomponentImpl = this;

    private Provider<AztecRewardsFragmentSubcomponent.Builder> aztecRewardsFragmentSubcomponentBuilderProvider;

  }

  // Builder for the FaqActivity subcomponent. A FaqActivity instance must be seeded before
  // build(), and each build() makes a separate subcomponent bound to that one activity.
  private static final class FaqActivitySubcomponentBuilder extends FaqActivitySubcomponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private FaqActivity seedInstance;

    private FaqActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(FaqActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null activity fails at
      // seeding time rather than later during injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FaqActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, FaqActivity.class);
      return new FaqActivitySubcomponentImpl(applicationComponent, seedInstance);
    }

  }

  // Builder for the root graph. application(...) is the only required input; the four modules are
  // created fresh inside build().
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public DaggerApplicationComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // build() without application(...) fails here with IllegalStateException instead of
      // producing a graph with a null Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() call creates new module instances and a new DaggerApplicationComponent, so
      // two calls give two independent graphs.
      return new DaggerApplicationComponent(
          new ApplicationModule(),
          new SharedPreferencesModule(),
          new DatabaseModule(),
          new NetworkModule(),
          application);
    }

  }

  // Builder for the CscoreInfoActivity subcomponent. It follows the same seed-then-build rules as
  // the FaqActivity builder.
  private static final class CscoreInfoActivitySubcomponentBuilder extends CscoreInfoActivitySubcomponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private CscoreInfoActivity seedInstance;

    private CscoreInfoActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(CscoreInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public CscoreInfoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CscoreInfoActivity.class);
      return new CscoreInfoActivitySubcomponentImpl(applicationComponent, seedInstance);
    }

  }

  // Per-activity graph for CscoreInfoActivity. Unlike CscoreInfoWebActivity, it owns a child
  // subcomponent for CscoreInfoFragment, so it supplies its own injector map.
  private static final class CscoreInfoActivitySubcomponentImpl implements CscoreInfoActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final CscoreInfoActivitySubcomponentImpl cscoreInfoActivitySubcomponentImpl = this;

    private Provider<CscoreInfoFragmentSubcomponent.Builder> cscoreInfoFragmentSubcomponentBuilderProvider;

    private CscoreInfoActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        CscoreInfoActivity seedInstanceParam) {
      this.applicationComponent = applicationComponent;
      // Must run in the constructor. The injector map below reads
      // cscoreInfoFragmentSubcomponentBuilderProvider, and ImmutableMap rejects null values with a
      // NullPointerException.
      initialize(seedInstanceParam);

    }

    /**
     * Class-to-injector-factory map for everything this activity's injector can handle. It has 25
     * root-level entries plus CscoreInfoFragment, which gives 26 and matches the expected-size
     * hint. The hint only sizes the builder; it is not a limit. A duplicate key makes build()
     * throw IllegalArgumentException. The raw (Provider) casts bridge the invariant generic types,
     * which is why the class suppresses unchecked and rawtypes warnings.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26).put(LoginActivity.class, (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider).put(TermsOfUseActivity.class, (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider).put(IntroSlideShowActivity.class, (Provider) applicationComponent.introSlideShowActivitySubcomponentBuilderProvider).put(InitialDownloadActivity.class, (Provider) applicationComponent.initialDownloadActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider).put(TripActivity.class, (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider).put(MessageActivity.class, (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider).put(ParseDeepLinkActivity.class, (Provider) applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider).put(StandaloneSurveyActivity.class, (Provider) applicationComponent.standaloneSurveyActivitySubcomponentBuilderProvider).put(StandaloneSurveyNativeActivity.class, (Provider) applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider).put(LogoutActivity.class, (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider).put(ScanCodeActivity.class, (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider).put(RewardDetailsActivity.class, (Provider) applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider).put(ShopperListActivity.class, (Provider) applicationComponent.shopperListActivitySubcomponentBuilderProvider).put(PrivacyPolicyActivity.class, (Provider) applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider).put(CscoreInfoActivity.class, (Provider) applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider).put(CscoreInfoWebActivity.class, (Provider) applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider).put(FaqActivity.class, (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider).put(ReceiptDetailsActivity.class, (Provider) applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider).put(AztecRewardsActivity.class, (Provider) applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider).put(ReceiptImageFullscreenActivity.class, (Provider) applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider).put(TakePanelistPhotoActivity.class, (Provider) applicationComponent.takePanelistPhotoActivitySubcomponentBuilderProvider).put(HelpOverlayActivity.class, (Provider) applicationComponent.helpOverlayActivitySubcomponentBuilderProvider).put(TutorialActivity.class, (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider).put(WifiStateReceiver.class, (Provider) applicationComponent.wifiStateReceiverSubcomponentBuilderProvider).put(CscoreInfoFragment.class, (Provider) cscoreInfoFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new map and dispatcher are built on every call. The second, empty map means no injector is
     * registered by class-name string. A DispatchingAndroidInjector only matches classes that are
     * keys of the first map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    private void initialize(final CscoreInfoActivity seedInstanceParam) {
      // Each get() returns a new builder. Every fragment instance is therefore seeded into its own
      // builder, and no seed state is shared between fragments.
      this.cscoreInfoFragmentSubcomponentBuilderProvider = new Provider<CscoreInfoFragmentSubcomponent.Builder>() {
        @Override
        public CscoreInfoFragmentSubcomponent.Builder get() {
          return new CscoreInfoFragmentSubcomponentBuilder(applicationComponent, cscoreInfoActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(CscoreInfoActivity seedInstanceParam) {
      injectCscoreInfoActivity(seedInstanceParam);
    }

    private CscoreInfoActivity injectCscoreInfoActivity(CscoreInfoActivity instance) {
      // The activity's AndroidInjector is this subcomponent's dispatcher. That is what lets a
      // CscoreInfoFragment hosted here find its factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CscoreInfoActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      return instance;
    }

    /**
     * Builder for the fragment subcomponent. It carries the parent activity graph so the fragment
     * can reuse that graph's injector map.
     */
    private static final class CscoreInfoFragmentSubcomponentBuilder extends CscoreInfoFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final CscoreInfoActivitySubcomponentImpl cscoreInfoActivitySubcomponentImpl;

      private CscoreInfoFragment seedInstance;

      private CscoreInfoFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          CscoreInfoActivitySubcomponentImpl cscoreInfoActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.cscoreInfoActivitySubcomponentImpl = cscoreInfoActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(CscoreInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public CscoreInfoFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CscoreInfoFragment.class);
        return new CscoreInfoFragmentSubcomponentImpl(applicationComponent, cscoreInfoActivitySubcomponentImpl, new CscoreInfoFragmentContentModule(), seedInstance);
      }

    }

    /**
     * Per-fragment graph for CscoreInfoFragment, nested under the activity graph that created it.
     */
    private static final class CscoreInfoFragmentSubcomponentImpl implements CscoreInfoFragmentSubcomponent {
      private final DaggerApplicationComponent applicationComponent;

      private final CscoreInfoActivitySubcomponentImpl cscoreInfoActivitySubcomponentImpl;

      private final CscoreInfoFragmentSubcomponentImpl cscoreInfoFragmentSubcomponentImpl = this;

      private final CscoreInfoFragment seedInstance;

      private final CscoreInfoFragmentContentModule cscoreInfoFragmentContentModule;

      private CscoreInfoFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          CscoreInfoActivitySubcomponentImpl cscoreInfoActivitySubcomponentImpl,
          CscoreInfoFragmentContentModule cscoreInfoFragmentContentModuleParam,
          CscoreInfoFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.cscoreInfoActivitySubcomponentImpl = cscoreInfoActivitySubcomponentImpl;
        this.seedInstance = seedInstanceParam;
        this.cscoreInfoFragmentContentModule = cscoreInfoFragmentContentModuleParam;
      }

      @Override
      public void inject(CscoreInfoFragment seedInstanceParam) {
        injectCscoreInfoFragment(seedInstanceParam);
      }

      private CscoreInfoFragment injectCscoreInfoFragment(CscoreInfoFragment instance) {
        // The fragment gets the parent activity's dispatcher. Anything the fragment injects must
        // therefore be keyed in the activity's map above.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, cscoreInfoActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        CscoreInfoFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        return instance;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Only CscoreInfoFragmentViewModel is registered. Its factory's create() takes no
        // providers, so this view model has no injected dependencies. Requesting any other
        // ViewModel class through this factory finds no entry.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(CscoreInfoFragmentViewModel.class, (Provider) CscoreInfoFragmentViewModel_Factory.create());
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // The provider is built for the seeded fragment, not for the instance passed to inject().
        // The two are expected to be the same object.
        return CscoreInfoFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(cscoreInfoFragmentContentModule, seedInstance, viewModelFactory());
      }

    }
  }

  private static final class CscoreInfoWebActivitySubcomponentBuilder extends CscoreInfoWebActivitySubcomponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private CscoreInfoWebActivity seedInstance;

    private CscoreInfoWebActivitySubcomponentBuilder(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(CscoreInfoWebActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public CscoreInfoWebActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CscoreInfoWebActivity.class);
      return new CscoreInfoWebActivitySubcomponentImpl(applicationComponent, new CscoreInfoWebActivityContentModule(), seedInstance);
    }

  }

  // Per-activity graph for CscoreInfoWebActivity. It registers one ViewModel and owns no child
  // subcomponents.
  private static final class CscoreInfoWebActivitySubcomponentImpl implements CscoreInfoWebActivitySubcomponent {
    private Provider<CscoreInfoWebActivityViewModel> cscoreInfoWebActivityViewModelProvider;

    private Provider<GetPanelistStatusUrlInteractor> getPanelistStatusUrlInteractorProvider;

    private final DaggerApplicationComponent applicationComponent;

    private final CscoreInfoWebActivitySubcomponentImpl cscoreInfoWebActivitySubcomponentImpl = this;

    private final CscoreInfoWebActivity seedInstance;

    private final CscoreInfoWebActivityContentModule cscoreInfoWebActivityContentModule;

    private CscoreInfoWebActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        CscoreInfoWebActivityContentModule cscoreInfoWebActivityContentModuleParam,
        CscoreInfoWebActivity seedInstanceParam) {
      this.applicationComponent = applicationComponent;
      this.seedInstance = seedInstanceParam;
      this.cscoreInfoWebActivityContentModule = cscoreInfoWebActivityContentModuleParam;
      // Fields are assigned before initialize(). initialize() must finish before inject(), because
      // the ViewModel map reads cscoreInfoWebActivityViewModelProvider, and a null value there
      // makes ImmutableMap.of throw.
      initialize(cscoreInfoWebActivityContentModuleParam, seedInstanceParam);
    }

    @Override
    public void inject(CscoreInfoWebActivity seedInstanceParam) {
      injectCscoreInfoWebActivity(seedInstanceParam);
    }

    private CscoreInfoWebActivity injectCscoreInfoWebActivity(CscoreInfoWebActivity instance) {
      // Uses the root-level dispatcher, since this activity declares no child subcomponent. Any
      // fragment it hosts is injectable only if the root map has an entry for it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      CscoreInfoWebActivity_MembersInjector.injectViewModelProvider(instance, ofActivityViewModelProvider());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(CscoreInfoWebActivityViewModel.class, (Provider) cscoreInfoWebActivityViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider ofActivityViewModelProvider() {
      // A new ViewModelFactory and map are built on each call. The ViewModelProvider is tied to
      // the seeded activity.
      return CscoreInfoWebActivityContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(cscoreInfoWebActivityContentModule, seedInstance, viewModelFactory());
    }

    private void initialize(
        final CscoreInfoWebActivityContentModule cscoreInfoWebActivityContentModuleParam,
        final CscoreInfoWebActivity seedInstanceParam) {
      // Order matters. This provider must exist before the next line, because the ViewModel
      // factory captures the provider reference at create time. Swapping the two lines would hand
      // it null.
      this.getPanelistStatusUrlInteractorProvider = GetPanelistStatusUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      // Both constructor inputs of the ViewModel factory draw from this single provider.
      this.cscoreInfoWebActivityViewModelProvider = CscoreInfoWebActivityViewModel_Factory.create(getPanelistStatusUrlInteractorProvider, getPanelistStatusUrlInteractorProvider);
    }
  }

  // Per-activity graph for FaqActivity. It nests the builder and graph for FaqFragment.
  private static final class FaqActivitySubcomponentImpl implements FaqActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl = this;

    /**
     * Builder for the FaqFragment subcomponent. It requires a seeded FaqFragment and carries the
     * parent activity graph.
     */
    private static final class FaqFragmentSubcomponentBuilder extends FaqFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl;

      private FaqFragment seedInstance;

      private FaqFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          FaqActivitySubcomponentImpl faqActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.faqActivitySubcomponentImpl = faqActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(FaqFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FaqFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FaqFragment.class);
        // A fresh FaqFragmentContentModule is created per build, so module state never spans two
        // fragments.
        return new FaqFragmentSubcomponentImpl(applicationComponent, faqActivitySubcomponentImpl, new FaqFragmentContentModule(), seedInstance);
      }

    }

    /**
     * Per-fragment graph for FaqFragment. Its ViewModel providers are assigned in initialize().
     */
    private static final class FaqFragmentSubcomponentImpl implements FaqFragmentSubcomponent {
      private Provider<FaqFragmentViewModel> faqFragmentViewModelProvider;

      private Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl;

      private final FaqFragment seedInstance;

      private final FaqFragmentContentModule faqFragmentContentModule;

      @Override
      public void inject(FaqFragment seedInstanceParam) {
        injectFaqFragment(seedInstanceParam);
      }

      private FaqFragment injectFaqFragment(FaqFragment instance) {
        // As with CscoreInfoFragment, the fragment's own injector is the parent activity's
        // dispatcher.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, faqActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        FaqFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        return instance;
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return FaqFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(faqFragmentContentModule, seedInstance, viewModelFactory());
      }

      private void initialize(final FaqFragmentContentModule faqFragmentContentModuleParam,
          final FaqFragment seedInstanceParam) {
        // Must be assigned before the line below, because FaqFragmentViewModel_Factory.create
        // captures this provider when it is called.
        this.getLanguageCountryInteractorProvider = GetLanguageCountryInteractor_Factory.create(applicationComponent.applicationProvider);
        this.faqFragmentViewModelProvider = FaqFragmentViewModel_Factory.create(applicationComponent.provideNcpAuthServiceProvider, getLanguageCountryInteractorProvider);
      }

    }
  }
}
