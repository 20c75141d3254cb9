package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.IsBarcodeValidAction;
import com.eldavik.ncpmobile.actions.IsBarcodeValidAction_Factory;
import com.eldavik.ncpmobile.actions.ShowValidationErrorDialogIfRequiredAction;
import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.SpecifyDialogFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SpecifyDialogFragmentContentModule_ProvideSelectedPromotionTypeSetFactory;
import com.eldavik.ncpmobile.di.modules.SpecifyDialogFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageFillInFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageFillInFragmentContentModule_ProvideSurveyInfoFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageFillInFragmentContentModule_ProvideSurveyPageFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageFillInFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageMatrixFragmentContentModule;
import com.eldavik.ncpmobile.fragments.SpecifyDialogFragment;
import com.eldavik.ncpmobile.fragments.SpecifyDialogFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment;
import com.eldavik.ncpmobile.interactors.survey.AssembleValidationErrorMessageInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetFillInQuestionInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetFillInQuestionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetFillInSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetFillInSurveyPageContentInteractor_Factory;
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
import com.eldavik.ncpmobile.models.survey.local.SpecifyRequest;
import com.eldavik.ncpmobile.viewmodels.SpecifyDialogFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SpecifyDialogFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyNativeFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageFillInFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageFillInFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageMatrixFragmentViewModel;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference, so nested subcomponents can be handed the root under the same field name their
   * ancestors use.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Activity-level subcomponent. The fragment subcomponents below nest inside it and keep
   * references to every ancestor, so they can read the providers declared higher up.
   */
  private static final class StandaloneSurveyNativeActivitySubcomponentImpl
      implements StandaloneSurveyNativeActivitySubcomponent {
    private final StandaloneSurveyNativeActivitySubcomponentImpl
        standaloneSurveyNativeActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final StandaloneSurveyNativeActivity seedInstance;

    /**
     * Fragment-level subcomponent. Its providers, such as the native-survey ViewModel and fill-in
     * answer providers, are read directly by the child subcomponents.
     */
    private static final class StandaloneSurveyNativeFragmentSubcomponentImpl
        implements StandaloneSurveyNativeFragmentSubcomponent {
      private Provider<SurveyInfo> provideSurveyInfoProvider;

      private Provider<StandaloneSurveyNativeFragment> seedInstanceProvider;

      private final StandaloneSurveyNativeFragmentSubcomponentImpl
          standaloneSurveyNativeFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final StandaloneSurveyNativeActivitySubcomponentImpl
          standaloneSurveyNativeActivitySubcomponentImpl;

      private final StandaloneSurveyNativeFragment seedInstance;

      /**
       * Nested one level deeper than the fill-in subcomponent. The specify dialog's subcomponent
       * sits inside this one.
       */
      private static final class SurveyContentPageMatrixFragmentSubcomponentI
          implements SurveyContentPageMatrixFragmentSubcomponent {
        private Provider<SurveyContentPageMatrixFragment> seedInstanceProvider;

        private final SurveyContentPageMatrixFragmentSubcomponentI
            surveyContentPageMatrixFragmentSubcomponentI = this;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl
            standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl
            standaloneSurveyNativeFragmentSubcomponentImpl;

        private final SurveyContentPageMatrixFragment seedInstance;

        /**
         * Innermost subcomponent. It holds a reference to each of the four enclosing components so
         * it can reach their providers.
         */
        private static final class SpecifyDialogFragmentSubcomponentI
            implements SpecifyDialogFragmentSubcomponent {
          private Provider<SpecifyRequest> provideSelectedPromotionTypeSetProvider;

          private Provider<SpecifyDialogFragment> seedInstanceProvider;

          private Provider<SpecifyDialogFragmentViewModel> specifyDialogFragmentViewModelProvider;

          private final DaggerApplicationComponent applicationComponent;

          private final StandaloneSurveyNativeActivitySubcomponentImpl
              standaloneSurveyNativeActivitySubcomponentImpl;

          private final StandaloneSurveyNativeFragmentSubcomponentImpl
              standaloneSurveyNativeFragmentSubcomponentImpl;

          private final SurveyContentPageMatrixFragmentSubcomponentI
              surveyContentPageMatrixFragmentSubcomponentI;

          private final SpecifyDialogFragmentContentModule specifyDialogFragmentContentModule;

          private final SpecifyDialogFragment seedInstance;

          private SpecifyDialogFragmentSubcomponentI(
              DaggerApplicationComponent applicationComponent,
              StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
              StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl,
              SurveyContentPageMatrixFragmentSubcomponentI surveyContentPageMatrixFragmentSubcomponentI,
              SpecifyDialogFragmentContentModule specifyDialogFragmentContentModuleParam,
              SpecifyDialogFragment seedInstanceParam) {
            this.applicationComponent = applicationComponent;
            this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
            this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
            this.surveyContentPageMatrixFragmentSubcomponentI = surveyContentPageMatrixFragmentSubcomponentI;
            this.specifyDialogFragmentContentModule = specifyDialogFragmentContentModuleParam;
            this.seedInstance = seedInstanceParam;
            // Runs after every final field is set. Initialize itself works only from the two
            // parameters, which hold the same values.
            initialize(specifyDialogFragmentContentModuleParam, seedInstanceParam);
          }

          /**
           * Maps each ViewModel class to the provider that builds it. It covers the dialog's own
           * ViewModel and the ones declared by the enclosing native-survey and matrix
           * subcomponents. The raw Provider casts are needed because Provider<SomeViewModel> is
           * not a Provider<ViewModel> in Java generics. ImmutableMap.of throws
           * IllegalArgumentException on a duplicate key, so each class may appear only once.
           */
          private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(StandaloneSurveyNativeFragmentViewModel.class, ((Provider) standaloneSurveyNativeFragmentSubcomponentImpl.standaloneSurveyNativeFragmentViewModelProvider), SurveyContentPageMatrixFragmentViewModel.class, ((Provider) surveyContentPageMatrixFragmentSubcomponentI.surveyContentPageMatrixFragmentViewModelProvider), SpecifyDialogFragmentViewModel.class, (Provider) specifyDialogFragmentViewModelProvider);
          }

          private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
          }

          /**
           * A new factory and ViewModelProvider are assembled on every call. Nothing is cached at
           * this level.
           */
          private ViewModelProvider ofSupportFragmentViewModelProvider() {
            return SpecifyDialogFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(
                specifyDialogFragmentContentModule, seedInstance, viewModelFactory());
          }

          /**
           * Order matters here. Each create call reads the field assigned just before it. If
           * seedInstanceProvider were assigned after the promotion-set factory, that factory would
           * be handed null, and the same holds between the promotion-set provider and the
           * ViewModel factory.
           */
          private void initialize(final SpecifyDialogFragmentContentModule specifyDialogFragmentContentModuleParam,
              final SpecifyDialogFragment seedInstanceParam) {
            seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
            provideSelectedPromotionTypeSetProvider =
                SpecifyDialogFragmentContentModule_ProvideSelectedPromotionTypeSetFactory.create(
                    specifyDialogFragmentContentModuleParam, seedInstanceProvider);
            specifyDialogFragmentViewModelProvider =
                SpecifyDialogFragmentViewModel_Factory.create(provideSelectedPromotionTypeSetProvider);
          }

          /**
           * The instance returned by the helper is discarded; injection works by mutating the
           * argument.
           */
          @Override
          public void inject(SpecifyDialogFragment arg0) {
            injectSpecifyDialogFragment(arg0);
          }

          private SpecifyDialogFragment injectSpecifyDialogFragment(SpecifyDialogFragment instance) {
            // The dialog is given the dispatching injector of the enclosing matrix fragment
            // subcomponent, not one of its own.
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(
                instance, surveyContentPageMatrixFragmentSubcomponentI.dispatchingAndroidInjectorOfObject());
            // A new ViewModelProvider is supplied on each injection. It is keyed to this dialog
            // through the seed instance.
            SpecifyDialogFragment_MembersInjector.injectFragmentViewModelProvider(
                instance, ofSupportFragmentViewModelProvider());
            return instance;
          }
        }

        /**
         * Collects the seed fragment, then hands it to the subcomponent along with the ancestors
         * captured at construction.
         */
        private static final class SpecifyDialogFragmentSubcomponentBuilder
            extends SpecifyDialogFragmentSubcomponent.Builder {
          private SpecifyDialogFragment seedInstance;

          private final DaggerApplicationComponent applicationComponent;

          private final StandaloneSurveyNativeActivitySubcomponentImpl
              standaloneSurveyNativeActivitySubcomponentImpl;

          private final StandaloneSurveyNativeFragmentSubcomponentImpl
              standaloneSurveyNativeFragmentSubcomponentImpl;

          private final SurveyContentPageMatrixFragmentSubcomponentI
              surveyContentPageMatrixFragmentSubcomponentI;

          private SpecifyDialogFragmentSubcomponentBuilder(
              DaggerApplicationComponent applicationComponent,
              StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
              StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl,
              SurveyContentPageMatrixFragmentSubcomponentI surveyContentPageMatrixFragmentSubcomponentI) {
            this.applicationComponent = applicationComponent;
            this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
            this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
            this.surveyContentPageMatrixFragmentSubcomponentI = surveyContentPageMatrixFragmentSubcomponentI;
          }

          @Override
          public void seedInstance(SpecifyDialogFragment arg0) {
            // A null fragment is rejected at once, not when the subcomponent is built.
            this.seedInstance = Preconditions.checkNotNull(arg0);
          }

          @Override
          public SpecifyDialogFragmentSubcomponent build() {
            // Throws IllegalStateException if seedInstance was never called on this builder.
            Preconditions.checkBuilderRequirement(
                seedInstance, SpecifyDialogFragment.class);
            // Each built dialog subcomponent gets its own new content module instance, along with
            // references to all three enclosing subcomponents.
            return new SpecifyDialogFragmentSubcomponentI(applicationComponent,
                standaloneSurveyNativeActivitySubcomponentImpl,
                standaloneSurveyNativeFragmentSubcomponentImpl,
                surveyContentPageMatrixFragmentSubcomponentI, new SpecifyDialogFragmentContentModule(),
                seedInstance);
          }
        }
      }

      /**
       * Matrix builder. Its ancestors are fixed at construction, and only the fragment is supplied
       * later.
       */
      private static final class SurveyContentPageMatrixFragmentSubcomponentBuilder
          extends SurveyContentPageMatrixFragmentSubcomponent.Builder {
        private SurveyContentPageMatrixFragment seedInstance;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl
            standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl
            standaloneSurveyNativeFragmentSubcomponentImpl;

        private SurveyContentPageMatrixFragmentSubcomponentBuilder(
            DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(SurveyContentPageMatrixFragment arg0) {
          // Null is refused immediately.
          this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public SurveyContentPageMatrixFragmentSubcomponent build() {
          // Building without first calling seedInstance fails here.
          Preconditions.checkBuilderRequirement(
              seedInstance, SurveyContentPageMatrixFragment.class);
          // Each matrix subcomponent gets a new content module, and the two ancestors are passed
          // through unchanged.
          return new SurveyContentPageMatrixFragmentSubcomponentI(applicationComponent,
              standaloneSurveyNativeActivitySubcomponentImpl,
              standaloneSurveyNativeFragmentSubcomponentImpl,
              new SurveyContentPageMatrixFragmentContentModule(), seedInstance);
        }
      }

      /**
       * Fill-in subcomponent. It wires a chain of survey interactors into the fill-in ViewModel.
       */
      private static final class SurveyContentPageFillInFragmentSubcomponentI
          implements SurveyContentPageFillInFragmentSubcomponent {
        private Provider<GetFillInQuestionInteractor> getFillInQuestionInteractorProvider;

        private Provider<GetFillInSurveyPageContentInteractor>
            getFillInSurveyPageContentInteractorProvider;

        private Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider;

        private Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider;

        private Provider<PopulateBaseQuestionInfoInteractor>
            populateBaseQuestionInfoInteractorProvider;

        private Provider<SurveyInfo> provideSurveyInfoProvider;

        private Provider<SurveyPage> provideSurveyPageProvider;

        private Provider<SurveyContentPageFillInFragment> seedInstanceProvider;

        private Provider<SurveyContentPageFillInFragmentViewModel>
            surveyContentPageFillInFragmentViewModelProvider;

        private final SurveyContentPageFillInFragmentSubcomponentI
            surveyContentPageFillInFragmentSubcomponentI = this;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl
            standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl
            standaloneSurveyNativeFragmentSubcomponentImpl;

        private final SurveyContentPageFillInFragmentContentModule
            surveyContentPageFillInFragmentContentModule;

        private final SurveyContentPageFillInFragment seedInstance;

        private SurveyContentPageFillInFragmentSubcomponentI(
            DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl,
            SurveyContentPageFillInFragmentContentModule surveyContentPageFillInFragmentContentModuleParam,
            SurveyContentPageFillInFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
          this.surveyContentPageFillInFragmentContentModule = surveyContentPageFillInFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          initialize(surveyContentPageFillInFragmentContentModuleParam, seedInstanceParam);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
          // This map holds only the native-survey ViewModel and the fill-in ViewModel. Unlike the
          // dialog's map, it has no matrix entry, so the matrix ViewModel class is not in this
          // factory's map.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(StandaloneSurveyNativeFragmentViewModel.class, ((Provider) standaloneSurveyNativeFragmentSubcomponentImpl.standaloneSurveyNativeFragmentViewModelProvider), SurveyContentPageFillInFragmentViewModel.class, ((Provider) surveyContentPageFillInFragmentViewModelProvider));
        }

        private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          return SurveyContentPageFillInFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(
              surveyContentPageFillInFragmentContentModule, seedInstance, viewModelFactory());
        }

        /**
         * Each call builds a new action around a new interactor. Nothing is shared between
         * fragments.
         */
        private ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction() {
          return new ShowValidationErrorDialogIfRequiredAction(new AssembleValidationErrorMessageInteractor());
        }

        /**
         * Assignments follow the dependency chain. Question text and validation-error lists come
         * before the base-info provider, base info before the fill-in question, and that before
         * the page-content provider. The seed instance comes before survey info and page, and all
         * of them come before the ViewModel provider. Reordering would pass a still-null field
         * into a create call.
         */
        private void initialize(final SurveyContentPageFillInFragmentContentModule surveyContentPageFillInFragmentContentModuleParam,
            final SurveyContentPageFillInFragment seedInstanceParam) {
          // The question-text interactor is built over a question-element factory.
          getQuestionTextInteractorProvider =
              GetQuestionTextInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
          getValidationErrorListInteractorProvider =
              GetValidationErrorListInteractor_Factory.create(GetValidationErrorsInteractor_Factory.create());
          populateBaseQuestionInfoInteractorProvider = PopulateBaseQuestionInfoInteractor_Factory.create(
              getQuestionTextInteractorProvider, getValidationErrorListInteractorProvider);
          // The question-element factory is created again here, separately from the one given to
          // the question-text interactor.
          getFillInQuestionInteractorProvider = GetFillInQuestionInteractor_Factory.create(
              populateBaseQuestionInfoInteractorProvider, GetQuestionElementInteractor_Factory.create());
          getFillInSurveyPageContentInteractorProvider = GetFillInSurveyPageContentInteractor_Factory.create(
              getFillInQuestionInteractorProvider,
              standaloneSurveyNativeFragmentSubcomponentImpl.getFillInAnswerInteractorProvider,
              PopulateBaseExtrasInteractor_Factory.create());
          // The fragment is wrapped so the module's survey-info and survey-page providers can read
          // from it.
          seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          provideSurveyInfoProvider = SurveyContentPageFillInFragmentContentModule_ProvideSurveyInfoFactory.create(
              surveyContentPageFillInFragmentContentModuleParam, seedInstanceProvider);
          provideSurveyPageProvider = SurveyContentPageFillInFragmentContentModule_ProvideSurveyPageFactory.create(
              surveyContentPageFillInFragmentContentModuleParam, seedInstanceProvider);
          // Two inputs are read from the enclosing native-survey fragment subcomponent, so that
          // subcomponent must already be initialized. It is, because it is passed in fully built
          // through the builder.
          surveyContentPageFillInFragmentViewModelProvider = SurveyContentPageFillInFragmentViewModel_Factory.create(
              getFillInSurveyPageContentInteractorProvider,
              standaloneSurveyNativeFragmentSubcomponentImpl.getPageActionDataInteractorProvider,
              IsBarcodeValidAction_Factory.create(), provideSurveyInfoProvider, provideSurveyPageProvider);
        }

        @Override
        public void inject(SurveyContentPageFillInFragment arg0) {
          injectSurveyContentPageFillInFragment(arg0);
        }

        private SurveyContentPageFillInFragment injectSurveyContentPageFillInFragment(
            SurveyContentPageFillInFragment instance) {
          // The fill-in fragment takes its injector from the enclosing native-survey fragment
          // subcomponent.
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, standaloneSurveyNativeFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          SurveyContentPageFillInFragment_MembersInjector.injectFragmentViewModelProvider(
              instance, ofSupportFragmentViewModelProvider());
          SurveyContentPageFillInFragment_MembersInjector.injectShowValidationErrorDialogIfRequiredAction(
              instance, showValidationErrorDialogIfRequiredAction());
          // get() is called at injection time, so the fragment keeps whatever instance the
          // application-level provider returns at that moment.
          SurveyContentPageFillInFragment_MembersInjector.injectDisplayQuestionTextAction(
              instance, applicationComponent.displayQuestionTextActionProvider.get());
          SurveyContentPageFillInFragment_MembersInjector.injectDisplayHtmlTextAction(
              instance, applicationComponent.displayHtmlTextActionProvider.get());
          // A fresh object is built with new here. It is a separate object from the one the
          // ViewModel receives through IsBarcodeValidAction_Factory.
          SurveyContentPageFillInFragment_MembersInjector.injectIsBarcodeValidAction(
              instance, new IsBarcodeValidAction());
          return instance;
        }
      }

      private static final class SurveyContentPageFillInFragmentSubcomponentBuilder
          extends SurveyContentPageFillInFragmentSubcomponent.Builder {
        private SurveyContentPageFillInFragment seedInstance;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl
            standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl
            standaloneSurveyNativeFragmentSubcomponentImpl;
      }
    }
  }
}
