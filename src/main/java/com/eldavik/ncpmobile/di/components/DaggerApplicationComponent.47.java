package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.DecryptAesStringAction_Factory;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction_Factory;
import com.eldavik.ncpmobile.actions.GetDeviceNameAction_Factory;
import com.eldavik.ncpmobile.actions.HideKeyboard2Action;
import com.eldavik.ncpmobile.activities.LogoutActivity;
import com.eldavik.ncpmobile.activities.MainActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.AztecRewardsFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.AztecRewardsFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.di.modules.ContactUsFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.MainActivityContentModule;
import com.eldavik.ncpmobile.fragments.AztecRewardsFragment;
import com.eldavik.ncpmobile.fragments.AztecRewardsFragment_MembersInjector;
import com.eldavik.ncpmobile.fragments.ContactUsFragment;
import com.eldavik.ncpmobile.fragments.ContactUsFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateRewardUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateRewardUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetConfigNcpFacebookUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetConfigNcpFacebookUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetConfigPanelistWebsiteUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetConfigPanelistWebsiteUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetDfRewardUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetDfRewardUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptedInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpEmailBodyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpEmailBodyInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpEmailInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpEmailSubjectInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpEmailSubjectInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneDefaultInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneDefaultInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardsUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardsUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowContactUsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowContactUsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFeedBackListInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFeedBackListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowHelpEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowHelpEmailInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetFeedbackCategoriesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFeedbackCategoriesInteractor_Factory;
import com.eldavik.ncpmobile.viewmodels.AztecRewardsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.AztecRewardsFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.ContactUsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.ContactUsFragmentViewModel_Factory;
import com.eldavik.ncpmobile.viewmodels.MainActivityViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Needed for the raw Provider casts used when filling the ViewModel maps.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Self reference passed to nested subcomponents so they can reach application-level providers
  // such as provideNcpMobileDataPreferencesProvider.
  private final DaggerApplicationComponent applicationComponent = this;

  // Bindings scoped to one MainActivity. Fragment subcomponents are nested static classes that
  // hold explicit references to this object and to the application component, so they can reach
  // providers from both levels.
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private final MainActivity seedInstance;

    private final DaggerApplicationComponent applicationComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * seedInstance must be called with a non-null fragment before build.
     */
    private static final class AztecRewardsFragmentSubcomponentBuilder extends AztecRewardsFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private AztecRewardsFragment seedInstance;

      private AztecRewardsFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponentParam,
          MainActivitySubcomponentImpl mainActivitySubcomponentImplParam) {
        this.applicationComponent = applicationComponentParam;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;
      }

      @Override
      public void seedInstance(AztecRewardsFragment aztecRewardsFragmentParam) {
        // checkNotNull throws NullPointerException on a null fragment, so a null can never be
        // stored here.
        this.seedInstance = Preconditions.checkNotNull(aztecRewardsFragmentParam);
      }

      @Override
      public AztecRewardsFragmentSubcomponent build() {
        // Throws IllegalStateException naming AztecRewardsFragment if seedInstance was never
        // called.
        Preconditions.checkBuilderRequirement(seedInstance, AztecRewardsFragment.class);
        // Each build gets its own AztecRewardsFragmentContentModule and a new subcomponent, so no
        // state is shared between fragment instances.
        return new AztecRewardsFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, new AztecRewardsFragmentContentModule(), seedInstance);
      }
    }

    private static final class AztecRewardsFragmentSubcomponentImpl implements AztecRewardsFragmentSubcomponent {
      private final AztecRewardsFragmentContentModule aztecRewardsFragmentContentModule;

      private final AztecRewardsFragment seedInstance;

      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private final AztecRewardsFragmentSubcomponentImpl aztecRewardsFragmentSubcomponentImpl = this;

      private Provider<GetCandidateRewardUrlInteractor> getCandidateRewardUrlInteractorProvider;

      private Provider<GetDfRewardUrlInteractor> getDfRewardUrlInteractorProvider;

      private Provider<GetRewardsUrlInteractor> getRewardsUrlInteractorProvider;

      private Provider<GetEmailInteractor> getEmailInteractorProvider;

      private Provider<GetEncryptedInteractor> getEncryptedInteractorProvider;

      private Provider<AztecRewardsFragmentViewModel> aztecRewardsFragmentViewModelProvider;

      /**
       * All provider fields are filled by initialize before the constructor returns, so inject is
       * only reachable with them set.
       */
      private AztecRewardsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponentParam,
          MainActivitySubcomponentImpl mainActivitySubcomponentImplParam,
          AztecRewardsFragmentContentModule aztecRewardsFragmentContentModuleParam,
          AztecRewardsFragment aztecRewardsFragmentParam) {
        this.applicationComponent = applicationComponentParam;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;
        this.aztecRewardsFragmentContentModule = aztecRewardsFragmentContentModuleParam;
        this.seedInstance = aztecRewardsFragmentParam;
        initialize(aztecRewardsFragmentContentModuleParam, aztecRewardsFragmentParam);
      }

      /**
       * One entry per ViewModel class key. Rebuilt on each call, but it always points at the same
       * provider fields.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Raw casts are needed because Provider<AztecRewardsFragmentViewModel> is not a
        // Provider<ViewModel> under Java generics. The map offers the activity's
        // MainActivityViewModel next to this fragment's own view model, so the factory can build
        // only these two classes here. ImmutableMap.of rejects a duplicate key with
        // IllegalArgumentException, so the same class cannot be listed twice.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainActivityViewModel.class, (Provider) mainActivitySubcomponentImpl.mainActivityViewModelProvider, AztecRewardsFragmentViewModel.class, (Provider) aztecRewardsFragmentViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel(
            ));
      }

      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        // A fresh ViewModelFactory and ViewModelProvider are built on every call. The provider is
        // tied to seedInstance, the fragment this subcomponent was built for, not to whatever
        // instance is later passed to inject.
        return AztecRewardsFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(aztecRewardsFragmentContentModule, seedInstance, viewModelFactory());
      }

      private void initialize(final AztecRewardsFragmentContentModule aztecRewardsFragmentContentModuleParam,
          final AztecRewardsFragment aztecRewardsFragmentParam) {
        // Order matters: each create call captures the provider fields as they are at that moment.
        // The candidate and Df providers must be assigned before getRewardsUrlInteractorProvider,
        // and the view model provider must come last; otherwise a null provider would be captured.
        this.getCandidateRewardUrlInteractorProvider = GetCandidateRewardUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getDfRewardUrlInteractorProvider = GetDfRewardUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getRewardsUrlInteractorProvider = GetRewardsUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, applicationComponent.isUserCandidateInteractorProvider, getCandidateRewardUrlInteractorProvider, getDfRewardUrlInteractorProvider);
        // Takes decrypt and encrypt actions plus the local encryption password provider.
        // ContactUsFragmentSubcomponentImpl builds an identical but separate provider, so the two
        // fragments share no provider object.
        this.getEmailInteractorProvider = GetEmailInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, DecryptAesStringAction_Factory.create(), EncryptAesStringAction_Factory.create(), applicationComponent.getEncryptionPasswordLocalInteractorProvider);
        this.getEncryptedInteractorProvider = GetEncryptedInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.aztecRewardsFragmentViewModelProvider = AztecRewardsFragmentViewModel_Factory.create(applicationComponent.provideNcpAuthServiceProvider, mainActivitySubcomponentImpl.getLanguageCountryInteractorProvider, getRewardsUrlInteractorProvider, getEmailInteractorProvider, getEncryptedInteractorProvider);
      }

      /**
       * The injected instance returned by the helper is not used.
       */
      @Override
      public void inject(AztecRewardsFragment aztecRewardsFragmentParam) {
        injectAztecRewardsFragment(aztecRewardsFragmentParam);
      }

      private AztecRewardsFragment injectAztecRewardsFragment(AztecRewardsFragment instance) {
        // The android injector comes from the activity subcomponent, so child injections made
        // through this fragment resolve against the activity's bindings. It is set before the view
        // model provider.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        AztecRewardsFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        return instance;
      }
    }

    private static final class ContactUsFragmentSubcomponentBuilder extends ContactUsFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private ContactUsFragment seedInstance;

      private ContactUsFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponentParam,
          MainActivitySubcomponentImpl mainActivitySubcomponentImplParam) {
        this.applicationComponent = applicationComponentParam;
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImplParam;
      }

      @Override
      public void seedInstance(ContactUsFragment contactUsFragmentParam) {
        this.seedInstance = Preconditions.checkNotNull(contactUsFragmentParam);
      }

      @Override
      public ContactUsFragmentSubcomponent build() {
        // Throws IllegalStateException naming ContactUsFragment if seedInstance was never called.
        Preconditions.checkBuilderRequirement(seedInstance, ContactUsFragment.class);
        return new ContactUsFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, new ContactUsFragmentContentModule(), seedInstance);
      }
    }

    private static final class ContactUsFragmentSubcomponentImpl implements ContactUsFragmentSubcomponent {
      private final DaggerApplicationComponent applicationComponent;

      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

      private Provider<GetFeedbackCategoriesInteractor> getFeedbackCategoriesInteractorProvider;

      private Provider<GetEmailInteractor> getEmailInteractorProvider;

      private Provider<GetPanelistSupportPhoneDefaultInteractor> getPanelistSupportPhoneDefaultInteractorProvider;

      private Provider<GetPanelistSupportPhoneInteractor> getPanelistSupportPhoneInteractorProvider;

      private Provider<GetConfigPanelistWebsiteUrlInteractor> getConfigPanelistWebsiteUrlInteractorProvider;

      private Provider<GetShowHelpEmailInteractor> getShowHelpEmailInteractorProvider;

      private Provider<GetShowContactUsInteractor> getShowContactUsInteractorProvider;

      private Provider<GetShowFeedBackListInteractor> getShowFeedBackListInteractorProvider;

      private Provider<GetHelpEmailBodyInteractor> getHelpEmailBodyInteractorProvider;

      private Provider<GetHelpEmailSubjectInteractor> getHelpEmailSubjectInteractorProvider;

      private Provider<GetHelpEmailInteractor> getHelpEmailInteractorProvider;

      private Provider<GetConfigNcpFacebookUrlInteractor> getConfigNcpFacebookUrlInteractorProvider;

      private Provider<ContactUsFragmentViewModel> contactUsFragmentViewModelProvider;

      /**
       * Same ordering rule as above: dependent providers are assigned after the providers they
       * capture.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ContactUsFragmentContentModule contactUsFragmentContentModuleParam,
          final ContactUsFragment contactUsFragmentParam) {
        this.getFeedbackCategoriesInteractorProvider = GetFeedbackCategoriesInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
        this.getEmailInteractorProvider = GetEmailInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, DecryptAesStringAction_Factory.create(), EncryptAesStringAction_Factory.create(), applicationComponent.getEncryptionPasswordLocalInteractorProvider);
        // The default phone provider depends only on the build variant. The phone interactor below
        // receives it alongside the preferences provider, so it must be assigned first.
        this.getPanelistSupportPhoneDefaultInteractorProvider = GetPanelistSupportPhoneDefaultInteractor_Factory.create(GetBuildVariantInteractor_Factory.create());
        this.getPanelistSupportPhoneInteractorProvider = GetPanelistSupportPhoneInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, getPanelistSupportPhoneDefaultInteractorProvider);
        this.getConfigPanelistWebsiteUrlInteractorProvider = GetConfigPanelistWebsiteUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getShowHelpEmailInteractorProvider = GetShowHelpEmailInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getShowContactUsInteractorProvider = GetShowContactUsInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getShowFeedBackListInteractorProvider = GetShowFeedBackListInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getHelpEmailBodyInteractorProvider = GetHelpEmailBodyInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getHelpEmailSubjectInteractorProvider = GetHelpEmailSubjectInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getHelpEmailInteractorProvider = GetHelpEmailInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getConfigNcpFacebookUrlInteractorProvider = GetConfigNcpFacebookUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // Arguments follow the parameter order of ContactUsFragmentViewModel_Factory.create. Every
        // slot has a distinct interactor type, so a swapped pair fails to compile rather than
        // miswiring.
        this.contactUsFragmentViewModelProvider = ContactUsFragmentViewModel_Factory.create(applicationComponent.provideNcpMobileServiceProvider, applicationComponent.getUsernameInteractorProvider, getFeedbackCategoriesInteractorProvider, getEmailInteractorProvider, getPanelistSupportPhoneInteractorProvider, getConfigPanelistWebsiteUrlInteractorProvider, getShowHelpEmailInteractorProvider, getShowContactUsInteractorProvider, getShowFeedBackListInteractorProvider, getHelpEmailBodyInteractorProvider, getHelpEmailSubjectInteractorProvider, getHelpEmailInteractorProvider, getConfigNcpFacebookUrlInteractorProvider, GetDeviceNameAction_Factory.create());
      }

      @Override
      public void inject(ContactUsFragment contactUsFragmentParam) {
        injectContactUsFragment(contactUsFragmentParam);
      }

      private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        ContactUsFragment_MembersInjector.injectViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        // A new HideKeyboard2Action is constructed directly on each injection rather than taken
        // from a provider.
        ContactUsFragment_MembersInjector.injectHideKeyboard2Action(instance, new HideKeyboard2Action());
        return instance;
      }
    }
  }

  // Keeps only the application component. The activity instance is passed on to initialize and not
  // stored in a field.
  private static final class LogoutActivitySubcomponentImpl implements LogoutActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final LogoutActivitySubcomponentImpl logoutActivitySubcomponentImpl = this;

    private Provider<LogoutFragmentSubcomponent.Builder> logoutFragmentSubcomponentBuilderProvider;

    private LogoutActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        LogoutActivity logoutActivityParam) {
      this.applicationComponent = applicationComponent;
      initialize(logoutActivityParam);
    }
  }

  private static final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private MainActivity seedInstance;

    private MainActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
    }

    @Override
    public void seedInstance(MainActivity mainActivityParam) {
      this.seedInstance = Preconditions.checkNotNull(mainActivityParam);
    }

    @Override
    public MainActivitySubcomponent build() {
      // Throws IllegalStateException naming MainActivity if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      // A new MainActivityContentModule is created for every activity subcomponent.
      return new MainActivitySubcomponentImpl(applicationComponent, new MainActivityContentModule(), seedInstance);
    }
  }
}
