package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.ShowValidationErrorDialogIfRequiredAction;
import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseOneFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseOneFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseOneImageFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseOneImageFragmentContentModule_ProvideSurveyInfoFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseOneImageFragmentContentModule_ProvideSurveyPageFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseOneImageFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageDragAndDropFragmentContentModule;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment;
import com.eldavik.ncpmobile.interactors.survey.AssembleValidationErrorMessageInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseOneImageSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetChooseOneImageSurveyPageContentInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetChooseOneSurveyPageContentInteractor;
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
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseOneFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseOneImageFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageChooseOneImageFragmentViewModel_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  // This nested class is static, so it holds explicit references to the application component
  // instead of an implicit outer instance.
  private static final class StandaloneSurveyNativeActivitySubcomponentImpl implements StandaloneSurveyNativeActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl = this;

    private final StandaloneSurveyNativeActivity seedInstance;

    /**
     * This class keeps references to both the application component and the activity subcomponent,
     * so nested page subcomponents can reach bindings at every level.
     */
    private static final class StandaloneSurveyNativeFragmentSubcomponentImpl implements StandaloneSurveyNativeFragmentSubcomponent {
      private final DaggerApplicationComponent applicationComponent;

      private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

      private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl = this;

      private final StandaloneSurveyNativeFragment seedInstance;

      private Provider<SurveyInfo> provideSurveyInfoProvider;

      private Provider<StandaloneSurveyNativeFragment> seedInstanceProvider;

      /**
       * The drag-and-drop builder collects the fragment before build(). The ancestor components
       * are fixed in the constructor.
       */
      private static final class SurveyContentPageDragAndDropFragmentSubcomponentBuilder extends SurveyContentPageDragAndDropFragmentSubcomponent.Builder {
        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private SurveyContentPageDragAndDropFragment seedInstance;

        private SurveyContentPageDragAndDropFragmentSubcomponentBuilder(
            DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(SurveyContentPageDragAndDropFragment arg0) {
          // A null fragment is rejected here with a NullPointerException, so build() never sees a
          // null that was passed in.
          this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public SurveyContentPageDragAndDropFragmentSubcomponent build() {
          // This throws IllegalStateException if seedInstance was never called. A builder can
          // therefore not produce a subcomponent without its fragment.
          Preconditions.checkBuilderRequirement(seedInstance, SurveyContentPageDragAndDropFragment.class);
          // Each subcomponent gets a new content module. Module state is never shared between
          // fragments.
          return new SurveyContentPageDragAndDropFragmentSubcomponentI(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl, new SurveyContentPageDragAndDropFragmentContentModule(), seedInstance);
        }
      }

      private static final class SurveyContentPageDragAndDropFragmentSubcomponentI implements SurveyContentPageDragAndDropFragmentSubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private SurveyContentPageDragAndDropFragment injectSurveyContentPageDragAndDropFragment(
            SurveyContentPageDragAndDropFragment instance) {
          // Members are injected in the same order as for the other survey pages, with the Android
          // injector first, then the view model provider, then the actions.
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, standaloneSurveyNativeFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
          com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment_MembersInjector.injectShowValidationErrorDialogIfRequiredAction(instance, showValidationErrorDialogIfRequiredAction());
          com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment_MembersInjector.injectDisplayQuestionTextAction(instance, applicationComponent.displayQuestionTextActionProvider.get());
          com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment_MembersInjector.injectDisplayHtmlTextAction(instance, applicationComponent.displayHtmlTextActionProvider.get());
          return instance;
        }
      }

      /**
       * The choose-one-image builder collects the fragment before build(), with the ancestors
       * fixed at construction.
       */
      private static final class SurveyContentPageChooseOneImageFragmentSubcomponentBuilder extends SurveyContentPageChooseOneImageFragmentSubcomponent.Builder {
        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private SurveyContentPageChooseOneImageFragment seedInstance;

        private SurveyContentPageChooseOneImageFragmentSubcomponentBuilder(
            DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(SurveyContentPageChooseOneImageFragment arg0) {
          this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public SurveyContentPageChooseOneImageFragmentSubcomponent build() {
          // This rejects a build without a seeded fragment, just like the drag-and-drop builder.
          Preconditions.checkBuilderRequirement(seedInstance, SurveyContentPageChooseOneImageFragment.class);
          // A fresh content module is created per fragment. Its providers read from this fragment
          // only.
          return new SurveyContentPageChooseOneImageFragmentSubcomponentI(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl, new SurveyContentPageChooseOneImageFragmentContentModule(), seedInstance);
        }
      }

      /**
       * This subcomponent serves one choose-one-image fragment. Its providers are created once in
       * initialize, and view model wiring is rebuilt on each injection.
       */
      private static final class SurveyContentPageChooseOneImageFragmentSubcomponentI implements SurveyContentPageChooseOneImageFragmentSubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private final SurveyContentPageChooseOneImageFragmentSubcomponentI surveyContentPageChooseOneImageFragmentSubcomponentI = this;

        private final SurveyContentPageChooseOneImageFragmentContentModule surveyContentPageChooseOneImageFragmentContentModule;

        private final SurveyContentPageChooseOneImageFragment seedInstance;

        private Provider<SurveyInfo> provideSurveyInfoProvider;

        private Provider<SurveyPage> provideSurveyPageProvider;

        private Provider<SurveyContentPageChooseOneImageFragment> seedInstanceProvider;

        /**
         * This and the other Provider fields are not final because they are assigned in
         * initialize, after the constructor has set the final fields.
         */
        private Provider<SurveyContentPageChooseOneImageFragmentViewModel> surveyContentPageChooseOneImageFragmentViewModelProvider;

        private Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider;

        private Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

        private Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider;

        private Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider;

        private Provider<GetChooseOneImageSurveyPageContentInteractor> getChooseOneImageSurveyPageContentInteractorProvider;

        private SurveyContentPageChooseOneImageFragmentSubcomponentI(
            DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl,
            SurveyContentPageChooseOneImageFragmentContentModule surveyContentPageChooseOneImageFragmentContentModuleParam,
            SurveyContentPageChooseOneImageFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
          this.surveyContentPageChooseOneImageFragmentContentModule = surveyContentPageChooseOneImageFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          // Call initialize only after the fields are assigned. It reads
          // standaloneSurveyNativeFragmentSubcomponentImpl to get the parent's interactor
          // providers, so moving this call above those assignments would hand null to the
          // factories.
          initialize(surveyContentPageChooseOneImageFragmentContentModuleParam, seedInstanceParam);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
          // The map holds two entries: the parent fragment's view model and this page's view
          // model. The raw (Provider) casts are needed because Provider<Subtype> is not a
          // Provider<ViewModel>, which is why the class suppresses unchecked and rawtypes
          // warnings. ImmutableMap.of throws on a null value or a repeated key, so both providers
          // must already be assigned and the two classes must differ.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(StandaloneSurveyNativeFragmentViewModel.class, (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.standaloneSurveyNativeFragmentViewModelProvider, SurveyContentPageChooseOneImageFragmentViewModel.class, (Provider) surveyContentPageChooseOneImageFragmentViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
          // A new factory and map are built on every call. Nothing here caches them.
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          // The ViewModelProvider is scoped to the seeded fragment. A fresh one is built each time
          // the fragment is injected.
          return SurveyContentPageChooseOneImageFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(surveyContentPageChooseOneImageFragmentContentModule, seedInstance, viewModelFactory());
        }

        private ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction(
            ) {
          // Every call creates a new action with its own message interactor. No instance is shared
          // between pages.
          return new ShowValidationErrorDialogIfRequiredAction(new AssembleValidationErrorMessageInteractor());
        }

        @SuppressWarnings("unchecked")
        private void initialize(
            final SurveyContentPageChooseOneImageFragmentContentModule surveyContentPageChooseOneImageFragmentContentModuleParam,
            final SurveyContentPageChooseOneImageFragment seedInstanceParam) {
          // Each provider must be assigned before a later line passes it as an argument. The
          // factory receives the field's value at that moment, so reordering these lines would
          // wire in a null provider.
          this.getQuestionTextInteractorProvider = GetQuestionTextInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
          this.getValidationErrorListInteractorProvider = GetValidationErrorListInteractor_Factory.create(GetValidationErrorsInteractor_Factory.create());
          // This must follow both previous lines, because it takes the question-text and
          // validation-error-list providers.
          this.populateBaseQuestionInfoInteractorProvider = PopulateBaseQuestionInfoInteractor_Factory.create(getQuestionTextInteractorProvider, getValidationErrorListInteractorProvider);
          // This depends on populateBaseQuestionInfoInteractorProvider, so it has to stay after
          // the line that assigns it.
          this.getChooseQuestionInteractorProvider = GetChooseQuestionInteractor_Factory.create(populateBaseQuestionInfoInteractorProvider, GetQuestionElementInteractor_Factory.create());
          // The answer interactor provider is the parent fragment subcomponent's own field, so
          // this page shares it with the parent. The parent must have set that field before this
          // subcomponent is built.
          this.getChooseOneImageSurveyPageContentInteractorProvider = GetChooseOneImageSurveyPageContentInteractor_Factory.create(getChooseQuestionInteractorProvider, standaloneSurveyNativeFragmentSubcomponentImpl.getChooseOneImageAnswerInteractorProvider, PopulateBaseExtrasInteractor_Factory.create());
          // This wraps the seeded fragment as a Provider so the module factories below can take
          // it. It must come before the survey info and survey page providers.
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          // The survey info is derived from the seeded fragment through the content module, so it
          // depends on seedInstanceProvider being set above.
          this.provideSurveyInfoProvider = SurveyContentPageChooseOneImageFragmentContentModule_ProvideSurveyInfoFactory.create(surveyContentPageChooseOneImageFragmentContentModuleParam, seedInstanceProvider);
          this.provideSurveyPageProvider = SurveyContentPageChooseOneImageFragmentContentModule_ProvideSurveyPageFactory.create(surveyContentPageChooseOneImageFragmentContentModuleParam, seedInstanceProvider);
          // This comes last because it uses the page-content provider, the survey info and page
          // providers, and the parent's page-action-data provider. Moving it up passes nulls into
          // the view model factory.
          this.surveyContentPageChooseOneImageFragmentViewModelProvider = SurveyContentPageChooseOneImageFragmentViewModel_Factory.create(getChooseOneImageSurveyPageContentInteractorProvider, standaloneSurveyNativeFragmentSubcomponentImpl.getPageActionDataInteractorProvider, GetQuestionElementInteractor_Factory.create(), provideSurveyInfoProvider, provideSurveyPageProvider);
        }

        @Override
        public void inject(SurveyContentPageChooseOneImageFragment arg0) {
          injectSurveyContentPageChooseOneImageFragment(arg0);
        }

        private SurveyContentPageChooseOneImageFragment injectSurveyContentPageChooseOneImageFragment(
            SurveyContentPageChooseOneImageFragment instance) {
          // The Android injector goes in first, as for every fragment in this subcomponent. The
          // remaining members are filled in from this subcomponent's own bindings.
          dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, standaloneSurveyNativeFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          SurveyContentPageChooseOneImageFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
          SurveyContentPageChooseOneImageFragment_MembersInjector.injectShowValidationErrorDialogIfRequiredAction(instance, showValidationErrorDialogIfRequiredAction());
          // The text actions come from application-level providers, so their lifetime is decided
          // there, not here.
          SurveyContentPageChooseOneImageFragment_MembersInjector.injectDisplayQuestionTextAction(instance, applicationComponent.displayQuestionTextActionProvider.get());
          SurveyContentPageChooseOneImageFragment_MembersInjector.injectDisplayHtmlTextAction(instance, applicationComponent.displayHtmlTextActionProvider.get());
          return instance;
        }
      }

      /**
       * The choose-one subcomponent mirrors the image variant, with its own view model and
       * page-content provider in the factory map.
       */
      private static final class SurveyContentPageChooseOneFragmentSubcomponentI implements SurveyContentPageChooseOneFragmentSubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private final SurveyContentPageChooseOneFragmentSubcomponentI surveyContentPageChooseOneFragmentSubcomponentI = this;

        private final SurveyContentPageChooseOneFragmentContentModule surveyContentPageChooseOneFragmentContentModule;

        private final SurveyContentPageChooseOneFragment seedInstance;

        private Provider<SurveyInfo> provideSurveyInfoProvider;

        private Provider<SurveyPage> provideSurveyPageProvider;

        private Provider<SurveyContentPageChooseOneFragment> seedInstanceProvider;

        private Provider<SurveyContentPageChooseOneFragmentViewModel> surveyContentPageChooseOneFragmentViewModelProvider;

        private Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider;

        private Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

        private Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider;

        private Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider;

        private Provider<GetChooseOneSurveyPageContentInteractor> getChooseOneSurveyPageContentInteractorProvider;

        private SurveyContentPageChooseOneFragmentSubcomponentI(
            DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl,
            SurveyContentPageChooseOneFragmentContentModule surveyContentPageChooseOneFragmentContentModuleParam,
            SurveyContentPageChooseOneFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
          this.surveyContentPageChooseOneFragmentContentModule = surveyContentPageChooseOneFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          // As in the image variant, the fields are assigned before initialize runs with the
          // module and seed passed in directly.
          initialize(surveyContentPageChooseOneFragmentContentModuleParam, seedInstanceParam);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
          // This has the same two-entry map as the image variant. Both providers must be non-null
          // when it is built.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(StandaloneSurveyNativeFragmentViewModel.class, (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.standaloneSurveyNativeFragmentViewModelProvider, SurveyContentPageChooseOneFragmentViewModel.class, (Provider) surveyContentPageChooseOneFragmentViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          return SurveyContentPageChooseOneFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(surveyContentPageChooseOneFragmentContentModule, seedInstance, viewModelFactory());
        }

        private ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction(
            ) {
          return new ShowValidationErrorDialogIfRequiredAction(new AssembleValidationErrorMessageInteractor());
        }
      }
    }
  }
}
