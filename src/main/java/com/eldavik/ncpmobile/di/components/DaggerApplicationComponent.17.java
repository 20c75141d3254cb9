package com.eldavik.ncpmobile.di.components;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyNativeFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyNativeFragmentContentModule_ProvideSurveyInfoFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageUploadImageFragmentContentModule;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor;
import com.eldavik.ncpmobile.interactors.survey.DetermineContentPageTypeInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetChooseManyAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseManyAnswerInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetChooseManyImageAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseManyImageAnswerInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetChooseOneAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseOneAnswerInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetChooseOneImageAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseOneImageAnswerInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetDragAndDropAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetDragAndDropAnswerInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetElementCustomPropertiesObservableInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetElementHasPassBackFlagInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetElementHasPassBackFlagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetEssayAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetEssayAnswerInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetFillInAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetFillInAnswerInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetMatrixAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetMatrixAnswerInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionElementInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionTextInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetSliderAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetSliderAnswerInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetUploadImageAnswerInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetUploadImageAnswerInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetUploadImageSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetValidationErrorListInteractor;
import com.eldavik.ncpmobile.interactors.survey.PopulateBaseQuestionInfoInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.network.SurveyService;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyNativeFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyNativeFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageUploadImageFragmentViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Application-wide component, and the root that every nested subcomponent reaches back to for
 * shared bindings such as the survey service and the view-model provider.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not final because it is assigned after construction. Any subcomponent that reads it in its
   * initialize() captures whatever value it holds at that moment, so it must be set before any
   * subcomponent is built.
   */
  private Provider<SurveyService> provideSurveyServiceProvider;

  /**
   * Passed down explicitly because the nested classes are static and have no implicit outer
   * instance.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Subcomponent for the standalone survey activity. Being static, it can reach the root only
   * through the reference it stores.
   */
  private static final class StandaloneSurveyNativeActivitySubcomponentImpl
      implements StandaloneSurveyNativeActivitySubcomponent {
    private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl =
        this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Subcomponent created for one StandaloneSurveyNativeFragment instance. It builds that
     * fragment's view model and hands out builders for the per-question-type child fragments.
     */
    private static final class StandaloneSurveyNativeFragmentSubcomponentImpl
        implements StandaloneSurveyNativeFragmentSubcomponent {
      /**
       * Self reference handed to child builders so child subcomponents can reach bindings that
       * belong to this fragment.
       */
      private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl =
          this;

      private final DaggerApplicationComponent applicationComponent;

      private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

      /**
       * Wraps the exact fragment being injected, so bindings derived from it are tied to this
       * subcomponent's fragment.
       */
      private Provider<StandaloneSurveyNativeFragment> seedInstanceProvider;

      private Provider<SurveyContentPageChooseManyFragmentSubcomponent.Builder> surveyContentPageChooseManyFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageChooseManyImageFragmentSubcomponent.Builder> surveyContentPageChooseManyImageFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageChooseOneFragmentSubcomponent.Builder> surveyContentPageChooseOneFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageChooseOneImageFragmentSubcomponent.Builder> surveyContentPageChooseOneImageFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageDragAndDropFragmentSubcomponent.Builder> surveyContentPageDragAndDropFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageEssayFragmentSubcomponent.Builder> surveyContentPageEssayFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageFillInFragmentSubcomponent.Builder> surveyContentPageFillInFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageMatrixFragmentSubcomponent.Builder> surveyContentPageMatrixFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageSliderFragmentSubcomponent.Builder> surveyContentPageSliderFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageTextOnlyFragmentSubcomponent.Builder> surveyContentPageTextOnlyFragmentSubcomponentBuilderProvider;

      private Provider<SurveyContentPageUploadImageFragmentSubcomponent.Builder> surveyContentPageUploadImageFragmentSubcomponentBuilderProvider;

      private Provider<GetChooseOneAnswerInteractor> getChooseOneAnswerInteractorProvider;

      private Provider<GetChooseOneImageAnswerInteractor> getChooseOneImageAnswerInteractorProvider;

      private Provider<GetChooseManyAnswerInteractor> getChooseManyAnswerInteractorProvider;

      private Provider<GetChooseManyImageAnswerInteractor> getChooseManyImageAnswerInteractorProvider;

      private Provider<GetEssayAnswerInteractor> getEssayAnswerInteractorProvider;

      private Provider<GetUploadImageAnswerInteractor> getUploadImageAnswerInteractorProvider;

      private Provider<GetDragAndDropAnswerInteractor> getDragAndDropAnswerInteractorProvider;

      private Provider<GetSliderAnswerInteractor> getSliderAnswerInteractorProvider;

      private Provider<GetFillInAnswerInteractor> getFillInAnswerInteractorProvider;

      private Provider<GetMatrixAnswerInteractor> getMatrixAnswerInteractorProvider;

      private Provider<GetElementHasPassBackFlagInteractor> getElementHasPassBackFlagInteractorProvider;

      private Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider;

      /**
       * Derived from the seed fragment by the content module, so it cannot be built until
       * seedInstanceProvider exists.
       */
      private Provider<SurveyInfo> provideSurveyInfoProvider;

      private Provider<StandaloneSurveyNativeFragmentViewModel> standaloneSurveyNativeFragmentViewModelProvider;

      /**
       * Wires every provider for this subcomponent. Order matters: factories receive provider
       * fields by value, so each field must be assigned before any later line passes it on, or
       * that factory keeps a null.
       */
      private void initialize(
          final StandaloneSurveyNativeFragmentContentModule standaloneSurveyNativeFragmentContentModule,
          final StandaloneSurveyNativeFragment seedInstance) {
        // Each get() returns a new builder, so every child fragment gets its own subcomponent. All
        // eleven builders take the root, the activity subcomponent and this one, in that order, so
        // children can resolve bindings from any ancestor.
        this.surveyContentPageChooseManyFragmentSubcomponentBuilderProvider = new Provider<SurveyContentPageChooseManyFragmentSubcomponent.Builder>() {
          @Override
          public SurveyContentPageChooseManyFragmentSubcomponent.Builder get() {
            return new SurveyContentPageChooseManyFragmentSubcomponentBuilder(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl);
          }
        };
        this.surveyContentPageChooseManyImageFragmentSubcomponentBuilderProvider = new Provider<SurveyContentPageChooseManyImageFragmentSubcomponent.Builder>() {
          @Override
          public SurveyContentPageChooseManyImageFragmentSubcomponent.Builder get() {
            return new SurveyContentPageChooseManyImageFragmentSubcomponentBuilder(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl);
          }
        };
        this.surveyContentPageChooseOneFragmentSubcomponentBuilderProvider = new Provider<SurveyContentPageChooseOneFragmentSubcomponent.Builder>() {
          @Override
          public SurveyContentPageChooseOneFragmentSubcomponent.Builder get() {
            return new SurveyContentPageChooseOneFragmentSubcomponentBuilder(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl);
          }
        };
        this.surveyContentPageChooseOneImageFragmentSubcomponentBuilderProvider = new Provider<SurveyContentPageChooseOneImageFragmentSubcomponent.Builder>() {
          @Override
          public SurveyContentPageChooseOneImageFragmentSubcomponent.Builder get() {
            return new SurveyContentPageChooseOneImageFragmentSubcomponentBuilder(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl);
          }
        };
        this.surveyContentPageDragAndDropFragmentSubcomponentBuilderProvider = new Provider<SurveyContentPageDragAndDropFragmentSubcomponent.Builder>() {
          @Override
          public SurveyContentPageDragAndDropFragmentSubcomponent.Builder get() {
            return new SurveyContentPageDragAndDropFragmentSubcomponentBuilder(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl);
          }
        };
        this.surveyContentPageEssayFragmentSubcomponentBuilderProvider = new Provider<SurveyContentPageEssayFragmentSubcomponent.Builder>() {
          @Override
          public SurveyContentPageEssayFragmentSubcomponent.Builder get() {
            return new SurveyContentPageEssayFragmentSubcomponentBuilder(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl);
          }
        };
        this.surveyContentPageFillInFragmentSubcomponentBuilderProvider = new Provider<SurveyContentPageFillInFragmentSubcomponent.Builder>() {
          @Override
          public SurveyContentPageFillInFragmentSubcomponent.Builder get() {
            return new SurveyContentPageFillInFragmentSubcomponentBuilder(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl);
          }
        };
        this.surveyContentPageMatrixFragmentSubcomponentBuilderProvider = new Provider<SurveyContentPageMatrixFragmentSubcomponent.Builder>() {
          @Override
          public SurveyContentPageMatrixFragmentSubcomponent.Builder get() {
            return new SurveyContentPageMatrixFragmentSubcomponentBuilder(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl);
          }
        };
        this.surveyContentPageSliderFragmentSubcomponentBuilderProvider = new Provider<SurveyContentPageSliderFragmentSubcomponent.Builder>() {
          @Override
          public SurveyContentPageSliderFragmentSubcomponent.Builder get() {
            return new SurveyContentPageSliderFragmentSubcomponentBuilder(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl);
          }
        };
        this.surveyContentPageTextOnlyFragmentSubcomponentBuilderProvider = new Provider<SurveyContentPageTextOnlyFragmentSubcomponent.Builder>() {
          @Override
          public SurveyContentPageTextOnlyFragmentSubcomponent.Builder get() {
            return new SurveyContentPageTextOnlyFragmentSubcomponentBuilder(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl);
          }
        };
        this.surveyContentPageUploadImageFragmentSubcomponentBuilderProvider = new Provider<SurveyContentPageUploadImageFragmentSubcomponent.Builder>() {
          @Override
          public SurveyContentPageUploadImageFragmentSubcomponent.Builder get() {
            return new SurveyContentPageUploadImageFragmentSubcomponentBuilder(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl);
          }
        };
        // Each answer interactor receives the result of its own
        // GetQuestionElementInteractor_Factory.create() call. Nothing is shared through a field
        // here.
        this.getChooseOneAnswerInteractorProvider = GetChooseOneAnswerInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
        this.getChooseOneImageAnswerInteractorProvider = GetChooseOneImageAnswerInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
        this.getChooseManyAnswerInteractorProvider = GetChooseManyAnswerInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
        this.getChooseManyImageAnswerInteractorProvider = GetChooseManyImageAnswerInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
        this.getEssayAnswerInteractorProvider = GetEssayAnswerInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
        this.getUploadImageAnswerInteractorProvider = GetUploadImageAnswerInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
        this.getDragAndDropAnswerInteractorProvider = GetDragAndDropAnswerInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
        this.getSliderAnswerInteractorProvider = GetSliderAnswerInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
        this.getFillInAnswerInteractorProvider = GetFillInAnswerInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
        this.getMatrixAnswerInteractorProvider = GetMatrixAnswerInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
        // Also passed to the view model below, so it is kept in a field instead of being created
        // inline.
        this.getElementHasPassBackFlagInteractorProvider = GetElementHasPassBackFlagInteractor_Factory.create(GetElementCustomPropertiesObservableInteractor_Factory.create());
        // Must come after the ten answer-interactor providers and the pass-back-flag provider
        // above it, because it captures their current values. The arguments are positional and
        // must stay in the factory's parameter order.
        this.getPageActionDataInteractorProvider = GetPageActionDataInteractor_Factory.create(DetermineContentPageTypeInteractor_Factory.create(), getChooseOneAnswerInteractorProvider, getChooseOneImageAnswerInteractorProvider, getChooseManyAnswerInteractorProvider, getChooseManyImageAnswerInteractorProvider, getEssayAnswerInteractorProvider, getUploadImageAnswerInteractorProvider, getDragAndDropAnswerInteractorProvider, getSliderAnswerInteractorProvider, getFillInAnswerInteractorProvider, getMatrixAnswerInteractorProvider, getElementHasPassBackFlagInteractorProvider);
        // Must precede provideSurveyInfoProvider, which takes this provider as its input.
        this.seedInstanceProvider = InstanceFactory.create(seedInstance);
        this.provideSurveyInfoProvider = StandaloneSurveyNativeFragmentContentModule_ProvideSurveyInfoFactory.create(standaloneSurveyNativeFragmentContentModule, seedInstanceProvider);
        // Assigned last because it depends on the page-action and survey-info providers set above.
        // It also reads the root's survey service provider, which must already be non-null when
        // this runs.
        this.standaloneSurveyNativeFragmentViewModelProvider = StandaloneSurveyNativeFragmentViewModel_Factory.create(getPageActionDataInteractorProvider, DetermineContentPageTypeInteractor_Factory.create(), getElementHasPassBackFlagInteractorProvider, GetElementCustomPropertiesObservableInteractor_Factory.create(), provideSurveyInfoProvider, applicationComponent.provideSurveyServiceProvider);
      }

      @Override
      public void inject(StandaloneSurveyNativeFragment arg0) {
        // Public entry point. It delegates so the injection steps live in one place that returns
        // the instance.
        injectStandaloneSurveyNativeFragment(arg0);
      }

      /**
       * Fills the fragment's injectable members and returns the same instance.
       */
      private StandaloneSurveyNativeFragment injectStandaloneSurveyNativeFragment(
          StandaloneSurveyNativeFragment instance) {
        // The superclass member goes first, so the AndroidInjector used by the fragment's own
        // children is in place before the fragment-specific member.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        // The fragment gets the application-wide view-model provider instead of this
        // subcomponent's view-model provider field.
        StandaloneSurveyNativeFragment_MembersInjector.injectFragmentViewModelProvider(instance, applicationComponent.ofSupportFragmentViewModelProvider());
        return instance;
      }

      /**
       * Child subcomponent for the upload-image question page. It keeps references to the root,
       * the activity subcomponent and the parent fragment subcomponent so its bindings can come
       * from any of them.
       */
      private static final class SurveyContentPageUploadImageFragmentSubcomponentI
          implements SurveyContentPageUploadImageFragmentSubcomponent {
        private final SurveyContentPageUploadImageFragmentSubcomponentI surveyContentPageUploadImageFragmentSubcomponentI =
            this;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        /**
         * Module supplying bindings specific to this page. It is held as a field so its provider
         * factories can use it.
         */
        private final SurveyContentPageUploadImageFragmentContentModule surveyContentPageUploadImageFragmentContentModule;

        /**
         * Kept both as a raw field and wrapped in seedInstanceProvider below. The raw field serves
         * direct use, and the provider feeds factories that derive values from the page fragment.
         */
        private final SurveyContentPageUploadImageFragment seedInstance;

        private Provider<SurveyContentPageUploadImageFragment> seedInstanceProvider;

        /**
         * Separate from the parent's provideSurveyInfoProvider. This one is scoped to this child
         * subcomponent and its own seed fragment.
         */
        private Provider<SurveyInfo> provideSurveyInfoProvider;

        private Provider<HasPermissionInteractor> hasPermissionInteractorProvider;

        private Provider<GetUploadImageSurveyPageContentInteractor> getUploadImageSurveyPageContentInteractorProvider;

        private Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider;

        private Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider;

        /**
         * The page this fragment shows. PopulateBaseQuestionInfoInteractor and the page view model
         * are declared after it, which places them downstream of the page binding.
         */
        private Provider<SurveyPage> provideSurveyPageProvider;

        private Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

        /**
         * Declared last, after every interactor and page provider it may take as input, following
         * the same assign-before-use rule as the parent's initialize().
         */
        private Provider<SurveyContentPageUploadImageFragmentViewModel> surveyContentPageUploadImageFragmentViewModelProvider;
      }
    }
  }
}
