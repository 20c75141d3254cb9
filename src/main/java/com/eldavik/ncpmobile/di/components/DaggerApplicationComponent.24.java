package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.ShowValidationErrorDialogIfRequiredAction;
import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseManyFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseManyImageFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseManyImageFragmentContentModule_ProvideSurveyInfoFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseManyImageFragmentContentModule_ProvideSurveyPageFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseManyImageFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseOneFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseOneFragmentContentModule_ProvideSurveyInfoFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseOneFragmentContentModule_ProvideSurveyPageFactory;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.survey.AssembleValidationErrorMessageInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseManyImageSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseManyImageSurveyPageContentInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetChooseManySurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseOneSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseOneSurveyPageContentInteractor_Factory;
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
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyNativeFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseManyFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseManyImageFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseManyImageFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseOneFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseOneFragmentViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * This is the activity-level subcomponent. Nested classes are static and receive their parents
   * explicitly through constructor parameters, so each one keeps its whole parent chain reachable.
   */
  private static final class StandaloneSurveyNativeActivitySubcomponentImpl
      implements StandaloneSurveyNativeActivitySubcomponent {
    private final StandaloneSurveyNativeActivitySubcomponentImpl
        standaloneSurveyNativeActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final StandaloneSurveyNativeActivity seedInstance;

    /**
     * This is the fragment-level subcomponent for the standalone survey fragment. Page fragment
     * subcomponents read the answer, page-action and view model providers from it.
     */
    private static final class StandaloneSurveyNativeFragmentSubcomponentImpl
        implements StandaloneSurveyNativeFragmentSubcomponent {
      private Provider<StandaloneSurveyNativeFragment> seedInstanceProvider;

      private Provider<SurveyInfo> provideSurveyInfoProvider;

      private final StandaloneSurveyNativeFragmentSubcomponentImpl
          standaloneSurveyNativeFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final StandaloneSurveyNativeActivitySubcomponentImpl
          standaloneSurveyNativeActivitySubcomponentImpl;

      private final StandaloneSurveyNativeFragment seedInstance;

      /**
       * This builder creates one choose-one page subcomponent per seeded fragment. It must receive
       * seedInstance before build.
       */
      private static final class SurveyContentPageChooseOneFragmentSubcomponentBuilder
          extends SurveyContentPageChooseOneFragmentSubcomponent.Builder {
        private SurveyContentPageChooseOneFragment seedInstance;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl
            standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl
            standaloneSurveyNativeFragmentSubcomponentImpl;

        /**
         * The builder keeps references to all enclosing components so the subcomponent it builds
         * can reach bindings at every level.
         */
        private SurveyContentPageChooseOneFragmentSubcomponentBuilder(
            DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl
                standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl
                standaloneSurveyNativeFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl =
              standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl =
              standaloneSurveyNativeFragmentSubcomponentImpl;
        }

        /**
         * Building without a prior seedInstance call fails Preconditions.checkBuilderRequirement
         * with an IllegalStateException. Each build gets a fresh content module.
         */
        @Override
        public SurveyContentPageChooseOneFragmentSubcomponent build() {
          Preconditions.checkBuilderRequirement(
              seedInstance, SurveyContentPageChooseOneFragment.class);
          return new SurveyContentPageChooseOneFragmentSubcomponentI(
              applicationComponent,
              standaloneSurveyNativeActivitySubcomponentImpl,
              standaloneSurveyNativeFragmentSubcomponentImpl,
              new SurveyContentPageChooseOneFragmentContentModule(), seedInstance);
        }

        /**
         * A null fragment is rejected here with a NullPointerException rather than being stored
         * and failing later in build.
         */
        @Override
        public void seedInstance(SurveyContentPageChooseOneFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * This builder creates one choose-many-image page subcomponent per seeded fragment. It must
       * receive seedInstance before build.
       */
      private static final class SurveyContentPageChooseManyImageFragmentSubcomponentBuilder
          extends SurveyContentPageChooseManyImageFragmentSubcomponent.Builder {
        private SurveyContentPageChooseManyImageFragment seedInstance;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl
            standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl
            standaloneSurveyNativeFragmentSubcomponentImpl;

        /**
         * The builder keeps references to all enclosing components so the subcomponent it builds
         * can reach bindings at every level.
         */
        private SurveyContentPageChooseManyImageFragmentSubcomponentBuilder(
            DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl
                standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl
                standaloneSurveyNativeFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl =
              standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl =
              standaloneSurveyNativeFragmentSubcomponentImpl;
        }

        /**
         * Building without a prior seedInstance call fails Preconditions.checkBuilderRequirement
         * with an IllegalStateException. Each build gets a fresh content module.
         */
        @Override
        public SurveyContentPageChooseManyImageFragmentSubcomponent build() {
          Preconditions.checkBuilderRequirement(
              seedInstance, SurveyContentPageChooseManyImageFragment.class);
          return new SurveyContentPageChooseManyImageFragmentSubcomponentI(
              applicationComponent,
              standaloneSurveyNativeActivitySubcomponentImpl,
              standaloneSurveyNativeFragmentSubcomponentImpl,
              new SurveyContentPageChooseManyImageFragmentContentModule(), seedInstance);
        }

        /**
         * A null fragment is rejected here with a NullPointerException rather than being stored
         * and failing later in build.
         */
        @Override
        public void seedInstance(SurveyContentPageChooseManyImageFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * This is the choose-one page subcomponent. Its provider fields are not final because they
       * are filled in by initialize, not at declaration.
       */
      private static final class SurveyContentPageChooseOneFragmentSubcomponentI
          implements SurveyContentPageChooseOneFragmentSubcomponent {
        private Provider<SurveyContentPageChooseOneFragment> seedInstanceProvider;

        private Provider<SurveyInfo> provideSurveyInfoProvider;

        private Provider<SurveyPage> provideSurveyPageProvider;

        private Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider;

        private Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider;

        private Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

        private Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider;

        private Provider<GetChooseOneSurveyPageContentInteractor> getChooseOneSurveyPageContentInteractorProvider;

        private Provider<SurveyContentPageChooseOneFragmentViewModel> surveyContentPageChooseOneFragmentViewModelProvider;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl
            standaloneSurveyNativeFragmentSubcomponentImpl;

        private void initialize(
            final SurveyContentPageChooseOneFragmentContentModule
                surveyContentPageChooseOneFragmentContentModuleParam,
            final SurveyContentPageChooseOneFragment seedInstanceParam) {
          // The same ordering rule holds here as in the choose-many-image initialize. A provider
          // must be assigned before any later create call that takes it as an argument.
          this.getQuestionTextInteractorProvider =
              GetQuestionTextInteractor_Factory.create(
                  GetQuestionElementInteractor_Factory.create());
          this.getValidationErrorListInteractorProvider =
              GetValidationErrorListInteractor_Factory.create(
                  GetValidationErrorsInteractor_Factory.create());
          this.populateBaseQuestionInfoInteractorProvider =
              PopulateBaseQuestionInfoInteractor_Factory.create(
                  getQuestionTextInteractorProvider, getValidationErrorListInteractorProvider);
          this.getChooseQuestionInteractorProvider =
              GetChooseQuestionInteractor_Factory.create(
                  populateBaseQuestionInfoInteractorProvider,
                  GetQuestionElementInteractor_Factory.create());
          // The choose-one answer interactor is taken from the enclosing standalone fragment
          // subcomponent. Only the question and extras chain is built locally.
          this.getChooseOneSurveyPageContentInteractorProvider =
              GetChooseOneSurveyPageContentInteractor_Factory.create(
                  getChooseQuestionInteractorProvider,
                  standaloneSurveyNativeFragmentSubcomponentImpl.getChooseOneAnswerInteractorProvider,
                  PopulateBaseExtrasInteractor_Factory.create());
          // The fragment is wrapped as a provider so the content module's SurveyInfo and
          // SurveyPage methods can read from the seeded fragment.
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          this.provideSurveyInfoProvider =
              SurveyContentPageChooseOneFragmentContentModule_ProvideSurveyInfoFactory.create(
                  surveyContentPageChooseOneFragmentContentModuleParam, seedInstanceProvider);
          this.provideSurveyPageProvider =
              SurveyContentPageChooseOneFragmentContentModule_ProvideSurveyPageFactory.create(
                  surveyContentPageChooseOneFragmentContentModuleParam, seedInstanceProvider);
          // Arguments are positional and must match the view model factory's create signature.
          // This view model also takes a question element interactor, which the choose-many-image
          // view model does not.
          this.surveyContentPageChooseOneFragmentViewModelProvider =
              SurveyContentPageChooseOneFragmentViewModel_Factory.create(
                  getChooseOneSurveyPageContentInteractorProvider,
                  standaloneSurveyNativeFragmentSubcomponentImpl.getPageActionDataInteractorProvider,
                  GetQuestionElementInteractor_Factory.create(),
                  provideSurveyInfoProvider,
                  provideSurveyPageProvider);
        }

        @Override
        public void inject(SurveyContentPageChooseOneFragment surveyContentPageChooseOneFragment) {
          injectSurveyContentPageChooseOneFragment(surveyContentPageChooseOneFragment);
        }

        private SurveyContentPageChooseOneFragment injectSurveyContentPageChooseOneFragment(
            SurveyContentPageChooseOneFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance,
              standaloneSurveyNativeFragmentSubcomponentImpl
                  .dispatchingAndroidInjectorOfObject());
          // The view model provider is injected before the actions. It is built around the
          // subcomponent's seeded fragment.
          SurveyContentPageChooseOneFragment_MembersInjector.injectFragmentViewModelProvider(
              instance, ofSupportFragmentViewModelProvider());
          SurveyContentPageChooseOneFragment_MembersInjector
              .injectShowValidationErrorDialogIfRequiredAction(
                  instance, showValidationErrorDialogIfRequiredAction());
          // Both display actions come from the application-level component's providers, not from
          // this subcomponent.
          SurveyContentPageChooseOneFragment_MembersInjector.injectDisplayQuestionTextAction(
              instance, applicationComponent.displayQuestionTextActionProvider.get());
          SurveyContentPageChooseOneFragment_MembersInjector.injectDisplayHtmlTextAction(
              instance, applicationComponent.displayHtmlTextActionProvider.get());
          return instance;
        }
      }

      /**
       * This is the choose-many-image page subcomponent. Each instance builds its own question
       * interactor chain and view model provider for one fragment.
       */
      private static final class SurveyContentPageChooseManyImageFragmentSubcomponentI
          implements SurveyContentPageChooseManyImageFragmentSubcomponent {
        private Provider<SurveyContentPageChooseManyImageFragment> seedInstanceProvider;

        private Provider<SurveyInfo> provideSurveyInfoProvider;

        private Provider<SurveyPage> provideSurveyPageProvider;

        private Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider;

        private Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider;

        private Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

        private Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider;

        private Provider<GetChooseManyImageSurveyPageContentInteractor> getChooseManyImageSurveyPageContentInteractorProvider;

        private Provider<SurveyContentPageChooseManyImageFragmentViewModel> surveyContentPageChooseManyImageFragmentViewModelProvider;

        private final SurveyContentPageChooseManyImageFragmentSubcomponentI
            surveyContentPageChooseManyImageFragmentSubcomponentI = this;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl
            standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl
            standaloneSurveyNativeFragmentSubcomponentImpl;

        private final SurveyContentPageChooseManyImageFragmentContentModule
            surveyContentPageChooseManyImageFragmentContentModule;

        private final SurveyContentPageChooseManyImageFragment seedInstance;

        private SurveyContentPageChooseManyImageFragmentSubcomponentI(
            DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl
                standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl
                standaloneSurveyNativeFragmentSubcomponentImpl,
            SurveyContentPageChooseManyImageFragmentContentModule
                surveyContentPageChooseManyImageFragmentContentModuleParam,
            SurveyContentPageChooseManyImageFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl =
              standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl =
              standaloneSurveyNativeFragmentSubcomponentImpl;
          this.surveyContentPageChooseManyImageFragmentContentModule =
              surveyContentPageChooseManyImageFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          // This call must stay after the field assignments above. Initialize reads the
          // standaloneSurveyNativeFragmentSubcomponentImpl field to reach the parent's answer and
          // page-action providers, and it would hit a null field if it ran first.
          initialize(surveyContentPageChooseManyImageFragmentContentModuleParam, seedInstanceParam);
        }

        /**
         * The raw Provider casts are needed because Java generics are invariant. A Provider of a
         * ViewModel subtype is not a Provider of ViewModel. ImmutableMap.of rejects duplicate
         * keys, so each ViewModel class may appear only once. The factory built from this map
         * holds exactly these two entries.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
            mapOfClassOfAndProviderOfViewModel() {
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
              StandaloneSurveyNativeFragmentViewModel.class,
              (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.standaloneSurveyNativeFragmentViewModelProvider,
              SurveyContentPageChooseManyImageFragmentViewModel.class,
              (Provider) surveyContentPageChooseManyImageFragmentViewModelProvider);
        }

        /**
         * A new map and a new factory are built on every call. Nothing is cached between
         * injections.
         */
        private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The ViewModelProvider is built around seedInstance, the fragment given to the builder,
         * not the instance passed to inject. Inject should only be called with that same seeded
         * fragment. Otherwise the view model provider belongs to a different fragment than the one
         * being filled in.
         */
        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          return SurveyContentPageChooseManyImageFragmentContentModule_ProvideViewModelProviderFactory
              .provideViewModelProvider(
                  surveyContentPageChooseManyImageFragmentContentModule,
                  seedInstance,
                  viewModelFactory());
        }

        /**
         * Each call returns a new action with its own AssembleValidationErrorMessageInteractor.
         * Two injections never share one.
         */
        private ShowValidationErrorDialogIfRequiredAction
            showValidationErrorDialogIfRequiredAction() {
          return new ShowValidationErrorDialogIfRequiredAction(
              new AssembleValidationErrorMessageInteractor());
        }

        /**
         * The assignment order matters. Each factory's create captures the provider objects it is
         * handed at the moment of the call. The question-text and validation-error providers must
         * therefore be assigned before the populate step, and that step before the choose-question
         * step. Moving a line up would hand a null provider to the factory, and the failure would
         * only show when the view model is first requested.
         */
        private void initialize(
            final SurveyContentPageChooseManyImageFragmentContentModule
                surveyContentPageChooseManyImageFragmentContentModuleParam,
            final SurveyContentPageChooseManyImageFragment seedInstanceParam) {
          this.getQuestionTextInteractorProvider =
              GetQuestionTextInteractor_Factory.create(
                  GetQuestionElementInteractor_Factory.create());
          this.getValidationErrorListInteractorProvider =
              GetValidationErrorListInteractor_Factory.create(
                  GetValidationErrorsInteractor_Factory.create());
          this.populateBaseQuestionInfoInteractorProvider =
              PopulateBaseQuestionInfoInteractor_Factory.create(
                  getQuestionTextInteractorProvider, getValidationErrorListInteractorProvider);
          this.getChooseQuestionInteractorProvider =
              GetChooseQuestionInteractor_Factory.create(
                  populateBaseQuestionInfoInteractorProvider,
                  GetQuestionElementInteractor_Factory.create());
          // The answer interactor comes from the enclosing standalone fragment subcomponent rather
          // than being built here. The rest of the question chain is built per page subcomponent.
          this.getChooseManyImageSurveyPageContentInteractorProvider =
              GetChooseManyImageSurveyPageContentInteractor_Factory.create(
                  getChooseQuestionInteractorProvider,
                  standaloneSurveyNativeFragmentSubcomponentImpl.getChooseManyImageAnswerInteractorProvider,
                  PopulateBaseExtrasInteractor_Factory.create());
          // The fragment is wrapped as a provider so the module's SurveyInfo and SurveyPage
          // methods read their values from this exact fragment instance.
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          this.provideSurveyInfoProvider =
              SurveyContentPageChooseManyImageFragmentContentModule_ProvideSurveyInfoFactory.create(
                  surveyContentPageChooseManyImageFragmentContentModuleParam,
                  seedInstanceProvider);
          this.provideSurveyPageProvider =
              SurveyContentPageChooseManyImageFragmentContentModule_ProvideSurveyPageFactory.create(
                  surveyContentPageChooseManyImageFragmentContentModuleParam,
                  seedInstanceProvider);
          // Arguments are positional and must match the factory's create signature: content
          // interactor, page action data, survey info, then survey page.
          this.surveyContentPageChooseManyImageFragmentViewModelProvider =
              SurveyContentPageChooseManyImageFragmentViewModel_Factory.create(
                  getChooseManyImageSurveyPageContentInteractorProvider,
                  standaloneSurveyNativeFragmentSubcomponentImpl.getPageActionDataInteractorProvider,
                  provideSurveyInfoProvider,
                  provideSurveyPageProvider);
        }

        @Override
        public void inject(
            SurveyContentPageChooseManyImageFragment surveyContentPageChooseManyImageFragment) {
          injectSurveyContentPageChooseManyImageFragment(
              surveyContentPageChooseManyImageFragment);
        }

        private SurveyContentPageChooseManyImageFragment
            injectSurveyContentPageChooseManyImageFragment(
                SurveyContentPageChooseManyImageFragment instance) {
          // The fragment receives the enclosing standalone fragment subcomponent's dispatching
          // injector. Anything this fragment later injects through it is resolved against that
          // parent's bindings, not this subcomponent's.
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance,
              standaloneSurveyNativeFragmentSubcomponentImpl
                  .dispatchingAndroidInjectorOfObject());
          // A new ViewModelProvider, factory and map are assembled for this injection.
          SurveyContentPageChooseManyImageFragment_MembersInjector
              .injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
          // The validation dialog action is newly created for this injection.
          SurveyContentPageChooseManyImageFragment_MembersInjector
              .injectShowValidationErrorDialogIfRequiredAction(
                  instance, showValidationErrorDialogIfRequiredAction());
          // Both display actions come from the application-level component's providers, not from
          // this subcomponent.
          SurveyContentPageChooseManyImageFragment_MembersInjector.injectDisplayQuestionTextAction(
              instance, applicationComponent.displayQuestionTextActionProvider.get());
          SurveyContentPageChooseManyImageFragment_MembersInjector.injectDisplayHtmlTextAction(
              instance, applicationComponent.displayHtmlTextActionProvider.get());
          return instance;
        }
      }

      /**
       * This is the choose-many page subcomponent. It holds the same set of providers as the other
       * page subcomponents, typed for the choose-many content and view model.
       */
      private static final class SurveyContentPageChooseManyFragmentSubcomponentI
          implements SurveyContentPageChooseManyFragmentSubcomponent {
        private Provider<SurveyContentPageChooseManyFragment> seedInstanceProvider;

        private Provider<SurveyInfo> provideSurveyInfoProvider;

        private Provider<SurveyPage> provideSurveyPageProvider;

        private Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider;

        private Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider;

        private Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

        private Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider;

        private Provider<GetChooseManySurveyPageContentInteractor> getChooseManySurveyPageContentInteractorProvider;

        private Provider<SurveyContentPageChooseManyFragmentViewModel> surveyContentPageChooseManyFragmentViewModelProvider;

        private final SurveyContentPageChooseManyFragmentSubcomponentI
            surveyContentPageChooseManyFragmentSubcomponentI = this;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl
            standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl
            standaloneSurveyNativeFragmentSubcomponentImpl;

        private final SurveyContentPageChooseManyFragmentContentModule
            surveyContentPageChooseManyFragmentContentModule;
      }
    }
  }
}
