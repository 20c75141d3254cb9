package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.ShowValidationErrorDialogIfRequiredAction;
import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageTextOnlyFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageTextOnlyFragmentContentModule_ProvideSurveyInfoFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageTextOnlyFragmentContentModule_ProvideSurveyPageFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageTextOnlyFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageUploadImageFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageUploadImageFragmentContentModule_ProvideSurveyInfoFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageUploadImageFragmentContentModule_ProvideSurveyPageFactory;
import com.eldavik.ncpmobile.di.modules.SurveyContentPageUploadImageFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageTextOnlyFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageTextOnlyFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment;
import com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.GetDeniedPermissionsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.AssembleValidationErrorMessageInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionElementInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionTextInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionTextInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetTextOnlySurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetTextOnlySurveyPageContentInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetUploadImageSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetUploadImageSurveyPageContentInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetValidationErrorListInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetValidationErrorListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.GetValidationErrorsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.PopulateBaseExtrasInteractor_Factory;
import com.eldavik.ncpmobile.interactors.survey.PopulateBaseQuestionInfoInteractor;
import com.eldavik.ncpmobile.interactors.survey.PopulateBaseQuestionInfoInteractor_Factory;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.viewmodels.StandaloneSurveyNativeFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageTextOnlyFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageTextOnlyFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageUploadImageFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageUploadImageFragmentViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Activity, fragment and page subcomponents nest inside it, and each keeps
 * references to all its ancestors so it can read their providers directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Holding itself in a field lets nested code reach root providers through applicationComponent
   * the same way at every level.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Subcomponent for one StandaloneSurveyNativeActivity, keyed on the activity it was built for.
   */
  private static final class StandaloneSurveyNativeActivitySubcomponentImpl implements StandaloneSurveyNativeActivitySubcomponent {
    private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final StandaloneSurveyNativeActivity seedInstance;

    /**
     * Subcomponent for one StandaloneSurveyNativeFragment. Its page subcomponents reuse its view
     * model, page-action and upload-answer providers.
     */
    private static final class StandaloneSurveyNativeFragmentSubcomponentImpl implements StandaloneSurveyNativeFragmentSubcomponent {
      private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

      private final StandaloneSurveyNativeFragment seedInstance;

      private Provider<StandaloneSurveyNativeFragment> seedInstanceProvider;

      private Provider<SurveyInfo> provideSurveyInfoProvider;

      /**
       * Page subcomponent for a text-only survey page. All providers are wired once, in the
       * constructor, and inject only reads them.
       */
      private static final class SurveyContentPageTextOnlyFragmentSubcomponentI implements SurveyContentPageTextOnlyFragmentSubcomponent {
        private final SurveyContentPageTextOnlyFragmentSubcomponentI surveyContentPageTextOnlyFragmentSubcomponentI = this;

        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private final SurveyContentPageTextOnlyFragmentContentModule surveyContentPageTextOnlyFragmentContentModule;

        private final SurveyContentPageTextOnlyFragment seedInstance;

        private Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider;

        private Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider;

        private Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

        private Provider<GetTextOnlySurveyPageContentInteractor> getTextOnlySurveyPageContentInteractorProvider;

        private Provider<SurveyInfo> provideSurveyInfoProvider;

        private Provider<SurveyPage> provideSurveyPageProvider;

        private Provider<SurveyContentPageTextOnlyFragmentViewModel> surveyContentPageTextOnlyFragmentViewModelProvider;

        private Provider<SurveyContentPageTextOnlyFragment> seedInstanceProvider;

        private SurveyContentPageTextOnlyFragmentSubcomponentI(DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl,
            SurveyContentPageTextOnlyFragmentContentModule surveyContentPageTextOnlyFragmentContentModuleParam,
            SurveyContentPageTextOnlyFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
          this.surveyContentPageTextOnlyFragmentContentModule = surveyContentPageTextOnlyFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          // Runs after every field is set, because initialize reads the parent fragment
          // subcomponent through its field, not its parameter.
          initialize(surveyContentPageTextOnlyFragmentContentModuleParam, seedInstanceParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SurveyContentPageTextOnlyFragmentContentModule surveyContentPageTextOnlyFragmentContentModuleParam,
            final SurveyContentPageTextOnlyFragment seedInstanceParam) {
          // Order matters in this method: each create call keeps the provider it is handed, so a
          // field passed before it is assigned would be captured as null. Every provider here must
          // be assigned before the line that passes it on.
          this.getQuestionTextInteractorProvider = GetQuestionTextInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
          this.getValidationErrorListInteractorProvider = GetValidationErrorListInteractor_Factory.create(GetValidationErrorsInteractor_Factory.create());
          this.populateBaseQuestionInfoInteractorProvider = PopulateBaseQuestionInfoInteractor_Factory.create(getQuestionTextInteractorProvider, getValidationErrorListInteractorProvider);
          this.getTextOnlySurveyPageContentInteractorProvider = GetTextOnlySurveyPageContentInteractor_Factory.create(populateBaseQuestionInfoInteractorProvider, PopulateBaseExtrasInteractor_Factory.create());
          // Must come before the two module factories below, which read the survey info and page
          // through this provider. It wraps the seed fragment given to the builder.
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          this.provideSurveyInfoProvider = SurveyContentPageTextOnlyFragmentContentModule_ProvideSurveyInfoFactory.create(surveyContentPageTextOnlyFragmentContentModuleParam, seedInstanceProvider);
          this.provideSurveyPageProvider = SurveyContentPageTextOnlyFragmentContentModule_ProvideSurveyPageFactory.create(surveyContentPageTextOnlyFragmentContentModuleParam, seedInstanceProvider);
          // The page-action provider is taken from the parent fragment subcomponent rather than
          // built here, so every page under one StandaloneSurveyNativeFragment draws on the same
          // provider. The other three inputs are this page's own, set just above.
          this.surveyContentPageTextOnlyFragmentViewModelProvider = SurveyContentPageTextOnlyFragmentViewModel_Factory.create(getTextOnlySurveyPageContentInteractorProvider, standaloneSurveyNativeFragmentSubcomponentImpl.getPageActionDataInteractorProvider, provideSurveyInfoProvider, provideSurveyPageProvider);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
          // Provider is invariant, so a Provider of a ViewModel subclass is not a
          // Provider<ViewModel>; the raw casts are what let both entries share one map type. Only
          // these two classes are keys: the parent fragment's view model and this page's own.
          // Guava's ImmutableMap.of rejects a null key or value and a repeated key, so both
          // providers must already be set when this runs.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(StandaloneSurveyNativeFragmentViewModel.class, (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.standaloneSurveyNativeFragmentViewModelProvider, SurveyContentPageTextOnlyFragmentViewModel.class, (Provider) surveyContentPageTextOnlyFragmentViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The ViewModelProvider is built against seedInstance, the fragment handed to the builder,
         * with a fresh factory on every call. Each injection therefore gets a new provider and
         * map.
         */
        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          return SurveyContentPageTextOnlyFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(surveyContentPageTextOnlyFragmentContentModule, seedInstance, viewModelFactory());
        }

        private ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction(
            ) {
          // A new action and a new interactor are made on each call, and nothing is shared between
          // injections.
          return new ShowValidationErrorDialogIfRequiredAction(new AssembleValidationErrorMessageInteractor());
        }

        @Override
        public void inject(SurveyContentPageTextOnlyFragment arg0) {
          injectSurveyContentPageTextOnlyFragment(arg0);
        }

        private SurveyContentPageTextOnlyFragment injectSurveyContentPageTextOnlyFragment(
            SurveyContentPageTextOnlyFragment instance) {
          // The parent fragment's dispatching injector is set first, so fragments nested inside
          // this page are injected through the parent's bindings.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, standaloneSurveyNativeFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          SurveyContentPageTextOnlyFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
          SurveyContentPageTextOnlyFragment_MembersInjector.injectShowValidationErrorDialogIfRequiredAction(instance, showValidationErrorDialogIfRequiredAction());
          // Comes from the application-level provider, so its lifetime is whatever that provider
          // hands out, not tied to this page.
          SurveyContentPageTextOnlyFragment_MembersInjector.injectDisplayQuestionTextAction(instance, applicationComponent.displayQuestionTextActionProvider.get());
          return instance;
        }
      }

      /**
       * Collects the seed fragment and builds one text-only page subcomponent, passing on the
       * ancestors it was created with.
       */
      private static final class SurveyContentPageTextOnlyFragmentSubcomponentBuilder extends SurveyContentPageTextOnlyFragmentSubcomponent.Builder {
        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private SurveyContentPageTextOnlyFragment seedInstance;

        private SurveyContentPageTextOnlyFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(SurveyContentPageTextOnlyFragment instance) {
          // A null fragment fails here at once, not later in build.
          this.seedInstance = Preconditions.<SurveyContentPageTextOnlyFragment>checkNotNull(instance);
        }

        @Override
        public SurveyContentPageTextOnlyFragmentSubcomponent build() {
          // Throws IllegalStateException when seedInstance was never called, so build needs
          // exactly one prior seedInstance call.
          Preconditions.checkBuilderRequirement(seedInstance, SurveyContentPageTextOnlyFragment.class);
          // The content module is new for every build and has no constructor input; its state is
          // only what the seed fragment provides.
          return new SurveyContentPageTextOnlyFragmentSubcomponentI(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl, new SurveyContentPageTextOnlyFragmentContentModule(), seedInstance);
        }
      }

      /**
       * Page subcomponent for an image-upload page. Unlike the text-only page it also wires
       * permission checks and an upload-answer source.
       */
      private static final class SurveyContentPageUploadImageFragmentSubcomponentI implements SurveyContentPageUploadImageFragmentSubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private final SurveyContentPageUploadImageFragmentContentModule surveyContentPageUploadImageFragmentContentModule;

        private final SurveyContentPageUploadImageFragment seedInstance;

        private Provider<HasPermissionInteractor> hasPermissionInteractorProvider;

        private Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider;

        private Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider;

        private Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

        private Provider<GetUploadImageSurveyPageContentInteractor> getUploadImageSurveyPageContentInteractorProvider;

        private Provider<SurveyInfo> provideSurveyInfoProvider;

        private Provider<SurveyPage> provideSurveyPageProvider;

        private Provider<SurveyContentPageUploadImageFragmentViewModel> surveyContentPageUploadImageFragmentViewModelProvider;

        private Provider<SurveyContentPageUploadImageFragment> seedInstanceProvider;

        private SurveyContentPageUploadImageFragmentSubcomponentI(DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl,
            SurveyContentPageUploadImageFragmentContentModule surveyContentPageUploadImageFragmentContentModuleParam,
            SurveyContentPageUploadImageFragment seedInstanceParam) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
          this.surveyContentPageUploadImageFragmentContentModule = surveyContentPageUploadImageFragmentContentModuleParam;
          this.seedInstance = seedInstanceParam;
          // Must stay after the field assignments: initialize reads applicationComponent and the
          // parent fragment subcomponent through their fields.
          initialize(surveyContentPageUploadImageFragmentContentModuleParam, seedInstanceParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SurveyContentPageUploadImageFragmentContentModule surveyContentPageUploadImageFragmentContentModuleParam,
            final SurveyContentPageUploadImageFragment seedInstanceParam) {
          // Only the upload page needs permission checks; this provider reads from the application
          // provider.
          this.hasPermissionInteractorProvider = HasPermissionInteractor_Factory.create(applicationComponent.applicationProvider);
          this.getQuestionTextInteractorProvider = GetQuestionTextInteractor_Factory.create(GetQuestionElementInteractor_Factory.create());
          this.getValidationErrorListInteractorProvider = GetValidationErrorListInteractor_Factory.create(GetValidationErrorsInteractor_Factory.create());
          this.populateBaseQuestionInfoInteractorProvider = PopulateBaseQuestionInfoInteractor_Factory.create(getQuestionTextInteractorProvider, getValidationErrorListInteractorProvider);
          // The answer provider comes from the parent fragment subcomponent, so answers read here
          // come from the same source the parent uses.
          this.getUploadImageSurveyPageContentInteractorProvider = GetUploadImageSurveyPageContentInteractor_Factory.create(populateBaseQuestionInfoInteractorProvider, standaloneSurveyNativeFragmentSubcomponentImpl.getUploadImageAnswerInteractorProvider, PopulateBaseExtrasInteractor_Factory.create());
          this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
          this.provideSurveyInfoProvider = SurveyContentPageUploadImageFragmentContentModule_ProvideSurveyInfoFactory.create(surveyContentPageUploadImageFragmentContentModuleParam, seedInstanceProvider);
          this.provideSurveyPageProvider = SurveyContentPageUploadImageFragmentContentModule_ProvideSurveyPageFactory.create(surveyContentPageUploadImageFragmentContentModuleParam, seedInstanceProvider);
          // The denied-permissions factory is created once per subcomponent and sits alongside the
          // permission check, both feeding the view model.
          this.surveyContentPageUploadImageFragmentViewModelProvider = SurveyContentPageUploadImageFragmentViewModel_Factory.create(applicationComponent.applicationProvider, GetDeniedPermissionsInteractor_Factory.create(), hasPermissionInteractorProvider, getUploadImageSurveyPageContentInteractorProvider, standaloneSurveyNativeFragmentSubcomponentImpl.getPageActionDataInteractorProvider, provideSurveyInfoProvider, provideSurveyPageProvider);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
          // Mirrors the text-only map: the parent's view model plus this page's, with the raw
          // casts needed for the same reason.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(StandaloneSurveyNativeFragmentViewModel.class, (Provider) standaloneSurveyNativeFragmentSubcomponentImpl.standaloneSurveyNativeFragmentViewModelProvider, SurveyContentPageUploadImageFragmentViewModel.class, (Provider) surveyContentPageUploadImageFragmentViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          return SurveyContentPageUploadImageFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(surveyContentPageUploadImageFragmentContentModule, seedInstance, viewModelFactory());
        }

        private ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction(
            ) {
          return new ShowValidationErrorDialogIfRequiredAction(new AssembleValidationErrorMessageInteractor());
        }

        @Override
        public void inject(SurveyContentPageUploadImageFragment arg0) {
          injectSurveyContentPageUploadImageFragment(arg0);
        }

        private SurveyContentPageUploadImageFragment injectSurveyContentPageUploadImageFragment(
            SurveyContentPageUploadImageFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, standaloneSurveyNativeFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          SurveyContentPageUploadImageFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
          SurveyContentPageUploadImageFragment_MembersInjector.injectShowValidationErrorDialogIfRequiredAction(instance, showValidationErrorDialogIfRequiredAction());
          SurveyContentPageUploadImageFragment_MembersInjector.injectDisplayQuestionTextAction(instance, applicationComponent.displayQuestionTextActionProvider.get());
          return instance;
        }
      }

      /**
       * Builder for the upload-image page subcomponent, with the same seed rules as the text-only
       * builder.
       */
      private static final class SurveyContentPageUploadImageFragmentSubcomponentBuilder extends SurveyContentPageUploadImageFragmentSubcomponent.Builder {
        private final DaggerApplicationComponent applicationComponent;

        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl;

        private final StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl;

        private SurveyContentPageUploadImageFragment seedInstance;

        private SurveyContentPageUploadImageFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
            StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl,
            StandaloneSurveyNativeFragmentSubcomponentImpl standaloneSurveyNativeFragmentSubcomponentImpl) {
          this.applicationComponent = applicationComponent;
          this.standaloneSurveyNativeActivitySubcomponentImpl = standaloneSurveyNativeActivitySubcomponentImpl;
          this.standaloneSurveyNativeFragmentSubcomponentImpl = standaloneSurveyNativeFragmentSubcomponentImpl;
        }

        @Override
        public void seedInstance(SurveyContentPageUploadImageFragment instance) {
          this.seedInstance = Preconditions.<SurveyContentPageUploadImageFragment>checkNotNull(instance);
        }

        @Override
        public SurveyContentPageUploadImageFragmentSubcomponent build() {
          // Same rule as the text-only builder: seedInstance must have been called, or build
          // throws IllegalStateException.
          Preconditions.checkBuilderRequirement(seedInstance, SurveyContentPageUploadImageFragment.class);
          return new SurveyContentPageUploadImageFragmentSubcomponentI(applicationComponent, standaloneSurveyNativeActivitySubcomponentImpl, standaloneSurveyNativeFragmentSubcomponentImpl, new SurveyContentPageUploadImageFragmentContentModule(), seedInstance);
        }
      }
    }
  }
}
