package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.ShowValidationErrorDialogIfRequiredAction;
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
import com.eldavik.ncpmobile.activities.TutorialActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyActivityContentModule;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyNativeActivityContentModule;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyNativeFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseManyFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseManyFragmentContentModule_ProvideSurveyInfoFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseManyFragmentContentModule_ProvideSurveyPageFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseManyFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyInWebViewFragment;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.configuration.GetShowSurveysInAppInteractor;
import com.eldavik.ncpmobile.interactors.survey.AssembleValidationErrorMessageInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseManySurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseManySurveyPageContentInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetChooseQuestionInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseQuestionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionElementInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionTextInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionTextInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetValidationErrorListInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetValidationErrorListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetValidationErrorsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.PopulateBaseExtrasInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.PopulateBaseQuestionInfoInteractor;
import com.eldavik.ncpmobile.interactors.survey.PopulateBaseQuestionInfoInteractor_Factory;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyNativeFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseManyFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseManyFragmentViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector graph. Nested subcomponents reach the app-wide providers through the
 * applicationComponent field each of them holds.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self reference, passed to the nested builders and subcomponents so they can read this
   * component's providers.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * One instance per injected StandaloneSurveyActivity. The activity passed in is the seed
   * instance, and its content module is supplied at construction.
   */
  private static final class StandaloneSurveyActivitySubcomponentImpl implements StandaloneSurveyActivitySubcomponent {
    private final StandaloneSurveyActivitySubcomponentImpl standaloneSurveyActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final StandaloneSurveyActivityContentModule standaloneSurveyActivityContentModule;

    private final StandaloneSurveyActivity seedInstance;

    private Provider<StandaloneSurveyInWebViewFragmentSubcomponent.Builder> standaloneSurveyInWebViewFragmentSubcomponentBuilderProvider;

    private Provider<Boolean> provideForceOpenSurveyUrlInternallyProvider;

    private Provider<SurveyInfo> provideSurveyInfoProvider;

    private Provider<StandaloneSurveyActivity> seedInstanceProvider;

    private Provider<GetShowSurveysInAppInteractor> getShowSurveysInAppInteractorProvider;

    private Provider<StandaloneSurveyActivityViewModel> standaloneSurveyActivityViewModelProvider;

    private StandaloneSurveyActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        StandaloneSurveyActivityContentModule standaloneSurveyActivityContentModuleParam,
        StandaloneSurveyActivity seedInstanceParam) {
      this.applicationComponent = applicationComponent;
      this.standaloneSurveyActivityContentModule = standaloneSurveyActivityContentModuleParam;
      this.seedInstance = seedInstanceParam;
      // The fields are assigned before initialize runs. Keep that order, so anything initialize
      // reads is already set.
      initialize(standaloneSurveyActivityContentModuleParam, seedInstanceParam);
    }

    // Injector factories known to this subcomponent: the application-wide ones plus the web view survey fragment.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 26 matches the 26 entries below. Guava's build() throws on a
      // duplicate key, so one class cannot map to two factories. The raw Provider casts are needed
      // because Provider<X.Builder> is not a Provider<AndroidInjector.Factory<?>> under Java's
      // invariant generics.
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
          .put(StandaloneSurveyInWebViewFragment.class, (Provider) standaloneSurveyInWebViewFragmentSubcomponentBuilderProvider)
          .build();
    }
  }

  private static final class StandaloneSurveyNativeActivitySubcomponentImpl implements StandaloneSurveyNativeActivitySubcomponent {
    private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final StandaloneSurveyNativeActivity seedInstance;

    /**
     * Builder for the native survey fragment's subcomponent. seedInstance must be called before
     * build().
     */
    private static final class StandaloneSurveyNativeFragmentSubcomponentBuilder extends StandaloneSurveyNativeFragmentSubcomponent.Builder {
      private StandaloneSurveyNativeFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

      private StandaloneSurveyNativeFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(StandaloneSurveyNativeFragment instance) {
        // A null fragment fails here with a NullPointerException, not later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public StandaloneSurveyNativeFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance was never called.
        Preconditions.checkBuilderRequirement(seedInstance, StandaloneSurveyNativeFragment.class);
        // Every build gets a new content module and a new subcomponent. Fragments share only their
        // parent activity subcomponent and the application component.
        return new StandaloneSurveyNativeFragmentSubcomponentImpl(applicationComponent,
            standaloneSurveyNativeActivitySubcomponentImpl,
            new StandaloneSurveyNativeFragmentContentModule(), this.seedInstance);
      }
    }

    /**
     * Scope for one StandaloneSurveyNativeFragment. Its child choose-many subcomponent reads this
     * object's view model provider, answer and page-action interactor providers and its
     * dispatching injector, so those must exist before any child is built.
     */
    private static final class StandaloneSurveyNativeFragmentSubcomponentImpl implements StandaloneSurveyNativeFragmentSubcomponent {
      private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

      private final StandaloneSurveyNativeFragment seedInstance;

      private Provider<SurveyInfo> provideSurveyInfoProvider;

      private Provider<StandaloneSurveyNativeFragment> seedInstanceProvider;

      /**
       * Builder for a choose-many page fragment nested under the native survey fragment. It
       * carries both parent subcomponents through to the subcomponent it builds.
       */
      private static final class SurveyContentPageChooseManyFragmentSubcomponentBuilder extends SurveyContentPageChooseManyFragmentSubcomponent.Builder {
        private SurveyContentPageChooseManyFragment seedInstance;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private SurveyContentPageChooseManyFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(SurveyContentPageChooseManyFragment instance) {
          // Rejects a null fragment at once with a NullPointerException.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public SurveyContentPageChooseManyFragmentSubcomponent build() {
          // Throws IllegalStateException when build() is called without a seed fragment.
          Preconditions.checkBuilderRequirement(seedInstance, SurveyContentPageChooseManyFragment.class);
          return new SurveyContentPageChooseManyFragmentSubcomponentI(applicationComponent,
              standaloneSurveyNativeActivitySubcomponentImpl,
              standaloneSurveyNativeFragmentSubcomponentImpl,
              new SurveyContentPageChooseManyFragmentContentModule(), this.seedInstance);
        }
      }

      /**
       * Subcomponent for one SurveyContentPageChooseManyFragment. Its providers are built from its
       * own module plus the parent fragment subcomponent's providers.
       */
      private static final class SurveyContentPageChooseManyFragmentSubcomponentI implements SurveyContentPageChooseManyFragmentSubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private final SurveyContentPageChooseManyFragmentContentModule surveyContentPageChooseManyFragmentContentModule;

        private final SurveyContentPageChooseManyFragment seedInstance;

        private Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider;

        private Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider;

        private Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

        private Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider;

        private Provider<GetChooseManySurveyPageContentInteractor> getChooseManySurveyPageContentInteractorProvider;

        private Provider<SurveyInfo> provideSurveyInfoProvider;

        private Provider<SurveyContentPageChooseManyFragment> seedInstanceProvider;

        private Provider<SurveyPage> provideSurveyPageProvider;

        private Provider<SurveyContentPageChooseManyFragmentViewModel> surveyContentPageChooseManyFragmentViewModelProvider;

        private SurveyContentPageChooseManyFragmentSubcomponentI(DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl,
            SurveyContentPageChooseManyFragmentContentModule surveyContentPageChooseManyFragmentContentModuleParam,
            SurveyContentPageChooseManyFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
          this.surveyContentPageChooseManyFragmentContentModule = surveyContentPageChooseManyFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          // initialize reads standaloneSurveyNativeFragmentSubcomponentImpl, so that field has to
          // be assigned first. Calling initialize earlier would pass null parent providers into
          // the factories.
          initialize(surveyContentPageChooseManyFragmentContentModuleParam, seedInstanceParam);
        }

        // View models reachable from this fragment: the parent fragment's one and its own.
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
          // Only these two view model classes can be made by the factory built from this map.
          // Adding a view model for this fragment means adding it here. ImmutableMap.of throws if
          // the two keys are ever equal.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(StandaloneSurveyNativeFragmentViewModel.class,
              (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.standaloneSurveyNativeFragmentViewModelProvider,
              SurveyContentPageChooseManyFragmentViewModel.class,
              (Provider) surveyContentPageChooseManyFragmentViewModelProvider);
        }

        /**
         * Each call builds a new map and factory. Nothing is cached between calls.
         */
        private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The module makes the ViewModelProvider from the seed fragment and this factory, so the
         * fragment it is given decides which store holds the view models.
         */
        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          return SurveyContentPageChooseManyFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(surveyContentPageChooseManyFragmentContentModule, seedInstance, viewModelFactory());
        }

        private ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction(
            ) {
          // Each call makes a new action with its own new interactor. No instance is shared
          // between injections.
          return new ShowValidationErrorDialogIfRequiredAction(new AssembleValidationErrorMessageInteractor());
        }

        /**
         * Provider wiring order matters. Each factory takes providers assigned on earlier lines,
         * so moving a line above one it depends on would pass null into a factory.
         */
        private void initialize(
            final SurveyContentPageChooseManyFragmentContentModule surveyContentPageChooseManyFragmentContentModuleParam,
            final SurveyContentPageChooseManyFragment seedInstanceParam) {
          this.getQuestionTextInteractorProvider = GetQuestionTextInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
          this.getValidationErrorListInteractorProvider = GetValidationErrorListInteractor_Factory.create(GetValidationErrorsInteractor_Factory.create());
          // Needs the question text and validation error list providers assigned just above.
          this.populateBaseQuestionInfoInteractorProvider = PopulateBaseQuestionInfoInteractor_Factory.create(getQuestionTextInteractorProvider, getValidationErrorListInteractorProvider);
          // Depends on the base question info provider from the previous line.
          this.getChooseQuestionInteractorProvider = GetChooseQuestionInteractor_Factory.create(populateBaseQuestionInfoInteractorProvider, GetQuestionElementInteractor_Factory.create());
          // Combines this scope's choose question provider with the answer provider owned by the
          // parent fragment subcomponent.
          this.getChooseManySurveyPageContentInteractorProvider = GetChooseManySurveyPageContentInteractor_Factory.create(getChooseQuestionInteractorProvider, standaloneSurveyNativeFragmentSubcomponentImpl.getChooseManyAnswerInteractorProvider, PopulateBaseExtrasInteractor_Factory.create());
          // Wraps the seed fragment. The builder has already rejected null, so this always holds a
          // fragment.
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          // The survey info and page providers both read from the seed fragment, so they must come
          // after seedInstanceProvider.
          this.provideSurveyInfoProvider = SurveyContentPageChooseManyFragmentContentModule_ProvideSurveyInfoFactory.create(surveyContentPageChooseManyFragmentContentModuleParam, seedInstanceProvider);
          this.provideSurveyPageProvider = SurveyContentPageChooseManyFragmentContentModule_ProvideSurveyPageFactory.create(surveyContentPageChooseManyFragmentContentModuleParam, seedInstanceProvider);
          // The view model factory needs the page content provider, the parent's page action
          // provider and the two seed-derived providers, so it is wired last. It is not wrapped in
          // a caching provider, so every get() builds a new view model. Reuse across recreation
          // comes from the ViewModelProvider's store.
          this.surveyContentPageChooseManyFragmentViewModelProvider = SurveyContentPageChooseManyFragmentViewModel_Factory.create(getChooseManySurveyPageContentInteractorProvider, standaloneSurveyNativeFragmentSubcomponentImpl.getPageActionDataInteractorProvider, provideSurveyInfoProvider, provideSurveyPageProvider);
        }

        @Override
        public void inject(SurveyContentPageChooseManyFragment instance) {
          // The injector contract returns nothing. The helper returns the same instance it was
          // given.
          injectSurveyContentPageChooseManyFragment(instance);
        }

        private SurveyContentPageChooseManyFragment injectSurveyContentPageChooseManyFragment(
            SurveyContentPageChooseManyFragment instance) {
          // The fragment gets the parent fragment's dispatching injector. Fragments nested in this
          // one resolve through the parent's injector map, not through a map held here.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, standaloneSurveyNativeFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          // The ViewModelProvider is built at inject time from the seed fragment this subcomponent
          // was created with. Injecting a different fragment instance would still tie its view
          // models to the seed.
          SurveyContentPageChooseManyFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
          // A new action is built for every injection.
          SurveyContentPageChooseManyFragment_MembersInjector.injectShowValidationErrorDialogIfRequiredAction(instance, showValidationErrorDialogIfRequiredAction());
          // The display actions are fetched from the application component at inject time. Whether
          // they are shared depends on how those providers are set up there.
          SurveyContentPageChooseManyFragment_MembersInjector.injectDisplayQuestionTextAction(instance, applicationComponent.displayQuestionTextActionProvider.get());
          SurveyContentPageChooseManyFragment_MembersInjector.injectDisplayHtmlTextAction(instance, applicationComponent.displayHtmlTextActionProvider.get());
          return instance;
        }
      }
    }
  }

  /**
   * Builder for the native survey activity's subcomponent. seedInstance must be called before
   * build().
   */
  private static final class StandaloneSurveyNativeActivitySubcomponentBuilder extends StandaloneSurveyNativeActivitySubcomponent.Builder {
    private StandaloneSurveyNativeActivity seedInstance;

    private final DaggerApplicationComponent applicationComponent;

    private StandaloneSurveyNativeActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(StandaloneSurveyNativeActivity instance) {
      // A null activity fails here with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public StandaloneSurveyNativeActivitySubcomponent build() {
      // Throws IllegalStateException if no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, StandaloneSurveyNativeActivity.class);
      // Each build creates a new content module. Module state is never carried across activity
      // instances.
      return new StandaloneSurveyNativeActivitySubcomponentImpl(applicationComponent,
          new StandaloneSurveyNativeActivityContentModule(), this.seedInstance);
    }
  }
}
