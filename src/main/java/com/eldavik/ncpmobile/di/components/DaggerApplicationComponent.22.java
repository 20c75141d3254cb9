package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.ShowValidationErrorDialogIfRequiredAction;
import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageDragAndDropFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageDragAndDropFragmentContentModule_ProvideSurveyInfoFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageDragAndDropFragmentContentModule_ProvideSurveyPageFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageDragAndDropFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageEssayFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageEssayFragmentContentModule_ProvideSurveyInfoFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageEssayFragmentContentModule_ProvideSurveyPageFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageEssayFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageFillInFragmentContentModule;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment;
import com.eldavik.ncpmobile.interactors.survey.AssembleValidationErrorMessageInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetDragAndDropQuestionInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetDragAndDropQuestionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetDragAndDropSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetDragAndDropSurveyPageContentInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetEssaySurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetEssaySurveyPageContentInteractor_Factory;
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
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageDragAndDropFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageDragAndDropFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageEssayFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageEssayFragmentViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Subcomponent for the standalone survey activity. It holds the root component so that nested
   * subcomponents can reach application-wide providers.
   */
  private static final class StandaloneSurveyNativeActivitySubcomponentImpl implements StandaloneSurveyNativeActivitySubcomponent {
    private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final StandaloneSurveyNativeActivity seedInstance;

    /**
     * Subcomponent for the standalone survey fragment. Its providers, such as the page action data
     * and answer interactors, are read directly by the page subcomponents below it.
     */
    private static final class StandaloneSurveyNativeFragmentSubcomponentImpl implements StandaloneSurveyNativeFragmentSubcomponent {
      private Provider<SurveyInfo> provideSurveyInfoProvider;

      private Provider<StandaloneSurveyNativeFragment> seedInstanceProvider;

      private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

      private final StandaloneSurveyNativeFragment seedInstance;

      /**
       * Builder for the fill-in page subcomponent. It must receive a non-null fragment through
       * seedInstance() before build().
       */
      private static final class SurveyContentPageFillInFragmentSubcomponentBuilder extends SurveyContentPageFillInFragmentSubcomponent.Builder {
        private SurveyContentPageFillInFragment seedInstance;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private SurveyContentPageFillInFragmentSubcomponentBuilder(
            DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(SurveyContentPageFillInFragment instance) {
          // A null fragment is rejected here rather than at build().
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public SurveyContentPageFillInFragmentSubcomponent build() {
          // This throws if build() is called before seedInstance(). Every subcomponent is
          // therefore tied to exactly one fragment.
          Preconditions.checkBuilderRequirement(seedInstance, SurveyContentPageFillInFragment.class);
          // A fresh content module is created for every build, so module state is never shared
          // between fragments.
          return new SurveyContentPageFillInFragmentSubcomponentI(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl, new SurveyContentPageFillInFragmentContentModule(), seedInstance);
        }
      }

      /**
       * Subcomponent for one essay page fragment. It keeps references to every ancestor so it can
       * reuse their providers and their Android injector.
       */
      private static final class SurveyContentPageEssayFragmentSubcomponentI implements SurveyContentPageEssayFragmentSubcomponent {
        private Provider<GetEssaySurveyPageContentInteractor> getEssaySurveyPageContentInteractorProvider;

        private Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider;

        private Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider;

        private Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

        private Provider<SurveyInfo> provideSurveyInfoProvider;

        private Provider<SurveyPage> provideSurveyPageProvider;

        private Provider<SurveyContentPageEssayFragment> seedInstanceProvider;

        private Provider<SurveyContentPageEssayFragmentViewModel> surveyContentPageEssayFragmentViewModelProvider;

        private final SurveyContentPageEssayFragmentSubcomponentI surveyContentPageEssayFragmentSubcomponentI = this;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private final SurveyContentPageEssayFragmentContentModule surveyContentPageEssayFragmentContentModule;

        private final SurveyContentPageEssayFragment seedInstance;

        private SurveyContentPageEssayFragmentSubcomponentI(
            DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl,
            SurveyContentPageEssayFragmentContentModule surveyContentPageEssayFragmentContentModuleParam,
            SurveyContentPageEssayFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
          this.surveyContentPageEssayFragmentContentModule = surveyContentPageEssayFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          // initialize() reads standaloneSurveyNativeFragmentSubcomponentImpl from the field, not
          // from a parameter, so it must run after that field is assigned. Moving it earlier would
          // pass null parent providers into the factories.
          initialize(surveyContentPageEssayFragmentContentModuleParam, seedInstanceParam);

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
          // The map holds two keys: the parent fragment's view model and this page's own. The raw
          // Provider casts widen the typed providers to Provider<ViewModel>. ImmutableMap.of
          // throws on a null value, so calling this before initialize() fails fast. It also throws
          // on a duplicate key, which is why the two classes must stay distinct.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(StandaloneSurveyNativeFragmentViewModel.class, (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.standaloneSurveyNativeFragmentViewModelProvider, SurveyContentPageEssayFragmentViewModel.class, (Provider) surveyContentPageEssayFragmentViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
          // Each call builds a new map and a new factory. Nothing is cached between calls.
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          // The seed fragment is passed in, not the argument given to inject(). The content module
          // receives both the fragment and a fresh factory.
          return SurveyContentPageEssayFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(surveyContentPageEssayFragmentContentModule, seedInstance, viewModelFactory());
        }

        private ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction(
            ) {
          // This creates a new action and message interactor per call, so injected fragments never
          // share one.
          return new ShowValidationErrorDialogIfRequiredAction(new AssembleValidationErrorMessageInteractor());
        }

        private void initialize(
            final SurveyContentPageEssayFragmentContentModule surveyContentPageEssayFragmentContentModuleParam,
            final SurveyContentPageEssayFragment seedInstanceParam) {
          // The nested assignments set getQuestionTextInteractorProvider,
          // getValidationErrorListInteractorProvider and
          // populateBaseQuestionInfoInteractorProvider as side effects, innermost first, before
          // the outer factory is built. None of these providers is wrapped in a caching provider
          // here, so each get() on the outer provider builds the whole interactor chain again. The
          // answer interactor comes from the parent fragment subcomponent, which must already be
          // initialized.
          this.getEssaySurveyPageContentInteractorProvider = GetEssaySurveyPageContentInteractor_Factory.create(populateBaseQuestionInfoInteractorProvider = PopulateBaseQuestionInfoInteractor_Factory.create(getQuestionTextInteractorProvider = GetQuestionTextInteractor_Factory.create(GetQuestionElementInteractor_Factory.create()), getValidationErrorListInteractorProvider = GetValidationErrorListInteractor_Factory.create(GetValidationErrorsInteractor_Factory.create())), standaloneSurveyNativeFragmentSubcomponentImpl.getEssayAnswerInteractorProvider, PopulateBaseExtrasInteractor_Factory.create());
          // seedInstanceProvider is assigned inline here and read again on the next line. Swapping
          // these two statements would hand the page factory a null provider.
          this.provideSurveyInfoProvider = SurveyContentPageEssayFragmentContentModule_ProvideSurveyInfoFactory.create(surveyContentPageEssayFragmentContentModuleParam, seedInstanceProvider = InstanceFactory.create(seedInstanceParam));
          this.provideSurveyPageProvider = SurveyContentPageEssayFragmentContentModule_ProvideSurveyPageFactory.create(surveyContentPageEssayFragmentContentModuleParam, seedInstanceProvider);
          // This has to be the last step because it reads all four providers set above. The page
          // action data provider is the parent's, so every page subcomponent uses that same
          // provider.
          this.surveyContentPageEssayFragmentViewModelProvider = SurveyContentPageEssayFragmentViewModel_Factory.create(getEssaySurveyPageContentInteractorProvider, standaloneSurveyNativeFragmentSubcomponentImpl.getPageActionDataInteractorProvider, provideSurveyInfoProvider, provideSurveyPageProvider);
        }

        @Override
        public void inject(SurveyContentPageEssayFragment fragment) {
          injectSurveyContentPageEssayFragment(fragment);
        }

        private SurveyContentPageEssayFragment injectSurveyContentPageEssayFragment(
            SurveyContentPageEssayFragment instance) {
          // Injection order: first the Android injector that DaggerFragment expects, then the view
          // model provider, then the validation dialog action. The display action comes last and
          // is taken from the application component's provider.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, standaloneSurveyNativeFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          SurveyContentPageEssayFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
          SurveyContentPageEssayFragment_MembersInjector.injectShowValidationErrorDialogIfRequiredAction(instance, showValidationErrorDialogIfRequiredAction());
          // This reads the provider field on the root component, so this subcomponent shares
          // whatever scoping that provider has.
          SurveyContentPageEssayFragment_MembersInjector.injectDisplayQuestionTextAction(instance, applicationComponent.displayQuestionTextActionProvider.get());
          return instance;
        }
      }

      /**
       * Builder for the essay page subcomponent. build() refuses to run until seedInstance() has
       * supplied a fragment.
       */
      private static final class SurveyContentPageEssayFragmentSubcomponentBuilder extends SurveyContentPageEssayFragmentSubcomponent.Builder {
        private SurveyContentPageEssayFragment seedInstance;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private SurveyContentPageEssayFragmentSubcomponentBuilder(
            DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(SurveyContentPageEssayFragment instance) {
          // A null fragment is rejected here rather than at build().
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public SurveyContentPageEssayFragmentSubcomponent build() {
          // This throws if build() is called before seedInstance(). Every subcomponent is
          // therefore tied to exactly one fragment.
          Preconditions.checkBuilderRequirement(seedInstance, SurveyContentPageEssayFragment.class);
          // A fresh content module is created for every build, so module state is never shared
          // between fragments.
          return new SurveyContentPageEssayFragmentSubcomponentI(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl, new SurveyContentPageEssayFragmentContentModule(), seedInstance);
        }
      }

      /**
       * Subcomponent for one drag-and-drop page fragment. It is wired like the essay page, except
       * that it uses a drag-and-drop question interactor and answer provider.
       */
      private static final class SurveyContentPageDragAndDropFragmentSubcomponentI implements SurveyContentPageDragAndDropFragmentSubcomponent {
        private Provider<GetDragAndDropQuestionInteractor> getDragAndDropQuestionInteractorProvider;

        private Provider<GetDragAndDropSurveyPageContentInteractor> getDragAndDropSurveyPageContentInteractorProvider;

        private Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider;

        private Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider;

        private Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

        private Provider<SurveyInfo> provideSurveyInfoProvider;

        private Provider<SurveyPage> provideSurveyPageProvider;

        private Provider<SurveyContentPageDragAndDropFragment> seedInstanceProvider;

        private Provider<SurveyContentPageDragAndDropFragmentViewModel> surveyContentPageDragAndDropFragmentViewModelProvider;

        private final SurveyContentPageDragAndDropFragmentSubcomponentI surveyContentPageDragAndDropFragmentSubcomponentI = this;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private final SurveyContentPageDragAndDropFragmentContentModule surveyContentPageDragAndDropFragmentContentModule;

        private final SurveyContentPageDragAndDropFragment seedInstance;

        private SurveyContentPageDragAndDropFragmentSubcomponentI(
            DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl,
            SurveyContentPageDragAndDropFragmentContentModule surveyContentPageDragAndDropFragmentContentModuleParam,
            SurveyContentPageDragAndDropFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
          this.surveyContentPageDragAndDropFragmentContentModule = surveyContentPageDragAndDropFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          // initialize() reads standaloneSurveyNativeFragmentSubcomponentImpl from the field, so
          // it must run after all fields are assigned.
          initialize(surveyContentPageDragAndDropFragmentContentModuleParam, seedInstanceParam);

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
          // There are two entries, the parent view model and this page's. A null provider or a
          // duplicate key makes ImmutableMap.of throw.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(StandaloneSurveyNativeFragmentViewModel.class, (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.standaloneSurveyNativeFragmentViewModelProvider, SurveyContentPageDragAndDropFragmentViewModel.class, (Provider) surveyContentPageDragAndDropFragmentViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          // This uses the seed fragment, not the one passed to inject(), and a new factory on
          // every call.
          return SurveyContentPageDragAndDropFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(surveyContentPageDragAndDropFragmentContentModule, seedInstance, viewModelFactory());
        }

        private ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction(
            ) {
          // This is a new instance per call, not shared across fragments.
          return new ShowValidationErrorDialogIfRequiredAction(new AssembleValidationErrorMessageInteractor());
        }

        private void initialize(
            final SurveyContentPageDragAndDropFragmentContentModule surveyContentPageDragAndDropFragmentContentModuleParam,
            final SurveyContentPageDragAndDropFragment seedInstanceParam) {
          // GetQuestionElementInteractor_Factory.create() appears twice and yields two separate
          // factories. One feeds the question text interactor, the other the drag-and-drop
          // question interactor. The nested assignments set the inner provider fields before the
          // outer factory is built. The answer provider is the parent's drag-and-drop one, so the
          // parent must be initialized first.
          this.getDragAndDropSurveyPageContentInteractorProvider = GetDragAndDropSurveyPageContentInteractor_Factory.create(getDragAndDropQuestionInteractorProvider = GetDragAndDropQuestionInteractor_Factory.create(populateBaseQuestionInfoInteractorProvider = PopulateBaseQuestionInfoInteractor_Factory.create(getQuestionTextInteractorProvider = GetQuestionTextInteractor_Factory.create(GetQuestionElementInteractor_Factory.create()), getValidationErrorListInteractorProvider = GetValidationErrorListInteractor_Factory.create(GetValidationErrorsInteractor_Factory.create())), GetQuestionElementInteractor_Factory.create()), standaloneSurveyNativeFragmentSubcomponentImpl.getDragAndDropAnswerInteractorProvider, PopulateBaseExtrasInteractor_Factory.create());
          // seedInstanceProvider is assigned inline here and must exist before the next line reads
          // it.
          this.provideSurveyInfoProvider = SurveyContentPageDragAndDropFragmentContentModule_ProvideSurveyInfoFactory.create(surveyContentPageDragAndDropFragmentContentModuleParam, seedInstanceProvider = InstanceFactory.create(seedInstanceParam));
          this.provideSurveyPageProvider = SurveyContentPageDragAndDropFragmentContentModule_ProvideSurveyPageFactory.create(surveyContentPageDragAndDropFragmentContentModuleParam, seedInstanceProvider);
          // This goes last because it depends on all four providers above. The page action data
          // provider is shared with the parent fragment subcomponent.
          this.surveyContentPageDragAndDropFragmentViewModelProvider = SurveyContentPageDragAndDropFragmentViewModel_Factory.create(getDragAndDropSurveyPageContentInteractorProvider, standaloneSurveyNativeFragmentSubcomponentImpl.getPageActionDataInteractorProvider, provideSurveyInfoProvider, provideSurveyPageProvider);
        }

        @Override
        public void inject(SurveyContentPageDragAndDropFragment fragment) {
          injectSurveyContentPageDragAndDropFragment(fragment);
        }

      }
    }
  }
}
