package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.GetReceiptStatusColorAction;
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
import com.eldavik.ncpmobile.activities.PrivacyPolicyActivity_MembersInjector;
import com.eldavik.ncpmobile.activities.ReceiptDetailsActivity;
import com.eldavik.ncpmobile.activities.ReceiptDetailsActivity_MembersInjector;
import com.eldavik.ncpmobile.activities.ReceiptImageFullscreenActivity;
import com.eldavik.ncpmobile.activities.ReceiptImageFullscreenActivity_MembersInjector;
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
import com.eldavik.ncpmobile.di.modules.PrivacyPolicyActivityContentModule;
import com.eldavik.ncpmobile.di.modules.PrivacyPolicyActivityContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.ReceiptDetailsFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.ReceiptDetailsFragmentContentModule_ProvideReceiptIdFactory;
import com.eldavik.ncpmobile.di.modules.ReceiptDetailsFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.ReceiptDetailsFragment;
import com.eldavik.ncpmobile.fragments.ReceiptDetailsFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.configuration.GetMobRcptDefaultStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetMobRcptDefaultStatusInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetPrivacyUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPrivacyUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.receipt.GetReceiptDetailsInteractor;
import com.eldavik.ncpmobile.interactors.receipt.GetReceiptDetailsInteractor_Factory;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.PrivacyPolicyActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.PrivacyPolicyActivityViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.ReceiptDetailsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.ReceiptDetailsFragmentViewModel_Factory;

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
 * Dagger-generated implementation of ApplicationComponent.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Subcomponent for one ReceiptDetailsActivity. It also serves as parent for
   * ReceiptDetailsFragment subcomponents, which reach both it and the application component.
   */
  private static final class ReceiptDetailsActivitySubcomponentImpl
      implements ReceiptDetailsActivitySubcomponent {
    private Provider<ReceiptDetailsFragmentSubcomponent.Builder>
        receiptDetailsFragmentSubcomponentBuilderProvider;

    /**
     * The anonymous Provider in initialize cannot use "this" to reach this subcomponent, because
     * there "this" is the anonymous class. This field gives the fragment builder its parent
     * subcomponent.
     */
    private final ReceiptDetailsActivitySubcomponentImpl
        receiptDetailsActivitySubcomponentImpl = this;

    /**
     * Nested classes here are static, so the application component must be passed and held
     * explicitly to reach its providers.
     */
    private final DaggerApplicationComponent applicationComponent;

    private ReceiptDetailsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ReceiptDetailsActivity seedInstanceParam) {
      this.applicationComponent = applicationComponent;
      initialize(seedInstanceParam);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Each put pairs a class with the provider of its injector builder. There are 25 entries
      // from the application component plus ReceiptDetailsFragment, which only this subcomponent
      // can build, for 26 in all. The raw Provider casts are needed because Provider<X.Builder> is
      // not a Provider<AndroidInjector.Factory<?>> under Java generics. ImmutableMap's builder
      // rejects duplicate keys at build(), so a class must not be added twice.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
          26)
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
          (Provider) applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider)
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
          (Provider) applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider)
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
          ReceiptDetailsFragment.class,
          (Provider) receiptDetailsFragmentSubcomponentBuilderProvider)
      .build();
    }

    /**
     * A new map and a new dispatcher are built on every call, and nothing is cached. The second
     * map, for string keys, is always empty, so lookups go by class only.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReceiptDetailsActivity seedInstanceParam) {
      // get() returns a fresh builder each time. Each ReceiptDetailsFragment therefore gets its
      // own subcomponent, which holds its own seed fragment and module.
      this.receiptDetailsFragmentSubcomponentBuilderProvider = new Provider<ReceiptDetailsFragmentSubcomponent.Builder>() {
        @Override
        public ReceiptDetailsFragmentSubcomponent.Builder get() {
          return new ReceiptDetailsFragmentSubcomponentBuilder(applicationComponent, receiptDetailsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ReceiptDetailsActivity arg0) {
      injectReceiptDetailsActivity(arg0);
    }

    private ReceiptDetailsActivity injectReceiptDetailsActivity(ReceiptDetailsActivity instance) {
      // This activity gets this subcomponent's dispatcher rather than the application-level one.
      // That dispatcher is the one holding the ReceiptDetailsFragment entry, so the activity's
      // fragments can be injected.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ReceiptDetailsActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      return instance;
    }

    private static final class ReceiptDetailsFragmentSubcomponentBuilder extends ReceiptDetailsFragmentSubcomponent.Builder {
      private ReceiptDetailsFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final ReceiptDetailsActivitySubcomponentImpl receiptDetailsActivitySubcomponentImpl;

      private ReceiptDetailsFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          ReceiptDetailsActivitySubcomponentImpl receiptDetailsActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.receiptDetailsActivitySubcomponentImpl = receiptDetailsActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(ReceiptDetailsFragment arg0) {
        // A null fragment is rejected here with an exception rather than at build().
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ReceiptDetailsFragmentSubcomponent build() {
        // Throws if seedInstance was never called, so a subcomponent is never built without its
        // fragment.
        Preconditions.checkBuilderRequirement(seedInstance, ReceiptDetailsFragment.class);
        // A new content module per build keeps module state from being shared between fragments.
        return new ReceiptDetailsFragmentSubcomponentImpl(applicationComponent, receiptDetailsActivitySubcomponentImpl, new ReceiptDetailsFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Subcomponent for one ReceiptDetailsFragment. Its providers are wired once in initialize and
     * reused for every injection through this instance.
     */
    private static final class ReceiptDetailsFragmentSubcomponentImpl implements ReceiptDetailsFragmentSubcomponent {
      private Provider<GetMobRcptDefaultStatusInteractor> getMobRcptDefaultStatusInteractorProvider;

      private Provider<GetReceiptDetailsInteractor> getReceiptDetailsInteractorProvider;

      private Provider<Long> provideReceiptIdProvider;

      private Provider<ReceiptDetailsFragmentViewModel> receiptDetailsFragmentViewModelProvider;

      private Provider<ReceiptDetailsFragment> seedInstanceProvider;

      private final ReceiptDetailsFragmentSubcomponentImpl receiptDetailsFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final ReceiptDetailsActivitySubcomponentImpl receiptDetailsActivitySubcomponentImpl;

      private final ReceiptDetailsFragment seedInstance;

      private ReceiptDetailsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          ReceiptDetailsActivitySubcomponentImpl receiptDetailsActivitySubcomponentImpl,
          ReceiptDetailsFragmentContentModule receiptDetailsFragmentContentModuleParam,
          ReceiptDetailsFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.receiptDetailsActivitySubcomponentImpl = receiptDetailsActivitySubcomponentImpl;
        this.receiptDetailsFragmentContentModule = receiptDetailsFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        initialize(receiptDetailsFragmentContentModuleParam, seedInstanceParam);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The factory's map holds only ReceiptDetailsFragmentViewModel, so that is the only view
        // model this subcomponent can supply.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ReceiptDetailsFragmentViewModel.class, (Provider) receiptDetailsFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // Each call makes a new ViewModelFactory and ViewModelProvider bound to this
        // subcomponent's fragment.
        return ReceiptDetailsFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(receiptDetailsFragmentContentModule, seedInstance, viewModelFactory());
      }

      /**
       * Declared after the methods that read it, but assigned in the constructor before initialize
       * runs, so it is set before any method can use it.
       */
      private final ReceiptDetailsFragmentContentModule receiptDetailsFragmentContentModule;

      /**
       * Order matters here. Each create call captures the provider fields it is given at that
       * moment. seedInstanceProvider must be set before provideReceiptIdProvider, and all three
       * inputs before receiptDetailsFragmentViewModelProvider, or a null would be captured.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ReceiptDetailsFragmentContentModule receiptDetailsFragmentContentModuleParam,
          final ReceiptDetailsFragment seedInstanceParam) {
        // Built from the application component's preference provider, so it reads the same
        // preferences as the rest of the app.
        this.getMobRcptDefaultStatusInteractorProvider = GetMobRcptDefaultStatusInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // All four inputs come from the application component. Only the receipt ID is specific to
        // this fragment.
        this.getReceiptDetailsInteractorProvider = GetReceiptDetailsInteractor_Factory.create(applicationComponent.provideReceiptServiceProvider, applicationComponent.getUsernameInteractorProvider, applicationComponent.getAuthTokenInteractorProvider, applicationComponent.getCurrentLanguageCodeInteractorProvider);
        // The fragment itself becomes a provider, so the receipt ID provider on the next line can
        // draw the ID from this fragment instance.
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        // Receipt ID comes from the module, given this subcomponent's fragment. A Long provider
        // feeds the view model factory together with the two interactor providers.
        this.provideReceiptIdProvider = ReceiptDetailsFragmentContentModule_ProvideReceiptIdFactory.create(receiptDetailsFragmentContentModuleParam, seedInstanceProvider);
        this.receiptDetailsFragmentViewModelProvider = ReceiptDetailsFragmentViewModel_Factory.create(getMobRcptDefaultStatusInteractorProvider, getReceiptDetailsInteractorProvider, provideReceiptIdProvider);
      }

      @Override
      public void inject(ReceiptDetailsFragment arg0) {
        injectReceiptDetailsFragment(arg0);
      }

      private ReceiptDetailsFragment injectReceiptDetailsFragment(ReceiptDetailsFragment instance) {
        // The fragment uses its parent activity subcomponent's dispatcher, so the fragment gets
        // the same class-to-builder map its activity has.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, receiptDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        // The ViewModelProvider is built fresh for each injection.
        ReceiptDetailsFragment_MembersInjector.injectViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        // A new GetReceiptStatusColorAction is made for each injection, and nothing is shared
        // between fragments.
        ReceiptDetailsFragment_MembersInjector.injectGetReceiptStatusColorAction(instance, new GetReceiptStatusColorAction());
        return instance;
      }
    }
  }

  /**
   * Builder for ReceiptDetailsActivity subcomponents. seedInstance must be called before build.
   */
  private static final class ReceiptDetailsActivitySubcomponentBuilder extends ReceiptDetailsActivitySubcomponent.Builder {
    private ReceiptDetailsActivity seedInstance;

    private final DaggerApplicationComponent applicationComponent;

    private ReceiptDetailsActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(ReceiptDetailsActivity arg0) {
      // A null activity is rejected here with an exception.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ReceiptDetailsActivitySubcomponent build() {
      // Throws if no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ReceiptDetailsActivity.class);
      return new ReceiptDetailsActivitySubcomponentImpl(applicationComponent, seedInstance);
    }
  }

  /**
   * Subcomponent for one PrivacyPolicyActivity. It provides a single view model,
   * PrivacyPolicyActivityViewModel.
   */
  private static final class PrivacyPolicyActivitySubcomponentImpl implements PrivacyPolicyActivitySubcomponent {
    private Provider<GetPrivacyUrlInteractor> getPrivacyUrlInteractorProvider;

    private Provider<PrivacyPolicyActivityViewModel> privacyPolicyActivityViewModelProvider;

    private final PrivacyPolicyActivitySubcomponentImpl privacyPolicyActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final PrivacyPolicyActivity seedInstance;

    private PrivacyPolicyActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        PrivacyPolicyActivityContentModule privacyPolicyActivityContentModuleParam,
        PrivacyPolicyActivity seedInstanceParam) {
      this.applicationComponent = applicationComponent;
      this.privacyPolicyActivityContentModule = privacyPolicyActivityContentModuleParam;
      this.seedInstance = seedInstanceParam;
      initialize(privacyPolicyActivityContentModuleParam, seedInstanceParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only PrivacyPolicyActivityViewModel is in the map handed to the factory.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrivacyPolicyActivityViewModel.class, (Provider) privacyPolicyActivityViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider ofActivityViewModelProvider() {
      // Each call makes a new ViewModelFactory and ViewModelProvider bound to this subcomponent's
      // activity.
      return PrivacyPolicyActivityContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(privacyPolicyActivityContentModule, seedInstance, viewModelFactory());
    }

    private final PrivacyPolicyActivityContentModule privacyPolicyActivityContentModule;

    /**
     * The interactor provider must be assigned before the view model provider that captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PrivacyPolicyActivityContentModule privacyPolicyActivityContentModuleParam,
        final PrivacyPolicyActivity seedInstanceParam) {
      this.getPrivacyUrlInteractorProvider = GetPrivacyUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
      this.privacyPolicyActivityViewModelProvider = PrivacyPolicyActivityViewModel_Factory.create(getPrivacyUrlInteractorProvider);
    }

    @Override
    public void inject(PrivacyPolicyActivity arg0) {
      injectPrivacyPolicyActivity(arg0);
    }

    private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
      // Unlike ReceiptDetailsActivity, this activity gets the application-level dispatcher, so it
      // has no fragment entries of its own here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      PrivacyPolicyActivity_MembersInjector.injectViewModelProvider(instance, ofActivityViewModelProvider());
      PrivacyPolicyActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      return instance;
    }
  }

  /**
   * Builder for PrivacyPolicyActivity subcomponents. A new content module is made per build.
   */
  private static final class PrivacyPolicyActivitySubcomponentBuilder extends PrivacyPolicyActivitySubcomponent.Builder {
    private PrivacyPolicyActivity seedInstance;

    private final DaggerApplicationComponent applicationComponent;

    private PrivacyPolicyActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(PrivacyPolicyActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public PrivacyPolicyActivitySubcomponent build() {
      // Throws if no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, PrivacyPolicyActivity.class);
      return new PrivacyPolicyActivitySubcomponentImpl(applicationComponent, new PrivacyPolicyActivityContentModule(), seedInstance);
    }
  }

  /**
   * Subcomponent for ReceiptImageFullscreenActivity. It holds no providers of its own and injects
   * only application-level dependencies.
   */
  private static final class ReceiptImageFullscreenActivitySubcomponentImpl implements ReceiptImageFullscreenActivitySubcomponent {
    private final ReceiptImageFullscreenActivitySubcomponentImpl receiptImageFullscreenActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ReceiptImageFullscreenActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, ReceiptImageFullscreenActivity seedInstanceParam) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(ReceiptImageFullscreenActivity arg0) {
      injectReceiptImageFullscreenActivity(arg0);
    }

    private ReceiptImageFullscreenActivity injectReceiptImageFullscreenActivity(ReceiptImageFullscreenActivity instance) {
      // Uses the application-level dispatcher, like PrivacyPolicyActivity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      ReceiptImageFullscreenActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      return instance;
    }
  }

  /**
   * Builder for ReceiptImageFullscreenActivity subcomponents. seedInstance must be called before
   * build.
   */
  private static final class ReceiptImageFullscreenActivitySubcomponentBuilder extends ReceiptImageFullscreenActivitySubcomponent.Builder {
    private ReceiptImageFullscreenActivity seedInstance;

    private final DaggerApplicationComponent applicationComponent;

    private ReceiptImageFullscreenActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(ReceiptImageFullscreenActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ReceiptImageFullscreenActivitySubcomponent build() {
      // Throws if no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ReceiptImageFullscreenActivity.class);
      return new ReceiptImageFullscreenActivitySubcomponentImpl(applicationComponent, seedInstance);
    }
  }

  /**
   * Subcomponent for ParseDeepLinkActivity. It keeps only the application component reference.
   */
  private static final class ParseDeepLinkActivitySubcomponentImpl implements ParseDeepLinkActivitySubcomponent {
    private final ParseDeepLinkActivitySubcomponentImpl parseDeepLinkActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ParseDeepLinkActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, ParseDeepLinkActivity seedInstanceParam) {
      this.applicationComponent = applicationComponent;

    }

  }
}
