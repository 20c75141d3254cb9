package com.eldavik.ncpmobile.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.eldavik.ncpmobile.actions.DecryptAesStringAction_Factory;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction_Factory;
import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
import com.eldavik.ncpmobile.activities.RewardDetailsActivity;
import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.di.modules.RewardDetailsFragmentContentModule;
import com.eldavik.ncpmobile.di.modules.RewardDetailsFragmentContentModule_ProvideBrandFactory;
import com.eldavik.ncpmobile.di.modules.RewardDetailsFragmentContentModule_ProvideViewModelProviderFactory;
import com.eldavik.ncpmobile.fragments.RewardDetailsFragment;
import com.eldavik.ncpmobile.fragments.RewardDetailsFragment_MembersInjector;
import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor;
import com.eldavik.ncpmobile.interactors.GetUnsecuredConfigurationRawInteractor_Factory;
import com.eldavik.ncpmobile.interactors.RedeemRewardInteractor;
import com.eldavik.ncpmobile.interactors.RedeemRewardInteractor_Factory;
import com.eldavik.ncpmobile.interactors.auth.Send2FactorAuthInteractor;
import com.eldavik.ncpmobile.interactors.auth.Send2FactorAuthInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.FetchUnsecureConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchUnsecureConfigurationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageCountryInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetLastInstalledVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastInstalledVersionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetLockoutDateTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLockoutDateTimeInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetPointBalanceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPointBalanceInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetRedeem2faLockoutMinutesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRedeem2faLockoutMinutesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetRedeem2faTriesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRedeem2faTriesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigListFetchTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigListFetchTimeInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpFacebookUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpFacebookUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpPanelWebsiteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpPanelWebsiteInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpRecruitingUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetConfigNcpRecruitingUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetDidReviewInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetDidReviewInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetFaqUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetFaqUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetHelpDeskEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetHelpDeskEmailInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetLastInstalledVersionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastInstalledVersionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetLastPromptDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLastPromptDateInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetLockoutDateTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLockoutDateTimeInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetPointBalanceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetPointBalanceInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetRedeem2faLockoutMinutesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetRedeem2faLockoutMinutesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetRedeem2faTriesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetRedeem2faTriesInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetScreenItemsInPrefsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetScreenItemsInPrefsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetUnsecuredConfigurationDataInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetUnsecuredConfigurationDataInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetVersionInPrefsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetVersionInPrefsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor_Factory;
import com.eldavik.ncpmobile.models.Brand;
import com.eldavik.ncpmobile.viewmodels.RewardDetailsFragmentViewModel;
import com.eldavik.ncpmobile.viewmodels.RewardDetailsFragmentViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds the application-wide providers that the subcomponents below read
 * through their applicationComponent field, such as preferences, auth service, application and
 * session.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This self-reference lets nested classes take the root through the same field name they use for
   * their own applicationComponent field.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Built once per RewardDetailsActivity injection by RewardDetailsActivitySubcomponentBuilder. It
   * keeps the root so fragment subcomponents created under it can reach application-wide
   * providers.
   */
  private static final class RewardDetailsActivitySubcomponentImpl implements RewardDetailsActivitySubcomponent {
    private final RewardDetailsActivitySubcomponentImpl rewardDetailsActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Holds the object graph for one RewardDetailsFragment. All providers are created once in
     * initialize(). None of them is wrapped for caching here, so whether get() reuses an instance
     * depends on each factory.
     */
    private static final class RewardDetailsFragmentSubcomponentImpl implements RewardDetailsFragmentSubcomponent {
      private final RewardDetailsFragmentSubcomponentImpl rewardDetailsFragmentSubcomponentImpl = this;

      private final DaggerApplicationComponent applicationComponent;

      private final RewardDetailsActivitySubcomponentImpl rewardDetailsActivitySubcomponentImpl;

      private final RewardDetailsFragmentContentModule rewardDetailsFragmentContentModule;

      /**
       * The fragment this subcomponent was built for. It is also the ViewModelStoreOwner handed to
       * provideViewModelProvider.
       */
      private final RewardDetailsFragment seedInstance;

      private Provider<RewardDetailsFragmentViewModel> rewardDetailsFragmentViewModelProvider;

      private Provider<RewardDetailsFragment> seedInstanceProvider;

      private Provider<Brand> provideBrandProvider;

      private Provider<GetPointBalanceInteractor> getPointBalanceInteractorProvider;

      private Provider<SetPointBalanceInteractor> setPointBalanceInteractorProvider;

      private Provider<GetLockoutDateTimeInteractor> getLockoutDateTimeInteractorProvider;

      private Provider<SetLockoutDateTimeInteractor> setLockoutDateTimeInteractorProvider;

      private Provider<GetRedeem2faTriesInteractor> getRedeem2faTriesInteractorProvider;

      private Provider<GetRedeem2faLockoutMinutesInteractor> getRedeem2faLockoutMinutesInteractorProvider;

      private Provider<GetLanguageCountryInteractor> getLanguageCountryInteractorProvider;

      private Provider<SetUnsecuredConfigurationDataInteractor> setUnsecuredConfigurationDataInteractorProvider;

      private Provider<GetUnsecuredConfigurationRawInteractor> getUnsecuredConfigurationRawInteractorProvider;

      private Provider<FetchUnsecureConfigurationInteractor> fetchUnsecureConfigurationInteractorProvider;

      private Provider<GetEmailInteractor> getEmailInteractorProvider;

      private Provider<FetchCustomerInfoInteractor> fetchCustomerInfoInteractorProvider;

      private Provider<Send2FactorAuthInteractor> send2FactorAuthInteractorProvider;

      private Provider<SetConfigListFetchTimeInteractor> setConfigListFetchTimeInteractorProvider;

      private Provider<SetLastPromptDateInteractor> setLastPromptDateInteractorProvider;

      private Provider<SetDidReviewInteractor> setDidReviewInteractorProvider;

      private Provider<GetLastInstalledVersionInteractor> getLastInstalledVersionInteractorProvider;

      private Provider<SetLastInstalledVersionInteractor> setLastInstalledVersionInteractorProvider;

      private Provider<SetRedeem2faTriesInteractor> setRedeem2faTriesInteractorProvider;

      private Provider<SetRedeem2faLockoutMinutesInteractor> setRedeem2faLockoutMinutesInteractorProvider;

      private Provider<SetConfigNcpPanelWebsiteInteractor> setConfigNcpPanelWebsiteInteractorProvider;

      private Provider<SetConfigNcpFacebookUrlInteractor> setConfigNcpFacebookUrlInteractorProvider;

      private Provider<SetConfigNcpRecruitingUrlInteractor> setConfigNcpRecruitingUrlInteractorProvider;

      private Provider<SetFaqUrlInteractor> setFaqUrlInteractorProvider;

      private Provider<SetVersionInPrefsInteractor> setVersionInPrefsInteractorProvider;

      private Provider<SetScreenItemsInPrefsInteractor> setScreenItemsInPrefsInteractorProvider;

      private Provider<SetHelpDeskEmailInteractor> setHelpDeskEmailInteractorProvider;

      private Provider<GetEncryptionPasswordInteractor> getEncryptionPasswordInteractorProvider;

      private Provider<RedeemRewardInteractor> redeemRewardInteractorProvider;

      /**
       * applicationComponent must be assigned before initialize() runs, because initialize() reads
       * the root's providers through that field. Moving the call up would throw a
       * NullPointerException.
       */
      private RewardDetailsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          RewardDetailsActivitySubcomponentImpl rewardDetailsActivitySubcomponentImpl,
          RewardDetailsFragmentContentModule rewardDetailsFragmentContentModuleParam,
          RewardDetailsFragment seedInstanceParam) {
        this.applicationComponent = applicationComponent;
        this.rewardDetailsActivitySubcomponentImpl = rewardDetailsActivitySubcomponentImpl;
        this.rewardDetailsFragmentContentModule = rewardDetailsFragmentContentModuleParam;
        this.seedInstance = seedInstanceParam;
        initialize(rewardDetailsFragmentContentModuleParam, seedInstanceParam);

      }

      /**
       * This map has exactly one entry, so the ViewModelFactory built from it knows only
       * RewardDetailsFragmentViewModel. The raw (Provider) cast is needed because
       * Provider<RewardDetailsFragmentViewModel> is not a Provider<ViewModel> under Java generics.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(RewardDetailsFragmentViewModel.class, (Provider) rewardDetailsFragmentViewModelProvider);
      }

      /**
       * Each call builds a new map and a new factory. Nothing here is shared between injections.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Passes this subcomponent's module instance and the seed fragment. A new ViewModelProvider
       * is built on every call.
       */
      private ViewModelProvider ofSupportFragmentViewModelProvider() {
        return RewardDetailsFragmentContentModule_ProvideViewModelProviderFactory.provideViewModelProvider(rewardDetailsFragmentContentModule, seedInstance, viewModelFactory());
      }

      /**
       * Order matters. Each provider is created after every provider it takes as an argument. A
       * provider field that is still null at that point would be captured as null and only fail on
       * first get(). For example, seedInstanceProvider must exist before provideBrandProvider, and
       * all fourteen setter providers must exist before
       * setUnsecuredConfigurationDataInteractorProvider.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final RewardDetailsFragmentContentModule rewardDetailsFragmentContentModuleParam,
          final RewardDetailsFragment seedInstanceParam) {
        // Wraps the seed fragment so it can be passed where a Provider is expected. The builder
        // already rejected a null seed.
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        this.provideBrandProvider = RewardDetailsFragmentContentModule_ProvideBrandFactory.create(rewardDetailsFragmentContentModuleParam, seedInstanceProvider);
        this.getPointBalanceInteractorProvider = GetPointBalanceInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setPointBalanceInteractorProvider = SetPointBalanceInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getLockoutDateTimeInteractorProvider = GetLockoutDateTimeInteractor_Factory.create(applicationComponent.providePrefsBackupFilePreferencesProvider);
        this.setLockoutDateTimeInteractorProvider = SetLockoutDateTimeInteractor_Factory.create(applicationComponent.providePrefsBackupFilePreferencesProvider);
        this.getRedeem2faTriesInteractorProvider = GetRedeem2faTriesInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getRedeem2faLockoutMinutesInteractorProvider = GetRedeem2faLockoutMinutesInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getLanguageCountryInteractorProvider = GetLanguageCountryInteractor_Factory.create(applicationComponent.applicationProvider);
        this.setConfigListFetchTimeInteractorProvider = SetConfigListFetchTimeInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setLastPromptDateInteractorProvider = SetLastPromptDateInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setDidReviewInteractorProvider = SetDidReviewInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.getLastInstalledVersionInteractorProvider = GetLastInstalledVersionInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setLastInstalledVersionInteractorProvider = SetLastInstalledVersionInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setRedeem2faTriesInteractorProvider = SetRedeem2faTriesInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setRedeem2faLockoutMinutesInteractorProvider = SetRedeem2faLockoutMinutesInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setConfigNcpPanelWebsiteInteractorProvider = SetConfigNcpPanelWebsiteInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setConfigNcpFacebookUrlInteractorProvider = SetConfigNcpFacebookUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setConfigNcpRecruitingUrlInteractorProvider = SetConfigNcpRecruitingUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setFaqUrlInteractorProvider = SetFaqUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setVersionInPrefsInteractorProvider = SetVersionInPrefsInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setScreenItemsInPrefsInteractorProvider = SetScreenItemsInPrefsInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        this.setHelpDeskEmailInteractorProvider = SetHelpDeskEmailInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
        // Arguments are positional and must follow the factory's parameter order. Several of these
        // providers share shapes, so a swap could still compile while binding the wrong
        // interactor.
        this.setUnsecuredConfigurationDataInteractorProvider = SetUnsecuredConfigurationDataInteractor_Factory.create(applicationComponent.applicationProvider, applicationComponent.applicationSessionProvider, setConfigListFetchTimeInteractorProvider, setLastPromptDateInteractorProvider, setDidReviewInteractorProvider, getLastInstalledVersionInteractorProvider, setLastInstalledVersionInteractorProvider, setRedeem2faTriesInteractorProvider, setRedeem2faLockoutMinutesInteractorProvider, setConfigNcpPanelWebsiteInteractorProvider, setConfigNcpFacebookUrlInteractorProvider, setConfigNcpRecruitingUrlInteractorProvider, setFaqUrlInteractorProvider, setVersionInPrefsInteractorProvider, setScreenItemsInPrefsInteractorProvider, setHelpDeskEmailInteractorProvider);
        this.getUnsecuredConfigurationRawInteractorProvider = GetUnsecuredConfigurationRawInteractor_Factory.create(applicationComponent.provideNcpAuthServiceProvider);
        // Depends on the language, set-data and raw-config providers, so it must stay after all
        // three.
        this.fetchUnsecureConfigurationInteractorProvider = FetchUnsecureConfigurationInteractor_Factory.create(getLanguageCountryInteractorProvider, setUnsecuredConfigurationDataInteractorProvider, getUnsecuredConfigurationRawInteractorProvider);
        // Reads a password through the root's getEncryptionPasswordLocalInteractorProvider. This
        // is not the fragment-level getEncryptionPasswordInteractorProvider used by
        // redeemRewardInteractorProvider.
        this.getEmailInteractorProvider = GetEmailInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, DecryptAesStringAction_Factory.create(), EncryptAesStringAction_Factory.create(), applicationComponent.getEncryptionPasswordLocalInteractorProvider);
        // Each EncryptAesStringAction_Factory.create() call here and below yields a separate
        // factory object.
        this.fetchCustomerInfoInteractorProvider = FetchCustomerInfoInteractor_Factory.create(applicationComponent.provideNcpMobileServiceProvider, applicationComponent.provideNcpMobileDataPreferencesProvider, EncryptAesStringAction_Factory.create(), applicationComponent.getEncryptionPasswordLocalInteractorProvider);
        this.send2FactorAuthInteractorProvider = Send2FactorAuthInteractor_Factory.create(applicationComponent.provideNcpAuthServiceProvider);
        // Built from the application provider. Only redeemRewardInteractorProvider consumes it, so
        // it must be created before that line.
        this.getEncryptionPasswordInteractorProvider = GetEncryptionPasswordInteractor_Factory.create(applicationComponent.applicationProvider);
        this.redeemRewardInteractorProvider = RedeemRewardInteractor_Factory.create(applicationComponent.provideNcpAuthServiceProvider, applicationComponent.getUsernameInteractorProvider, applicationComponent.getAuthTokenInteractorProvider, EncryptAesStringAction_Factory.create(), getEncryptionPasswordInteractorProvider);
        // Created last because it takes sixteen providers, most of them built above. As with the
        // earlier factories, the argument order must match the view model's factory parameters
        // exactly.
        this.rewardDetailsFragmentViewModelProvider = RewardDetailsFragmentViewModel_Factory.create(applicationComponent.provideNcpMobileServiceProvider, getPointBalanceInteractorProvider, setPointBalanceInteractorProvider, getEmailInteractorProvider, fetchCustomerInfoInteractorProvider, send2FactorAuthInteractorProvider, applicationComponent.getUsernameInteractorProvider, applicationComponent.getAuthTokenInteractorProvider, getLockoutDateTimeInteractorProvider, setLockoutDateTimeInteractorProvider, applicationComponent.getCurrentLanguageCodeInteractorProvider, getRedeem2faTriesInteractorProvider, getRedeem2faLockoutMinutesInteractorProvider, fetchUnsecureConfigurationInteractorProvider, redeemRewardInteractorProvider, provideBrandProvider);
      }

      /**
       * Entry point used by the Android injector for this fragment. It delegates so the field
       * injection steps live in one place.
       */
      @Override
      public void inject(RewardDetailsFragment rewardDetailsFragment) {
        injectRewardDetailsFragment(rewardDetailsFragment);
      }

      /**
       * Injects three members in order and returns the same instance. Each call creates a new
       * ViewModelProvider and a new ShowUnderConstructionSnackbarAction, so repeated injection
       * replaces both.
       */
      private RewardDetailsFragment injectRewardDetailsFragment(
          RewardDetailsFragment instance) {
        // Uses the activity subcomponent's dispatching injector. Fragments injected from this one
        // then resolve through the activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, rewardDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        RewardDetailsFragment_MembersInjector.injectFragmentViewModelProvider(instance, ofSupportFragmentViewModelProvider());
        RewardDetailsFragment_MembersInjector.injectShowUnderConstructionSnackbarAction(instance, new ShowUnderConstructionSnackbarAction());
        return instance;
      }
    }

    /**
     * Collects the fragment before build(). A new RewardDetailsFragmentContentModule is made for
     * every subcomponent, so module state is never shared between fragments.
     */
    private static final class RewardDetailsFragmentSubcomponentBuilder extends RewardDetailsFragmentSubcomponent.Builder {
      private final DaggerApplicationComponent applicationComponent;

      private final RewardDetailsActivitySubcomponentImpl rewardDetailsActivitySubcomponentImpl;

      private RewardDetailsFragment seedInstance;

      private RewardDetailsFragmentSubcomponentBuilder(DaggerApplicationComponent applicationComponent, RewardDetailsActivitySubcomponentImpl rewardDetailsActivitySubcomponentImpl) {

        this.applicationComponent = applicationComponent;
        this.rewardDetailsActivitySubcomponentImpl = rewardDetailsActivitySubcomponentImpl;
      }

      @Override
      public void seedInstance(RewardDetailsFragment instance) {
        // Rejects null at seeding time, so build() never sees a null fragment that was passed in
        // explicitly.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RewardDetailsFragmentSubcomponent build() {
        // Throws if seedInstance() was never called. Calling it twice keeps only the last
        // fragment.
        Preconditions.checkBuilderRequirement(seedInstance, RewardDetailsFragment.class);
        return new RewardDetailsFragmentSubcomponentImpl(applicationComponent, rewardDetailsActivitySubcomponentImpl, new RewardDetailsFragmentContentModule(), seedInstance);
      }
    }
  }

  /**
   * Collects the activity before build(). It holds only the root, since the activity subcomponent
   * is the first level under it.
   */
  private static final class RewardDetailsActivitySubcomponentBuilder extends RewardDetailsActivitySubcomponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private RewardDetailsActivity seedInstance;

    private RewardDetailsActivitySubcomponentBuilder(DaggerApplicationComponent applicationComponent) {

      this.applicationComponent = applicationComponent;
    }

    @Override
    public void seedInstance(RewardDetailsActivity instance) {
      // Rejects a null activity here rather than at build() time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RewardDetailsActivitySubcomponent build() {
      // build() fails unless seedInstance() ran first. Each build() returns a new activity
      // subcomponent for the seeded activity.
      Preconditions.checkBuilderRequirement(seedInstance, RewardDetailsActivity.class);
      return new RewardDetailsActivitySubcomponentImpl(applicationComponent, seedInstance);
    }
  }
}
