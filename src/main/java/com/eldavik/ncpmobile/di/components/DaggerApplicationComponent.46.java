package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.GetBitmapDrawableFromVectorDrawableAction;
import com.eldavik.ncpmobile.actions.LastSubmitOnHomeFormatter;
import com.eldavik.ncpmobile.activities.MainActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.ContactUsFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.ContactUsFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.EditCustomerNameDialogFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.EditCustomerNameDialogFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.FaqFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.FaqFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.HomeFragmentContentModule;
import com.eldavik.ncpmobile.fragments.ContactUsFragment;
import com.eldavik.ncpmobile.fragments.EditCustomerNameDialogFragment;
import com.eldavik.ncpmobile.fragments.EditCustomerNameDialogFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.FaqFragment;
import com.eldavik.ncpmobile.fragments.FaqFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.HomeFragment;
import com.eldavik.ncpmobile.fragments.HomeFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.configuration.GetConfigNcpFacebookUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetConfigPanelistWebsiteUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpEmailBodyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpEmailSubjectInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneDefaultInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowContactUsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFeedBackListInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowHelpEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetCustomFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetCustomFirstNameInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFeedbackCategoriesInteractor;
import com.eldavik.ncpmobile.viewmodels.ContactUsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.EditCustomerNameDialogFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.EditCustomerNameDialogFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.FaqFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.FaqFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.HomeFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Scoping providers to raw Provider so they fit the Provider<ViewModel> map values produces
 * unchecked and raw-type warnings, which this silences.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final MainActivity seedInstance;

    private static final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
      private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private final HomeFragment seedInstance;

      @Override
      public void inject(HomeFragment arg0) {
        injectHomeFragment(arg0);
      }

      /**
       * The android injector goes in first, before the view model provider and the two helpers.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        HomeFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        // A new action and a new formatter are created for every injection, so no two HomeFragment
        // instances share them.
        HomeFragment_MembersInjector.injectGetBitmapDrawableFromVectorDrawableAction(instance, new GetBitmapDrawableFromVectorDrawableAction());
        HomeFragment_MembersInjector.injectLastSubmitOnHomeFormatter(instance, new LastSubmitOnHomeFormatter());
        return instance;
      }

      private static final class EditCustomerNameDialogFragmentSubcomponentI implements EditCustomerNameDialogFragmentSubcomponent {
        private Provider<EditCustomerNameDialogFragmentViewModel> editCustomerNameDialogFragmentViewModelProvider;
        private Provider<SetCustomFirstNameInteractor> setCustomFirstNameInteractorProvider;
        private final EditCustomerNameDialogFragmentSubcomponentI editCustomerNameDialogFragmentSubcomponentI = this;
        private final DaggerApplicationComponent applicationComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
        private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl;
        private final EditCustomerNameDialogFragmentContentModule editCustomerNameDialogFragmentContentModule;
        private final EditCustomerNameDialogFragment seedInstance;

        private EditCustomerNameDialogFragmentSubcomponentI(DaggerApplicationComponent applicationComponentParam, MainActivitySubcomponentImpl mainActivitySubcomponentImplParam, HomeFragmentSubcomponentImpl homeFragmentSubcomponentImplParam, EditCustomerNameDialogFragmentContentModule editCustomerNameDialogFragmentContentModuleParam, EditCustomerNameDialogFragment seedInstanceParam) {
          applicationComponent = applicationComponentParam;
          mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;
          homeFragmentSubcomponentImpl = homeFragmentSubcomponentImplParam;
          editCustomerNameDialogFragmentContentModule = editCustomerNameDialogFragmentContentModuleParam;
          seedInstance = seedInstanceParam;
          // Runs last because initialize reads applicationComponent and
          // homeFragmentSubcomponentImpl, which must already be set above.
          initialize(editCustomerNameDialogFragmentContentModuleParam, seedInstanceParam);
        }

        /**
         * ImmutableMap.of rejects null values and duplicate keys, so this throws if initialize has
         * not yet assigned editCustomerNameDialogFragmentViewModelProvider. A new map is built on
         * every call.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
          // The dialog's factory can supply the activity's and the home fragment's view models as
          // well as its own, because this subcomponent sits inside both parents.
          return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                  MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider,
                  HomeFragmentViewModel.class, (Provider) homeFragmentSubcomponentImpl.homeFragmentViewModelProvider,
                  EditCustomerNameDialogFragmentViewModel.class, (Provider) editCustomerNameDialogFragmentViewModelProvider
          );
        }

        private ViewModelFactory viewModelFactory() {
          return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Each call builds a fresh factory, map and ViewModelProvider scoped to seedInstance;
         * injection calls it once per inject.
         */
        private ViewModelProvider ofSupportFragmentViewModelProvider() {
          return EditCustomerNameDialogFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(editCustomerNameDialogFragmentContentModule, seedInstance, viewModelFactory());
        }

        private void initialize(final EditCustomerNameDialogFragmentContentModule editCustomerNameDialogFragmentContentModuleParam,
            final EditCustomerNameDialogFragment seedInstanceParam) {
          // This must be assigned before the next line, which passes it to the view model factory;
          // swapping the two would hand over a null provider.
          setCustomFirstNameInteractorProvider = SetCustomFirstNameInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
          editCustomerNameDialogFragmentViewModelProvider = EditCustomerNameDialogFragmentViewModel_Factory.create(homeFragmentSubcomponentImpl.getFirstNameInteractorProvider, setCustomFirstNameInteractorProvider);
        }

        @Override
        public void inject(EditCustomerNameDialogFragment editCustomerNameDialogFragment) {
          injectEditCustomerNameDialogFragment(editCustomerNameDialogFragment);
        }

        private EditCustomerNameDialogFragment injectEditCustomerNameDialogFragment(EditCustomerNameDialogFragment instance) {
          // The dialog reuses the home fragment's dispatching injector, so anything it injects
          // resolves through the home fragment's bindings rather than its own.
          DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, homeFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          EditCustomerNameDialogFragment_MembersInjector.injectViewModelProvider(instance, ofSupportFragmentViewModelProvider());
          return instance;
        }
      }

      /**
       * Carries the three enclosing components so the built dialog subcomponent can reach the
       * providers of all of them.
       */
      private static final class EditCustomerNameDialogFragmentSubcomponentBuilder extends EditCustomerNameDialogFragmentSubcomponent.Builder {
        private EditCustomerNameDialogFragment seedInstance;
        private final DaggerApplicationComponent applicationComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
        private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl;

        private EditCustomerNameDialogFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponentParam, MainActivitySubcomponentImpl mainActivitySubcomponentImplParam, HomeFragmentSubcomponentImpl homeFragmentSubcomponentImplParam) {
          applicationComponent = applicationComponentParam;
          mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;
          homeFragmentSubcomponentImpl = homeFragmentSubcomponentImplParam;
        }

        @Override
        public void seedInstance(EditCustomerNameDialogFragment instance) {
          // A null fragment fails here with a NullPointerException instead of surfacing later
          // during injection.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public EditCustomerNameDialogFragmentSubcomponent build() {
          // Calling build before seedInstance fails at this point, so a subcomponent never exists
          // without its fragment.
          Preconditions.checkBuilderRequirement(seedInstance, EditCustomerNameDialogFragment.class);
          // Every build gets its own content module instance; modules are not shared between
          // dialog subcomponents.
          return new EditCustomerNameDialogFragmentSubcomponentI(applicationComponent, mainActivitySubcomponentImpl, homeFragmentSubcomponentImpl, new EditCustomerNameDialogFragmentContentModule(), seedInstance);
        }
      }
    }

    /**
     * Builds one HomeFragment subcomponent per fragment instance; the fragment must be seeded
     * before build.
     */
    private static final class HomeFragmentSubcomponentBuilder extends HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private HomeFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public HomeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
        // A fresh HomeFragmentContentModule is created for each fragment's subcomponent.
        return new HomeFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, new HomeFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Sibling of the home fragment subcomponent under the activity, so it sees only application
     * and activity bindings plus its own.
     */
    private static final class FaqFragmentSubcomponentImpl implements FaqFragmentSubcomponent {
      private Provider<FaqFragmentViewModel> faqFragmentViewModelProvider;

      private final FaqFragmentSubcomponentImpl faqFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private final FaqFragmentContentModule faqFragmentContentModule;

      private final FaqFragment seedInstance;

      private FaqFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
          FaqFragmentContentModule faqFragmentContentModuleParam, FaqFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        this.faqFragmentContentModule = faqFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;

        // Called after the fields are set; initialize reads applicationComponent and
        // mainActivitySubcomponentImpl through them.
        initialize(faqFragmentContentModuleParam, seedInstanceParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Unlike the dialog's map, this holds no HomeFragmentViewModel entry, because this
        // subcomponent is not nested in the home fragment one. A null faqFragmentViewModelProvider
        // makes ImmutableMap.of throw.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, FaqFragmentViewModel.class, (Provider) faqFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return FaqFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(faqFragmentContentModule, seedInstance, viewModelFactory());
      }

      private void initialize(final FaqFragmentContentModule faqFragmentContentModuleParam,
          final FaqFragment seedInstanceParam) {
        // The FAQ view model draws on the application-wide auth service and the activity's
        // language and country interactor, so it depends on both outer components.
        this.faqFragmentViewModelProvider = FaqFragmentViewModel_Factory.create(applicationComponent.provideNcpAuthServiceProvider, mainActivitySubcomponentImpl.getLanguageCountryInteractorProvider);
      }

      @Override
      public void inject(FaqFragment arg0) {
        injectFaqFragment(arg0);
      }

      private FaqFragment injectFaqFragment(FaqFragment instance) {
        // The injector comes from the activity subcomponent, because this fragment is not nested
        // in the home fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        FaqFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        return instance;
      }
    }

    /**
     * Same contract as the home fragment builder: seedInstance must be called with a non-null
     * fragment before build.
     */
    private static final class FaqFragmentSubcomponentBuilder extends FaqFragmentSubcomponent.Builder {
      private FaqFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private FaqFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(FaqFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FaqFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FaqFragment.class);
        // Each FAQ subcomponent owns a freshly created content module.
        return new FaqFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, new FaqFragmentContentModule(), seedInstance);
      }
    }

    /**
     * Subcomponent for ContactUsFragment; its providers are held as fields so each is resolved
     * once per subcomponent instance.
     */
    private static final class ContactUsFragmentSubcomponentImpl implements ContactUsFragmentSubcomponent {
      private Provider<ContactUsFragmentViewModel> contactUsFragmentViewModelProvider;

      private Provider<GetConfigNcpFacebookUrlInteractor> getConfigNcpFacebookUrlInteractorProvider;

      private Provider<GetConfigPanelistWebsiteUrlInteractor> getConfigPanelistWebsiteUrlInteractorProvider;

      private Provider<GetEmailInteractor> getEmailInteractorProvider;

      private Provider<GetFeedbackCategoriesInteractor> getFeedbackCategoriesInteractorProvider;

      private Provider<GetHelpEmailBodyInteractor> getHelpEmailBodyInteractorProvider;

      private Provider<GetHelpEmailInteractor> getHelpEmailInteractorProvider;

      private Provider<GetHelpEmailSubjectInteractor> getHelpEmailSubjectInteractorProvider;

      private Provider<GetPanelistSupportPhoneDefaultInteractor> getPanelistSupportPhoneDefaultInteractorProvider;

      private Provider<GetPanelistSupportPhoneInteractor> getPanelistSupportPhoneInteractorProvider;

      private Provider<GetShowContactUsInteractor> getShowContactUsInteractorProvider;

      private Provider<GetShowFeedBackListInteractor> getShowFeedBackListInteractorProvider;

      private Provider<GetShowHelpEmailInteractor> getShowHelpEmailInteractorProvider;

      private final ContactUsFragmentSubcomponentImpl contactUsFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private final ContactUsFragmentContentModule contactUsFragmentContentModule;

      private final ContactUsFragment seedInstance;

      private ContactUsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
          ContactUsFragmentContentModule contactUsFragmentContentModuleParam,
          ContactUsFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        this.contactUsFragmentContentModule = contactUsFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;

        // Runs after every field above has been assigned.
        initialize(contactUsFragmentContentModuleParam, seedInstanceParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The map pairs the activity's view model with contactUsFragmentViewModelProvider;
        // ImmutableMap.of throws if that provider is still null.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, ContactUsFragmentViewModel.class, (Provider) contactUsFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // The view model provider is tied to this subcomponent's own fragment, so view models are
        // scoped to that ContactUsFragment.
        return ContactUsFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(contactUsFragmentContentModule, seedInstance, viewModelFactory());
      }
    }
  }
}
