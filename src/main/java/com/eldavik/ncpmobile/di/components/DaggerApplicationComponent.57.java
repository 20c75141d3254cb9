package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.DecryptAesStringAction_Factory;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction_Factory;
import com.eldavik.ncpmobile.activities.AztecRewardsActivity;
import com.eldavik.ncpmobile.activities.AztecRewardsActivity_MembersInjector;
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
import com.eldavik.ncpmobile.activities.TutorialActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.AztecRewardsFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.AztecRewardsFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.AztecRewardsFragment;
import com.eldavik.ncpmobile.fragments.AztecRewardsFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateRewardUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateRewardUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetDfRewardUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetDfRewardUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptedInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardsUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardsUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor_Factory;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.AztecRewardsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.AztecRewardsFragmentViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component; nested subcomponents reach its providers through the applicationComponent field
 * rather than by holding their own copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Builder for the per-activity subcomponent; one builder yields one subcomponent bound to
   * exactly one AztecRewardsActivity.
   */
  private static final class AztecRewardsActivitySubcomponentBuilder extends AztecRewardsActivitySubcomponent.Builder {
    private AztecRewardsActivity seedInstance;

    private final DaggerApplicationComponent applicationComponent;

    private AztecRewardsActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(AztecRewardsActivity instance) {
      // Rejects a null activity right away, so build() never sees a null that was passed in
      // explicitly.
      seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AztecRewardsActivitySubcomponent build() {
      // Fails build() if seedInstance was never called; the activity must be seeded first.
      Preconditions.checkBuilderRequirement(seedInstance, AztecRewardsActivity.class);
      return new AztecRewardsActivitySubcomponentImpl(applicationComponent, seedInstance);
    }
  }

  /**
   * Injector for one AztecRewardsActivity; it also owns the provider for AztecRewardsFragment
   * builders, so that fragment can only be injected through this activity's injector.
   */
  private static final class AztecRewardsActivitySubcomponentImpl implements AztecRewardsActivitySubcomponent {
    private Provider<AztecRewardsFragmentSubcomponent.Builder>
        aztecRewardsFragmentSubcomponentBuilderProvider;

    private AztecRewardsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        AztecRewardsActivity seedInstanceParam) {
      this.applicationComponent = applicationComponent;

      initialize(seedInstanceParam);
    }

    /**
     * Rebuilt on every call. Guava's ImmutableMap builder throws on a duplicate key, so each class
     * may appear once. The size of 26 is only a hint: adding an entry works without changing it,
     * but it should be kept equal to the entry count.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The raw (Provider) casts are needed because each field holds a Provider of a specific
      // Builder type, while the map value is Provider<AndroidInjector.Factory<?>>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26)
          .put(LoginActivity.class, (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider)
          .put(TermsOfUseActivity.class, (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider)
          .put(IntroSlideShowActivity.class, (Provider) applicationComponent.introSlideShowActivitySubcomponentBuilderProvider)
          .put(InitialDownloadActivity.class, (Provider) applicationComponent.initialDownloadActivitySubcomponentBuilderProvider)
          .put(MainActivity.class, (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider)
          .put(TripActivity.class, (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider)
          .put(MessageActivity.class, (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider)
          .put(ParseDeepLinkActivity.class, (Provider) applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider)
          .put(StandaloneSurveyActivity.class, (Provider) applicationComponent.standaloneSurveyActivitySubcomponentBuilderProvider)
          .put(StandaloneSurveyNativeActivity.class, (Provider) applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider)
          .put(LogoutActivity.class, (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider)
          .put(ScanCodeActivity.class, (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider)
          .put(RewardDetailsActivity.class, (Provider) applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider)
          .put(ShopperListActivity.class, (Provider) applicationComponent.shopperListActivitySubcomponentBuilderProvider)
          .put(PrivacyPolicyActivity.class, (Provider) applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider)
          .put(CscoreInfoActivity.class, (Provider) applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider)
          .put(CscoreInfoWebActivity.class, (Provider) applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider)
          .put(FaqActivity.class, (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider)
          .put(ReceiptDetailsActivity.class, (Provider) applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider)
          .put(AztecRewardsActivity.class, (Provider) applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider)
          .put(ReceiptImageFullscreenActivity.class, (Provider) applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider)
          .put(TakePanelistPhotoActivity.class, (Provider) applicationComponent.takePanelistPhotoActivitySubcomponentBuilderProvider)
          .put(HelpOverlayActivity.class, (Provider) applicationComponent.helpOverlayActivitySubcomponentBuilderProvider)
          .put(TutorialActivity.class, (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider)
          .put(WifiStateReceiver.class, (Provider) applicationComponent.wifiStateReceiverSubcomponentBuilderProvider)
          .put(AztecRewardsFragment.class, (Provider) aztecRewardsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Returns a new injector on each call. The second map is empty, so lookups go by class only.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The provider reads applicationComponent and the self reference only when get() is called.
     * Both are set before this runs: the field initializer first, then the constructor.
     */
    private void initialize(final AztecRewardsActivity seedInstanceParam) {
      this.aztecRewardsFragmentSubcomponentBuilderProvider = new Provider<AztecRewardsFragmentSubcomponent.Builder>() {
        @Override
        public AztecRewardsFragmentSubcomponent.Builder get() {
          // Each get() returns a new builder, so every fragment instance gets its own subcomponent
          // and its own module.
          return new AztecRewardsFragmentSubcomponentBuilder(applicationComponent, aztecRewardsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(AztecRewardsActivity activity) {
      injectAztecRewardsActivity(activity);
    }

    private AztecRewardsActivity injectAztecRewardsActivity(AztecRewardsActivity instance) {
      // Gives the activity a dispatcher whose map includes AztecRewardsFragment, which lets the
      // activity's fragments inject themselves through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AztecRewardsActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor());
      return instance;
    }

    private final DaggerApplicationComponent applicationComponent;

    private final AztecRewardsActivitySubcomponentImpl aztecRewardsActivitySubcomponentImpl = this;

    /**
     * Builder for the fragment subcomponent; it keeps the parent activity subcomponent so the
     * fragment can reuse the parent's injector map.
     */
    private static final class AztecRewardsFragmentSubcomponentBuilder extends AztecRewardsFragmentSubcomponent.Builder {
      private AztecRewardsFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final AztecRewardsActivitySubcomponentImpl aztecRewardsActivitySubcomponentImpl;

      private AztecRewardsFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          AztecRewardsActivitySubcomponentImpl aztecRewardsActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.aztecRewardsActivitySubcomponentImpl = aztecRewardsActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(AztecRewardsFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AztecRewardsFragmentSubcomponent build() {
        // Same rule as the activity builder: seedInstance must be called before build().
        Preconditions.checkBuilderRequirement(seedInstance, AztecRewardsFragment.class);
        // A new AztecRewardsFragmentContentModule is created on each build, so module state is
        // never shared between fragments.
        return new AztecRewardsFragmentSubcomponentImpl(applicationComponent, aztecRewardsActivitySubcomponentImpl, new AztecRewardsFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Per-fragment graph that wires the interactors into AztecRewardsFragmentViewModel and gives
     * the fragment a ViewModelProvider.
     */
    private static final class AztecRewardsFragmentSubcomponentImpl implements AztecRewardsFragmentSubcomponent {
      private Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

      private Provider<GetCandidateRewardUrlInteractor> getCandidateRewardUrlInteractorProvider;

      private Provider<GetDfRewardUrlInteractor> getDfRewardUrlInteractorProvider;

      private Provider<GetRewardsUrlInteractor> getRewardsUrlInteractorProvider;

      private Provider<GetEmailInteractor> getEmailInteractorProvider;

      private Provider<GetEncryptedInteractor> getEncryptedInteractorProvider;

      private Provider<AztecRewardsFragmentViewModel> aztecRewardsFragmentViewModelProvider;

      private AztecRewardsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          AztecRewardsActivitySubcomponentImpl aztecRewardsActivitySubcomponentImpl,
          AztecRewardsFragmentContentModule aztecRewardsFragmentContentModuleParam,
          AztecRewardsFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.aztecRewardsActivitySubcomponentImpl = aztecRewardsActivitySubcomponentImpl;
        this.aztecRewardsFragmentContentModule = aztecRewardsFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;

        initialize(aztecRewardsFragmentContentModuleParam, seedInstanceParam);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          mapOfClassOfAndProviderOfViewModel() {
        // Exactly one ViewModel class is registered here. Any other ViewModel class requested
        // through this factory has no entry in this map.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AztecRewardsFragmentViewModel.class, (Provider) aztecRewardsFragmentViewModelProvider);
      }

      /**
       * A new factory and a new map are created on each call. Each reads the provider fields, so
       * initialize must have run first.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // Passes the seeded fragment and the factory to the module, which builds the
        // ViewModelProvider for this fragment.
        return AztecRewardsFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(aztecRewardsFragmentContentModule, seedInstance, viewModelFactory());
      }

      /**
       * Assignment order matters. getRewardsUrlInteractorProvider takes the candidate and Df
       * providers, and the ViewModel provider takes four of the providers above. Moving an
       * assignment above one it depends on would pass null into the factory.
       */
      private void initialize(
          final AztecRewardsFragmentContentModule aztecRewardsFragmentContentModuleParam,
          final AztecRewardsFragment seedInstanceParam) {
        this.getLanguageCountryInteractorProvider = GetLanguageCountryInteractor_Factory.create(applicationComponent.applicationProvider);
        this.getCandidateRewardUrlInteractorProvider = GetCandidateRewardUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getDfRewardUrlInteractorProvider = GetDfRewardUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getRewardsUrlInteractorProvider = GetRewardsUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, applicationComponent.isUserCandidateInteractorProvider, getCandidateRewardUrlInteractorProvider, getDfRewardUrlInteractorProvider);
        // The decrypt and encrypt actions are created here with no arguments, while the password
        // interactor comes from the root component.
        this.getEmailInteractorProvider = GetEmailInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, DecryptAesStringAction_Factory.create(), EncryptAesStringAction_Factory.create(), applicationComponent.getEncryptionPasswordLocalInteractorProvider);
        this.getEncryptedInteractorProvider = GetEncryptedInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.aztecRewardsFragmentViewModelProvider = AztecRewardsFragmentViewModel_Factory.create(applicationComponent.provideNcpAuthServiceProvider, getLanguageCountryInteractorProvider, getRewardsUrlInteractorProvider, getEmailInteractorProvider, getEncryptedInteractorProvider);
      }

      @Override
      public void inject(AztecRewardsFragment fragment) {
        injectAztecRewardsFragment(fragment);
      }

      private AztecRewardsFragment injectAztecRewardsFragment(AztecRewardsFragment instance) {
        // Reuses the parent activity's dispatcher rather than building a separate map, so the
        // fragment resolves child injectors through the activity's entries.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, aztecRewardsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        // Must come after initialize, since ofSupportFragmentViewModelProvider reads
        // aztecRewardsFragmentViewModelProvider.
        AztecRewardsFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        return instance;
      }

      private final DaggerApplicationComponent applicationComponent;

      private final AztecRewardsActivitySubcomponentImpl aztecRewardsActivitySubcomponentImpl;

      private final AztecRewardsFragmentSubcomponentImpl aztecRewardsFragmentSubcomponentImpl = this;

      private final AztecRewardsFragmentContentModule aztecRewardsFragmentContentModule;

      private final AztecRewardsFragment seedInstance;
    }
  }

  private final DaggerApplicationComponent applicationComponent = this;
}
