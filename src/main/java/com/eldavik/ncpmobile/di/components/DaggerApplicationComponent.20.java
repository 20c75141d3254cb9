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
import com.eldavik.ncpmobile.di.modules.SurveyContentPageMatrixFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageMatrixFragmentContentModule_ProvideSurveyInfoFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageMatrixFragmentContentModule_ProvideSurveyPageFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageMatrixFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.SpecifyDialogFragment;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageTextOnlyFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment;
import com.eldavik.ncpmobile.interactors.survey.AssembleValidationErrorMessageInteractor;
import com.eldavik.ncpmobile.interactors.survey.ConvertFailedValidationListToErrorMessageListInteractor;
import com.eldavik.ncpmobile.interactors.survey.ConvertFailedValidationListToErrorMessageListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetElementCustomPropertiesObservableInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetMatrixAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetMatrixQuestionInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetMatrixQuestionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetMatrixRunningTotalInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetMatrixSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetMatrixSurveyPageContentInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionElementInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionTextInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionTextInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetValidationErrorListInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetValidationErrorListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetValidationErrorsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.PopulateBaseExtrasInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.PopulateBaseQuestionInfoInteractor;
import com.eldavik.ncpmobile.interactors.survey.PopulateBaseQuestionInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.ValidateMatrixInteractor;
import com.eldavik.ncpmobile.interactors.survey.ValidateMatrixInteractor_Factory;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.SpecifyRequest;
import com.eldavik.ncpmobile.receivers.WifiStateReceiver;
import com.eldavik.ncpmobile.viewmodels.SpecifyDialogFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyNativeFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageMatrixFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageMatrixFragmentViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the injection graph. Nested subcomponents are static classes that hold explicit
 * references to their enclosing scopes instead of being inner classes.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Holds this instance so it can be passed explicitly to nested subcomponents.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Scope for one StandaloneSurveyNativeActivity. It is keyed by the activity instance that seeds
   * it.
   */
  private static final class StandaloneSurveyNativeActivitySubcomponentImpl
      implements StandaloneSurveyNativeActivitySubcomponent {
    private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl =
        this;

    private final DaggerApplicationComponent applicationComponent;

    private final StandaloneSurveyNativeActivity seedInstance;

    /**
     * Scope for one survey fragment inside the activity. It exposes the builders for each survey
     * page type and a few shared interactor providers to the page subcomponents.
     */
    private static final class StandaloneSurveyNativeFragmentSubcomponentImpl
        implements StandaloneSurveyNativeFragmentSubcomponent {
      private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl =
          this;

      private final DaggerApplicationComponent applicationComponent;

      private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

      private final StandaloneSurveyNativeFragment seedInstance;

      private Provider<StandaloneSurveyNativeFragment> seedInstanceProvider;

      private Provider<SurveyInfo> provideSurveyInfoProvider;

      /**
       * Read directly by the nested matrix page subcomponent while it initialises, so this must be
       * assigned before any child subcomponent is built.
       */
      private Provider<GetMatrixAnswerInteractor> getMatrixAnswerInteractorProvider;

      /**
       * Also read directly by the nested matrix page subcomponent when it builds its view model
       * provider.
       */
      private Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider;

      /**
       * Scope for one matrix question page. Besides its own bindings, it reads providers directly
       * from the two enclosing scopes and the application component.
       */
      private static final class SurveyContentPageMatrixFragmentSubcomponentI
          implements SurveyContentPageMatrixFragmentSubcomponent {
        private final SurveyContentPageMatrixFragmentSubcomponentI surveyContentPageMatrixFragmentSubcomponentI =
            this;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private final SurveyContentPageMatrixFragmentContentModule surveyContentPageMatrixFragmentContentModule;

        private final SurveyContentPageMatrixFragment seedInstance;

        private Provider<SurveyContentPageMatrixFragment> seedInstanceProvider;

        /**
         * This builder provider is listed in the injector map under SpecifyDialogFragment, so a
         * specify dialog opened from a matrix page is injected through this scope.
         */
        private Provider<SpecifyDialogFragmentSubcomponent.Builder> specifyDialogFragmentSubcomponentBuilderProvider;

        private Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider;

        private Provider<GetMatrixQuestionInteractor> getMatrixQuestionInteractorProvider;

        private Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

        private Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider;

        private Provider<GetMatrixSurveyPageContentInteractor> getMatrixSurveyPageContentInteractorProvider;

        private Provider<ValidateMatrixInteractor> validateMatrixInteractorProvider;

        private Provider<ConvertFailedValidationListToErrorMessageListInteractor> convertFailedValidationListToErrorMessageListInteractorProvider;

        private Provider<SurveyInfo> provideSurveyInfoProvider;

        private Provider<SurveyPage> provideSurveyPageProvider;

        /**
         * Registered in the view model map next to the survey fragment's view model, so both are
         * available to a matrix page.
         */
        private Provider<SurveyContentPageMatrixFragmentViewModel> surveyContentPageMatrixFragmentViewModelProvider;

        // Injector factories for every activity, receiver and fragment reachable from this scope.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // Guava's builder throws on build() if two entries share a class key, so each activity,
          // receiver or fragment may appear only once. The size hint matches the 38 entries: 25
          // application-level, 1 from the activity scope, 11 from the survey fragment scope and 1
          // local. The raw Provider casts are unchecked, so a provider of the wrong type fails
          // only when the injector looks it up, not here.
          return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38)
              .put(LoginActivity.class, (Provider) applicationComponent.loginActivitySubcomponentBuilderProvider)
              .put(TermsOfUseActivity.class,
                  (Provider) applicationComponent.termsOfUseActivitySubcomponentBuilderProvider)
              .put(IntroSlideShowActivity.class,
                  (Provider) applicationComponent.introSlideShowActivitySubcomponentBuilderProvider)
              .put(InitialDownloadActivity.class,
                  (Provider) applicationComponent.initialDownloadActivitySubcomponentBuilderProvider)
              .put(MainActivity.class, (Provider) applicationComponent.mainActivitySubcomponentBuilderProvider)
              .put(TripActivity.class, (Provider) applicationComponent.tripActivitySubcomponentBuilderProvider)
              .put(MessageActivity.class, (Provider) applicationComponent.messageActivitySubcomponentBuilderProvider)
              .put(ParseDeepLinkActivity.class,
                  (Provider) applicationComponent.parseDeepLinkActivitySubcomponentBuilderProvider)
              .put(StandaloneSurveyActivity.class,
                  (Provider) applicationComponent.standaloneSurveyActivitySubcomponentBuilderProvider)
              .put(StandaloneSurveyNativeActivity.class,
                  (Provider) applicationComponent.standaloneSurveyNativeActivitySubcomponentBuilderProvider)
              .put(LogoutActivity.class, (Provider) applicationComponent.logoutActivitySubcomponentBuilderProvider)
              .put(ScanCodeActivity.class,
                  (Provider) applicationComponent.scanCodeActivitySubcomponentBuilderProvider)
              .put(RewardDetailsActivity.class,
                  (Provider) applicationComponent.rewardDetailsActivitySubcomponentBuilderProvider)
              .put(ShopperListActivity.class,
                  (Provider) applicationComponent.shopperListActivitySubcomponentBuilderProvider)
              .put(PrivacyPolicyActivity.class,
                  (Provider) applicationComponent.privacyPolicyActivitySubcomponentBuilderProvider)
              .put(CscoreInfoActivity.class,
                  (Provider) applicationComponent.cscoreInfoActivitySubcomponentBuilderProvider)
              .put(CscoreInfoWebActivity.class,
                  (Provider) applicationComponent.cscoreInfoWebActivitySubcomponentBuilderProvider)
              .put(FaqActivity.class, (Provider) applicationComponent.faqActivitySubcomponentBuilderProvider)
              .put(ReceiptDetailsActivity.class,
                  (Provider) applicationComponent.receiptDetailsActivitySubcomponentBuilderProvider)
              .put(AztecRewardsActivity.class,
                  (Provider) applicationComponent.aztecRewardsActivitySubcomponentBuilderProvider)
              .put(ReceiptImageFullscreenActivity.class,
                  (Provider) applicationComponent.receiptImageFullscreenActivitySubcomponentBuilderProvider)
              .put(TakePanelistPhotoActivity.class,
                  (Provider) applicationComponent.takePanelistPhotoActivitySubcomponentBuilderProvider)
              .put(HelpOverlayActivity.class,
                  (Provider) applicationComponent.helpOverlayActivitySubcomponentBuilderProvider)
              .put(TutorialActivity.class,
                  (Provider) applicationComponent.tutorialActivitySubComponentBuilderProvider)
              .put(WifiStateReceiver.class,
                  (Provider) applicationComponent.wifiStateReceiverSubcomponentBuilderProvider)
              .put(StandaloneSurveyNativeFragment.class,
                  (Provider) standaloneSurveyNativeActivitySubcomponentImpl.standaloneSurveyNativeFragmentSubcomponentBuilderProvider)
              .put(SurveyContentPageChooseManyFragment.class,
                  (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.surveyContentPageChooseManyFragmentSubcomponentBuilderProvider)
              .put(SurveyContentPageChooseManyImageFragment.class,
                  (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.surveyContentPageChooseManyImageFragmentSubcomponentBuilderProvider)
              .put(SurveyContentPageChooseOneFragment.class,
                  (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.surveyContentPageChooseOneFragmentSubcomponentBuilderProvider)
              .put(SurveyContentPageChooseOneImageFragment.class,
                  (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.surveyContentPageChooseOneImageFragmentSubcomponentBuilderProvider)
              .put(SurveyContentPageDragAndDropFragment.class,
                  (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.surveyContentPageDragAndDropFragmentSubcomponentBuilderProvider)
              .put(SurveyContentPageEssayFragment.class,
                  (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.surveyContentPageEssayFragmentSubcomponentBuilderProvider)
              .put(SurveyContentPageFillInFragment.class,
                  (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.surveyContentPageFillInFragmentSubcomponentBuilderProvider)
              .put(SurveyContentPageMatrixFragment.class,
                  (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.surveyContentPageMatrixFragmentSubcomponentBuilderProvider)
              .put(SurveyContentPageSliderFragment.class,
                  (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.surveyContentPageSliderFragmentSubcomponentBuilderProvider)
              .put(SurveyContentPageTextOnlyFragment.class,
                  (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.surveyContentPageTextOnlyFragmentSubcomponentBuilderProvider)
              .put(SurveyContentPageUploadImageFragment.class,
                  (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.surveyContentPageUploadImageFragmentSubcomponentBuilderProvider)
              .put(SpecifyDialogFragment.class, (Provider) specifyDialogFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
          // The class-keyed map is rebuilt on every call. The second, name-keyed map is always
          // empty, so only class lookups can resolve an injector.
          return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              ImmutableMap.of());
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
          // Only these two view model types have entries, so the factory built from this map can
          // supply no other ViewModel class.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
              StandaloneSurveyNativeFragmentViewModel.class,
              (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.standaloneSurveyNativeFragmentViewModelProvider,
              SurveyContentPageMatrixFragmentViewModel.class,
              (Provider) surveyContentPageMatrixFragmentViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
          // A new factory and a new map are created on each call. Nothing here caches them between
          // injections.
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          // The provider is bound to this subcomponent's own fragment, so view models it returns
          // follow that fragment's lifecycle rather than the activity's.
          return SurveyContentPageMatrixFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(
              surveyContentPageMatrixFragmentContentModule, seedInstance, viewModelFactory());
        }

        private ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction() {
          // Each injection gets its own action and its own message interactor. Neither is shared
          // with other fragments.
          return new ShowValidationErrorDialogIfRequiredAction(new AssembleValidationErrorMessageInteractor());
        }

        /**
         * Order matters: each create() call takes the provider field's current value, so a field
         * read before it is assigned would be captured as null. For example, the question-text and
         * validation-error-list providers must be set before populateBaseQuestionInfo, and
         * seedInstanceProvider before the survey info and page providers.
         */
        private void initialize(final SurveyContentPageMatrixFragmentContentModule surveyContentPageMatrixFragmentContentModuleParam,
            final SurveyContentPageMatrixFragment seedInstanceParam) {
          // Each get() returns a new builder carrying all four enclosing scopes, so the dialog's
          // subcomponent can reach bindings from the application, activity, survey fragment and
          // matrix page levels.
          specifyDialogFragmentSubcomponentBuilderProvider = new Provider<SpecifyDialogFragmentSubcomponent.Builder>() {
            @Override
            public SpecifyDialogFragmentSubcomponent.Builder get() {
              return new SpecifyDialogFragmentSubcomponentBuilder(
                  SurveyContentPageMatrixFragmentSubcomponentI.this.applicationComponent,
                  SurveyContentPageMatrixFragmentSubcomponentI.this.standaloneSurveyNativeActivitySubcomponentImpl,
                  SurveyContentPageMatrixFragmentSubcomponentI.this.standaloneSurveyNativeFragmentSubcomponentImpl,
                  SurveyContentPageMatrixFragmentSubcomponentI.this.surveyContentPageMatrixFragmentSubcomponentI);
            }
          };
          getQuestionTextInteractorProvider = GetQuestionTextInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
          getValidationErrorListInteractorProvider =
              GetValidationErrorListInteractor_Factory.create(GetValidationErrorsInteractor_Factory.create());
          populateBaseQuestionInfoInteractorProvider = PopulateBaseQuestionInfoInteractor_Factory.create(
              getQuestionTextInteractorProvider, getValidationErrorListInteractorProvider);
          getMatrixQuestionInteractorProvider = GetMatrixQuestionInteractor_Factory.create(
              populateBaseQuestionInfoInteractorProvider, GetQuestionElementInteractor_Factory.create(),
              GetElementCustomPropertiesObservableInteractor_Factory.create());
          // The answer interactor provider comes from the enclosing survey fragment scope, so that
          // scope must be initialised before this subcomponent is built.
          getMatrixSurveyPageContentInteractorProvider = GetMatrixSurveyPageContentInteractor_Factory.create(
              getMatrixQuestionInteractorProvider,
              standaloneSurveyNativeFragmentSubcomponentImpl.getMatrixAnswerInteractorProvider,
              PopulateBaseExtrasInteractor_Factory.create());
          validateMatrixInteractorProvider = ValidateMatrixInteractor_Factory.create(GetMatrixRunningTotalInteractor_Factory.create(),
              GetQuestionElementInteractor_Factory.create(),
              GetElementCustomPropertiesObservableInteractor_Factory.create());
          convertFailedValidationListToErrorMessageListInteractorProvider = ConvertFailedValidationListToErrorMessageListInteractor_Factory.create(
              GetQuestionElementInteractor_Factory.create(),
              GetElementCustomPropertiesObservableInteractor_Factory.create());
          // Wraps the fragment this subcomponent was built for, so the module's survey info and
          // page methods can read it through a Provider.
          seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          provideSurveyInfoProvider = SurveyContentPageMatrixFragmentContentModule_ProvideSurveyInfoFactory.create(
              surveyContentPageMatrixFragmentContentModuleParam, seedInstanceProvider);
          provideSurveyPageProvider = SurveyContentPageMatrixFragmentContentModule_ProvideSurveyPageFactory.create(
              surveyContentPageMatrixFragmentContentModuleParam, seedInstanceProvider);
          // The arguments are positional and must follow the view model constructor's parameter
          // order. Two of them are read from the enclosing survey fragment scope.
          surveyContentPageMatrixFragmentViewModelProvider = SurveyContentPageMatrixFragmentViewModel_Factory.create(
              getMatrixSurveyPageContentInteractorProvider,
              validateMatrixInteractorProvider,
              convertFailedValidationListToErrorMessageListInteractorProvider,
              GetMatrixRunningTotalInteractor_Factory.create(),
              standaloneSurveyNativeFragmentSubcomponentImpl.getPageActionDataInteractorProvider,
              provideSurveyInfoProvider, provideSurveyPageProvider);
        }

        /**
         * Delegates to the member injector and discards the returned instance, because the
         * fragment is updated in place.
         */
        @Override
        public void inject(SurveyContentPageMatrixFragment fragment) {
          injectSurveyContentPageMatrixFragment(fragment);
        }

        /**
         * Returns the same instance it was given, after setting five members. The dispatching
         * injector, view model provider and validation action are built fresh for this call.
         */
        private SurveyContentPageMatrixFragment injectSurveyContentPageMatrixFragment(SurveyContentPageMatrixFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          SurveyContentPageMatrixFragment_MembersInjector.injectFragmentViewModelProvider(instance,
              ofSupportFragmentViewModelProvider());
          SurveyContentPageMatrixFragment_MembersInjector.injectShowValidationErrorDialogIfRequiredAction(instance,
              showValidationErrorDialogIfRequiredAction());
          // Both display actions come from application-level providers and are fetched at
          // injection time. Whether instances are shared depends on how those providers are
          // scoped.
          SurveyContentPageMatrixFragment_MembersInjector.injectDisplayQuestionTextAction(instance,
              applicationComponent.displayQuestionTextActionProvider.get());
          SurveyContentPageMatrixFragment_MembersInjector.injectDisplayHtmlTextAction(instance,
              applicationComponent.displayHtmlTextActionProvider.get());
          return instance;
        }

        /**
         * Subcomponent for the specify dialog. It keeps references to the application, activity
         * and survey fragment scopes so it can use their bindings.
         */
        private static final class SpecifyDialogFragmentSubcomponentI
            implements SpecifyDialogFragmentSubcomponent {
          private final SpecifyDialogFragmentSubcomponentI specifyDialogFragmentSubcomponentI = this;

          private final DaggerApplicationComponent applicationComponent;

          private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

          private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

          private Provider<SpecifyDialogFragment> seedInstanceProvider;

          private Provider<SpecifyDialogFragmentViewModel> specifyDialogFragmentViewModelProvider;

          private Provider<SpecifyRequest> provideSelectedPromotionTypeSetProvider;
        }
      }
    }
  }
}
