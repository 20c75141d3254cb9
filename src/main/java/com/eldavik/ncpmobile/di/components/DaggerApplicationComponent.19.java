package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.ShowValidationErrorDialogIfRequiredAction;
import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageMatrixFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageSliderFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageSliderFragmentContentModule_ProvideSurveyInfoFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageSliderFragmentContentModule_ProvideSurveyPageFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageSliderFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.survey.AssembleValidationErrorMessageInteractor;
import com.eldavik.ncpmobile.interactors.survey.ConvertFailedValidationListToErrorMessageListInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetMatrixQuestionInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetMatrixSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionElementInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionTextInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionTextInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetSliderQuestionInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetSliderQuestionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetSliderSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetSliderSurveyPageContentInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetValidationErrorListInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetValidationErrorListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetValidationErrorsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.PopulateBaseExtrasInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.PopulateBaseQuestionInfoInteractor;
import com.eldavik.ncpmobile.interactors.survey.PopulateBaseQuestionInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.ValidateMatrixInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyNativeFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageMatrixFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageSliderFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageSliderFragmentViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Needed for the raw Provider casts used when binding subtype providers to wider types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  // Activity-level subcomponent. seedInstance is the activity it was built for.
  private static final class StandaloneSurveyNativeActivitySubcomponentImpl implements StandaloneSurveyNativeActivitySubcomponent {
    private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final StandaloneSurveyNativeActivity seedInstance;

    /**
     * Fragment-level subcomponent. Its view model and answer/page-action providers are reused by
     * the page subcomponents nested inside it.
     */
    private static final class StandaloneSurveyNativeFragmentSubcomponentImpl implements StandaloneSurveyNativeFragmentSubcomponent {
      private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

      private final StandaloneSurveyNativeFragment seedInstance;

      private Provider<StandaloneSurveyNativeFragment> seedInstanceProvider;

      private Provider<SurveyInfo> provideSurveyInfoProvider;

      /**
       * Subcomponent for a slider page nested in the standalone survey fragment. It holds every
       * ancestor so it can read their providers directly.
       */
      private static final class SurveyContentPageSliderFragmentSubcomponentI implements SurveyContentPageSliderFragmentSubcomponent {
        private final SurveyContentPageSliderFragmentSubcomponentI surveyContentPageSliderFragmentSubcomponentI = this;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private final SurveyContentPageSliderFragmentContentModule surveyContentPageSliderFragmentContentModule;

        private final SurveyContentPageSliderFragment seedInstance;

        private Provider<SurveyPage> provideSurveyPageProvider;

        private Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider;

        private Provider<SurveyInfo> provideSurveyInfoProvider;

        private Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

        private Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider;

        private Provider<GetSliderQuestionInteractor> getSliderQuestionInteractorProvider;

        private Provider<GetSliderSurveyPageContentInteractor> getSliderSurveyPageContentInteractorProvider;

        private Provider<SurveyContentPageSliderFragmentViewModel> surveyContentPageSliderFragmentViewModelProvider;

        private Provider<SurveyContentPageSliderFragment> seedInstanceProvider;

        private SurveyContentPageSliderFragmentSubcomponentI(DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl,
            SurveyContentPageSliderFragmentContentModule surveyContentPageSliderFragmentContentModuleParam,
            SurveyContentPageSliderFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
          this.surveyContentPageSliderFragmentContentModule = surveyContentPageSliderFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          // Runs after the fields above are assigned. initialize reads the parent fragment
          // subcomponent's slider-answer and page-action providers through the field, so that
          // assignment must come first.
          initialize(surveyContentPageSliderFragmentContentModuleParam, seedInstanceParam);

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
          // Maps the parent fragment's view model and this page's view model, so both can be
          // created from this fragment's factory. ImmutableMap.of throws IllegalArgumentException
          // on a duplicate key, so the same class must not be listed twice. The raw casts are
          // needed because a Provider of a subtype is not a Provider<ViewModel>.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(StandaloneSurveyNativeFragmentViewModel.class, (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.standaloneSurveyNativeFragmentViewModelProvider, SurveyContentPageSliderFragmentViewModel.class, (Provider) surveyContentPageSliderFragmentViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          // Builds a new factory, map and ViewModelProvider on every call. Each injection gets its
          // own instance bound to seedInstance.
          return SurveyContentPageSliderFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(surveyContentPageSliderFragmentContentModule, seedInstance, viewModelFactory());
        }

        private ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction(
            ) {
          // A new action and interactor are created for each injection, so nothing here is shared
          // between fragments.
          return new ShowValidationErrorDialogIfRequiredAction(new AssembleValidationErrorMessageInteractor());
        }

        @SuppressWarnings("unchecked")
        private void initialize(
            final SurveyContentPageSliderFragmentContentModule surveyContentPageSliderFragmentContentModuleParam,
            final SurveyContentPageSliderFragment seedInstanceParam) {
          // Each provider must be created before it is passed to the next factory, so this order
          // is required. Text and validation-error lists come first, then the base info, slider
          // question and page content, and the view model comes last. If a line moves above its
          // dependency, the factory receives a null provider.
          this.getQuestionTextInteractorProvider = GetQuestionTextInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
          this.getValidationErrorListInteractorProvider = GetValidationErrorListInteractor_Factory.create(GetValidationErrorsInteractor_Factory.create());
          this.populateBaseQuestionInfoInteractorProvider = PopulateBaseQuestionInfoInteractor_Factory.create((Provider) getQuestionTextInteractorProvider, getValidationErrorListInteractorProvider);
          // Creates a second, separate question-element factory. Without a scope, each use gets
          // its own instances.
          this.getSliderQuestionInteractorProvider = GetSliderQuestionInteractor_Factory.create((Provider) populateBaseQuestionInfoInteractorProvider, (Provider) GetQuestionElementInteractor_Factory.create());
          this.getSliderSurveyPageContentInteractorProvider = GetSliderSurveyPageContentInteractor_Factory.create((Provider) getSliderQuestionInteractorProvider, standaloneSurveyNativeFragmentSubcomponentImpl.getSliderAnswerInteractorProvider, PopulateBaseExtrasInteractor_Factory.create());
          // Wraps the already non-null seed fragment so the module factories can take it as a
          // Provider.
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          this.provideSurveyInfoProvider = SurveyContentPageSliderFragmentContentModule_ProvideSurveyInfoFactory.create(surveyContentPageSliderFragmentContentModuleParam, seedInstanceProvider);
          this.provideSurveyPageProvider = SurveyContentPageSliderFragmentContentModule_ProvideSurveyPageFactory.create(surveyContentPageSliderFragmentContentModuleParam, seedInstanceProvider);
          // Survey info and page come from this subcomponent's own module providers, which are
          // built from the slider fragment. They do not come from the parent fragment's
          // provideSurveyInfoProvider.
          this.surveyContentPageSliderFragmentViewModelProvider = SurveyContentPageSliderFragmentViewModel_Factory.create(getSliderSurveyPageContentInteractorProvider, standaloneSurveyNativeFragmentSubcomponentImpl.getPageActionDataInteractorProvider, (Provider) provideSurveyInfoProvider, (Provider) provideSurveyPageProvider);
        }

        @Override
        public void inject(SurveyContentPageSliderFragment fragment) {
          injectSurveyContentPageSliderFragment(fragment);
        }

        /**
         * The returned instance is the same one passed in. inject ignores it.
         */
        private SurveyContentPageSliderFragment injectSurveyContentPageSliderFragment(
            SurveyContentPageSliderFragment instance) {
          // The android injector comes from the parent fragment subcomponent. Anything this
          // fragment injects through it resolves against the parent's bindings, not this
          // subcomponent's.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, standaloneSurveyNativeFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          SurveyContentPageSliderFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
          SurveyContentPageSliderFragment_MembersInjector.injectShowValidationErrorDialogIfRequiredAction(instance, showValidationErrorDialogIfRequiredAction());
          // Both display actions are fetched from application-level providers at injection time.
          // Sharing depends on how those providers are bound.
          SurveyContentPageSliderFragment_MembersInjector.injectDisplayQuestionTextAction(instance, applicationComponent.displayQuestionTextActionProvider.get());
          SurveyContentPageSliderFragment_MembersInjector.injectDisplayHtmlTextAction(instance, applicationComponent.displayHtmlTextActionProvider.get());
          return instance;
        }
      }

      /**
       * Keeps references to every enclosing component so the built subcomponent can reach their
       * providers and bindings.
       */
      private static final class SurveyContentPageSliderFragmentSubcomponentBuilder extends SurveyContentPageSliderFragmentSubcomponent.Builder {
        private SurveyContentPageSliderFragment seedInstance;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private SurveyContentPageSliderFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(SurveyContentPageSliderFragment instance) {
          // A null fragment is rejected here with NullPointerException, not later in build.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public SurveyContentPageSliderFragmentSubcomponent build() {
          // Throws IllegalStateException if seedInstance was never called, so the subcomponent
          // always has a non-null fragment.
          Preconditions.checkBuilderRequirement(seedInstance, SurveyContentPageSliderFragment.class);
          // Each build gets a fresh content module, so module state is never shared between slider
          // fragments.
          return new SurveyContentPageSliderFragmentSubcomponentI(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl, new SurveyContentPageSliderFragmentContentModule(), seedInstance);
        }
      }

      /**
       * Subcomponent for a matrix page with the same ancestor chain as the slider page, plus
       * matrix validation and a dialog builder.
       */
      private static final class SurveyContentPageMatrixFragmentSubcomponentI implements SurveyContentPageMatrixFragmentSubcomponent {
        private final SurveyContentPageMatrixFragmentSubcomponentI surveyContentPageMatrixFragmentSubcomponentI = this;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private final SurveyContentPageMatrixFragmentContentModule surveyContentPageMatrixFragmentContentModule;

        private final SurveyContentPageMatrixFragment seedInstance;

        private Provider<SurveyPage> provideSurveyPageProvider;

        private Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider;

        private Provider<GetMatrixQuestionInteractor> getMatrixQuestionInteractorProvider;

        private Provider<SurveyInfo> provideSurveyInfoProvider;

        private Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

        private Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider;

        private Provider<SurveyContentPageMatrixFragment> seedInstanceProvider;

        private Provider<ConvertFailedValidationListToErrorMessageListInteractor> convertFailedValidationListToErrorMessageListInteractorProvider;

        private Provider<SpecifyDialogFragmentSubcomponent.Builder> specifyDialogFragmentSubcomponentBuilderProvider;

        private Provider<ValidateMatrixInteractor> validateMatrixInteractorProvider;

        private Provider<GetMatrixSurveyPageContentInteractor> getMatrixSurveyPageContentInteractorProvider;

        private Provider<SurveyContentPageMatrixFragmentViewModel> surveyContentPageMatrixFragmentViewModelProvider;

        private SurveyContentPageMatrixFragmentSubcomponentI(DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl,
            SurveyContentPageMatrixFragmentContentModule surveyContentPageMatrixFragmentContentModuleParam,
            SurveyContentPageMatrixFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
          this.surveyContentPageMatrixFragmentContentModule = surveyContentPageMatrixFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          // All fields, including the parent fragment subcomponent, are assigned before initialize
          // so it can read them.
          initialize(surveyContentPageMatrixFragmentContentModuleParam, seedInstanceParam);
        }

      }
    }
  }

}
