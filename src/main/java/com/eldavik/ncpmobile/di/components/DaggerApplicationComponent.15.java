package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.CreateLoadingDialogAction;
import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity;
import com.eldavik.ncpmobile.activities.TakePanelistPhotoActivity;
import com.eldavik.ncpmobile.activities.TakePanelistPhotoActivity_MembersInjector;
import com.eldavik.ncpmobile.activities.TermsOfUseActivity;
import com.eldavik.ncpmobile.activities.TermsOfUseActivity_MembersInjector;
import com.eldavik.ncpmobile.activities.TripActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.CodeBookFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyNativeActivityContentModule;
import com.eldavik.ncpmobile.di.modules.TakePanelistPhotoActivityContentModule;
import com.eldavik.ncpmobile.di.modules.TakePanelistPhotoActivityContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.TermsOfUseActivityContentModule;
import com.eldavik.ncpmobile.di.modules.TermsOfUseActivityContentModule_ProvideShowButtonsArgFactory;
import com.eldavik.ncpmobile.di.modules.TermsOfUseActivityContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.TripActivityContentModule;
import com.eldavik.ncpmobile.fragments.CodeBookFragment;
import com.eldavik.ncpmobile.fragments.CodeBookFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.CreatePanelistPhotoFileNameInteractor;
import com.eldavik.ncpmobile.interactors.CreatePanelistPhotoFileNameInteractor_Factory;
import com.eldavik.ncpmobile.interactors.GetDeniedPermissionsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.GetPanelistPhotoFileNameInteractor;
import com.eldavik.ncpmobile.interactors.GetPanelistPhotoFileNameInteractor_Factory;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.SetPanelistPhotoFileNameInteractor;
import com.eldavik.ncpmobile.interactors.SetPanelistPhotoFileNameInteractor_Factory;
import com.eldavik.ncpmobile.interactors.UpdateInfoStatusInteractor;
import com.eldavik.ncpmobile.interactors.UpdateInfoStatusInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetDisclaimerUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsDisclaimerAcceptedInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsFirstTimeCompleteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsFirstTimeCompleteInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.IsNeedSlideShowInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsNeedSlideShowInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetDisclaimerAcceptedInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetTutorialStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetTutorialStatusInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetTutorialStatusInteractor;
import com.eldavik.ncpmobile.interactors.content.GetTutorialStatusInteractor_Factory;
import com.eldavik.ncpmobile.viewmodels.TakePanelistPhotoActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.TakePanelistPhotoActivityViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.TermsOfUseActivityViewModel;
import com.eldavik.ncpmobile.viewmodels.TermsOfUseActivityViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Each activity gets its own subcomponent created by a builder that must be seeded
 * with exactly one non-null activity. The subcomponent reads application-wide providers through
 * the applicationComponent reference it is given.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private final DaggerApplicationComponent applicationComponent = this;

    private static final class TripActivitySubcomponentImpl implements TripActivitySubcomponent {
        private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;
        private final TripActivity seedInstance;

        private static final class CodeBookFragmentSubcomponentBuilder extends CodeBookFragmentSubcomponent.Builder {
            private final DaggerApplicationComponent applicationComponent;

            private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

            private CodeBookFragment seedInstance;

            private CodeBookFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
                    TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
                this.applicationComponent = applicationComponent;
                this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
            }

            @Override
            public void seedInstance(CodeBookFragment instance) {
                // A null fragment is rejected here with a NullPointerException instead of failing
                // later during build.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public CodeBookFragmentSubcomponent build() {
                // build throws if seedInstance was never set. Each call creates a new content
                // module, so calling build twice gives two independent subcomponents for the same
                // fragment.
                Preconditions.checkBuilderRequirement(seedInstance, CodeBookFragment.class);
                return new CodeBookFragmentSubcomponentImpl(applicationComponent, tripActivitySubcomponentImpl, new CodeBookFragmentContentModule(), seedInstance);
            }
        }

        private static final class CodeBookFragmentSubcomponentImpl implements CodeBookFragmentSubcomponent {
            private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

            private CodeBookFragment injectCodeBookFragment(CodeBookFragment instance) {
                // The fragment's Android injector comes from the enclosing trip activity
                // subcomponent, not the application component. This lets objects injected beneath
                // the fragment see the activity-level bindings.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
                CodeBookFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
                return instance;
            }
        }
    }

    private static final class TripActivitySubcomponentBuilder extends TripActivitySubcomponent.Builder {
        private final DaggerApplicationComponent applicationComponent;

        private TripActivity seedInstance;

        private TripActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public void seedInstance(TripActivity instance) {
            // A null activity is rejected here, before build is called.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public TripActivitySubcomponent build() {
            // build fails if no activity was seeded. The subcomponent keeps the seed for its whole
            // life, so one builder result serves one activity instance.
            Preconditions.checkBuilderRequirement(seedInstance, TripActivity.class);
            return new TripActivitySubcomponentImpl(applicationComponent, new TripActivityContentModule(), seedInstance);
        }
    }

    /**
     * Holds the object graph for one TermsOfUseActivity. Providers are wired once in initialize,
     * while the ViewModelProvider, URL interactor and loading action are rebuilt on each inject
     * call.
     */
    private static final class TermsOfUseActivitySubcomponentImpl implements TermsOfUseActivitySubcomponent {
        private final TermsOfUseActivitySubcomponentImpl termsOfUseActivitySubcomponentImpl = this;

        private final DaggerApplicationComponent applicationComponent;

        private final TermsOfUseActivityContentModule termsOfUseActivityContentModule;

        private final TermsOfUseActivity seedInstance;

        private Provider<TermsOfUseActivity> seedInstanceProvider;

        private Provider<SetDisclaimerAcceptedInteractor> setDisclaimerAcceptedInteractorProvider;

        private Provider<IsNeedSlideShowInteractor> isNeedSlideShowInteractorProvider;

        private Provider<IsFirstTimeCompleteInteractor> isFirstTimeCompleteInteractorProvider;

        private Provider<GetTutorialStatusInteractor> getTutorialStatusInteractorProvider;

        private Provider<SetTutorialStatusInteractor> setTutorialStatusInteractorProvider;

        private Provider<IsDisclaimerAcceptedInteractor> isDisclaimerAcceptedInteractorProvider;

        private Provider<UpdateInfoStatusInteractor> updateInfoStatusInteractorProvider;

        private Provider<Boolean> provideShowButtonsArgProvider;

        private Provider<TermsOfUseActivityViewModel> termsOfUseActivityViewModelProvider;

        private TermsOfUseActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
                TermsOfUseActivityContentModule termsOfUseActivityContentModuleParam,
                TermsOfUseActivity seedInstanceParam) {
            // initialize reads this.applicationComponent rather than the parameter, so this
            // assignment must stay ahead of the initialize call or every factory below would be
            // handed a null dependency.
            this.applicationComponent = applicationComponent;
            this.termsOfUseActivityContentModule = termsOfUseActivityContentModuleParam;
            this.seedInstance = seedInstanceParam;

            initialize(termsOfUseActivityContentModuleParam, seedInstanceParam);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The raw Provider cast is needed because Provider of TermsOfUseActivityViewModel is
            // not a Provider of ViewModel under Java generics. The map holds exactly one entry, so
            // the factory built from it knows only this view model class.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TermsOfUseActivityViewModel.class, (Provider) termsOfUseActivityViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * A new map, ViewModelFactory and ViewModelProvider are built on every call. This is only
         * valid after initialize has run, because the map reads
         * termsOfUseActivityViewModelProvider at call time.
         */
        private ViewModelProvider ofActivityViewModelProvider() {
            return TermsOfUseActivityContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(termsOfUseActivityContentModule, seedInstance, viewModelFactory());
        }

        /**
         * A new interactor is built per injection, and the preferences object is fetched from the
         * application component at that moment rather than cached in this subcomponent.
         */
        private GetDisclaimerUrlInteractor getDisclaimerUrlInteractor() {
            return new GetDisclaimerUrlInteractor(applicationComponent.provideNcpMobileDataPreferencesProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(
                final TermsOfUseActivityContentModule termsOfUseActivityContentModuleParam,
                final TermsOfUseActivity seedInstanceParam) {
            // Order matters in this method: each Provider field is still null until it is
            // assigned, and a factory captures the field's value when it is created. So every
            // provider must be assigned before any later factory that takes it. Here, the four
            // preference-backed interactors come before updateInfoStatusInteractorProvider,
            // seedInstanceProvider comes before provideShowButtonsArgProvider, and the view model
            // provider comes last.
            this.setDisclaimerAcceptedInteractorProvider = SetDisclaimerAcceptedInteractor_Factory.create( applicationComponent.provideNcpMobileDataPreferencesProvider );
            this.isNeedSlideShowInteractorProvider = IsNeedSlideShowInteractor_Factory.create( applicationComponent.isUserCandidateInteractorProvider, applicationComponent.provideNcpMobileDataPreferencesProvider );
            this.isFirstTimeCompleteInteractorProvider = IsFirstTimeCompleteInteractor_Factory.create( applicationComponent.provideNcpMobileDataPreferencesProvider );
            this.getTutorialStatusInteractorProvider = GetTutorialStatusInteractor_Factory.create( applicationComponent.provideNcpMobileDataPreferencesProvider );
            this.setTutorialStatusInteractorProvider = SetTutorialStatusInteractor_Factory.create( applicationComponent.provideNcpMobileDataPreferencesProvider );
            this.isDisclaimerAcceptedInteractorProvider = IsDisclaimerAcceptedInteractor_Factory.create( applicationComponent.provideNcpMobileDataPreferencesProvider );
            this.updateInfoStatusInteractorProvider = UpdateInfoStatusInteractor_Factory.create( getTutorialStatusInteractorProvider, setTutorialStatusInteractorProvider, isDisclaimerAcceptedInteractorProvider, setDisclaimerAcceptedInteractorProvider, applicationComponent.provideNcpMobileServiceProvider );
            this.seedInstanceProvider = InstanceFactory.create( seedInstanceParam );
            // The show-buttons flag is not computed here. It is obtained from the seed activity
            // through the content module whenever the view model provider asks for it.
            this.provideShowButtonsArgProvider = TermsOfUseActivityContentModule_ProvideShowButtonsArgFactory.create( termsOfUseActivityContentModuleParam, seedInstanceProvider );
            this.termsOfUseActivityViewModelProvider = TermsOfUseActivityViewModel_Factory.create( setDisclaimerAcceptedInteractorProvider, isNeedSlideShowInteractorProvider, isFirstTimeCompleteInteractorProvider, updateInfoStatusInteractorProvider, applicationComponent.isUserCandidateInteractorProvider, provideShowButtonsArgProvider );
        }

        @Override
        public void inject(TermsOfUseActivity instance) {
            injectTermsOfUseActivity(instance);
        }

        private TermsOfUseActivity injectTermsOfUseActivity(TermsOfUseActivity instance) {
            // The Android injector is set first so the activity's dispatching injector exists
            // before its view-model members are filled. Each member here comes from the
            // application component except the view model provider, which is scoped to this
            // activity's seed instance.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector( instance, applicationComponent.dispatchingAndroidInjectorOfObject() );
            TermsOfUseActivity_MembersInjector.injectViewModelProvider( instance, ofActivityViewModelProvider() );
            TermsOfUseActivity_MembersInjector.injectGetDisclaimerUrlInteractor( instance, getDisclaimerUrlInteractor() );
            TermsOfUseActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor( instance, applicationComponent.setCurrentAppLanguageForResourcesInteractor() );
            // A fresh loading-dialog action is created on every injection, so no dialog state is
            // shared between activity instances.
            TermsOfUseActivity_MembersInjector.injectCreateLoadingDialogAction( instance, new CreateLoadingDialogAction() );
            return instance;
        }
    }

    private static final class TermsOfUseActivitySubcomponentBuilder extends TermsOfUseActivitySubcomponent.Builder {
        private final DaggerApplicationComponent applicationComponent;

        private TermsOfUseActivity seedInstance;

        private TermsOfUseActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public void seedInstance(TermsOfUseActivity instance) {
            // A null activity is rejected immediately, so build never sees a null seed that was
            // explicitly set.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public TermsOfUseActivitySubcomponent build() {
            // build throws if seedInstance was never supplied. A new
            // TermsOfUseActivityContentModule is made per build, so module state is never shared
            // between activities.
            Preconditions.checkBuilderRequirement(seedInstance, TermsOfUseActivity.class);
            return new TermsOfUseActivitySubcomponentImpl(applicationComponent, new TermsOfUseActivityContentModule(), seedInstance);
        }
    }

    /**
     * Holds the object graph for one TakePanelistPhotoActivity. The view model is built from
     * permission, file-name and username-based interactors wired in initialize.
     */
    private static final class TakePanelistPhotoActivitySubcomponentImpl implements TakePanelistPhotoActivitySubcomponent {
        private final TakePanelistPhotoActivitySubcomponentImpl takePanelistPhotoActivitySubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;
        private final TakePanelistPhotoActivityContentModule takePanelistPhotoActivityContentModule;
        private final TakePanelistPhotoActivity seedInstance;
        private Provider<HasPermissionInteractor> hasPermissionInteractorProvider;
        private Provider<GetPanelistPhotoFileNameInteractor> getPanelistPhotoFileNameInteractorProvider;
        private Provider<SetPanelistPhotoFileNameInteractor> setPanelistPhotoFileNameInteractorProvider;
        private Provider<CreatePanelistPhotoFileNameInteractor> createPanelistPhotoFileNameInteractorProvider;
        private Provider<TakePanelistPhotoActivityViewModel> takePanelistPhotoActivityViewModelProvider;

        private TakePanelistPhotoActivitySubcomponentImpl(
                DaggerApplicationComponent applicationComponent, TakePanelistPhotoActivityContentModule takePanelistPhotoActivityContentModuleParam, TakePanelistPhotoActivity seedInstanceParam) {
            // As in the terms-of-use subcomponent, applicationComponent must be assigned before
            // initialize, which reads the field to reach the application-level providers.
            this.applicationComponent = applicationComponent;
            this.takePanelistPhotoActivityContentModule = takePanelistPhotoActivityContentModuleParam;
            this.seedInstance = seedInstanceParam;
            initialize(takePanelistPhotoActivityContentModuleParam, seedInstanceParam);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TakePanelistPhotoActivityViewModel.class, (Provider) this.takePanelistPhotoActivityViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private ViewModelProvider ofActivityViewModelProvider() {
            // The view model provider is bound to this subcomponent's seed activity. Injecting a
            // different activity instance through this subcomponent still yields a provider for
            // the seed, not for that instance.
            return TakePanelistPhotoActivityContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(this.takePanelistPhotoActivityContentModule, this.seedInstance, viewModelFactory());
        }

        private void initialize(
                final TakePanelistPhotoActivityContentModule takePanelistPhotoActivityContentModuleParam, final TakePanelistPhotoActivity seedInstanceParam) {
            // Permission checks depend only on the application provider, so they do not hold a
            // reference to this activity.
            this.hasPermissionInteractorProvider = HasPermissionInteractor_Factory.create(this.applicationComponent.applicationProvider);
            this.getPanelistPhotoFileNameInteractorProvider = GetPanelistPhotoFileNameInteractor_Factory.create(this.applicationComponent.provideNcpMobileDataPreferencesProvider);
            this.setPanelistPhotoFileNameInteractorProvider = SetPanelistPhotoFileNameInteractor_Factory.create(this.applicationComponent.provideNcpMobileDataPreferencesProvider);
            // The photo file name is derived from the username interactor held by the application
            // component, so the name depends on the current user rather than on this activity.
            this.createPanelistPhotoFileNameInteractorProvider = CreatePanelistPhotoFileNameInteractor_Factory.create(this.applicationComponent.getUsernameInteractorProvider);
            // The denied-permissions interactor takes no dependencies, so its factory is created
            // inline and not stored in a field. The other providers passed here must already be
            // assigned above.
            this.takePanelistPhotoActivityViewModelProvider = TakePanelistPhotoActivityViewModel_Factory.create(this.applicationComponent.applicationProvider, GetDeniedPermissionsInteractor_Factory.create(), this.hasPermissionInteractorProvider, this.getPanelistPhotoFileNameInteractorProvider, this.setPanelistPhotoFileNameInteractorProvider, this.createPanelistPhotoFileNameInteractorProvider);
        }

        @Override
        public void inject(TakePanelistPhotoActivity instance) {
            injectTakePanelistPhotoActivity(instance);
        }

        private TakePanelistPhotoActivity injectTakePanelistPhotoActivity(TakePanelistPhotoActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            TakePanelistPhotoActivity_MembersInjector.injectViewModelProvider(instance, ofActivityViewModelProvider());
            TakePanelistPhotoActivity_MembersInjector.injectSetCurrentAppLanguageForResourcesInteractor(instance, this.applicationComponent.setCurrentAppLanguageForResourcesInteractor());
            return instance;
        }
    }

    private static final class TakePanelistPhotoActivitySubcomponentBuilder extends TakePanelistPhotoActivitySubcomponent.Builder {
        private final DaggerApplicationComponent applicationComponent;

        private TakePanelistPhotoActivity seedInstance;

        private TakePanelistPhotoActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public void seedInstance(TakePanelistPhotoActivity instance) {
            // A null activity is rejected here with a NullPointerException.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public TakePanelistPhotoActivitySubcomponent build() {
            // build requires a seeded activity and creates a fresh content module each time.
            Preconditions.checkBuilderRequirement(seedInstance, TakePanelistPhotoActivity.class);
            return new TakePanelistPhotoActivitySubcomponentImpl(applicationComponent, new TakePanelistPhotoActivityContentModule(), seedInstance);
        }
    }

    private static final class StandaloneSurveyNativeActivitySubcomponentImpl implements StandaloneSurveyNativeActivitySubcomponent {
        private Provider<StandaloneSurveyNativeFragmentSubcomponent.Builder> standaloneSurveyNativeFragmentSubcomponentBuilderProvider;
        private final StandaloneSurveyNativeActivitySubcomponentImpl standaloneSurveyNativeActivitySubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;
        private final StandaloneSurveyNativeActivityContentModule standaloneSurveyNativeActivityContentModule;
        private final StandaloneSurveyNativeActivity seedInstance;

        private StandaloneSurveyNativeActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
                StandaloneSurveyNativeActivityContentModule standaloneSurveyNativeActivityContentModuleParam,
                StandaloneSurveyNativeActivity seedInstanceParam) {
            // The fields are assigned before initialize so that anything it reads from them is
            // already set.
            this.applicationComponent = applicationComponent;
            this.standaloneSurveyNativeActivityContentModule = standaloneSurveyNativeActivityContentModuleParam;
            this.seedInstance = seedInstanceParam;
            initialize(standaloneSurveyNativeActivityContentModuleParam, seedInstanceParam);
        }
    }
}
