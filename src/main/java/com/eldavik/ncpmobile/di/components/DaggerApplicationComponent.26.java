package com.eldavik.ncpmobile.di.components;
import android.content.SharedPreferences;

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
import com.eldavik.ncpmobile.activities.ScanCodeActivity;
import com.eldavik.ncpmobile.activities.ShopperListActivity;
import com.eldavik.ncpmobile.activities.ShopperListActivity_MembersInjector;
import com.eldavik.ncpmobile.activities.StandaloneSurveyActivity;
import com.eldavik.ncpmobile.activities.StandaloneSurveyActivity_MembersInjector;
import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity;
import com.eldavik.ncpmobile.activities.TakePanelistPhotoActivity;
import com.eldavik.ncpmobile.activities.TermsOfUseActivity;
import com.eldavik.ncpmobile.activities.TripActivity;
import com.eldavik.ncpmobile.activities.TutorialActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.ShopperListFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyActivityContentModule;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyActivityContentModule_ProvideForceOpenSurveyUrlInternallyFactory;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyActivityContentModule_ProvideSurveyInfoFactory;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyActivityContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyInWebViewFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyInWebViewFragmentContentModule_ProvideMessageFactory;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyInWebViewFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.EditShopperFragment;
import com.eldavik.ncpmobile.fragments.ShopperListFragment;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyInWebViewFragment;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyInWebViewFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.configuration.GetShowSurveysInAppInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowSurveysInAppInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.CanAddShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.GetShoppersInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.ShopperListFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyActivityViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyInWebViewFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyInWebViewFragmentViewModel_Factory;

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
 * This is the root component. It owns the shared providers and passes itself to every activity
 * subcomponent builder.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Subcomponents read this field in their own initialize methods, so it has to be set before the
   * first activity builder's build() runs.
   */
  private Provider<SharedPreferences> provideNcpMobileDataPreferencesProvider;

  /**
   * This reference lets code inside the root use the same field name as the nested subcomponents,
   * which receive the root as a constructor argument.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * This subcomponent lives for one StandaloneSurveyActivity. It is created with that activity and
   * exposes its view model provider to fragment subcomponents.
   */
  private static final class StandaloneSurveyActivitySubcomponentImpl implements StandaloneSurveyActivitySubcomponent {
    private final StandaloneSurveyActivityContentModule standaloneSurveyActivityContentModule;

    private Provider<StandaloneSurveyInWebViewFragmentSubcomponent.Builder> standaloneSurveyInWebViewFragmentSubcomponentBuilderProvider;

    private Provider<GetShowSurveysInAppInteractor> getShowSurveysInAppInteractorProvider;

    private Provider<SurveyInfo> provideSurveyInfoProvider;

    private final StandaloneSurveyActivity seedInstance;

    private Provider<StandaloneSurveyActivity> seedInstanceProvider;

    private Provider<Boolean> provideForceOpenSurveyUrlInternallyProvider;

    private Provider<StandaloneSurveyActivityViewModel> standaloneSurveyActivityViewModelProvider;

    private final StandaloneSurveyActivitySubcomponentImpl standaloneSurveyActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private StandaloneSurveyActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent,
        StandaloneSurveyActivityContentModule standaloneSurveyActivityContentModuleParam,
        StandaloneSurveyActivity standaloneSurveyActivityParam) {
      // All fields are assigned before initialize runs. initialize only reads its parameters and
      // the root component.
      this.applicationComponent = applicationComponent;
      this.standaloneSurveyActivityContentModule = standaloneSurveyActivityContentModuleParam;
      this.seedInstance = standaloneSurveyActivityParam;
      initialize(standaloneSurveyActivityContentModuleParam, standaloneSurveyActivityParam);

    }

    /**
     * A new injector is built on every call from the class-keyed factory map. The second argument
     * is empty, so no string-keyed bindings exist at this level.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw `Provider` cast is needed because `Provider<StandaloneSurveyActivityViewModel>` is
      // not a `Provider<ViewModel>` under Java generics. Only this one view model type is
      // registered for the activity.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(1).put(StandaloneSurveyActivityViewModel.class, (Provider) standaloneSurveyActivityViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each call builds a new factory and a new ViewModelProvider. The owner passed to the module
     * is the injected activity.
     */
    private ViewModelProvider ofActivityViewModelProvider() {
      return StandaloneSurveyActivityContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(standaloneSurveyActivityContentModule, seedInstance, viewModelFactory());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final StandaloneSurveyActivityContentModule standaloneSurveyActivityContentModuleParam,
        final StandaloneSurveyActivity standaloneSurveyActivityParam) {
      // Every get() returns a fresh builder. Each fragment that asks is therefore given its own
      // subcomponent, linked back to this activity's instance.
      this.standaloneSurveyInWebViewFragmentSubcomponentBuilderProvider = new Provider<StandaloneSurveyInWebViewFragmentSubcomponent.Builder>() {
        @Override
        public StandaloneSurveyInWebViewFragmentSubcomponent.Builder get() {
          return new StandaloneSurveyInWebViewFragmentSubcomponentBuilder(applicationComponent, StandaloneSurveyActivitySubcomponentImpl.this);
        }
      };
      // This reads the root's preferences provider while the subcomponent is being built. The root
      // must therefore have assigned that field before any activity subcomponent is created.
      this.getShowSurveysInAppInteractorProvider = GetShowSurveysInAppInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      // This wraps the already null-checked activity so that module methods can take it as a
      // provider input. Every get() returns this same instance.
      this.seedInstanceProvider = InstanceFactory.create(standaloneSurveyActivityParam);
      // These factories are unscoped, so each get() calls the module method again with the
      // activity. Values are not cached between requests.
      this.provideSurveyInfoProvider = StandaloneSurveyActivityContentModule_ProvideSurveyInfoFactory.create(standaloneSurveyActivityContentModuleParam, seedInstanceProvider);
      this.provideForceOpenSurveyUrlInternallyProvider = StandaloneSurveyActivityContentModule_ProvideForceOpenSurveyUrlInternallyFactory.create(standaloneSurveyActivityContentModuleParam, seedInstanceProvider);
      // This line must stay after the three provider assignments above it. `create` captures the
      // current field values, and a provider assigned later would be captured as null.
      this.standaloneSurveyActivityViewModelProvider = StandaloneSurveyActivityViewModel_Factory.create(getShowSurveysInAppInteractorProvider, provideSurveyInfoProvider, provideForceOpenSurveyUrlInternallyProvider);
    }

    @Override
    public void inject(StandaloneSurveyActivity standaloneSurveyActivity) {
      injectStandaloneSurveyActivity(standaloneSurveyActivity);
    }

    private StandaloneSurveyActivity injectStandaloneSurveyActivity(
        StandaloneSurveyActivity instance) {
      // Each injection builds a fresh injector and a fresh ViewModelProvider. Nothing is carried
      // over from an earlier injection of another activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      StandaloneSurveyActivity_MembersInjector.injectViewModelProvider(instance, ofActivityViewModelProvider());
      StandaloneSurveyActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      return instance;
    }

    private static final class StandaloneSurveyInWebViewFragmentSubcomponentBuilder extends StandaloneSurveyInWebViewFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final StandaloneSurveyActivitySubcomponentImpl standaloneSurveyActivitySubcomponentImpl;

      private StandaloneSurveyInWebViewFragment seedInstance;

      private StandaloneSurveyInWebViewFragmentSubcomponentBuilder(
          DaggerApplicationComponent applicationComponent,
          StandaloneSurveyActivitySubcomponentImpl standaloneSurveyActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.standaloneSurveyActivitySubcomponentImpl = standaloneSurveyActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(StandaloneSurveyInWebViewFragment instance) {
        // A null fragment is rejected here, at seeding time, rather than later when build() is
        // called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public StandaloneSurveyInWebViewFragmentSubcomponent build() {
        // If seedInstance was never called, this throws IllegalStateException naming the fragment
        // class.
        Preconditions.checkBuilderRequirement(seedInstance, StandaloneSurveyInWebViewFragment.class);
        // A new, argument-free content module is created for every fragment subcomponent. No
        // module state is shared between fragments.
        return new StandaloneSurveyInWebViewFragmentSubcomponentImpl(applicationComponent, standaloneSurveyActivitySubcomponentImpl, new StandaloneSurveyInWebViewFragmentContentModule(), seedInstance);
      }
    }

    /**
     * This subcomponent lives for one StandaloneSurveyInWebViewFragment. It holds the parent
     * activity subcomponent so it can reuse its bindings.
     */
    private static final class StandaloneSurveyInWebViewFragmentSubcomponentImpl implements StandaloneSurveyInWebViewFragmentSubcomponent {
      private final StandaloneSurveyInWebViewFragmentContentModule standaloneSurveyInWebViewFragmentContentModule;

      private final StandaloneSurveyActivitySubcomponentImpl standaloneSurveyActivitySubcomponentImpl;

      private final DaggerApplicationComponent applicationComponent;

      private final StandaloneSurveyInWebViewFragmentSubcomponentImpl standaloneSurveyInWebViewFragmentSubcomponentImpl = this;

      private Provider<String> provideMessageProvider;

      private final StandaloneSurveyInWebViewFragment seedInstance;

      private Provider<StandaloneSurveyInWebViewFragment> seedInstanceProvider;

      private Provider<StandaloneSurveyInWebViewFragmentViewModel> standaloneSurveyInWebViewFragmentViewModelProvider;

      private StandaloneSurveyInWebViewFragmentSubcomponentImpl(
          DaggerApplicationComponent applicationComponent,
          StandaloneSurveyActivitySubcomponentImpl standaloneSurveyActivitySubcomponentImpl,
          StandaloneSurveyInWebViewFragmentContentModule standaloneSurveyInWebViewFragmentContentModuleParam,
          StandaloneSurveyInWebViewFragment standaloneSurveyInWebViewFragmentParam) {
        this.applicationComponent = applicationComponent;
        this.standaloneSurveyActivitySubcomponentImpl = standaloneSurveyActivitySubcomponentImpl;
        this.standaloneSurveyInWebViewFragmentContentModule = standaloneSurveyInWebViewFragmentContentModuleParam;
        this.seedInstance = standaloneSurveyInWebViewFragmentParam;
        initialize(standaloneSurveyInWebViewFragmentContentModuleParam, standaloneSurveyInWebViewFragmentParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The activity's view model provider is included alongside the fragment's own. This lets
        // one factory built for the fragment create either type, as listed. The expected size of 2
        // is a capacity hint only; a duplicate key would make build() throw.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(2).put(StandaloneSurveyActivityViewModel.class, (Provider) standaloneSurveyActivitySubcomponentImpl.standaloneSurveyActivityViewModelProvider).put(StandaloneSurveyInWebViewFragmentViewModel.class, (Provider) standaloneSurveyInWebViewFragmentViewModelProvider).build();
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // This builds a new ViewModelProvider per call, with the fragment itself passed to the
        // module as owner.
        return StandaloneSurveyInWebViewFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(standaloneSurveyInWebViewFragmentContentModule, seedInstance, viewModelFactory());
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final StandaloneSurveyInWebViewFragmentContentModule standaloneSurveyInWebViewFragmentContentModuleParam,
          final StandaloneSurveyInWebViewFragment standaloneSurveyInWebViewFragmentParam) {
        // The provider for the fragment is created first because the message provider on the next
        // line takes it as input.
        this.seedInstanceProvider = InstanceFactory.create(standaloneSurveyInWebViewFragmentParam);
        this.provideMessageProvider = StandaloneSurveyInWebViewFragmentContentModule_ProvideMessageFactory.create(standaloneSurveyInWebViewFragmentContentModuleParam, seedInstanceProvider);
        // This must come after the message provider is assigned, since `create` captures that
        // field's value at this point.
        this.standaloneSurveyInWebViewFragmentViewModelProvider = StandaloneSurveyInWebViewFragmentViewModel_Factory.create(provideMessageProvider);
      }

      @Override
      public void inject(StandaloneSurveyInWebViewFragment standaloneSurveyInWebViewFragment) {
        injectStandaloneSurveyInWebViewFragment(standaloneSurveyInWebViewFragment);
      }

      private StandaloneSurveyInWebViewFragment injectStandaloneSurveyInWebViewFragment(
          StandaloneSurveyInWebViewFragment instance) {
        // The fragment reuses the activity's injector rather than a map of its own. Anything
        // injected beneath this fragment therefore resolves against the activity-level bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, standaloneSurveyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        StandaloneSurveyInWebViewFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        return instance;
      }
    }
  }

  private static final class StandaloneSurveyActivitySubcomponentBuilder extends StandaloneSurveyActivitySubcomponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private StandaloneSurveyActivity seedInstance;

    private StandaloneSurveyActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(StandaloneSurveyActivity instance) {
      // A null activity is refused as soon as it is seeded.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public StandaloneSurveyActivitySubcomponent build() {
      // build() fails with IllegalStateException unless an activity was seeded first.
      Preconditions.checkBuilderRequirement(seedInstance, StandaloneSurveyActivity.class);
      // Each activity gets a fresh content module, so module instances are never shared across
      // activities.
      return new StandaloneSurveyActivitySubcomponentImpl(applicationComponent, new StandaloneSurveyActivityContentModule(), seedInstance);
    }
  }

  /**
   * This holds no activity field. Only the fragment builder providers and the root are kept.
   */
  private static final class ShopperListActivitySubcomponentImpl implements ShopperListActivitySubcomponent {
    private final ShopperListActivitySubcomponentImpl shopperListActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private Provider<ShopperListFragmentSubcomponent.Builder> shopperListFragmentSubcomponentBuilderProvider;

    private Provider<EditShopperFragmentSubcomponent.Builder> editShopperFragmentSubcomponentBuilderProvider;

    private ShopperListActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ShopperListActivity shopperListActivityParam) {
      this.applicationComponent = applicationComponent;
      initialize(shopperListActivityParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The 27 entries are the 25 bindings taken from the root plus the 2 fragment builders owned
      // by this activity. Two puts with the same class key would make build() throw, so each class
      // may appear only once.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(27).put(LoginActivity.class, (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider).put(TermsOfUseActivity.class, (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider).put(IntroSlideShowActivity.class, (Provider) applicationComponent.introSlideShowActivitySubcomponentBuilderProvider).put(InitialDownloadActivity.class, (Provider) applicationComponent.initialDownloadActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider).put(TripActivity.class, (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider).put(MessageActivity.class, (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider).put(ParseDeepLinkActivity.class, (Provider) applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider).put(StandaloneSurveyActivity.class, (Provider) applicationComponent.standaloneSurveyActivitySubcomponentBuilderProvider).put(StandaloneSurveyNativeActivity.class, (Provider) applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider).put(LogoutActivity.class, (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider).put(ScanCodeActivity.class, (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider).put(RewardDetailsActivity.class, (Provider) applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider).put(ShopperListActivity.class, (Provider) applicationComponent.shopperListActivitySubcomponentBuilderProvider).put(PrivacyPolicyActivity.class, (Provider) applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider).put(CscoreInfoActivity.class, (Provider) applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider).put(CscoreInfoWebActivity.class, (Provider) applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider).put(FaqActivity.class, (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider).put(ReceiptDetailsActivity.class, (Provider) applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider).put(AztecRewardsActivity.class, (Provider) applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider).put(ReceiptImageFullscreenActivity.class, (Provider) applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider).put(TakePanelistPhotoActivity.class, (Provider) applicationComponent.takePanelistPhotoActivitySubcomponentBuilderProvider).put(HelpOverlayActivity.class, (Provider) applicationComponent.helpOverlayActivitySubcomponentBuilderProvider).put(TutorialActivity.class, (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider).put(WifiStateReceiver.class, (Provider) applicationComponent.wifiStateReceiverSubcomponentBuilderProvider).put(ShopperListFragment.class, (Provider) shopperListFragmentSubcomponentBuilderProvider).put(EditShopperFragment.class, (Provider) editShopperFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * As with the other activity, a fresh injector is made per call and no string-keyed factories
     * are registered.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShopperListActivity shopperListActivityParam) {
      // Every get() produces a new builder, so each ShopperListFragment gets its own subcomponent
      // tied to this activity.
      this.shopperListFragmentSubcomponentBuilderProvider = new Provider<ShopperListFragmentSubcomponent.Builder>() {
        @Override
        public ShopperListFragmentSubcomponent.Builder get() {
          return new ShopperListFragmentSubcomponentBuilder(applicationComponent, ShopperListActivitySubcomponentImpl.this);
        }
      };
      // Like the provider above, this yields a new builder per request, here for
      // EditShopperFragment.
      this.editShopperFragmentSubcomponentBuilderProvider = new Provider<EditShopperFragmentSubcomponent.Builder>() {
        @Override
        public EditShopperFragmentSubcomponent.Builder get() {
          return new EditShopperFragmentSubcomponentBuilder(applicationComponent, ShopperListActivitySubcomponentImpl.this);
        }
      };
    }

    @Override
    public void inject(ShopperListActivity shopperListActivity) {
      injectShopperListActivity(shopperListActivity);
    }

    /**
     * This injects the dispatching injector first, then the language interactor taken from the
     * root.
     */
    private ShopperListActivity injectShopperListActivity(ShopperListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ShopperListActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      return instance;
    }

    /**
     * This subcomponent is one per ShopperListFragment, holding the parent activity subcomponent
     * and the fragment it was built for.
     */
    private static final class ShopperListFragmentSubcomponentImpl implements ShopperListFragmentSubcomponent {
      private final ShopperListFragmentContentModule shopperListFragmentContentModule;

      private final ShopperListFragmentSubcomponentImpl shopperListFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final ShopperListActivitySubcomponentImpl shopperListActivitySubcomponentImpl;

      private final ShopperListFragment seedInstance;

      private Provider<GetShoppersInteractor> getShoppersInteractorProvider;

      private Provider<CanAddShopperInteractor> canAddShopperInteractorProvider;

      private Provider<ShopperListFragmentViewModel> shopperListFragmentViewModelProvider;

      private ShopperListFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          ShopperListActivitySubcomponentImpl shopperListActivitySubcomponentImpl,
          ShopperListFragmentContentModule shopperListFragmentContentModuleParam,
          ShopperListFragment shopperListFragmentParam) {
        this.applicationComponent = applicationComponent;
        this.shopperListActivitySubcomponentImpl = shopperListActivitySubcomponentImpl;
        this.shopperListFragmentContentModule = shopperListFragmentContentModuleParam;
        this.seedInstance = shopperListFragmentParam;
        initialize(shopperListFragmentContentModuleParam, shopperListFragmentParam);

      }
    }
  }
}
